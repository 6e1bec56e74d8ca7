/*
 * Gives typed access to a list screen rooted in a CoordinatorLayout: a content frame, a title row
 * with its title text, a NestedScrollView and a RecyclerView. Inflation always ends in bind, which
 * checks five children in turn and throws naming the first one not found; the root is exposed both
 * through getRoot and as layoutRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ScreenListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout titleRow;

  @NonNull
  public final TextView title;

  /**
   * The same object as the root; bind casts rootView instead of searching for a child.
   */
  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView screenRecycler;

  private ScreenListBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout content,
      @NonNull LinearLayout titleRow, @NonNull TextView title,
      @NonNull CoordinatorLayout layoutRoot, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView screenRecycler) {
    this.rootView = rootView;
    this.content = content;
    this.titleRow = titleRow;
    this.title = title;
    this.layoutRoot = layoutRoot;
    this.scrollView = scrollView;
    this.screenRecycler = screenRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not derived
   * from a container.
   */
  @NonNull
  public static ScreenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout parameters; it is added afterwards only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.screen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this block and skips the return. For example, if content and
    // titleRow are found but title is not, id stays R.id.title at the break and the message names
    // title.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.titleRow;
      LinearLayout titleRow = ViewBindings.findChildViewById(rootView, id);
      if (titleRow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No lookup here, so this step cannot fail and id keeps R.id.title until the next
      // assignment.
      CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.screenRecycler;
      RecyclerView screenRecycler = ViewBindings.findChildViewById(rootView, id);
      if (screenRecycler == null) {
        break missingId;
      }

      return new ScreenListBinding((CoordinatorLayout) rootView, content, titleRow, title,
          layoutRoot, scrollView, screenRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
