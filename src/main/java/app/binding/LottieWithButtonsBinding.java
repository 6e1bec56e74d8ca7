/*
 * Inflates or binds a layout rooted at a RelativeLayout that holds a Lottie animation, a message
 * TextView, two OtfButton instances and two LinearLayout containers. Both inflate overloads funnel
 * into bind, which looks up each required child by id and throws on the first one that is absent.
 * contentLayout is never looked up; it is the root itself, so it and getRoot return the same
 * object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortavio.R;
import com.tortavio.view.OtfButton;

public final class LottieWithButtonsBinding implements ViewBinding {
   private final RelativeLayout rootView;

   /**
    * This is the same object as rootView; bind assigns it from the root rather than by an id
    * lookup.
    */
   public final RelativeLayout contentLayout;

   public final TextView messageView;

   public final OtfButton primaryButton;

   public final OtfButton secondaryButton;

   public final LottieAnimationView animationView;

   public final LinearLayout leftContainer;

   public final LinearLayout rightContainer;

   private LottieWithButtonsBinding(RelativeLayout rootView, OtfButton primaryButton,
           OtfButton secondaryButton, TextView messageView, LottieAnimationView animationView,
           LinearLayout leftContainer, LinearLayout rightContainer, RelativeLayout contentLayout) {
      this.rootView = rootView;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.messageView = messageView;
      this.animationView = animationView;
      this.leftContainer = leftContainer;
      this.rightContainer = rightContainer;
      this.contentLayout = contentLayout;
   }

   @Override
   public RelativeLayout getRoot() {
      return rootView;
   }

   /**
    * Inflates with no parent, so the root gets no layout params from a parent and is not attached
    * anywhere.
    */
   public static LottieWithButtonsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static LottieWithButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent,
           boolean attachToParent) {
      // Passing the parent while forcing attach to false lets the parent supply the root's layout
      // params, while this method decides separately whether to add it. parent must be non-null
      // whenever attachToParent is true, because addView is called on it.
      View root = inflater.inflate(R.layout.lottie_with_buttons, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static LottieWithButtonsBinding bind(View rootView) {
      int id;
      // Each break leaves id set to the failing lookup, which the code after the block turns into
      // the exception message. Lookups run in the order primaryButton, secondaryButton,
      // messageView, animationView, leftContainer, rightContainer, so the earliest missing one is
      // the one reported.
      missingId: {
         id = R.id.primaryButton;
         OtfButton primaryButton = ViewBindings.findChildViewById(rootView, id);
         if (primaryButton == null) {
            break missingId;
         }

         id = R.id.secondaryButton;
         OtfButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
         if (secondaryButton == null) {
            break missingId;
         }

         id = R.id.messageView;
         TextView messageView = ViewBindings.findChildViewById(rootView, id);
         if (messageView == null) {
            break missingId;
         }

         id = R.id.animationView;
         LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
         if (animationView == null) {
            break missingId;
         }

         id = R.id.leftContainer;
         LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
         if (leftContainer == null) {
            break missingId;
         }

         id = R.id.rightContainer;
         LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
         if (rightContainer == null) {
            break missingId;
         }

         // There is no lookup here: the root, cast to RelativeLayout, doubles as contentLayout. A
         // root of another type throws ClassCastException before the constructor runs.
         RelativeLayout contentLayout = (RelativeLayout) rootView;

         return new LottieWithButtonsBinding((RelativeLayout) rootView, primaryButton, secondaryButton, messageView, animationView, leftContainer, rightContainer, contentLayout);
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
