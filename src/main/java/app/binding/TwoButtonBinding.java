/*
 * Binds a RelativeLayout-rooted layout with a message TextView and a primary and a secondary
 * Button. bind resolves the three children by id and either returns the binding or throws, naming
 * the first id that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class TwoButtonBinding implements ViewBinding {
   private final RelativeLayout rootView;

   public final Button primaryButton;

   public final Button secondaryButton;

   public final TextView messageView;

   /**
    * The parameters run primary button, message, secondary button, unlike the field order. bind
    * follows this order, and because both buttons share a type, swapping them would compile
    * unnoticed.
    */
   private TwoButtonBinding(RelativeLayout rootView, Button primaryButton,
           TextView messageView, Button secondaryButton) {
      this.rootView = rootView;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.messageView = messageView;
   }

   @Override
   public RelativeLayout getRoot() {
      return rootView;
   }

   public static TwoButtonBinding bind(View rootView) {
      int id;
      // Lookups go primary, message, secondary, so a missing primary button is the one reported
      // even when the others are absent too.
      missingId: {
         id = R.id.dialogPrimaryButton;
         Button primaryButton = ViewBindings.findChildViewById(rootView, id);
         if (primaryButton == null) {
            break missingId;
         }

         id = R.id.dialogMessageView;
         TextView messageView = ViewBindings.findChildViewById(rootView, id);
         if (messageView == null) {
            break missingId;
         }

         id = R.id.dialogSecondaryButton;
         Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
         if (secondaryButton == null) {
            break missingId;
         }

         // The cast needs a RelativeLayout root; any other root type throws ClassCastException
         // here.
         return new TwoButtonBinding((RelativeLayout) rootView, primaryButton, messageView, secondaryButton);
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
