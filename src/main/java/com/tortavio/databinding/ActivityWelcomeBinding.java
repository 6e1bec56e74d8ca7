/*
 * Wraps the views of the activity_welcome layout in one object, so callers reach each of its
 * sixteen child views through a typed final field instead of repeated lookups. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up every child by ID in a
 * fixed order, then either builds the binding or throws on the first child that is absent. bind
 * can also be called directly on a view tree inflated elsewhere. Instances share no state; each
 * holds references only to the views of its own tree.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortavio.R;

/**
 * Instances come only from bind, through the private constructor, so each field is set exactly
 * once and none is null after construction succeeds.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as CoordinatorLayout, which is narrower than the
   * View that the ViewBinding interface declares.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backgroundMesh;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final ImageView contactUsImage;

  @NonNull
  public final Button createAccount;

  @NonNull
  public final TextView launchContentfulConfig;

  @NonNull
  public final TextView launchServicesApiConfig;

  @NonNull
  public final LottieAnimationView logoAnimation;

  @NonNull
  public final ImageView logoIcon;

  /**
   * Declared as a plain View, so a view of any class under logo_target_position passes the lookup
   * in bind, unlike the typed fields.
   */
  @NonNull
  public final View logoTargetPosition;

  @NonNull
  public final TextView mobileFaq;

  @NonNull
  public final ImageView mobileFaqImage;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ImageView privacyPolicyImage;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  @NonNull
  public final Button signIn;

  @NonNull
  public final LinearLayout welcomeNavigation;

  /**
   * Parameters follow the alphabetical field order that bind also uses, and several share a type,
   * so two swapped arguments of the same type would still compile. The constructor only stores the
   * views and checks nothing itself.
   */
  private ActivityWelcomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backgroundMesh, @NonNull TextView contactUs,
      @NonNull ImageView contactUsImage, @NonNull Button createAccount,
      @NonNull TextView launchContentfulConfig, @NonNull TextView launchServicesApiConfig,
      @NonNull LottieAnimationView logoAnimation, @NonNull ImageView logoIcon,
      @NonNull View logoTargetPosition, @NonNull TextView mobileFaq,
      @NonNull ImageView mobileFaqImage, @NonNull TextView privacyPolicy,
      @NonNull ImageView privacyPolicyImage, @NonNull LinearLayout privacyPolicyLayout,
      @NonNull Button signIn, @NonNull LinearLayout welcomeNavigation) {
    this.rootView = rootView;
    this.backgroundMesh = backgroundMesh;
    this.contactUs = contactUs;
    this.contactUsImage = contactUsImage;
    this.createAccount = createAccount;
    this.launchContentfulConfig = launchContentfulConfig;
    this.launchServicesApiConfig = launchServicesApiConfig;
    this.logoAnimation = logoAnimation;
    this.logoIcon = logoIcon;
    this.logoTargetPosition = logoTargetPosition;
    this.mobileFaq = mobileFaq;
    this.mobileFaqImage = mobileFaqImage;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicyImage = privacyPolicyImage;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.signIn = signIn;
    this.welcomeNavigation = welcomeNavigation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater generates no layout params for the root, and the root is left
   * detached for the caller to place.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so that layout params are generated for it.
   * Attaching is done separately so that bind always receives the layout's own root rather than
   * the parent. Passing attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a child is missing, the exception comes after
      // the root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. For example, if the first seven views
   * are found but logo_icon is not, the lookups for logo_target_position and every later ID never
   * run.
   */
  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.background_mesh;
      // A view found under the right ID but of another class fails the implicit cast on
      // assignment. This throws ClassCastException, not the missing-view NullPointerException.
      ImageView backgroundMesh = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMesh == null) {
        break missingId;
      }

      id = R.id.contact_us;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.contact_us_image;
      ImageView contactUsImage = ViewBindings.findChildViewById(rootView, id);
      if (contactUsImage == null) {
        break missingId;
      }

      id = R.id.create_account;
      Button createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.launch_contentful_config;
      TextView launchContentfulConfig = ViewBindings.findChildViewById(rootView, id);
      if (launchContentfulConfig == null) {
        break missingId;
      }

      id = R.id.launch_services_api_config;
      TextView launchServicesApiConfig = ViewBindings.findChildViewById(rootView, id);
      if (launchServicesApiConfig == null) {
        break missingId;
      }

      id = R.id.logo_animation;
      LottieAnimationView logoAnimation = ViewBindings.findChildViewById(rootView, id);
      if (logoAnimation == null) {
        break missingId;
      }

      id = R.id.logo_icon;
      ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.logo_target_position;
      View logoTargetPosition = ViewBindings.findChildViewById(rootView, id);
      if (logoTargetPosition == null) {
        break missingId;
      }

      id = R.id.mobile_faq;
      TextView mobileFaq = ViewBindings.findChildViewById(rootView, id);
      if (mobileFaq == null) {
        break missingId;
      }

      id = R.id.mobile_faq_image;
      ImageView mobileFaqImage = ViewBindings.findChildViewById(rootView, id);
      if (mobileFaqImage == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacy_policy_image;
      ImageView privacyPolicyImage = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyImage == null) {
        break missingId;
      }

      id = R.id.privacy_policy_layout;
      LinearLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.sign_in;
      Button signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.welcome_navigation;
      LinearLayout welcomeNavigation = ViewBindings.findChildViewById(rootView, id);
      if (welcomeNavigation == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout. It runs only after all sixteen
      // lookups succeed, so a missing child is reported before a wrong root type.
      return new ActivityWelcomeBinding((CoordinatorLayout) rootView, backgroundMesh, contactUs,
          contactUsImage, createAccount, launchContentfulConfig, launchServicesApiConfig,
          logoAnimation, logoIcon, logoTargetPosition, mobileFaq, mobileFaqImage, privacyPolicy,
          privacyPolicyImage, privacyPolicyLayout, signIn, welcomeNavigation);
    }
    // id still holds the ID of the lookup that failed, giving a message such as "Missing required
    // view with ID: com.tortavio:id/contact_us".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException even though nothing was dereferenced, so
    // code that handles this case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
