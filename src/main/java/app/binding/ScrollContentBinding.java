/*
 * Binds a ScrollView-rooted layout with six LinearLayout containers, named in pairs with a content
 * view each: caption, detail, footnote, subtitle and title TextViews, and one icon ImageView. bind
 * looks up the twelve children by id, alternating between each view and its container, and throws
 * on the first one that is absent. Otherwise the references are kept in final fields, and getRoot
 * returns the scroll view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ScrollContentBinding implements ViewBinding {
   /**
    * findChildViewById searches below this root, so views nested inside the containers are still
    * found.
    */
   private final ScrollView rootView;

   public final TextView captionView;

   public final LinearLayout captionContainer;

   public final TextView detailView;

   public final LinearLayout detailContainer;

   public final ImageView iconView;

   public final LinearLayout iconContainer;

   public final TextView footnoteView;

   public final LinearLayout footnoteContainer;

   public final TextView subtitleView;

   public final LinearLayout subtitleContainer;

   public final TextView titleView;

   public final LinearLayout titleContainer;

   /**
    * The parameter order matches the call in bind: each text or image view is followed by its
    * container. Five of the views are TextViews and all six containers are LinearLayouts, so
    * swapping two same-typed neighbours would compile but bind the wrong views.
    */
   private ScrollContentBinding(ScrollView rootView, TextView captionView, LinearLayout captionContainer,
           TextView detailView, LinearLayout detailContainer, ImageView iconView,
           LinearLayout iconContainer, TextView footnoteView, LinearLayout footnoteContainer,
           TextView subtitleView, LinearLayout subtitleContainer, TextView titleView,
           LinearLayout titleContainer) {
      this.rootView = rootView;
      this.captionView = captionView;
      this.captionContainer = captionContainer;
      this.detailView = detailView;
      this.detailContainer = detailContainer;
      this.iconView = iconView;
      this.iconContainer = iconContainer;
      this.footnoteView = footnoteView;
      this.footnoteContainer = footnoteContainer;
      this.subtitleView = subtitleView;
      this.subtitleContainer = subtitleContainer;
      this.titleView = titleView;
      this.titleContainer = titleContainer;
   }

   @Override
   public ScrollView getRoot() {
      return rootView;
   }

   public static ScrollContentBinding bind(View rootView) {
      int id;
      // On a break, id still holds the failing identifier for the message below. For example, a
      // layout lacking both iconContainer and titleView reports iconContainer, the earlier of the
      // two in lookup order.
      missingId: {
         id = R.id.captionView;
         TextView captionView = ViewBindings.findChildViewById(rootView, id);
         if (captionView == null) {
            break missingId;
         }

         id = R.id.captionContainer;
         LinearLayout captionContainer = ViewBindings.findChildViewById(rootView, id);
         if (captionContainer == null) {
            break missingId;
         }

         id = R.id.detailView;
         TextView detailView = ViewBindings.findChildViewById(rootView, id);
         if (detailView == null) {
            break missingId;
         }

         id = R.id.detailContainer;
         LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
         if (detailContainer == null) {
            break missingId;
         }

         id = R.id.iconView;
         ImageView iconView = ViewBindings.findChildViewById(rootView, id);
         if (iconView == null) {
            break missingId;
         }

         id = R.id.iconContainer;
         LinearLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
         if (iconContainer == null) {
            break missingId;
         }

         id = R.id.footnoteView;
         TextView footnoteView = ViewBindings.findChildViewById(rootView, id);
         if (footnoteView == null) {
            break missingId;
         }

         id = R.id.footnoteContainer;
         LinearLayout footnoteContainer = ViewBindings.findChildViewById(rootView, id);
         if (footnoteContainer == null) {
            break missingId;
         }

         id = R.id.subtitleView;
         TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
         if (subtitleView == null) {
            break missingId;
         }

         id = R.id.subtitleContainer;
         LinearLayout subtitleContainer = ViewBindings.findChildViewById(rootView, id);
         if (subtitleContainer == null) {
            break missingId;
         }

         id = R.id.titleView;
         TextView titleView = ViewBindings.findChildViewById(rootView, id);
         if (titleView == null) {
            break missingId;
         }

         id = R.id.titleContainer;
         LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
         if (titleContainer == null) {
            break missingId;
         }

         // The cast requires the root to be a ScrollView. Any other root type throws
         // ClassCastException here, even though every lookup has already succeeded.
         return new ScrollContentBinding((ScrollView) rootView, captionView, captionContainer, detailView, detailContainer, iconView, iconContainer, footnoteView, footnoteContainer, subtitleView, subtitleContainer, titleView, titleContainer);
      }

      // The resource name of the first absent id becomes the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
