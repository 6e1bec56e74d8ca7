/*
 * Declares the Dagger component graph that Hilt uses to inject the application, as abstract nested
 * types whose implementations the annotation processor generates. SingletonC is the root. Each
 * nested @Module with a subcomponents attribute attaches a child to whichever component installs
 * it. That places ActivityRetainedC and ServiceC under SingletonC, ActivityC and ViewModelC under
 * ActivityRetainedC, FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. A
 * component must serve every injector or entry-point interface it implements, using bindings held
 * by it or its ancestors. Each ViewModel is registered in two places: a key module in
 * ActivityRetainedC and a binds module in ViewModelC.
 */
package com.tortavio;

import com.tortavio.activity.AddDeviceActivity_GeneratedInjector;
import com.tortavio.activity.AddDeviceViewModel_HiltModules;
import com.tortavio.activity.AgreementSingleActivity_GeneratedInjector;
import com.tortavio.activity.AnnouncementActivity_GeneratedInjector;
import com.tortavio.activity.AspireAlarmActivity_GeneratedInjector;
import com.tortavio.activity.AspireAlarmViewModel_HiltModules;
import com.tortavio.activity.AspireCodeEntryActivity_GeneratedInjector;
import com.tortavio.activity.AspireCodeEntryViewModel_HiltModules;
import com.tortavio.activity.AspireDateFormatActivity_GeneratedInjector;
import com.tortavio.activity.AspireDateFormatViewModel_HiltModules;
import com.tortavio.activity.AspireTimeFormatActivity_GeneratedInjector;
import com.tortavio.activity.AspireTimeFormatViewModel_HiltModules;
import com.tortavio.activity.BillingInformationActivity_GeneratedInjector;
import com.tortavio.activity.BuyClassesActivity_GeneratedInjector;
import com.tortavio.activity.BuyConfirmationActivity_GeneratedInjector;
import com.tortavio.activity.CalendarPrimerActivity_GeneratedInjector;
import com.tortavio.activity.CelebrateBookedActivity_GeneratedInjector;
import com.tortavio.activity.CelebrateChangeEmailViewModel_HiltModules;
import com.tortavio.activity.CelebrateEmailChangedActivity_GeneratedInjector;
import com.tortavio.activity.ChangePasswordActivity_GeneratedInjector;
import com.tortavio.activity.CreateAccountActivity_GeneratedInjector;
import com.tortavio.activity.CreditCardActivity_GeneratedInjector;
import com.tortavio.activity.DeviceConnectedActivity_GeneratedInjector;
import com.tortavio.activity.DeviceConnectedViewModel_HiltModules;
import com.tortavio.activity.DeviceDetailActivity_GeneratedInjector;
import com.tortavio.activity.EditCalendarActivity_GeneratedInjector;
import com.tortavio.activity.EditCalendarViewModel_HiltModules;
import com.tortavio.activity.EditEmailActivity_GeneratedInjector;
import com.tortavio.activity.EditEmailViewModel_HiltModules;
import com.tortavio.activity.EditHomeAddressActivity_GeneratedInjector;
import com.tortavio.activity.EditPhoneActivity_GeneratedInjector;
import com.tortavio.activity.EditPhoneViewModel_HiltModules;
import com.tortavio.activity.ForceUpgradeActivity_GeneratedInjector;
import com.tortavio.activity.ForgotPasswordActivity_GeneratedInjector;
import com.tortavio.activity.GatekeeperActivity_GeneratedInjector;
import com.tortavio.activity.GiveUsASecondChanceActivity_GeneratedInjector;
import com.tortavio.activity.HeartRateZonesActivity_GeneratedInjector;
import com.tortavio.activity.HeartRateZonesViewModel_HiltModules;
import com.tortavio.activity.HomeStudioExplainedActivity_GeneratedInjector;
import com.tortavio.activity.HomeV2Activity_GeneratedInjector;
import com.tortavio.activity.LocationPrimerActivity_GeneratedInjector;
import com.tortavio.activity.MaintenanceActivity_GeneratedInjector;
import com.tortavio.activity.NewAccountFaqActivity_GeneratedInjector;
import com.tortavio.activity.NewAccountFaqViewModel_HiltModules;
import com.tortavio.activity.NoDevicesActivity_GeneratedInjector;
import com.tortavio.activity.NotificationsActivity_GeneratedInjector;
import com.tortavio.activity.OptInReconnectActivity_GeneratedInjector;
import com.tortavio.activity.OutOfStudioWorkoutActivity_GeneratedInjector;
import com.tortavio.activity.OutOfStudioWorkoutSummaryActivity_GeneratedInjector;
import com.tortavio.activity.OutOfStudioWorkoutSummaryViewModel_HiltModules;
import com.tortavio.activity.PaymentHistoryActivity_GeneratedInjector;
import com.tortavio.activity.PerformanceDetailActivity_GeneratedInjector;
import com.tortavio.activity.PermissionsActivity_GeneratedInjector;
import com.tortavio.activity.PersonalInformationActivity_GeneratedInjector;
import com.tortavio.activity.RatingConfirmationActivity_GeneratedInjector;
import com.tortavio.activity.ReferralActivity_GeneratedInjector;
import com.tortavio.activity.ReferralCelebrationActivity_GeneratedInjector;
import com.tortavio.activity.SearchStudiosActivity_GeneratedInjector;
import com.tortavio.activity.SearchingForDevicesActivity_GeneratedInjector;
import com.tortavio.activity.SearchingForDevicesViewModel_HiltModules;
import com.tortavio.activity.SearchingListDevicesActivity_GeneratedInjector;
import com.tortavio.activity.SearchingListDevicesViewModel_HiltModules;
import com.tortavio.activity.SelectWorkoutActivity_GeneratedInjector;
import com.tortavio.activity.SetHomeStudioActivity_GeneratedInjector;
import com.tortavio.activity.SettingsActivity_GeneratedInjector;
import com.tortavio.activity.SignInActivity_GeneratedInjector;
import com.tortavio.activity.SplashActivity_GeneratedInjector;
import com.tortavio.activity.SplatPointsFAQActivity_GeneratedInjector;
import com.tortavio.activity.StudioDetailActivity_GeneratedInjector;
import com.tortavio.activity.TermsActivity_GeneratedInjector;
import com.tortavio.activity.WaitlistClassActivity_GeneratedInjector;
import com.tortavio.activity.WatchFaceActivity_GeneratedInjector;
import com.tortavio.activity.WatchFaceViewModel_HiltModules;
import com.tortavio.activity.WelcomeActivity_GeneratedInjector;
import com.tortavio.additionalinfo.AdditionalInfoBaseViewModel_HiltModules;
import com.tortavio.additionalinfo.AdditionalInfoBirthdayFragment_GeneratedInjector;
import com.tortavio.additionalinfo.AdditionalInfoGenderFragment_GeneratedInjector;
import com.tortavio.additionalinfo.AdditionalInfoNameFragment_GeneratedInjector;
import com.tortavio.additionalinfo.AdditionalInfoPhoneFragment_GeneratedInjector;
import com.tortavio.additionalinfo.AdditionalInfoPrimerFragment_GeneratedInjector;
import com.tortavio.additionalinfo.AdditionalInformationActivity_GeneratedInjector;
import com.tortavio.additionalinfo.AdditionalInformationViewModel_HiltModules;
import com.tortavio.analytics.google.ShareIntentReceiver_GeneratedInjector;
import com.tortavio.calendar.CalendarSelectDialogFragment_GeneratedInjector;
import com.tortavio.fragment.DeveloperSettingsPasswordDialogEntryPoint;
import com.tortavio.deeplinking.DeepLinkingActivity_GeneratedInjector;
import com.tortavio.di.NetworkModule;
import com.tortavio.di.PersistenceModule;
import com.tortavio.di.RepositoryModule;
import com.tortavio.features.challengetracker.ChallengeTrackerDetailActivity_GeneratedInjector;
import com.tortavio.features.challengetracker.ChallengeTrackerDetailViewModel_HiltModules;
import com.tortavio.features.challengetracker.ChallengeTrackerFragment_GeneratedInjector;
import com.tortavio.features.challengetracker.ChallengeTrackerViewModel_HiltModules;
import com.tortavio.features.challengetracker.ShareViewContainerActivity_GeneratedInjector;
import com.tortavio.features.challengetracker.ShareViewDataViewModel_HiltModules;
import com.tortavio.features.challengetracker.TransformationChallengeTrackerFragment_GeneratedInjector;
import com.tortavio.features.challengetracker.TransformationChallengeTrackerViewModel_HiltModules;
import com.tortavio.features.challengetracker.customcalendar.CustomChallengeCalendarActivity_GeneratedInjector;
import com.tortavio.features.challengetracker.customcalendar.CustomChallengeCalendarViewModel_HiltModules;
import com.tortavio.features.challengetracker.share.GraphShareActivity_GeneratedInjector;
import com.tortavio.features.challengetracker.share.GraphShareSheetViewModel_HiltModules;
import com.tortavio.features.filterclasses.FilterClassesFragment_GeneratedInjector;
import com.tortavio.fragment.CreateAccountFragment_GeneratedInjector;
import com.tortavio.fragment.EnterCodeCAFragment_GeneratedInjector;
import com.tortavio.fragment.EnterCodeFPFragment_GeneratedInjector;
import com.tortavio.fragment.FAQFragment_GeneratedInjector;
import com.tortavio.fragment.ForgotPasswordFragment_GeneratedInjector;
import com.tortavio.fragment.FoundDevicesFragment_GeneratedInjector;
import com.tortavio.fragment.FoundDevicesViewModel_HiltModules;
import com.tortavio.fragment.SetNewPasswordFragment_GeneratedInjector;
import com.tortavio.fragment.UnrecognizedEmailFragment_GeneratedInjector;
import com.tortavio.fragment.agreements.AgreementConfirmInfoFragment_GeneratedInjector;
import com.tortavio.fragment.agreements.AgreementConfirmedFragment_GeneratedInjector;
import com.tortavio.fragment.agreements.AgreementPdfViewerFragment_GeneratedInjector;
import com.tortavio.fragment.agreements.AgreementSignCollectorFragment_GeneratedInjector;
import com.tortavio.fragment.agreements.AgreementSignedDocsFragment_GeneratedInjector;
import com.tortavio.fragment.agreements.AgreementSignedPDFReaderFragment_GeneratedInjector;
import com.tortavio.fragment.agreements.AgreementWebViewFragment_GeneratedInjector;
import com.tortavio.fragment.announcement.AnnouncementFragment_GeneratedInjector;
import com.tortavio.fragment.creditCard.BillingAddressFragment_GeneratedInjector;
import com.tortavio.fragment.creditCard.CreditCardFragment_GeneratedInjector;
import com.tortavio.fragment.home.BookFragment_GeneratedInjector;
import com.tortavio.fragment.home.SettingsFragment_GeneratedInjector;
import com.tortavio.fragment.home.myclasses.ClassesFragment_GeneratedInjector;
import com.tortavio.fragment.home.myclasses.ClassesHistoryFragment_GeneratedInjector;
import com.tortavio.fragment.home.myclasses.UpcomingClassesFragment_GeneratedInjector;
import com.tortavio.fragment.homeV2.AspireFragment_GeneratedInjector;
import com.tortavio.fragment.homeV2.HomeFragment_GeneratedInjector;
import com.tortavio.fragment.homeV2.PerformanceFragment_GeneratedInjector;
import com.tortavio.fragment.homeV2.hometabs.OverviewFragment_GeneratedInjector;
import com.tortavio.fragment.homeV2.hometabs.ShopFragment_GeneratedInjector;
import com.tortavio.fragment.homeV2.performancetabs.DeviceSummaryFragment_GeneratedInjector;
import com.tortavio.fragment.homeV2.performancetabs.PersonalStatsFragment_GeneratedInjector;
import com.tortavio.fragment.homeV2.performancetabs.WorkoutsFragment_GeneratedInjector;
import com.tortavio.fragment.performanceDetail.PerformanceDetailFragment_GeneratedInjector;
import com.tortavio.fragment.performanceDetail.SecBySecFragment_GeneratedInjector;
import com.tortavio.fragment.performanceDetail.TreadmillPerformanceViewModel_HiltModules;
import com.tortavio.fragment.performanceDetail.WorkoutPerformanceFragment_GeneratedInjector;
import com.tortavio.fragment.rating.RatingFragmentViewModel_HiltModules;
import com.tortavio.fragment.rating.RatingFragment_GeneratedInjector;
import com.tortavio.inbody.BodyCardDetailActivity_GeneratedInjector;
import com.tortavio.inbody.BodyCardDetailViewModel_HiltModules;
import com.tortavio.inbody.BodyCompHomeActivity_GeneratedInjector;
import com.tortavio.inbody.BodyCompHomeViewModel_HiltModules;
import com.tortavio.inbody.BodyCompListFragment_GeneratedInjector;
import com.tortavio.inbody.BodyCompListViewModel_HiltModules;
import com.tortavio.inbody.segmentalleananalysis.SegmentalLeanAnalysisBodyActivity_GeneratedInjector;
import com.tortavio.inbody.segmentalleananalysis.SegmentalLeanAnalysisBodyViewModel_HiltModules;
import com.tortavio.service.WorkoutService_GeneratedInjector;
import com.tortavio.settings.editName.EditNameActivity_GeneratedInjector;
import com.tortavio.settings.editName.EditNameViewModel_HiltModules;
import com.tortavio.video.VideoActivityViewModel_HiltModules;
import com.tortavio.video.VideoActivity_GeneratedInjector;
import com.tortavio.viewmodel.BaseViewModelV2_HiltModules;
import com.tortavio.viewmodel.activities.AgreementViewModel_HiltModules;
import com.tortavio.viewmodel.activities.AnnouncementViewModel_HiltModules;
import com.tortavio.viewmodel.activities.BillingInformationViewModel_HiltModules;
import com.tortavio.viewmodel.activities.BuyClassesViewModel_HiltModules;
import com.tortavio.viewmodel.activities.BuyConfirmationViewModel_HiltModules;
import com.tortavio.viewmodel.activities.CalendarPrimerViewModel_HiltModules;
import com.tortavio.viewmodel.activities.CelebrateBookedViewModel_HiltModules;
import com.tortavio.viewmodel.activities.ChangePasswordViewModel_HiltModules;
import com.tortavio.viewmodel.activities.CreateAccountViewModel_HiltModules;
import com.tortavio.viewmodel.activities.CreditCardViewModel_HiltModules;
import com.tortavio.viewmodel.activities.DeviceDetailViewModel_HiltModules;
import com.tortavio.viewmodel.activities.EditHomeAddressViewModel_HiltModules;
import com.tortavio.viewmodel.activities.ForceUpgradeViewModel_HiltModules;
import com.tortavio.viewmodel.activities.ForgotPasswordViewModel_HiltModules;
import com.tortavio.viewmodel.activities.GatekeeperViewModel_HiltModules;
import com.tortavio.viewmodel.activities.HomeStudioExplainedViewModel_HiltModules;
import com.tortavio.viewmodel.activities.HomeV2ViewModel_HiltModules;
import com.tortavio.viewmodel.activities.LocationPrimerViewModel_HiltModules;
import com.tortavio.viewmodel.activities.NoDevicesViewModel_HiltModules;
import com.tortavio.viewmodel.activities.NotificationsViewModel_HiltModules;
import com.tortavio.viewmodel.activities.OutOfStudioViewModel_HiltModules;
import com.tortavio.viewmodel.activities.PaymentHistoryViewModel_HiltModules;
import com.tortavio.viewmodel.activities.PermissionsViewModel_HiltModules;
import com.tortavio.viewmodel.activities.PersonalInformationViewModel_HiltModules;
import com.tortavio.viewmodel.activities.RatingConfirmationViewModel_HiltModules;
import com.tortavio.viewmodel.activities.ReferralCelebrationViewModel_HiltModules;
import com.tortavio.viewmodel.activities.ReferralViewModel_HiltModules;
import com.tortavio.viewmodel.activities.SearchStudiosViewModel_HiltModules;
import com.tortavio.viewmodel.activities.SelectWorkoutViewModel_HiltModules;
import com.tortavio.viewmodel.activities.SetHomeStudioViewModel_HiltModules;
import com.tortavio.viewmodel.activities.SettingsViewModel_HiltModules;
import com.tortavio.viewmodel.activities.SignInViewModel_HiltModules;
import com.tortavio.viewmodel.activities.SplashViewModel_HiltModules;
import com.tortavio.viewmodel.activities.SplatPointsFAQViewModel_HiltModules;
import com.tortavio.viewmodel.activities.StudioDetailViewModel_HiltModules;
import com.tortavio.viewmodel.activities.TermsViewModel_HiltModules;
import com.tortavio.viewmodel.activities.WaitlistClassViewModel_HiltModules;
import com.tortavio.viewmodel.activities.WelcomeViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.AllPerformanceViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.CreateAccountFragmentViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.EnterCodeCAViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.EnterCodeFPViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.FAQViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.ForgotPasswordFragmentViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.PerformanceDetailSheetViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.PerformanceDetailViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.SecBySecViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.SetNewPasswordViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.UnrecognizedEmailFragmentViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.ZoneBarChartViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.creditCard.BillingAddressViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.creditCard.CreditCardFragmentViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.home.BookFragmentViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.home.ClassesHistoryViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.home.SettingsFragmentViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.home.UpcomingClassesViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.homeV2.HomeFragmentViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.homeV2.PerformanceViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.homeV2.hometabs.OverviewViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.homeV2.hometabs.ShopViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.homeV2.performancetabs.AspireViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.homeV2.performancetabs.DeviceSummaryViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.homeV2.performancetabs.PersonalStatsViewModel_HiltModules;
import com.tortavio.viewmodel.fragments.homeV2.performancetabs.WorkoutsViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import renverio.activity.NoDevicesEntryPoint;
import renverio.activity.SearchingForDevicesEntryPoint;
import renverio.activity.SearchingForDevicesGuidedWorkoutsViewModel2_HiltModules;
import renverio.activity.VideoActivityNoHrmEntryPoint;
import renverio.activity.WorkoutAudioDetailsEntryPoint;
import renverio.activity.WorkoutVodCategoryEntryPoint;
import renverio.activity.WorkoutVodDetailsEntryPoint;
import renverio.activity.WorkoutVodPlayerEntryPoint;
import renverio.fragment.AtHomeTabFragment_GeneratedInjector;
import renverio.fragment.CountdownFragment_GeneratedInjector;
import renverio.otbeatbleupate.BlueToothDriverActivity_BlueToothDriverViewModel_HiltModules;
import renverio.otbeatbleupate.BlueToothDriverActivity_GeneratedInjector;
import renverio.otbeatbleupate.DeviceFirmwareInstructionsFragment_GeneratedInjector;
import renverio.otbeatbleupate.DeviceFirmwareUpdateFragment_GeneratedInjector;
import renverio.otbeatbleupate.OtBeatUpdateActivity_GeneratedInjector;
import renverio.otbeatbleupate.OtBeatUpdateViewModel_HiltModules;
import renverio.viewmodel.AtHomeTabViewModel_HiltModules;
import renverio.viewmodel.DeviceFirmwareInstructionsModel_HiltModules;
import renverio.viewmodel.DeviceUpdateInstructionsModel_HiltModules;
import renverio.viewmodel.NoDevicesViewModel2_HiltModules;
import renverio.viewmodel.VideoActivityViewModelNoHrm_HiltModules;
import renverio.viewmodel.WorkoutCountdownViewModel_HiltModules;
import renverio.viewmodel.WorkoutVodCategoryViewModel_HiltModules;
import renverio.viewmodel.WorkoutVodDetailsViewModel_HiltModules;
import renverio.viewmodel.WorkoutVodPlayerViewModel_HiltModules;

import ralterex.activity.MapWorkoutActivity_GeneratedInjector;
import ralterex.activity.NoDevicesMapActivity2_GeneratedInjector;
import ralterex.activity.SearchingForDevicesMapActivity2_GeneratedInjector;
import ralterex.activity.SearchingForDevicesMapViewModel2_HiltModules;
import ralterex.activity.TemplateActivity_GeneratedInjector;
import ralterex.fragment.OOSWorkoutSummaryMapFragment_GeneratedInjector;
import ralterex.fragment.OOSWorkoutSummaryMapViewModel_HiltModules;
import ralterex.service.WorkoutServiceMap_GeneratedInjector;
import ralterex.viewmodel.MapWorkoutViewModel_HiltModules;
import ralterex.viewmodel.NoDevicesMapViewModel2_HiltModules;
import ralterex.viewmodel.TemplateViewModel_HiltModules;
import com.tortavio.activity.CrossRegionalBillingActivityInjector;
import com.tortavio.activity.DeveloperSettingsActivity_GeneratedInjector;
import com.tortavio.features.challenges.share.marathon.MarathonShareFragmentInjector;
import com.tortavio.features.challenges.share.push30.Push30ShareFragmentInjector;
import com.tortavio.features.challenges.share.ralmefen.RalmeFenFragmentInjector;
import com.tortavio.features.challenges.share.velneRa.VelneRaFragmentGeneratedInjector;
import com.tortavio.features.challenges.share.mayhem.MayhemShareFragmentInjector;
import com.tortavio.features.challenges.share.tweelvedaysoffitness.TwelveDaysShareFragmentInjector;
import com.tortavio.fragment.announcement.WhatsNewAnnouncementFragmentInjector;
import ralterex.fragment.RequestPermissionsFragmentEntryPoint;
import ralterex.viewmodel.RequestPermissionsViewModel_HiltModules$BindsModule;
import ralterex.viewmodel.RequestPermissionsViewModel_HiltModules$KeyModule;
import com.tortavio.activity.PerformanceDetailViewModel_HiltModules$BindsModule;
import com.tortavio.activity.PerformanceDetailViewModel_HiltModules$KeyModule;
import com.tortavio.features.home.performance.workouts.WorkoutsViewModel_HiltModules$BindsModule;
import com.tortavio.features.home.performance.workouts.WorkoutsViewModel_HiltModules$KeyModule;
import com.tortavio.features.challenges.share.push30.Push30ShareViewModel_HiltModules$BindsModule;
import com.tortavio.features.challenges.share.push30.Push30ShareViewModel_HiltModules$KeyModule;
import com.tortavio.features.challenges.share.ralmefen.RalmeFenViewModel_HiltModules$BindsModule;
import com.tortavio.features.challenges.share.ralmefen.RalmeFenViewModel_HiltModules$KeyModule;
import com.tortavio.features.challenges.share.marathon.MarathonShareViewModel_HiltModules$BindsModule;
import com.tortavio.features.challenges.share.marathon.MarathonShareViewModel_HiltModules$KeyModule;
import com.tortavio.features.challenges.share.mayhem.MayhemShareViewModel_HiltModules$BindsModule;
import com.tortavio.features.challenges.share.mayhem.MayhemShareViewModel_HiltModules$KeyModule;
import com.tortavio.features.challenges.share.velneRa.VelneRaViewModel_HiltModules$BindsModule;
import com.tortavio.features.challenges.share.velneRa.VelneRaViewModel_HiltModules$KeyModule;
import com.tortavio.features.challenges.share.tweelvedaysoffitness.TwelveDaysViewModel_HiltModules$BindsModule;
import com.tortavio.features.challenges.share.tweelvedaysoffitness.TwelveDaysViewModel_HiltModules$KeyModule;
import com.tortavio.features.calendar.CalendarViewModel_HiltModules$BindsModule;
import com.tortavio.features.calendar.CalendarViewModel_HiltModules$KeyModule;
import com.tortavio.features.booking.BookingViewModel_HiltModules$BindsModule;
import com.tortavio.features.booking.BookingViewModel_HiltModules$KeyModule;
import com.tortavio.viewmodel.activities.DeveloperSettingsViewModel_HiltModules$BindsModule;
import com.tortavio.viewmodel.activities.DeveloperSettingsViewModel_HiltModules$KeyModule;
import com.tortavio.viewmodel.activities.CrossRegionalBillingViewModel_HiltModules$BindsModule;
import com.tortavio.viewmodel.activities.CrossRegionalBillingViewModel_HiltModules$KeyModule;

/**
 * Groups the whole component tree under one outer name so that the generated implementations can
 * refer to each child component and builder through the nesting. Nothing here runs by itself.
 * Adding, moving or removing an interface or module changes the code Dagger generates, and a
 * dependency that the component needing it cannot satisfy stops the build rather than failing
 * later on a device. When adding a screen or service, put its interface on the component whose
 * ancestors hold everything it injects.
 */
public final class OrangeTheoryApp_HiltComponents {
  /**
   * Private so that the holder can never be instantiated. Every member is a static nested type or
   * interface that Dagger reads at compile time, and none needs an outer instance, so nothing else
   * belongs in this class.
   */
  private OrangeTheoryApp_HiltComponents() {
  }

  /**
   * Leaf component for views created with a fragment context. It declares no modules and no
   * injector interfaces, so everything it can provide is inherited along the parent chain:
   * FragmentC, ActivityC, ActivityRetainedC and SingletonC. It becomes FragmentC's child only
   * because FragmentC lists ViewWithFragmentCBuilderModule. Removing that module would detach it
   * and leave FragmentC's ViewWithFragmentComponentBuilderEntryPoint with no builder to return,
   * which fails compilation.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The setter and build() are inherited from ViewWithFragmentComponentBuilder, and Dagger
     * writes their bodies. The View passed through the inherited setter becomes a binding inside
     * this one component instance only. Dagger's generated build() throws IllegalStateException if
     * that required instance was never supplied, so callers must seed the View before building.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One instance is built for each fragment being injected, as a child of the hosting activity's
   * ActivityC. Fragment code can therefore receive its own fragment plus every activity, retained
   * and singleton binding above it. Each implemented interface adds its methods to this component,
   * and Dagger must satisfy all of them from bindings visible here. One unsatisfiable dependency
   * in any listed fragment stops compilation of the whole component.
   * DefaultViewModelFactories.FragmentEntryPoint lets the fragment's default ViewModel factory be
   * looked up from this instance.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements AdditionalInfoBirthdayFragment_GeneratedInjector,
      AdditionalInfoGenderFragment_GeneratedInjector,
      AdditionalInfoNameFragment_GeneratedInjector,
      AdditionalInfoPhoneFragment_GeneratedInjector,
      AdditionalInfoPrimerFragment_GeneratedInjector,
      CalendarSelectDialogFragment_GeneratedInjector,
      DeveloperSettingsPasswordDialogEntryPoint,
      ChallengeTrackerFragment_GeneratedInjector,
      TransformationChallengeTrackerFragment_GeneratedInjector,
      FilterClassesFragment_GeneratedInjector,
      CreateAccountFragment_GeneratedInjector, EnterCodeCAFragment_GeneratedInjector,
      EnterCodeFPFragment_GeneratedInjector, FAQFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector, FoundDevicesFragment_GeneratedInjector,
      SetNewPasswordFragment_GeneratedInjector, UnrecognizedEmailFragment_GeneratedInjector,
      AgreementConfirmInfoFragment_GeneratedInjector,
      AgreementConfirmedFragment_GeneratedInjector,
      AgreementPdfViewerFragment_GeneratedInjector,
      AgreementSignCollectorFragment_GeneratedInjector,
      AgreementSignedDocsFragment_GeneratedInjector,
      AgreementSignedPDFReaderFragment_GeneratedInjector,
      AgreementWebViewFragment_GeneratedInjector, AnnouncementFragment_GeneratedInjector,
      BillingAddressFragment_GeneratedInjector, CreditCardFragment_GeneratedInjector,
      BookFragment_GeneratedInjector, SettingsFragment_GeneratedInjector,
      ClassesFragment_GeneratedInjector, ClassesHistoryFragment_GeneratedInjector,
      UpcomingClassesFragment_GeneratedInjector, AspireFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector, PerformanceFragment_GeneratedInjector,
      OverviewFragment_GeneratedInjector, ShopFragment_GeneratedInjector,
      DeviceSummaryFragment_GeneratedInjector, PersonalStatsFragment_GeneratedInjector,
      WorkoutsFragment_GeneratedInjector, PerformanceDetailFragment_GeneratedInjector,
      SecBySecFragment_GeneratedInjector, WorkoutPerformanceFragment_GeneratedInjector,
      RatingFragment_GeneratedInjector, BodyCompListFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      AtHomeTabFragment_GeneratedInjector, CountdownFragment_GeneratedInjector,
      DeviceFirmwareInstructionsFragment_GeneratedInjector,
      DeviceFirmwareUpdateFragment_GeneratedInjector,
      OOSWorkoutSummaryMapFragment_GeneratedInjector, RequestPermissionsFragmentEntryPoint,
      WhatsNewAnnouncementFragmentInjector, MarathonShareFragmentInjector,
      Push30ShareFragmentInjector, RalmeFenFragmentInjector, VelneRaFragmentGeneratedInjector,
      MayhemShareFragmentInjector, TwelveDaysShareFragmentInjector {
    // Seeded with the Fragment through the method inherited from FragmentComponentBuilder. A
    // subcomponent builder binding has no scope, so each request for it yields a fresh builder.
    // Two fragments in one activity therefore get two separate FragmentC instances that share only
    // their common ancestors, and nothing seeded into one is visible from the other.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views created with an activity context rather than a fragment one. It
   * has no modules and no injector interfaces of its own, so it adds nothing to the graph beyond
   * the seeded View. Its bindings are those of ActivityC and that component's ancestors. It is
   * attached only through ViewCBuilderModule in ActivityC, so it can never see fragment-level
   * bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Takes the View through the setter inherited from ViewComponentBuilder; build() refuses to
     * run until that instance is set. Each built ViewC holds only that one View on top of what
     * ActivityC offers, so two views never share a ViewC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Built once for each ViewModel that Hilt's factory creates. ViewModelCBuilderModule installs it
   * under ActivityRetainedC, which makes it a sibling of ActivityC rather than a child. A
   * ViewModel can inject retained and singleton bindings, but never anything from ActivityC,
   * FragmentC or the views. Each BindsModule adds one ViewModel binding to the map that
   * ViewModelFactoriesEntryPoint exposes to HiltViewModelFactory. Entries written with a dollar
   * sign are separately imported classes. The two PerformanceDetailViewModel entries are modules
   * from different packages, as are the two WorkoutsViewModel entries.
   */
  @Subcomponent(
      modules = {
          AddDeviceViewModel_HiltModules.BindsModule.class,
          AdditionalInfoBaseViewModel_HiltModules.BindsModule.class,
          AdditionalInformationViewModel_HiltModules.BindsModule.class,
          AgreementViewModel_HiltModules.BindsModule.class,
          AllPerformanceViewModel_HiltModules.BindsModule.class,
          AnnouncementViewModel_HiltModules.BindsModule.class,
          AspireAlarmViewModel_HiltModules.BindsModule.class,
          AspireCodeEntryViewModel_HiltModules.BindsModule.class,
          AspireDateFormatViewModel_HiltModules.BindsModule.class,
          AspireTimeFormatViewModel_HiltModules.BindsModule.class,
          AspireViewModel_HiltModules.BindsModule.class,
          AtHomeTabViewModel_HiltModules.BindsModule.class,
          BaseViewModelV2_HiltModules.BindsModule.class,
          BillingAddressViewModel_HiltModules.BindsModule.class,
          BillingInformationViewModel_HiltModules.BindsModule.class,
          BlueToothDriverActivity_BlueToothDriverViewModel_HiltModules.BindsModule.class,
          BodyCardDetailViewModel_HiltModules.BindsModule.class,
          BodyCompHomeViewModel_HiltModules.BindsModule.class,
          BodyCompListViewModel_HiltModules.BindsModule.class,
          BookFragmentViewModel_HiltModules.BindsModule.class,
          BuyClassesViewModel_HiltModules.BindsModule.class,
          BuyConfirmationViewModel_HiltModules.BindsModule.class,
          CalendarPrimerViewModel_HiltModules.BindsModule.class,
          CelebrateBookedViewModel_HiltModules.BindsModule.class,
          CelebrateChangeEmailViewModel_HiltModules.BindsModule.class,
          ChallengeTrackerDetailViewModel_HiltModules.BindsModule.class,
          ChallengeTrackerViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ClassesHistoryViewModel_HiltModules.BindsModule.class,
          CreateAccountFragmentViewModel_HiltModules.BindsModule.class,
          CreateAccountViewModel_HiltModules.BindsModule.class,
          CreditCardFragmentViewModel_HiltModules.BindsModule.class,
          CreditCardViewModel_HiltModules.BindsModule.class,
          CustomChallengeCalendarViewModel_HiltModules.BindsModule.class,
          DeviceConnectedViewModel_HiltModules.BindsModule.class,
          DeviceDetailViewModel_HiltModules.BindsModule.class,
          DeviceFirmwareInstructionsModel_HiltModules.BindsModule.class,
          DeviceSummaryViewModel_HiltModules.BindsModule.class,
          DeviceUpdateInstructionsModel_HiltModules.BindsModule.class,
          EditCalendarViewModel_HiltModules.BindsModule.class,
          EditEmailViewModel_HiltModules.BindsModule.class,
          EditHomeAddressViewModel_HiltModules.BindsModule.class,
          EditNameViewModel_HiltModules.BindsModule.class,
          EditPhoneViewModel_HiltModules.BindsModule.class,
          EnterCodeCAViewModel_HiltModules.BindsModule.class,
          EnterCodeFPViewModel_HiltModules.BindsModule.class,
          FAQViewModel_HiltModules.BindsModule.class,
          ForceUpgradeViewModel_HiltModules.BindsModule.class,
          ForgotPasswordFragmentViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          FoundDevicesViewModel_HiltModules.BindsModule.class,
          GatekeeperViewModel_HiltModules.BindsModule.class,
          GraphShareSheetViewModel_HiltModules.BindsModule.class,
          HeartRateZonesViewModel_HiltModules.BindsModule.class,
          RequestPermissionsViewModel_HiltModules$BindsModule.class,
          PerformanceDetailViewModel_HiltModules$BindsModule.class,
          WorkoutsViewModel_HiltModules$BindsModule.class,
          Push30ShareViewModel_HiltModules$BindsModule.class,
          RalmeFenViewModel_HiltModules$BindsModule.class,
          MarathonShareViewModel_HiltModules$BindsModule.class,
          MayhemShareViewModel_HiltModules$BindsModule.class,
          VelneRaViewModel_HiltModules$BindsModule.class,
          TwelveDaysViewModel_HiltModules$BindsModule.class,
          CalendarViewModel_HiltModules$BindsModule.class,
          BookingViewModel_HiltModules$BindsModule.class,
          DeveloperSettingsViewModel_HiltModules$BindsModule.class,
          CrossRegionalBillingViewModel_HiltModules$BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeFragmentViewModel_HiltModules.BindsModule.class,
          HomeStudioExplainedViewModel_HiltModules.BindsModule.class,
          HomeV2ViewModel_HiltModules.BindsModule.class,
          LocationPrimerViewModel_HiltModules.BindsModule.class,
          MapWorkoutViewModel_HiltModules.BindsModule.class,
          NewAccountFaqViewModel_HiltModules.BindsModule.class,
          NoDevicesMapViewModel2_HiltModules.BindsModule.class,
          NoDevicesViewModel2_HiltModules.BindsModule.class,
          NoDevicesViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          OOSWorkoutSummaryMapViewModel_HiltModules.BindsModule.class,
          OtBeatUpdateViewModel_HiltModules.BindsModule.class,
          OutOfStudioViewModel_HiltModules.BindsModule.class,
          OutOfStudioWorkoutSummaryViewModel_HiltModules.BindsModule.class,
          OverviewViewModel_HiltModules.BindsModule.class,
          PaymentHistoryViewModel_HiltModules.BindsModule.class,
          PerformanceDetailSheetViewModel_HiltModules.BindsModule.class,
          PerformanceDetailViewModel_HiltModules.BindsModule.class,
          PerformanceViewModel_HiltModules.BindsModule.class,
          PermissionsViewModel_HiltModules.BindsModule.class,
          PersonalInformationViewModel_HiltModules.BindsModule.class,
          PersonalStatsViewModel_HiltModules.BindsModule.class,
          RatingConfirmationViewModel_HiltModules.BindsModule.class,
          RatingFragmentViewModel_HiltModules.BindsModule.class,
          ReferralCelebrationViewModel_HiltModules.BindsModule.class,
          ReferralViewModel_HiltModules.BindsModule.class,
          SearchStudiosViewModel_HiltModules.BindsModule.class,
          SearchingForDevicesGuidedWorkoutsViewModel2_HiltModules.BindsModule.class,
          SearchingForDevicesMapViewModel2_HiltModules.BindsModule.class,
          SearchingForDevicesViewModel_HiltModules.BindsModule.class,
          SearchingListDevicesViewModel_HiltModules.BindsModule.class,
          SecBySecViewModel_HiltModules.BindsModule.class,
          SegmentalLeanAnalysisBodyViewModel_HiltModules.BindsModule.class,
          SelectWorkoutViewModel_HiltModules.BindsModule.class,
          SetHomeStudioViewModel_HiltModules.BindsModule.class,
          SetNewPasswordViewModel_HiltModules.BindsModule.class,
          SettingsFragmentViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          ShareViewDataViewModel_HiltModules.BindsModule.class,
          ShopViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SplatPointsFAQViewModel_HiltModules.BindsModule.class,
          StudioDetailViewModel_HiltModules.BindsModule.class,
          TemplateViewModel_HiltModules.BindsModule.class,
          TermsViewModel_HiltModules.BindsModule.class,
          TransformationChallengeTrackerViewModel_HiltModules.BindsModule.class,
          TreadmillPerformanceViewModel_HiltModules.BindsModule.class,
          UnrecognizedEmailFragmentViewModel_HiltModules.BindsModule.class,
          UpcomingClassesViewModel_HiltModules.BindsModule.class,
          VideoActivityViewModelNoHrm_HiltModules.BindsModule.class,
          VideoActivityViewModel_HiltModules.BindsModule.class,
          WaitlistClassViewModel_HiltModules.BindsModule.class,
          WatchFaceViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class,
          WorkoutCountdownViewModel_HiltModules.BindsModule.class,
          WorkoutVodCategoryViewModel_HiltModules.BindsModule.class,
          WorkoutVodDetailsViewModel_HiltModules.BindsModule.class,
          WorkoutVodPlayerViewModel_HiltModules.BindsModule.class,
          WorkoutsViewModel_HiltModules.BindsModule.class,
          ZoneBarChartViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Filled, through the methods inherited from ViewModelComponentBuilder, with the per-ViewModel
    // instances Hilt's factory passes in, such as the SavedStateHandle of the ViewModel being
    // created. Every creation builds a new component, so anything seeded into one ViewModel's
    // component is invisible to the others, even two ViewModels of the same activity.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, built once per Activity instance, so it is rebuilt after a
   * configuration change while its retained parent survives. FragmentCBuilderModule and
   * ViewCBuilderModule make FragmentC and ViewC its children, and the
   * FragmentComponentBuilderEntryPoint and ViewComponentBuilderEntryPoint give Hilt's managers
   * those builders from a live activity. ActivityEntryPoint and ActivityCreatorEntryPoint feed the
   * activity's default ViewModel factory. Activities from the renverio and
   * ralterex packages share this one component, so an ActivityComponent binding
   * reaches all of them.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements AddDeviceActivity_GeneratedInjector,
      AgreementSingleActivity_GeneratedInjector, AnnouncementActivity_GeneratedInjector,
      AspireAlarmActivity_GeneratedInjector, AspireCodeEntryActivity_GeneratedInjector,
      AspireDateFormatActivity_GeneratedInjector, AspireTimeFormatActivity_GeneratedInjector,
      BillingInformationActivity_GeneratedInjector, BuyClassesActivity_GeneratedInjector,
      BuyConfirmationActivity_GeneratedInjector, CalendarPrimerActivity_GeneratedInjector,
      CelebrateBookedActivity_GeneratedInjector, CelebrateEmailChangedActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector, CreateAccountActivity_GeneratedInjector,
      CreditCardActivity_GeneratedInjector, DeviceConnectedActivity_GeneratedInjector,
      DeviceDetailActivity_GeneratedInjector, EditCalendarActivity_GeneratedInjector,
      EditEmailActivity_GeneratedInjector, EditHomeAddressActivity_GeneratedInjector,
      EditPhoneActivity_GeneratedInjector, ForceUpgradeActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector, GatekeeperActivity_GeneratedInjector,
      GiveUsASecondChanceActivity_GeneratedInjector, HeartRateZonesActivity_GeneratedInjector,
      HomeStudioExplainedActivity_GeneratedInjector, HomeV2Activity_GeneratedInjector,
      LocationPrimerActivity_GeneratedInjector, MaintenanceActivity_GeneratedInjector,
      NewAccountFaqActivity_GeneratedInjector, NoDevicesActivity_GeneratedInjector,
      NotificationsActivity_GeneratedInjector, OptInReconnectActivity_GeneratedInjector,
      OutOfStudioWorkoutActivity_GeneratedInjector, OutOfStudioWorkoutSummaryActivity_GeneratedInjector,
      PaymentHistoryActivity_GeneratedInjector, PerformanceDetailActivity_GeneratedInjector,
      PermissionsActivity_GeneratedInjector, PersonalInformationActivity_GeneratedInjector,
      RatingConfirmationActivity_GeneratedInjector, ReferralActivity_GeneratedInjector,
      ReferralCelebrationActivity_GeneratedInjector, SearchStudiosActivity_GeneratedInjector,
      SearchingForDevicesActivity_GeneratedInjector, SearchingListDevicesActivity_GeneratedInjector,
      SelectWorkoutActivity_GeneratedInjector, SetHomeStudioActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector, SignInActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, SplatPointsFAQActivity_GeneratedInjector,
      StudioDetailActivity_GeneratedInjector, TermsActivity_GeneratedInjector,
      WaitlistClassActivity_GeneratedInjector, WatchFaceActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector, AdditionalInformationActivity_GeneratedInjector,
      DeepLinkingActivity_GeneratedInjector, ChallengeTrackerDetailActivity_GeneratedInjector,
      ShareViewContainerActivity_GeneratedInjector,
      CustomChallengeCalendarActivity_GeneratedInjector, GraphShareActivity_GeneratedInjector,
      BodyCardDetailActivity_GeneratedInjector, BodyCompHomeActivity_GeneratedInjector,
      SegmentalLeanAnalysisBodyActivity_GeneratedInjector, EditNameActivity_GeneratedInjector,
      VideoActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      NoDevicesEntryPoint,
      SearchingForDevicesEntryPoint,
      VideoActivityNoHrmEntryPoint, WorkoutAudioDetailsEntryPoint,
      WorkoutVodCategoryEntryPoint, WorkoutVodDetailsEntryPoint,
      WorkoutVodPlayerEntryPoint, BlueToothDriverActivity_GeneratedInjector,
      OtBeatUpdateActivity_GeneratedInjector, MapWorkoutActivity_GeneratedInjector,
      NoDevicesMapActivity2_GeneratedInjector,
      SearchingForDevicesMapActivity2_GeneratedInjector,
      TemplateActivity_GeneratedInjector, CrossRegionalBillingActivityInjector,
      DeveloperSettingsActivity_GeneratedInjector {
    // Seeded with the Activity through ActivityComponentBuilder's inherited method.
    // ActivityRetainedC exposes this builder through ActivityComponentBuilderEntryPoint, so Hilt's
    // activity manager must first obtain the retained parent and only then build this child. An
    // activity therefore never gets an ActivityC without a retained component above it, and each
    // new Activity instance gets its own ActivityC under the same retained parent.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AddDeviceViewModel_HiltModules.KeyModule.class,
          AdditionalInfoBaseViewModel_HiltModules.KeyModule.class,
          AdditionalInformationViewModel_HiltModules.KeyModule.class,
          AgreementViewModel_HiltModules.KeyModule.class,
          AllPerformanceViewModel_HiltModules.KeyModule.class,
          AnnouncementViewModel_HiltModules.KeyModule.class,
          AspireAlarmViewModel_HiltModules.KeyModule.class,
          AspireCodeEntryViewModel_HiltModules.KeyModule.class,
          AspireDateFormatViewModel_HiltModules.KeyModule.class,
          AspireTimeFormatViewModel_HiltModules.KeyModule.class,
          AspireViewModel_HiltModules.KeyModule.class,
          AtHomeTabViewModel_HiltModules.KeyModule.class,
          BaseViewModelV2_HiltModules.KeyModule.class,
          BillingAddressViewModel_HiltModules.KeyModule.class,
          BillingInformationViewModel_HiltModules.KeyModule.class,
          BlueToothDriverActivity_BlueToothDriverViewModel_HiltModules.KeyModule.class,
          BodyCardDetailViewModel_HiltModules.KeyModule.class,
          BodyCompHomeViewModel_HiltModules.KeyModule.class,
          BodyCompListViewModel_HiltModules.KeyModule.class,
          BookFragmentViewModel_HiltModules.KeyModule.class,
          BuyClassesViewModel_HiltModules.KeyModule.class,
          BuyConfirmationViewModel_HiltModules.KeyModule.class,
          CalendarPrimerViewModel_HiltModules.KeyModule.class,
          CelebrateBookedViewModel_HiltModules.KeyModule.class,
          CelebrateChangeEmailViewModel_HiltModules.KeyModule.class,
          ChallengeTrackerDetailViewModel_HiltModules.KeyModule.class,
          ChallengeTrackerViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ClassesHistoryViewModel_HiltModules.KeyModule.class,
          CreateAccountFragmentViewModel_HiltModules.KeyModule.class,
          CreateAccountViewModel_HiltModules.KeyModule.class,
          CreditCardFragmentViewModel_HiltModules.KeyModule.class,
          CreditCardViewModel_HiltModules.KeyModule.class,
          CustomChallengeCalendarViewModel_HiltModules.KeyModule.class,
          DeviceConnectedViewModel_HiltModules.KeyModule.class,
          DeviceDetailViewModel_HiltModules.KeyModule.class,
          DeviceFirmwareInstructionsModel_HiltModules.KeyModule.class,
          DeviceSummaryViewModel_HiltModules.KeyModule.class,
          DeviceUpdateInstructionsModel_HiltModules.KeyModule.class,
          EditCalendarViewModel_HiltModules.KeyModule.class,
          EditEmailViewModel_HiltModules.KeyModule.class,
          EditHomeAddressViewModel_HiltModules.KeyModule.class,
          EditNameViewModel_HiltModules.KeyModule.class,
          EditPhoneViewModel_HiltModules.KeyModule.class,
          EnterCodeCAViewModel_HiltModules.KeyModule.class,
          EnterCodeFPViewModel_HiltModules.KeyModule.class,
          FAQViewModel_HiltModules.KeyModule.class,
          ForceUpgradeViewModel_HiltModules.KeyModule.class,
          ForgotPasswordFragmentViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          FoundDevicesViewModel_HiltModules.KeyModule.class,
          GatekeeperViewModel_HiltModules.KeyModule.class,
          GraphShareSheetViewModel_HiltModules.KeyModule.class,
          HeartRateZonesViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeFragmentViewModel_HiltModules.KeyModule.class,
          HomeStudioExplainedViewModel_HiltModules.KeyModule.class,
          HomeV2ViewModel_HiltModules.KeyModule.class,
          LocationPrimerViewModel_HiltModules.KeyModule.class,
          MapWorkoutViewModel_HiltModules.KeyModule.class,
          NewAccountFaqViewModel_HiltModules.KeyModule.class,
          NoDevicesMapViewModel2_HiltModules.KeyModule.class,
          NoDevicesViewModel2_HiltModules.KeyModule.class,
          NoDevicesViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          OOSWorkoutSummaryMapViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          OtBeatUpdateViewModel_HiltModules.KeyModule.class,
          OutOfStudioViewModel_HiltModules.KeyModule.class,
          OutOfStudioWorkoutSummaryViewModel_HiltModules.KeyModule.class,
          OverviewViewModel_HiltModules.KeyModule.class,
          PaymentHistoryViewModel_HiltModules.KeyModule.class,
          PerformanceDetailSheetViewModel_HiltModules.KeyModule.class,
          PerformanceDetailViewModel_HiltModules.KeyModule.class,
          PerformanceViewModel_HiltModules.KeyModule.class,
          PermissionsViewModel_HiltModules.KeyModule.class,
          PersonalInformationViewModel_HiltModules.KeyModule.class,
          PersonalStatsViewModel_HiltModules.KeyModule.class,
          RatingConfirmationViewModel_HiltModules.KeyModule.class,
          RatingFragmentViewModel_HiltModules.KeyModule.class,
          ReferralCelebrationViewModel_HiltModules.KeyModule.class,
          ReferralViewModel_HiltModules.KeyModule.class,
          SearchStudiosViewModel_HiltModules.KeyModule.class,
          SearchingForDevicesGuidedWorkoutsViewModel2_HiltModules.KeyModule.class,
          SearchingForDevicesMapViewModel2_HiltModules.KeyModule.class,
          SearchingForDevicesViewModel_HiltModules.KeyModule.class,
          SearchingListDevicesViewModel_HiltModules.KeyModule.class,
          SecBySecViewModel_HiltModules.KeyModule.class,
          SegmentalLeanAnalysisBodyViewModel_HiltModules.KeyModule.class,
          SelectWorkoutViewModel_HiltModules.KeyModule.class,
          SetHomeStudioViewModel_HiltModules.KeyModule.class,
          SetNewPasswordViewModel_HiltModules.KeyModule.class,
          SettingsFragmentViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          ShareViewDataViewModel_HiltModules.KeyModule.class,
          ShopViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SplatPointsFAQViewModel_HiltModules.KeyModule.class,
          StudioDetailViewModel_HiltModules.KeyModule.class,
          TemplateViewModel_HiltModules.KeyModule.class,
          TermsViewModel_HiltModules.KeyModule.class,
          TransformationChallengeTrackerViewModel_HiltModules.KeyModule.class,
          TreadmillPerformanceViewModel_HiltModules.KeyModule.class,
          UnrecognizedEmailFragmentViewModel_HiltModules.KeyModule.class,
          UpcomingClassesViewModel_HiltModules.KeyModule.class,
          VideoActivityViewModelNoHrm_HiltModules.KeyModule.class,
          VideoActivityViewModel_HiltModules.KeyModule.class,
          WaitlistClassViewModel_HiltModules.KeyModule.class,
          WatchFaceViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class,
          WorkoutCountdownViewModel_HiltModules.KeyModule.class,
          WorkoutVodCategoryViewModel_HiltModules.KeyModule.class,
          WorkoutVodDetailsViewModel_HiltModules.KeyModule.class,
          WorkoutVodPlayerViewModel_HiltModules.KeyModule.class,
          WorkoutsViewModel_HiltModules.KeyModule.class,
          ZoneBarChartViewModel_HiltModules.KeyModule.class,
          RequestPermissionsViewModel_HiltModules$KeyModule.class,
          PerformanceDetailViewModel_HiltModules$KeyModule.class,
          WorkoutsViewModel_HiltModules$KeyModule.class,
          Push30ShareViewModel_HiltModules$KeyModule.class,
          RalmeFenViewModel_HiltModules$KeyModule.class,
          MarathonShareViewModel_HiltModules$KeyModule.class,
          MayhemShareViewModel_HiltModules$KeyModule.class,
          VelneRaViewModel_HiltModules$KeyModule.class,
          TwelveDaysViewModel_HiltModules$KeyModule.class,
          CalendarViewModel_HiltModules$KeyModule.class,
          BookingViewModel_HiltModules$KeyModule.class,
          DeveloperSettingsViewModel_HiltModules$KeyModule.class,
          CrossRegionalBillingViewModel_HiltModules$KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Reached from the root: SingletonC installs ActivityRetainedCBuilderModule and implements the
    // retained-builder entry point, which is how Hilt's manager obtains this builder.
    // HiltWrapper_ActivityRetainedComponentManager_LifecycleModule, installed above, binds the
    // lifecycle object for this retained scope. The retained-lifecycle entry point lets that
    // object be fetched from a built instance, so code here can be told when the retained scope is
    // cleared.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One component per Android service, with SingletonC as its only ancestor, because
   * ServiceCBuilderModule is installed in SingletonC and not under any activity component. A
   * service can receive singleton bindings and itself, but nothing from the retained, activity,
   * fragment or ViewModel components. Moving a dependency of either service into an activity-level
   * module would break compilation here. Both injector interfaces are served from the same
   * bindings, and the component declares no modules of its own.
   */
  @Subcomponent
  public abstract static class ServiceC implements WorkoutService_GeneratedInjector,
      ServiceComponent, GeneratedComponent, WorkoutServiceMap_GeneratedInjector {
    /**
     * Seeded with the Service through ServiceComponentBuilder's inherited method. SingletonC hands
     * out this builder through ServiceComponentBuilderEntryPoint, and the binding is unscoped, so
     * each service gets a fresh component from the application-wide root rather than sharing one.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          PersistenceModule.class,
          RepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements ApplicationEntryPoint,
      ShareIntentReceiver_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed by FragmentC, which is what makes ViewWithFragmentC a child of FragmentC. The
   * subcomponents attribute also makes ViewWithFragmentC.Builder injectable there, without any
   * provider method being written.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so FragmentC hangs under the activity component. Each fragment's
   * component can see whatever ActivityC binds, and those bindings belong to the current Activity
   * instance, not to an earlier one from before a configuration change.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets Hilt's fragment manager ask for the generic FragmentComponentBuilder through
     * ActivityC's entry point while Dagger supplies FragmentC.Builder. Without this alias that
     * entry point would have no binding to return, and the component would not compile.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, next to FragmentCBuilderModule, which makes ViewC and FragmentC
   * siblings. A view injected through ViewC can see activity-level bindings but none that belong
   * only to a fragment.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Resolves the ViewComponentBuilder that ActivityC's ViewComponentBuilderEntryPoint returns to
     * ViewC.Builder. Because the binding is unscoped, every view gets a separate builder and so a
     * separate component.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC. This one placement keeps ViewModels out of
   * reach of activity, fragment and view bindings, and it keeps them from depending on any single
   * ActivityC instance.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * The ViewModelComponentBuilder that ActivityC's creator entry point hands to the ViewModel
     * factory resolves here. That works because ActivityC is a child of ActivityRetainedC and
     * inherits this binding from its parent.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making ActivityC its child. A new activity created after a
   * configuration change builds its ActivityC under the same surviving retained component, so it
   * can reuse that component's retained-scoped objects.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Gives ActivityRetainedC's ActivityComponentBuilderEntryPoint a concrete ActivityC.Builder
     * for the generic ActivityComponentBuilder it declares. Every call yields a fresh builder and
     * therefore a fresh ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, so each retained component is a child of the one application root and
   * can use every singleton binding. Several retained components can coexist under that root, one
   * for each activity that has not been finally finished.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Backs the retained-builder entry point that SingletonC implements. Requesting
     * ActivityRetainedComponentBuilder yields a new ActivityRetainedC.Builder, and it is Hilt's
     * manager that decides when to build one and how long to keep it.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, which attaches ServiceC directly to the root and keeps services
   * independent of any activity being alive.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Backs ServiceComponentBuilderEntryPoint on SingletonC by aliasing the generic
     * ServiceComponentBuilder to ServiceC.Builder. Each service's request produces a new builder,
     * so no two services share a component.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
