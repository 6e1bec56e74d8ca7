/*
 * Holds typed references to the views of the activity_email_change_confirmation layout. inflate
 * creates the tree without attaching it, adds it to the parent only on request, and delegates to
 * bind. bind resolves seven child ids in order, including a LottieAnimationView, and throws
 * NullPointerException naming the first id it cannot find. The root must be a ConstraintLayout,
 * and both getRoot and mainView expose it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortavio.R;

public final class ActivityEmailChangeConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout imageRow;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final LinearLayout messageRow;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView textView;

  /**
   * Reached only from bind once every view has been resolved; the parameter order differs from the
   * field declaration order.
   */
  private ActivityEmailChangeConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout imageRow, @NonNull ScrollView scrollView,
      @NonNull TextView messageText, @NonNull TextView textView,
      @NonNull FrameLayout container, @NonNull LottieAnimationView lottieView,
      @NonNull LinearLayout messageRow, @NonNull ConstraintLayout mainView) {
    this.rootView = rootView;
    this.imageRow = imageRow;
    this.scrollView = scrollView;
    this.messageText = messageText;
    this.textView = textView;
    this.container = container;
    this.lottieView = lottieView;
    this.messageRow = messageRow;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailChangeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailChangeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when a parent is given, so that the addView call below is
    // the only place the root joins the parent.
    View root = inflater.inflate(R.layout.activity_email_change_confirmation, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailChangeConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup leaves the block, and id still holds the id that failed.
    missingId: {
      id = R.id.actions_container;
      // Example: if actions_container is absent, the block breaks on this first lookup and the
      // message names actions_container.
      LinearLayout imageRow = ViewBindings.findChildViewById(rootView, id);
      if (imageRow == null) {
        break missingId;
      }

      id = R.id.booked_content_container;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.celebration_body_text_view;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.celebration_view_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.fl_close_button;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.heart_image;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.heart_image_container;
      LinearLayout messageRow = ViewBindings.findChildViewById(rootView, id);
      if (messageRow == null) {
        break missingId;
      }

      // This takes no lookup and so needs no null check; a root of another type fails here with
      // ClassCastException.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      return new ActivityEmailChangeConfirmationBinding((ConstraintLayout) rootView, imageRow, scrollView, messageText,
          textView, container, lottieView, messageRow, mainView);
    }
    // Builds the readable resource name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
