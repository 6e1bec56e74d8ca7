/*
 * Binds the views of an already-inflated layout whose root is a ConstraintLayout and exposes them
 * as final fields: a title, subtitle, detail, time and duration TextView plus a
 * ClassesRemainingIndicatorView. Callers pass the root to bind, which looks up each child by id in
 * a fixed order and then either builds the binding or throws on the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.ClassesRemainingIndicatorView;

public final class ClassesRemainingBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final ClassesRemainingIndicatorView remainingIndicator;

   public final TextView detailView;

   public final TextView timeView;

   public final TextView subtitleView;

   public final TextView durationView;

   public final TextView titleView;

   /**
    * The parameter order differs from the field declaration order. bind passes arguments by
    * position, so any reordering here must be matched in its call. Five of the parameters are
    * TextViews, so a swap such as title for subtitle would compile and put views in the wrong
    * fields.
    */
   private ClassesRemainingBinding(ConstraintLayout rootView, TextView titleView,
           TextView subtitleView, TextView detailView, ClassesRemainingIndicatorView remainingIndicator,
           TextView timeView, TextView durationView) {
      this.rootView = rootView;
      this.remainingIndicator = remainingIndicator;
      this.detailView = detailView;
      this.timeView = timeView;
      this.subtitleView = subtitleView;
      this.durationView = durationView;
      this.titleView = titleView;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   public static ClassesRemainingBinding bind(View rootView) {
      int id;
      // The labelled block lets every failed lookup break straight to the error path below while
      // id still holds the identifier that failed. Only a fully successful pass reaches the
      // return.
      missingId: {
         id = R.id.classTitleView;
         TextView titleView = ViewBindings.findChildViewById(rootView, id);
         if (titleView == null) {
            break missingId;
         }

         id = R.id.classSubtitleView;
         TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
         if (subtitleView == null) {
            break missingId;
         }

         id = R.id.classDetailView;
         TextView detailView = ViewBindings.findChildViewById(rootView, id);
         if (detailView == null) {
            break missingId;
         }

         id = R.id.remainingIndicator;
         ClassesRemainingIndicatorView remainingIndicator = ViewBindings.findChildViewById(rootView, id);
         if (remainingIndicator == null) {
            break missingId;
         }

         id = R.id.timeView;
         TextView timeView = ViewBindings.findChildViewById(rootView, id);
         if (timeView == null) {
            break missingId;
         }

         id = R.id.durationView;
         TextView durationView = ViewBindings.findChildViewById(rootView, id);
         if (durationView == null) {
            break missingId;
         }

         // The root itself is cast, so a root that is not a ConstraintLayout fails here with
         // ClassCastException rather than with the missing-view error.
         return new ClassesRemainingBinding((ConstraintLayout) rootView, titleView, subtitleView, detailView, remainingIndicator, timeView, durationView);
      }

      // Only the first missing id in lookup order is reported. If both classSubtitleView and
      // classDetailView are absent, the message names classSubtitleView.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
