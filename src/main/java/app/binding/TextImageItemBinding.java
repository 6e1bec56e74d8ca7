/*
 * Binds a LinearLayout-rooted item that holds one TextView and one ImageView, and throws on the
 * first of the two that bind cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class TextImageItemBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final ImageView iconView;

   /**
    * This field is bound from the messageView id, not from an id named after the field.
    */
   public final TextView labelView;

   private TextImageItemBinding(LinearLayout rootView, TextView labelView,
           ImageView iconView) {
      this.rootView = rootView;
      this.iconView = iconView;
      this.labelView = labelView;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static TextImageItemBinding bind(View rootView) {
      int id;
      missingId: {
         // The label is looked up first, so if both views are absent the exception names the
         // messageView id.
         id = R.id.messageView;
         TextView labelView = ViewBindings.findChildViewById(rootView, id);
         if (labelView == null) {
            break missingId;
         }

         id = R.id.itemIconView;
         ImageView iconView = ViewBindings.findChildViewById(rootView, id);
         if (iconView == null) {
            break missingId;
         }

         // The root must be a LinearLayout for this cast to succeed.
         return new TextImageItemBinding((LinearLayout) rootView, labelView, iconView);
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
