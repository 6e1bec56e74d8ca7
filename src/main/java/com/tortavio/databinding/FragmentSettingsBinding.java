/*
 * Holds typed references to the views of the settings screen layout, so callers read fields
 * instead of calling findViewById. The two inflate overloads build the view tree from
 * R.layout.fragment_settings and hand its root to bind, which is also the entry point when the
 * tree already exists. bind looks up every required id in a fixed order and stops at the first one
 * it cannot find; otherwise it passes all results to the private constructor in one call. Four of
 * the looked-up views are included sub-layouts, each wrapped in its own binding object rather than
 * stored as a bare view. Every field is final, so an instance never changes after bind returns.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets code that knows only that interface reach the root through
 * getRoot. Instances come only from the static factories, because the constructor is private.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose covariant return type gives callers a
   * FrameLayout without a cast; bind ensures the type by casting the root before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view fields are public and final, so callers may read any view directly but cannot replace
   * it; the constructor sets each one exactly once.
   */
  @NonNull
  public final LinearLayout addClassesToCalendarItem;

  @NonNull
  public final Button addDeviceButton;

  @NonNull
  public final TextView addDeviceHeader;

  /**
   * Typed as plain View, so bind accepts any view class with this id, and callers that need a
   * specific widget type must cast it themselves.
   */
  @NonNull
  public final View backButton;

  @NonNull
  public final FrameLayout backButtonParentContainer;

  @NonNull
  public final LinearLayout backendEnvItem;

  @NonNull
  public final TextView billingInformationItemLabel;

  @NonNull
  public final Button buyClassesButton;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final LinearLayout ccpaPrivacyPolicyItem;

  @NonNull
  public final LinearLayout changeEmailItem;

  @NonNull
  public final LinearLayout changePasswordItem;

  /**
   * Holds a nested binding for an included sub-layout, not the view itself; the included view is
   * reached through that binding's getRoot. The next two fields and membershipSkeleton follow the
   * same pattern.
   */
  @NonNull
  public final ClassesRemainingErrorBinding classesRemainingError;

  @NonNull
  public final ClassesRemainingBinding classesRemainingLayout;

  @NonNull
  public final ClassesRemainingSkeletonBinding classesRemainingSkeleton;

  @NonNull
  public final LinearLayout contactUsItem;

  @NonNull
  public final LinearLayout contentfulItem;

  @NonNull
  public final LinearLayout copyrightContainer;

  @NonNull
  public final TextView copyrightLabel;

  @NonNull
  public final TextView debugHeader;

  @NonNull
  public final LinearLayout deviceColorModeContainer;

  @NonNull
  public final LinearLayout devicesItem;

  /**
   * Only the view is bound here; nothing in this file sets an adapter or layout manager, so the
   * list shows nothing until other code configures it.
   */
  @NonNull
  public final RecyclerView devicesList;

  @NonNull
  public final LinearLayout devicesListLayout;

  @NonNull
  public final View dividerAddDeviceHeader;

  @NonNull
  public final View dividerDebugHeader;

  @NonNull
  public final View dividerHelpHeader;

  @NonNull
  public final View dividerMyAccountHeader;

  @NonNull
  public final LinearLayout editNotificationItem;

  @NonNull
  public final LinearLayout faqItem;

  @NonNull
  public final TextView helpHeader;

  @NonNull
  public final CircleImageView memberImage;

  @NonNull
  public final TextView membershipLocation;

  @NonNull
  public final ImageView membershipLocationLogo;

  @NonNull
  public final ImageView membershipLogo;

  @NonNull
  public final TextView membershipName;

  @NonNull
  public final MembershipSkeletonBinding membershipSkeleton;

  @NonNull
  public final TextView membershipSubtitle;

  @NonNull
  public final TextView membershipTitle;

  @NonNull
  public final TextView myAccountHeader;

  @NonNull
  public final TextView noDeviceDescription;

  @NonNull
  public final LinearLayout orangetheoryPrivacyPolicyItem;

  @NonNull
  public final LinearLayout paymentHistoryItem;

  @NonNull
  public final LinearLayout paymentMethodsItem;

  @NonNull
  public final LinearLayout permissionItem;

  @NonNull
  public final ConstraintLayout personalInfoHeader;

  @NonNull
  public final LinearLayout personalInformationItem;

  @NonNull
  public final TextView personalInformationItemLabel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout settingsDebugMenu;

  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final LinearLayout signedAgreements;

  @NonNull
  public final Button signoutButton;

  @NonNull
  public final LinearLayout termsAndConditionsItem;

  @NonNull
  public final LinearLayout unitOfMeasureItem;

  @NonNull
  public final TextView unitOfMeasureSetting;

  @NonNull
  public final TextView versionLabel;

  @NonNull
  public final TextView zendeskMessageBanner;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument. The parameter order must match the argument order at the single call in bind.
   * Many parameters share a type, such as LinearLayout or TextView, so swapping two of them would
   * still compile but would bind the wrong views.
   */
  private FragmentSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addClassesToCalendarItem, @NonNull Button addDeviceButton,
      @NonNull TextView addDeviceHeader, @NonNull View backButton,
      @NonNull FrameLayout backButtonParentContainer, @NonNull LinearLayout backendEnvItem,
      @NonNull TextView billingInformationItemLabel, @NonNull Button buyClassesButton,
      @NonNull CardView cardLayout, @NonNull LinearLayout ccpaPrivacyPolicyItem,
      @NonNull LinearLayout changeEmailItem, @NonNull LinearLayout changePasswordItem,
      @NonNull ClassesRemainingErrorBinding classesRemainingError,
      @NonNull ClassesRemainingBinding classesRemainingLayout,
      @NonNull ClassesRemainingSkeletonBinding classesRemainingSkeleton,
      @NonNull LinearLayout contactUsItem, @NonNull LinearLayout contentfulItem,
      @NonNull LinearLayout copyrightContainer, @NonNull TextView copyrightLabel,
      @NonNull TextView debugHeader, @NonNull LinearLayout deviceColorModeContainer,
      @NonNull LinearLayout devicesItem, @NonNull RecyclerView devicesList,
      @NonNull LinearLayout devicesListLayout, @NonNull View dividerAddDeviceHeader,
      @NonNull View dividerDebugHeader, @NonNull View dividerHelpHeader,
      @NonNull View dividerMyAccountHeader, @NonNull LinearLayout editNotificationItem,
      @NonNull LinearLayout faqItem, @NonNull TextView helpHeader,
      @NonNull CircleImageView memberImage, @NonNull TextView membershipLocation,
      @NonNull ImageView membershipLocationLogo, @NonNull ImageView membershipLogo,
      @NonNull TextView membershipName, @NonNull MembershipSkeletonBinding membershipSkeleton,
      @NonNull TextView membershipSubtitle, @NonNull TextView membershipTitle,
      @NonNull TextView myAccountHeader, @NonNull TextView noDeviceDescription,
      @NonNull LinearLayout orangetheoryPrivacyPolicyItem,
      @NonNull LinearLayout paymentHistoryItem, @NonNull LinearLayout paymentMethodsItem,
      @NonNull LinearLayout permissionItem, @NonNull ConstraintLayout personalInfoHeader,
      @NonNull LinearLayout personalInformationItem, @NonNull TextView personalInformationItemLabel,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout settingsDebugMenu,
      @NonNull TextView settingsTitle, @NonNull LinearLayout signedAgreements,
      @NonNull Button signoutButton, @NonNull LinearLayout termsAndConditionsItem,
      @NonNull LinearLayout unitOfMeasureItem, @NonNull TextView unitOfMeasureSetting,
      @NonNull TextView versionLabel, @NonNull TextView zendeskMessageBanner) {
    // Plain field assignment with no checks; the @NonNull promises rest on bind's null tests, not
    // on anything done here.
    this.rootView = rootView;
    this.addClassesToCalendarItem = addClassesToCalendarItem;
    this.addDeviceButton = addDeviceButton;
    this.addDeviceHeader = addDeviceHeader;
    this.backButton = backButton;
    this.backButtonParentContainer = backButtonParentContainer;
    this.backendEnvItem = backendEnvItem;
    this.billingInformationItemLabel = billingInformationItemLabel;
    this.buyClassesButton = buyClassesButton;
    this.cardLayout = cardLayout;
    this.ccpaPrivacyPolicyItem = ccpaPrivacyPolicyItem;
    this.changeEmailItem = changeEmailItem;
    this.changePasswordItem = changePasswordItem;
    this.classesRemainingError = classesRemainingError;
    this.classesRemainingLayout = classesRemainingLayout;
    this.classesRemainingSkeleton = classesRemainingSkeleton;
    this.contactUsItem = contactUsItem;
    this.contentfulItem = contentfulItem;
    this.copyrightContainer = copyrightContainer;
    this.copyrightLabel = copyrightLabel;
    this.debugHeader = debugHeader;
    this.deviceColorModeContainer = deviceColorModeContainer;
    this.devicesItem = devicesItem;
    this.devicesList = devicesList;
    this.devicesListLayout = devicesListLayout;
    this.dividerAddDeviceHeader = dividerAddDeviceHeader;
    this.dividerDebugHeader = dividerDebugHeader;
    this.dividerHelpHeader = dividerHelpHeader;
    this.dividerMyAccountHeader = dividerMyAccountHeader;
    this.editNotificationItem = editNotificationItem;
    this.faqItem = faqItem;
    this.helpHeader = helpHeader;
    this.memberImage = memberImage;
    this.membershipLocation = membershipLocation;
    this.membershipLocationLogo = membershipLocationLogo;
    this.membershipLogo = membershipLogo;
    this.membershipName = membershipName;
    this.membershipSkeleton = membershipSkeleton;
    this.membershipSubtitle = membershipSubtitle;
    this.membershipTitle = membershipTitle;
    this.myAccountHeader = myAccountHeader;
    this.noDeviceDescription = noDeviceDescription;
    this.orangetheoryPrivacyPolicyItem = orangetheoryPrivacyPolicyItem;
    this.paymentHistoryItem = paymentHistoryItem;
    this.paymentMethodsItem = paymentMethodsItem;
    this.permissionItem = permissionItem;
    this.personalInfoHeader = personalInfoHeader;
    this.personalInformationItem = personalInformationItem;
    this.personalInformationItemLabel = personalInformationItemLabel;
    this.scrollView = scrollView;
    this.settingsDebugMenu = settingsDebugMenu;
    this.settingsTitle = settingsTitle;
    this.signedAgreements = signedAgreements;
    this.signoutButton = signoutButton;
    this.termsAndConditionsItem = termsAndConditionsItem;
    this.unitOfMeasureItem = unitOfMeasureItem;
    this.unitOfMeasureSetting = unitOfMeasureSetting;
    this.versionLabel = versionLabel;
    this.zendeskMessageBanner = zendeskMessageBanner;
  }

  /**
   * Returns the same FrameLayout on every call: the top of the tree that bind was given.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when no parent is known. It passes a null parent and false, so the
   * result is detached and no parent layout parameters are applied to the root.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds a new view tree on every call and binds it, so two calls give two independent bindings
   * over two separate trees.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching fixed to false even when the caller asked to attach, because
    // LayoutInflater returns the parent rather than the new view when it attaches, and bind needs
    // the layout's own root. Passing parent still lets the inflater build layout parameters for
    // the root from it.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Attaching is done by hand after inflation for that reason. Because of this order the view is
    // already in the parent before bind runs, so if bind throws, the view stays attached.
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent and true,
      // addView is invoked on null and a NullPointerException follows.
      parent.addView(root);
    }
    // Any exception from bind propagates out of inflate unchanged, so a layout missing a required
    // id fails here rather than returning a partial binding.
    return bind(root);
  }

  /**
   * Works on a tree that already exists, for example a view inflated elsewhere, and makes every
   * lookup beneath rootView. rootView must be a FrameLayout, or the cast before construction
   * throws ClassCastException. Each successful call returns a fresh object; a failure throws after
   * the first missing id.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after the block can still read it. Each
    // lookup stores its id here first, so the value always names the lookup that broke out.
    int id;
    // The labeled block lets every null check leave with one break to the shared error path,
    // instead of repeating the throw for each lookup. The only normal exit from the block is the
    // return at its end.
    missingId: {
      // Lookups run in this fixed order, which decides which id the error names when several are
      // missing. For example, with both change_email_item and signout_button absent, the message
      // names change_email_item because it is checked first.
      id = R.id.add_classes_to_calendar_item;
      // findChildViewById returns the view with this id found under rootView, or null. Its generic
      // result is assigned straight to the declared type, so a view of a different class carrying
      // this id fails here with ClassCastException, not with the missing-view error.
      LinearLayout addClassesToCalendarItem = ViewBindings.findChildViewById(rootView, id);
      if (addClassesToCalendarItem == null) {
        break missingId;
      }

      id = R.id.add_device_button;
      Button addDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceButton == null) {
        break missingId;
      }

      id = R.id.add_device_header;
      TextView addDeviceHeader = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceHeader == null) {
        break missingId;
      }

      id = R.id.back_button;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_parent_container;
      FrameLayout backButtonParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (backButtonParentContainer == null) {
        break missingId;
      }

      id = R.id.backend_env_item;
      LinearLayout backendEnvItem = ViewBindings.findChildViewById(rootView, id);
      if (backendEnvItem == null) {
        break missingId;
      }

      id = R.id.billing_information_item_label;
      TextView billingInformationItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingInformationItemLabel == null) {
        break missingId;
      }

      id = R.id.buy_classes_button;
      Button buyClassesButton = ViewBindings.findChildViewById(rootView, id);
      if (buyClassesButton == null) {
        break missingId;
      }

      id = R.id.card_layout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.ccpa_privacy_policy_item;
      LinearLayout ccpaPrivacyPolicyItem = ViewBindings.findChildViewById(rootView, id);
      if (ccpaPrivacyPolicyItem == null) {
        break missingId;
      }

      id = R.id.change_email_item;
      LinearLayout changeEmailItem = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailItem == null) {
        break missingId;
      }

      id = R.id.change_password_item;
      LinearLayout changePasswordItem = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordItem == null) {
        break missingId;
      }

      // An included sub-layout is first found as a plain View, since only its root is needed to
      // build the nested binding in the next step.
      id = R.id.classes_remaining_error;
      View classesRemainingError = ViewBindings.findChildViewById(rootView, id);
      if (classesRemainingError == null) {
        break missingId;
      }
      // Delegates the inner lookups to the nested binding's own bind. That call runs only after
      // the null check above, so it never receives null; if it throws, this method exits before
      // any later id is tried.
      ClassesRemainingErrorBinding binding_classesRemainingError = ClassesRemainingErrorBinding.bind(classesRemainingError);

      id = R.id.classes_remaining_layout;
      View classesRemainingLayout = ViewBindings.findChildViewById(rootView, id);
      if (classesRemainingLayout == null) {
        break missingId;
      }
      ClassesRemainingBinding binding_classesRemainingLayout = ClassesRemainingBinding.bind(classesRemainingLayout);

      id = R.id.classes_remaining_skeleton;
      View classesRemainingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (classesRemainingSkeleton == null) {
        break missingId;
      }
      ClassesRemainingSkeletonBinding binding_classesRemainingSkeleton = ClassesRemainingSkeletonBinding.bind(classesRemainingSkeleton);

      id = R.id.contact_us_item;
      LinearLayout contactUsItem = ViewBindings.findChildViewById(rootView, id);
      if (contactUsItem == null) {
        break missingId;
      }

      id = R.id.contentful_item;
      LinearLayout contentfulItem = ViewBindings.findChildViewById(rootView, id);
      if (contentfulItem == null) {
        break missingId;
      }

      id = R.id.copyright_container;
      LinearLayout copyrightContainer = ViewBindings.findChildViewById(rootView, id);
      if (copyrightContainer == null) {
        break missingId;
      }

      id = R.id.copyright_label;
      TextView copyrightLabel = ViewBindings.findChildViewById(rootView, id);
      if (copyrightLabel == null) {
        break missingId;
      }

      id = R.id.debug_header;
      TextView debugHeader = ViewBindings.findChildViewById(rootView, id);
      if (debugHeader == null) {
        break missingId;
      }

      id = R.id.device_color_mode_container;
      LinearLayout deviceColorModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceColorModeContainer == null) {
        break missingId;
      }

      id = R.id.devices_item;
      LinearLayout devicesItem = ViewBindings.findChildViewById(rootView, id);
      if (devicesItem == null) {
        break missingId;
      }

      id = R.id.devices_list;
      RecyclerView devicesList = ViewBindings.findChildViewById(rootView, id);
      if (devicesList == null) {
        break missingId;
      }

      id = R.id.devices_list_layout;
      LinearLayout devicesListLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicesListLayout == null) {
        break missingId;
      }

      id = R.id.divider_add_device_header;
      View dividerAddDeviceHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerAddDeviceHeader == null) {
        break missingId;
      }

      id = R.id.divider_debug_header;
      View dividerDebugHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerDebugHeader == null) {
        break missingId;
      }

      id = R.id.divider_help_header;
      View dividerHelpHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHelpHeader == null) {
        break missingId;
      }

      id = R.id.divider_my_account_header;
      View dividerMyAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerMyAccountHeader == null) {
        break missingId;
      }

      id = R.id.edit_notification_item;
      LinearLayout editNotificationItem = ViewBindings.findChildViewById(rootView, id);
      if (editNotificationItem == null) {
        break missingId;
      }

      id = R.id.faq_item;
      LinearLayout faqItem = ViewBindings.findChildViewById(rootView, id);
      if (faqItem == null) {
        break missingId;
      }

      id = R.id.help_header;
      TextView helpHeader = ViewBindings.findChildViewById(rootView, id);
      if (helpHeader == null) {
        break missingId;
      }

      id = R.id.member_image;
      CircleImageView memberImage = ViewBindings.findChildViewById(rootView, id);
      if (memberImage == null) {
        break missingId;
      }

      id = R.id.membership_location;
      TextView membershipLocation = ViewBindings.findChildViewById(rootView, id);
      if (membershipLocation == null) {
        break missingId;
      }

      id = R.id.membership_location_logo;
      ImageView membershipLocationLogo = ViewBindings.findChildViewById(rootView, id);
      if (membershipLocationLogo == null) {
        break missingId;
      }

      id = R.id.membership_logo;
      ImageView membershipLogo = ViewBindings.findChildViewById(rootView, id);
      if (membershipLogo == null) {
        break missingId;
      }

      id = R.id.membership_name;
      TextView membershipName = ViewBindings.findChildViewById(rootView, id);
      if (membershipName == null) {
        break missingId;
      }

      id = R.id.membership_skeleton;
      View membershipSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (membershipSkeleton == null) {
        break missingId;
      }
      // Same pattern as the other included layouts: the nested binding is built immediately, so a
      // problem inside the included layout surfaces before membership_subtitle and the ids after
      // it are looked up.
      MembershipSkeletonBinding binding_membershipSkeleton = MembershipSkeletonBinding.bind(membershipSkeleton);

      id = R.id.membership_subtitle;
      TextView membershipSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipSubtitle == null) {
        break missingId;
      }

      id = R.id.membership_title;
      TextView membershipTitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipTitle == null) {
        break missingId;
      }

      id = R.id.my_account_header;
      TextView myAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (myAccountHeader == null) {
        break missingId;
      }

      id = R.id.no_device_description;
      TextView noDeviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceDescription == null) {
        break missingId;
      }

      id = R.id.orangetheory_privacy_policy_item;
      LinearLayout orangetheoryPrivacyPolicyItem = ViewBindings.findChildViewById(rootView, id);
      if (orangetheoryPrivacyPolicyItem == null) {
        break missingId;
      }

      id = R.id.payment_history_item;
      LinearLayout paymentHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryItem == null) {
        break missingId;
      }

      id = R.id.payment_methods_item;
      LinearLayout paymentMethodsItem = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsItem == null) {
        break missingId;
      }

      id = R.id.permission_item;
      LinearLayout permissionItem = ViewBindings.findChildViewById(rootView, id);
      if (permissionItem == null) {
        break missingId;
      }

      id = R.id.personal_info_header;
      ConstraintLayout personalInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoHeader == null) {
        break missingId;
      }

      id = R.id.personal_information_item;
      LinearLayout personalInformationItem = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationItem == null) {
        break missingId;
      }

      id = R.id.personal_information_item_label;
      TextView personalInformationItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationItemLabel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settings_debug_menu;
      ConstraintLayout settingsDebugMenu = ViewBindings.findChildViewById(rootView, id);
      if (settingsDebugMenu == null) {
        break missingId;
      }

      id = R.id.settings_title;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      id = R.id.signed_agreements;
      LinearLayout signedAgreements = ViewBindings.findChildViewById(rootView, id);
      if (signedAgreements == null) {
        break missingId;
      }

      id = R.id.signout_button;
      Button signoutButton = ViewBindings.findChildViewById(rootView, id);
      if (signoutButton == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_item;
      LinearLayout termsAndConditionsItem = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsItem == null) {
        break missingId;
      }

      id = R.id.unit_of_measure_item;
      LinearLayout unitOfMeasureItem = ViewBindings.findChildViewById(rootView, id);
      if (unitOfMeasureItem == null) {
        break missingId;
      }

      id = R.id.unit_of_measure_setting;
      TextView unitOfMeasureSetting = ViewBindings.findChildViewById(rootView, id);
      if (unitOfMeasureSetting == null) {
        break missingId;
      }

      id = R.id.version_label;
      TextView versionLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionLabel == null) {
        break missingId;
      }

      id = R.id.zendesk_message_banner;
      TextView zendeskMessageBanner = ViewBindings.findChildViewById(rootView, id);
      if (zendeskMessageBanner == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast to FrameLayout here, after
      // all lookups, so a root of another type still goes through the whole search before failing.
      // For the four included layouts, the nested binding objects are passed, not the included
      // views.
      return new FragmentSettingsBinding((FrameLayout) rootView, addClassesToCalendarItem,
          addDeviceButton, addDeviceHeader, backButton, backButtonParentContainer, backendEnvItem,
          billingInformationItemLabel, buyClassesButton, cardLayout, ccpaPrivacyPolicyItem,
          changeEmailItem, changePasswordItem, binding_classesRemainingError,
          binding_classesRemainingLayout, binding_classesRemainingSkeleton, contactUsItem,
          contentfulItem, copyrightContainer, copyrightLabel, debugHeader,
          deviceColorModeContainer, devicesItem, devicesList, devicesListLayout,
          dividerAddDeviceHeader, dividerDebugHeader, dividerHelpHeader, dividerMyAccountHeader,
          editNotificationItem, faqItem, helpHeader, memberImage, membershipLocation,
          membershipLocationLogo, membershipLogo, membershipName, binding_membershipSkeleton,
          membershipSubtitle, membershipTitle, myAccountHeader, noDeviceDescription,
          orangetheoryPrivacyPolicyItem, paymentHistoryItem, paymentMethodsItem, permissionItem,
          personalInfoHeader, personalInformationItem, personalInformationItemLabel, scrollView,
          settingsDebugMenu, settingsTitle, signedAgreements, signoutButton, termsAndConditionsItem,
          unitOfMeasureItem, unitOfMeasureSetting, versionLabel, zendeskMessageBanner);
    }
    // Control reaches here only through a break, with id still holding the last id tried, so the
    // message names the first missing view in lookup order, for example "Missing required view
    // with ID: com.tortavio:id/faq_item". If the id has no resource entry,
    // getResourceName throws Resources.NotFoundException instead of this exception.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to survive a missing view must catch
    // that type; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
