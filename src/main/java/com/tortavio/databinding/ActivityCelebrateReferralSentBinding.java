/*
 * Binds the celebrate-referral-sent layout. inflate builds the view tree from
 * R.layout.activity_celebrate_referral_sent and passes it to bind. bind finds the one required
 * child, heartImageContainer, and stores it with the CoordinatorLayout root in a holder whose
 * fields are final. If that child is absent, bind throws NullPointerException naming the missing
 * id.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityCelebrateReferralSentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout heartImageContainer;

  private ActivityCelebrateReferralSentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout heartImageContainer) {
    this.rootView = rootView;
    this.heartImageContainer = heartImageContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCelebrateReferralSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCelebrateReferralSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and
    // attachment happens below. A true attachToParent with a null parent therefore fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_celebrate_referral_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCelebrateReferralSentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.heart_image_container;
      LinearLayout heartImageContainer = ViewBindings.findChildViewById(rootView, id);
      // When the lookup finds nothing, id still holds R.id.heart_image_container, so the error
      // message below names that resource.
      if (heartImageContainer == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so binding a view of another class throws
      // ClassCastException instead of returning.
      return new ActivityCelebrateReferralSentBinding((CoordinatorLayout) rootView,
          heartImageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
