/*
 * Gives typed access to the views of the activity_new_account_faq layout. inflate builds the
 * layout and hands its root to bind, which finds five required descendants in a fixed order and
 * throws if any is absent. All fields are then set once in the private constructor and not
 * changed. The root has to be a CoordinatorLayout, and contentLayout is that same root object
 * rather than a child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortavio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewAccountFaqBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final View scrim;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View spacer;

  /**
   * Holds the same reference as rootView, since bind casts the root instead of searching below it.
   */
  @NonNull
  public final CoordinatorLayout contentLayout;

  private ActivityNewAccountFaqBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull View scrim, @NonNull TextView emptyText, @NonNull LinearLayout footerLayout,
      @NonNull View spacer, @NonNull CoordinatorLayout contentLayout) {
    this.rootView = rootView;
    this.fab = fab;
    this.scrim = scrim;
    this.emptyText = emptyText;
    this.footerLayout = footerLayout;
    this.spacer = spacer;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAccountFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root still receives layout
   * params from it. Attaching is then a separate addView call, so a true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityNewAccountFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_account_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order fab, scrim, empty_text, fab_footer, spacer, and only the first
   * failure is reported: if scrim and spacer are both absent, the message names scrim. A view
   * found under an id but of another type fails its cast with ClassCastException instead.
   */
  @NonNull
  public static ActivityNewAccountFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.scrim;
      View scrim = ViewBindings.findChildViewById(rootView, id);
      if (scrim == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.fab_footer;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      return new ActivityNewAccountFaqBinding((CoordinatorLayout) rootView, fab, scrim, emptyText, footerLayout,
          spacer, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
