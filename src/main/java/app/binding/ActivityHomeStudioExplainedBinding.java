/*
 * Binds activity_home_studio_explained: three required children (an ImageButton and two TextViews)
 * plus the root CoordinatorLayout. inflate feeds the inflated root to bind. bind looks the
 * children up in order and throws on the first absent id, naming it, so every returned binding has
 * all of its fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class ActivityHomeStudioExplainedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final CoordinatorLayout container;

  private ActivityHomeStudioExplainedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton imageButton, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull CoordinatorLayout container) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.container = container;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeStudioExplainedBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for callers with no parent; it equals inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeStudioExplainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_home_studio_explained, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeStudioExplainedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_button;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.home_studio_detail_description;
      // textOne comes from home_studio_detail_description and textTwo from
      // home_studio_detail_title, so textTwo is the title view despite the numbering.
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.home_studio_detail_title;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root that is not a CoordinatorLayout
      // throws ClassCastException here.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      return new ActivityHomeStudioExplainedBinding((CoordinatorLayout) rootView, imageButton, textOne, textTwo,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
