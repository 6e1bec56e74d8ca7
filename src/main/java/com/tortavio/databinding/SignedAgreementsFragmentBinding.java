/*
 * Binds the signed_agreements_fragment layout, exposing eight views under a RelativeLayout root.
 * These are two TextViews, two LinearLayouts, a nested RelativeLayout, a ProgressBar, a Material
 * TabLayout and a ViewPager2. inflate builds the layout and hands the root to bind, which resolves
 * all eight by id in a fixed order. A binding exists only when every view was found; the first
 * absent id aborts with a NullPointerException naming it. The class holds nothing beyond these
 * final references and wires no listeners, so linking tabDots to viewPager or showing progressBar
 * is left to callers.
 */
package com.tortavio.databinding;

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

public final class SignedAgreementsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreementPdfEmpty;

  @NonNull
  public final TextView agreementPdfHeaderTitle;

  @NonNull
  public final LinearLayout agreementPdfHeaderTitleContainer;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final LinearLayout navigateBack;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * tabDots is stored separately from viewPager; nothing here connects the tabs to the pager's
   * pages.
   */
  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private, so a binding can only come from bind after all eight lookups pass.
   */
  private SignedAgreementsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreementPdfEmpty, @NonNull TextView agreementPdfHeaderTitle,
      @NonNull LinearLayout agreementPdfHeaderTitleContainer, @NonNull RelativeLayout backLayout,
      @NonNull LinearLayout navigateBack, @NonNull ProgressBar progressBar,
      @NonNull TabLayout tabDots, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.agreementPdfEmpty = agreementPdfEmpty;
    this.agreementPdfHeaderTitle = agreementPdfHeaderTitle;
    this.agreementPdfHeaderTitleContainer = agreementPdfHeaderTitleContainer;
    this.backLayout = backLayout;
    this.navigateBack = navigateBack;
    this.progressBar = progressBar;
    this.tabDots = tabDots;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignedAgreementsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignedAgreementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the root is attached afterwards, if requested,
    // so bind gets the root view itself.
    View root = inflater.inflate(R.layout.signed_agreements_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignedAgreementsFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Ids are checked in the listed order. If progress_bar and viewPager are both missing, the
    // five views already found are dropped and the error names progress_bar.
    missingId: {
      id = R.id.agreement_pdf_empty;
      TextView agreementPdfEmpty = ViewBindings.findChildViewById(rootView, id);
      if (agreementPdfEmpty == null) {
        break missingId;
      }

      id = R.id.agreement_pdf_header_title;
      TextView agreementPdfHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreementPdfHeaderTitle == null) {
        break missingId;
      }

      id = R.id.agreement_pdf_header_title_container;
      LinearLayout agreementPdfHeaderTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (agreementPdfHeaderTitleContainer == null) {
        break missingId;
      }

      id = R.id.back_layout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.navigate_back;
      LinearLayout navigateBack = ViewBindings.findChildViewById(rootView, id);
      if (navigateBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // These two ids appear in R.id in camelCase, unlike the snake_case ids above, so the layout
      // must declare them with exactly those names.
      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new SignedAgreementsFragmentBinding((RelativeLayout) rootView, agreementPdfEmpty,
          agreementPdfHeaderTitle, agreementPdfHeaderTitleContainer, backLayout, navigateBack,
          progressBar, tabDots, viewPager);
    }
    // The resource name, rather than the raw int, goes into the message; an id without a resource
    // throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
