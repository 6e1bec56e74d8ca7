/*
 * Builds BookingViewModel instances for Dagger from fourteen providers, one per constructor
 * argument. The constructor or create() stores the providers. Each get() calls every provider
 * once, in field order, and hands the fourteen results to newInstance, which calls the
 * BookingViewModel constructor directly. The factory keeps no view model and no cache, so each
 * get() yields a new view model; whether its repositories and managers are shared with other
 * objects depends on how each provider's binding is scoped. The constructor, create, get and
 * newInstance all list the dependencies in one order, and they must stay in step.
 */
package com.tortavio.features.booking;

import analytics2.AnalyticsTracker;

import androidx.lifecycle.SavedStateHandle;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.calendar.CalendarRepository;
import com.tortavio.data.ActivityWorkoutsRepository;
import com.tortavio.data.BookingRepository;
import com.tortavio.data.CountryNameRepository;
import com.tortavio.data.LocaleRepository;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.StudioRepository;
import com.tortavio.data.contentful.ContentfulAppConfigRepository;
import com.tortavio.data.local.appratingrepo.AppRatingEventRepository;
import com.tortavio.util.classes.EnvironmentConfig;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ScopeMetadata and QualifierMetadata carry no value here, which records that this binding has no
 * scope and no qualifier, so nothing at this level caches the view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookingViewModel_Factory implements Factory<BookingViewModel> {
  // Each field holds a provider rather than an instance, so no dependency is fetched until get()
  // runs, and each get() may receive fresh or shared objects depending on the provider.
  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<StudioRepository> studioRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  private final Provider<AppRatingEventRepository> appRatingEventRepositoryProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  private final Provider<CountryNameRepository> countryNameRepositoryProvider;

  // Supplies the EnvironmentConfig that newInstance receives as its tenth argument, under the
  // parameter name backendResolver.
  private final Provider<EnvironmentConfig> backendResolverProvider;

  private final Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  private final Provider<ActivityWorkoutsRepository> activityWorkoutsRepositoryProvider;

  // Supplies the SavedStateHandle, which is passed last. Hilt binds this handle in
  // ViewModelComponent, where the binds module installs BookingViewModel, and it is fetched anew
  // on each get().
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Stores the providers without calling them, so building the factory neither creates a
  // dependency nor fails on one. A null provider only fails later, when get() calls it.
  public BookingViewModel_Factory(Provider<BookingRepository> bookingRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<StudioRepository> studioRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<AppRatingEventRepository> appRatingEventRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<CountryNameRepository> countryNameRepositoryProvider,
      Provider<EnvironmentConfig> backendResolverProvider,
      Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<ActivityWorkoutsRepository> activityWorkoutsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.studioRepositoryProvider = studioRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.appRatingEventRepositoryProvider = appRatingEventRepositoryProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.countryNameRepositoryProvider = countryNameRepositoryProvider;
    this.backendResolverProvider = backendResolverProvider;
    this.contentfulAppConfigRepositoryProvider = contentfulAppConfigRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.activityWorkoutsRepositoryProvider = activityWorkoutsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Java evaluates the arguments left to right. For example, if calendarRepositoryProvider, the
  // eighth, throws, the first seven providers have already been called, the last six never are,
  // and no view model is built.
  @Override
  public BookingViewModel get() {
    return newInstance(bookingRepositoryProvider.get(), memberRepositoryProvider.get(), studioRepositoryProvider.get(), analyticsTrackerProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get(), appRatingEventRepositoryProvider.get(), calendarRepositoryProvider.get(), countryNameRepositoryProvider.get(), backendResolverProvider.get(), contentfulAppConfigRepositoryProvider.get(), localeRepositoryProvider.get(), activityWorkoutsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  // Static counterpart of the constructor, with the same parameters in the same order. It adds no
  // checks and returns a new factory on every call, unlike the key factories' shared instance.
  public static BookingViewModel_Factory create(
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<StudioRepository> studioRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<AppRatingEventRepository> appRatingEventRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<CountryNameRepository> countryNameRepositoryProvider,
      Provider<EnvironmentConfig> backendResolverProvider,
      Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<ActivityWorkoutsRepository> activityWorkoutsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BookingViewModel_Factory(bookingRepositoryProvider, memberRepositoryProvider, studioRepositoryProvider, analyticsTrackerProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider, appRatingEventRepositoryProvider, calendarRepositoryProvider, countryNameRepositoryProvider, backendResolverProvider, contentfulAppConfigRepositoryProvider, localeRepositoryProvider, activityWorkoutsRepositoryProvider, savedStateHandleProvider);
  }

  // Builds a view model from ready instances with no provider involved, so a caller that already
  // holds the dependencies, such as get(), passes them straight through in the order received.
  public static BookingViewModel newInstance(BookingRepository bookingRepository,
      MemberRepository memberRepository, StudioRepository studioRepository,
      AnalyticsTracker analyticsTracker, UserPreferenceManager userPreferenceManager,
      NewRelicAttributeManager newRelicAttributeManager,
      AppRatingEventRepository appRatingEventRepository, CalendarRepository calendarRepository,
      CountryNameRepository countryNameRepository, EnvironmentConfig backendResolver,
      ContentfulAppConfigRepository contentfulAppConfigRepository,
      LocaleRepository localeRepository, ActivityWorkoutsRepository activityWorkoutsRepository,
      SavedStateHandle savedStateHandle) {
    // Passes the arguments by position and adds nothing of its own, so a null or unexpected
    // dependency reaches the BookingViewModel constructor unchanged.
    return new BookingViewModel(bookingRepository, memberRepository, studioRepository, analyticsTracker, userPreferenceManager, newRelicAttributeManager, appRatingEventRepository, calendarRepository, countryNameRepository, backendResolver, contentfulAppConfigRepository, localeRepository, activityWorkoutsRepository, savedStateHandle);
  }
}
