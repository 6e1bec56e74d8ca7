/*
 * Binds the portrait workout-controls layout. Its RelativeLayout root holds header and footer
 * containers, start and footer Buttons, a menu ImageButton, four ImageViews, a
 * HeartRateProgressBar, eight numbered value TextViews and two bottom LinearLayouts. bind performs
 * twenty lookups by id in a fixed order and stops at the first missing view, turning its id into
 * the exception message. When all twenty are present it hands them to the private constructor, and
 * the instance then only exposes the final references plus the root through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.HeartRateProgressBar;

public final class PlayerVodWorkoutControlsPortraitBinding implements ViewBinding {
   private final RelativeLayout rootView;

   public final Button footerButton;

   public final LinearLayout footerContainer;

   public final LinearLayout headerContainer;

   public final ImageView iconLeft;

   public final ImageView iconRight;

   public final Button startButton;

   public final ImageButton menuButton;

   public final ImageView badgeView;

   public final ImageView badgeIcon;

   public final HeartRateProgressBar heartRateBar;

   public final LinearLayout bottomRightContainer;

   public final LinearLayout bottomLeftContainer;

   /**
    * valueView1 to valueView8 are separate views, each bound from the id with the matching number.
    * Nothing in this class groups or indexes them, so callers address each one by name.
    */
   public final TextView valueView1;

   public final TextView valueView2;

   public final TextView valueView3;

   public final TextView valueView4;

   public final TextView valueView5;

   public final TextView valueView6;

   public final TextView valueView7;

   public final TextView valueView8;

   /**
    * Arguments arrive by position from bind in exactly this order, which differs from the field
    * declaration order. The list includes eight TextViews, four ImageViews, two Buttons and four
    * LinearLayouts, so a swap between same-typed parameters compiles silently. Any edit must keep
    * bind's call and this list in step.
    */
   private PlayerVodWorkoutControlsPortraitBinding(RelativeLayout rootView, LinearLayout headerContainer,
           Button startButton, ImageView iconLeft, ImageView iconRight,
           HeartRateProgressBar heartRateBar, ImageButton menuButton, ImageView badgeView,
           ImageView badgeIcon, LinearLayout footerContainer, Button footerButton,
           TextView valueView1, TextView valueView2, TextView valueView3,
           TextView valueView4, TextView valueView5, TextView valueView6,
           TextView valueView7, TextView valueView8, LinearLayout bottomLeftContainer,
           LinearLayout bottomRightContainer) {
      this.rootView = rootView;
      this.headerContainer = headerContainer;
      this.startButton = startButton;
      this.iconLeft = iconLeft;
      this.iconRight = iconRight;
      this.heartRateBar = heartRateBar;
      this.menuButton = menuButton;
      this.badgeView = badgeView;
      this.badgeIcon = badgeIcon;
      this.footerContainer = footerContainer;
      this.footerButton = footerButton;
      this.valueView1 = valueView1;
      this.valueView2 = valueView2;
      this.valueView3 = valueView3;
      this.valueView4 = valueView4;
      this.valueView5 = valueView5;
      this.valueView6 = valueView6;
      this.valueView7 = valueView7;
      this.valueView8 = valueView8;
      this.bottomLeftContainer = bottomLeftContainer;
      this.bottomRightContainer = bottomRightContainer;
   }

   @Override
   public RelativeLayout getRoot() {
      return rootView;
   }

   public static PlayerVodWorkoutControlsPortraitBinding bind(View rootView) {
      int id;
      // Every lookup assigns id before searching, so on any break id names the view that was
      // absent. The checks run in sequence: a layout missing both valueView3 and
      // bottomLeftContainer reports only valueView3.
      missingId: {
         id = R.id.headerContainer;
         LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
         if (headerContainer == null) {
            break missingId;
         }

         id = R.id.startButton;
         Button startButton = ViewBindings.findChildViewById(rootView, id);
         if (startButton == null) {
            break missingId;
         }

         id = R.id.iconLeft;
         ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
         if (iconLeft == null) {
            break missingId;
         }

         id = R.id.iconRight;
         ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
         if (iconRight == null) {
            break missingId;
         }

         // The type of the local variable fixes the expected class. If the view with this id is of
         // another class, the assignment throws ClassCastException rather than the missing-view
         // error.
         id = R.id.heartRateBar;
         HeartRateProgressBar heartRateBar = ViewBindings.findChildViewById(rootView, id);
         if (heartRateBar == null) {
            break missingId;
         }

         id = R.id.menuButton;
         ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
         if (menuButton == null) {
            break missingId;
         }

         id = R.id.badgeView;
         ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
         if (badgeView == null) {
            break missingId;
         }

         id = R.id.badgeIcon;
         ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
         if (badgeIcon == null) {
            break missingId;
         }

         id = R.id.footerContainer;
         LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
         if (footerContainer == null) {
            break missingId;
         }

         id = R.id.footerButton;
         Button footerButton = ViewBindings.findChildViewById(rootView, id);
         if (footerButton == null) {
            break missingId;
         }

         id = R.id.valueView1;
         TextView valueView1 = ViewBindings.findChildViewById(rootView, id);
         if (valueView1 == null) {
            break missingId;
         }

         id = R.id.valueView2;
         TextView valueView2 = ViewBindings.findChildViewById(rootView, id);
         if (valueView2 == null) {
            break missingId;
         }

         id = R.id.valueView3;
         TextView valueView3 = ViewBindings.findChildViewById(rootView, id);
         if (valueView3 == null) {
            break missingId;
         }

         id = R.id.valueView4;
         TextView valueView4 = ViewBindings.findChildViewById(rootView, id);
         if (valueView4 == null) {
            break missingId;
         }

         id = R.id.valueView5;
         TextView valueView5 = ViewBindings.findChildViewById(rootView, id);
         if (valueView5 == null) {
            break missingId;
         }

         id = R.id.valueView6;
         TextView valueView6 = ViewBindings.findChildViewById(rootView, id);
         if (valueView6 == null) {
            break missingId;
         }

         id = R.id.valueView7;
         TextView valueView7 = ViewBindings.findChildViewById(rootView, id);
         if (valueView7 == null) {
            break missingId;
         }

         id = R.id.valueView8;
         TextView valueView8 = ViewBindings.findChildViewById(rootView, id);
         if (valueView8 == null) {
            break missingId;
         }

         id = R.id.bottomLeftContainer;
         LinearLayout bottomLeftContainer = ViewBindings.findChildViewById(rootView, id);
         if (bottomLeftContainer == null) {
            break missingId;
         }

         id = R.id.bottomRightContainer;
         LinearLayout bottomRightContainer = ViewBindings.findChildViewById(rootView, id);
         if (bottomRightContainer == null) {
            break missingId;
         }

         // This is reached only after all twenty checks pass, and the cast requires the root to be
         // a RelativeLayout.
         return new PlayerVodWorkoutControlsPortraitBinding((RelativeLayout) rootView, headerContainer, startButton, iconLeft, iconRight, heartRateBar, menuButton, badgeView, badgeIcon, footerContainer, footerButton, valueView1, valueView2, valueView3, valueView4, valueView5, valueView6, valueView7, valueView8, bottomLeftContainer, bottomRightContainer);
      }

      // getResourceName turns the numeric id into its package:type/name form, so the message is
      // readable instead of a bare integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
