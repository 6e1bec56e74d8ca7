/*
 * Inflates the view_pager_screen layout and binds its views to typed fields under a
 * ConstraintLayout root: the app bar, header icon, RecyclerView list, image action button and
 * OtfButton. It also binds the center frame, subtitle and title text, and the ViewPager. Both
 * inflate overloads end in bind, which walks the required ids in a fixed order and returns a
 * complete binding, or throws naming the first id it could not find. The content field is the root
 * itself, not a separate child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.tortavio.R;
import com.tortavio.view.OtfButton;

public final class ViewPagerScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final OtfButton button;

  @NonNull
  public final FrameLayout center;

  /**
   * Same object as rootView: bind casts the root and passes it for both, so content and getRoot
   * return one view.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Filled from the header_icon id.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  private ViewPagerScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageButton actionButton, @NonNull OtfButton button, @NonNull FrameLayout center,
      @NonNull ConstraintLayout content, @NonNull ImageView icon, @NonNull RecyclerView list,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.actionButton = actionButton;
    this.button = button;
    this.center = center;
    this.content = content;
    this.icon = icon;
    this.list = list;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. With attachToParent true it must be
    // non-null, since it is dereferenced to add the root.
    View root = inflater.inflate(R.layout.view_pager_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Search order is appBar, header_icon, list, actionButton, button, center, subtitleText,
   * titleText, viewPager. For example, if both list and viewPager are absent, the message names
   * list.
   */
  @NonNull
  public static ViewPagerScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.header_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This cast runs after only two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before list or any later id is searched.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.actionButton;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.button;
      OtfButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.center;
      FrameLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast root is passed again here as rootView, alongside content.
      return new ViewPagerScreenBinding((ConstraintLayout) rootView, appBar, actionButton, button,
          center, content, icon, list, subtitleText, titleText, viewPager);
    }
    // The unresolved id is mapped back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
