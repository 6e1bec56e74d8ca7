/*
 * Binds the fragment_class_detail layout: a LinearLayout root holding a TabLayout and a
 * ViewPager2. inflate builds the tree and hands its root to bind. bind looks up the two children
 * by id and throws naming the first one that is missing. The root itself is cast rather than
 * looked up, and becomes the value of getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tortavio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentClassDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentClassDetailBinding(@NonNull final LinearLayout root, @NonNull final TabLayout tabLayout,
      @NonNull final ViewPager2 viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Callers pass parent and attachment explicitly; attachToParent true needs a non-null parent for
   * addView.
   */
  @NonNull
  public static FragmentClassDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach false returns the LinearLayout itself, which bind needs. parent only
    // supplies layout params until the addView below.
    final View root = inflater.inflate(R.layout.fragment_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassDetailBinding bind(@NonNull final View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // tab_layout is checked before view_pager, so if both are absent the message names
      // tab_layout.
      id = R.id.tab_layout;
      final TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      final ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after both children are found. A missing child is therefore
      // reported before a wrong root type would be.
      return new FragmentClassDetailBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
