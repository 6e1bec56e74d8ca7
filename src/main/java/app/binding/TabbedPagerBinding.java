/*
 * Binds the tabbed_pager layout to six required, typed child views under a RelativeLayout root.
 * Inflating never attaches inside the inflater; the root goes to bind, which checks each id in
 * turn. bind throws NullPointerException naming the first id that is absent, so a returned binding
 * holds no null view. This class does not connect the TabLayout to the ViewPager2.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tortavio.R;

/**
 * Binds tabbed_pager: the signed agreements pager with its header title container, back control,
 * empty title, progress bar and tab strip.
 */
public final class TabbedPagerBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; bind casts the root to it only after all six lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout agreementPdfHeaderTitleContainer;

  @NonNull
  public final LinearLayout navigateBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private TabbedPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout agreementPdfHeaderTitleContainer, @NonNull LinearLayout navigateBack,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.agreementPdfHeaderTitleContainer = agreementPdfHeaderTitleContainer;
    this.navigateBack = navigateBack;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root rather than the parent, which is the tree
    // bind must search. Attaching happens through addView, which throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.tabbed_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedPagerBinding bind(@NonNull View rootView) {
    // For example, with tabLayout missing, four lookups succeed and the fifth breaks with id equal
    // to R.id.tabLayout. The thrown message names that id in package:type/name form.
    int id;
    missingId: {
      id = R.id.agreement_pdf_header_title_container;
      LinearLayout agreementPdfHeaderTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (agreementPdfHeaderTitleContainer == null) {
        break missingId;
      }

      id = R.id.navigateBack;
      LinearLayout navigateBack = ViewBindings.findChildViewById(rootView, id);
      if (navigateBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // A view of another class under this id makes the typed assignment throw ClassCastException
      // instead of the missing-view error.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a missing child is reported before a root of the
      // wrong type.
      return new TabbedPagerBinding((RelativeLayout) rootView, agreementPdfHeaderTitleContainer,
          navigateBack, progressBar, titleText, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
