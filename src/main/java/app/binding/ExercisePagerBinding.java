/*
 * Gathers the views of an exercise_pager tree into one object. inflate builds the tree unattached
 * and hands its root to bind. bind checks each required id in a fixed order, wraps the toolbar
 * child in its own binding, and passes everything to the private constructor. Any absent id breaks
 * out of the labeled block and becomes a NullPointerException naming that id. The fields are final
 * and set once per bind call, so calling bind again on the same root yields a new object over the
 * same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.databinding.HomeStudiosBottomDrawerBinding;
import com.tortavio.view.WrapContentViewPager;

/**
 * Binding for the exercise_pager layout. It covers a ConstraintLayout root, twenty-one required child
 * views and one nested toolbar binding; the root is also exposed under a second name.
 */
public final class ExercisePagerBinding implements ViewBinding {
   /**
    * Private and typed as ConstraintLayout by the cast in bind; getRoot is its only reader.
    */
   private final ConstraintLayout rootView;

   public final View separatorOne;

   public final View separatorTwo;

   public final ConstraintLayout bodyLayout;

   public final ConstraintLayout contentLayout;

   public final View overlayView;

   public final FrameLayout bottomFrame;

   public final FrameLayout topFrame;

   public final FrameLayout sheetFrame;

   public final Button actionButton;

   public final CoordinatorLayout coordinatorLayout;

   public final ConstraintLayout footerLayout;

   public final View footerDivider;

   public final FragmentContainerView fragmentContainer;

   public final FrameLayout navFrame;

   public final EditText searchField;

   public final HomeStudiosBottomDrawerBinding toolbar;

   public final WrapContentViewPager viewPager;

   public final FrameLayout searchBarContainer;

   public final View bottomDrawerView;

   /**
    * Typed as a plain View, so bind accepts a view of any class under bottom_content_layout and
    * callers get no subclass methods through it.
    */
   public final View bottomContentLayout;

   public final Button searchThisAreaButton;

   /**
    * Also a plain View, so whatever class carries back_button is accepted without a cast failure.
    */
   public final View backButton;

   public final FrameLayout clearButton;

   /**
    * Private, so bind is its only caller, and each argument has already passed bind's null check.
    * Nothing is checked again here; the fields keep exactly these references.
    */
   private ExercisePagerBinding(ConstraintLayout rootView, View separatorOne, View separatorTwo,
           ConstraintLayout bodyLayout, ConstraintLayout contentLayout, View overlayView,
           FrameLayout bottomFrame, FrameLayout topFrame, FrameLayout sheetFrame,
           Button actionButton, CoordinatorLayout coordinatorLayout,
           ConstraintLayout footerLayout, View footerDivider, FragmentContainerView fragmentContainer,
           FrameLayout navFrame, EditText searchField, HomeStudiosBottomDrawerBinding toolbar,
           WrapContentViewPager viewPager, FrameLayout searchBarContainer, View bottomDrawerView,
           View bottomContentLayout, Button searchThisAreaButton, View backButton,
           FrameLayout clearButton) {
      this.rootView = rootView;
      this.separatorOne = separatorOne;
      this.separatorTwo = separatorTwo;
      this.bodyLayout = bodyLayout;
      this.contentLayout = contentLayout;
      this.overlayView = overlayView;
      this.bottomFrame = bottomFrame;
      this.topFrame = topFrame;
      this.sheetFrame = sheetFrame;
      this.actionButton = actionButton;
      this.coordinatorLayout = coordinatorLayout;
      this.footerLayout = footerLayout;
      this.footerDivider = footerDivider;
      this.fragmentContainer = fragmentContainer;
      this.navFrame = navFrame;
      this.searchField = searchField;
      this.toolbar = toolbar;
      this.viewPager = viewPager;
      this.searchBarContainer = searchBarContainer;
      this.bottomDrawerView = bottomDrawerView;
      this.bottomContentLayout = bottomContentLayout;
      this.searchThisAreaButton = searchThisAreaButton;
      this.backButton = backButton;
      this.clearButton = clearButton;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   /**
    * With a null parent, layout attributes on the root element are ignored.
    */
   public static ExercisePagerBinding inflate(LayoutInflater inflater) {
      // Because attachToParent is false, the null parent is never dereferenced.
      return inflate(inflater, null, false);
   }

   public static ExercisePagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
           boolean attachToParent) {
      // Never attached during inflation, so bind receives the inflated root, not the parent.
      // parent must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.exercise_pager, parent, false);
      if (attachToParent) {
         // addView runs before bind, so a bind failure leaves the root already added to parent.
         parent.addView(root);
      }
      // getRoot on the returned binding gives back this same inflated root.
      return bind(root);
   }

   /**
    * Lookup order here differs from the constructor's parameter order; the first missing id in
    * this order is the one reported.
    */
   public static ExercisePagerBinding bind(View rootView) {
      // id is overwritten just before each lookup, so after a break it holds the id that failed.
      // For example, with navFrame and clear_button both absent, navFrame is reported, because it
      // is checked eleventh and clear_button last.
      int id;
      // This is a labeled block, not a loop. break missingId jumps past the return to the error
      // code, and reaching the end of the block always returns a binding.
      missingId: {
         id = R.id.separatorOne;
         // The generic lookup returns null when the id is not found. A view that exists but is of
         // another class throws ClassCastException at the assignment instead of being reported by
         // id.
         View separatorOne = ViewBindings.findChildViewById(rootView, id);
         if (separatorOne == null) {
            break missingId;
         }

         id = R.id.bottomFrame;
         FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
         if (bottomFrame == null) {
            break missingId;
         }

         id = R.id.bodyLayout;
         ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
         if (bodyLayout == null) {
            break missingId;
         }

         id = R.id.separatorTwo;
         View separatorTwo = ViewBindings.findChildViewById(rootView, id);
         if (separatorTwo == null) {
            break missingId;
         }

         id = R.id.overlayView;
         View overlayView = ViewBindings.findChildViewById(rootView, id);
         if (overlayView == null) {
            break missingId;
         }

         id = R.id.topFrame;
         FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
         if (topFrame == null) {
            break missingId;
         }

         id = R.id.coordinatorLayout;
         CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
         if (coordinatorLayout == null) {
            break missingId;
         }

         // If HomeStudiosBottomDrawerBinding.bind throws, its exception passes straight out of
         // this method. Only a missing toolbar view itself goes through the missingId break.
         id = R.id.toolbar;
         // The toolbar child is held as a plain View only long enough to null-check it before
         // being wrapped by its own binding.
         View toolbar_ = ViewBindings.findChildViewById(rootView, id);
         if (toolbar_ == null) {
            break missingId;
         }
         // The toolbar field stores this nested binding rather than the View found above.
         HomeStudiosBottomDrawerBinding toolbar = HomeStudiosBottomDrawerBinding.bind(toolbar_);

         // Checked after the toolbar's nested bind, so a toolbar failure surfaces before a missing
         // fragmentContainer would.
         id = R.id.fragmentContainer;
         FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
         if (fragmentContainer == null) {
            break missingId;
         }

         // contentLayout is the root under another name, so it is the same object getRoot()
         // returns. The cast sits mid-sequence: a root of another type throws ClassCastException
         // before the later ids are checked.
         ConstraintLayout contentLayout = (ConstraintLayout) rootView;

         // Every lookup from here on runs only after the root cast above has succeeded.
         id = R.id.sheetFrame;
         FrameLayout sheetFrame = ViewBindings.findChildViewById(rootView, id);
         if (sheetFrame == null) {
            break missingId;
         }

         id = R.id.navFrame;
         FrameLayout navFrame = ViewBindings.findChildViewById(rootView, id);
         if (navFrame == null) {
            break missingId;
         }

         id = R.id.searchField;
         EditText searchField = ViewBindings.findChildViewById(rootView, id);
         if (searchField == null) {
            break missingId;
         }

         id = R.id.actionButton;
         Button actionButton = ViewBindings.findChildViewById(rootView, id);
         if (actionButton == null) {
            break missingId;
         }

         id = R.id.viewPager;
         // The local is typed as the custom pager class, so the view with this id must be that
         // class or a subclass, or the assignment throws ClassCastException.
         WrapContentViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
         if (viewPager == null) {
            break missingId;
         }

         id = R.id.footerLayout;
         ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
         if (footerLayout == null) {
            break missingId;
         }

         id = R.id.footerDivider;
         View footerDivider = ViewBindings.findChildViewById(rootView, id);
         if (footerDivider == null) {
            break missingId;
         }

         // The remaining lookups follow the same break-on-null rule. clear_button is the last
         // required id, so reaching the constructor means all twenty-two ids were found.
         id = R.id.search_bar_container;
         FrameLayout searchBarContainer = ViewBindings.findChildViewById(rootView, id);
         if (searchBarContainer == null) {
            break missingId;
         }

         id = R.id.bottom_drawer_view;
         View bottomDrawerView = ViewBindings.findChildViewById(rootView, id);
         if (bottomDrawerView == null) {
            break missingId;
         }

         id = R.id.bottom_content_layout;
         View bottomContentLayout = ViewBindings.findChildViewById(rootView, id);
         if (bottomContentLayout == null) {
            break missingId;
         }

         id = R.id.search_this_area_button;
         Button searchThisAreaButton = ViewBindings.findChildViewById(rootView, id);
         if (searchThisAreaButton == null) {
            break missingId;
         }

         id = R.id.back_button;
         View backButton = ViewBindings.findChildViewById(rootView, id);
         if (backButton == null) {
            break missingId;
         }

         id = R.id.clear_button;
         FrameLayout clearButton = ViewBindings.findChildViewById(rootView, id);
         if (clearButton == null) {
            break missingId;
         }

         // Many arguments share a type: three ConstraintLayouts, four FrameLayouts and four plain
         // Views. The order must match the constructor exactly, since a swap still compiles.
         return new ExercisePagerBinding((ConstraintLayout) rootView, separatorOne, separatorTwo, bodyLayout, contentLayout, overlayView, bottomFrame, topFrame, sheetFrame, actionButton, coordinatorLayout, footerLayout, footerDivider, fragmentContainer, navFrame, searchField, toolbar, viewPager, searchBarContainer, bottomDrawerView, bottomContentLayout, searchThisAreaButton, backButton, clearButton);
      }

      // Resolves the id that failed to its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // If the getResourceName call just above cannot resolve id, it throws
      // Resources.NotFoundException, and this NullPointerException is never reached.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
