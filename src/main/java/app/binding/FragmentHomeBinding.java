/*
 * Binds the fragment_home layout. It finds five children by ID and also wraps the header child in
 * a nested ProfileCardBinding, so callers reach that sub-layout's views through one field. inflate
 * always requires a parent and feeds the new tree to bind. bind stops on the first missing view
 * and throws, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tortavio.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but a binding built from the header child by ProfileCardBinding.bind during this
   * class's bind.
   */
  @NonNull
  public final ProfileCardBinding loadingSpinner;

  @NonNull
  public final ConstraintLayout mainContentLayout;

  @NonNull
  public final TabLayout profileTabBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView typingIndicatorIcon;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileCardBinding loadingSpinner, @NonNull ConstraintLayout mainContentLayout,
      @NonNull TabLayout profileTabBar, @NonNull TextView titleText,
      @NonNull ImageView typingIndicatorIcon, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.mainContentLayout = mainContentLayout;
    this.profileTabBar = profileTabBar;
    this.titleText = titleText;
    this.typingIndicatorIcon = typingIndicatorIcon;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent is required here. There is no overload that inflates without one, and it is
   * dereferenced when attachToParent is true.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false at inflation, and addView below attaches the root instead, so the
    // layout params still come from parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits the block.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the first absent view in
    // the order header, navigation_layout, navigation_tablayout, performance_title, start_workout,
    // view_holder.
    missingId: {
      id = R.id.header;
      View loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }
      // Runs only after the header view was found, so a missing header is reported by this
      // method's own message. Any exception thrown inside the nested bind is not caught here and
      // leaves this method unchanged.
      ProfileCardBinding binding_loadingSpinner = ProfileCardBinding.bind(loadingSpinner);

      id = R.id.navigation_layout;
      ConstraintLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.navigation_tablayout;
      TabLayout profileTabBar = ViewBindings.findChildViewById(rootView, id);
      if (profileTabBar == null) {
        break missingId;
      }

      id = R.id.performance_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.start_workout;
      ImageView typingIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (typingIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.view_holder;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The nested binding, not the raw header view, is passed on. The root cast throws
      // ClassCastException for a non-ConstraintLayout root.
      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_loadingSpinner,
          mainContentLayout, profileTabBar, titleText, typingIndicatorIcon, viewPager);
    }
    // The name of the missing ID goes into the NullPointerException so the crash identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
