/*
 * Builds StudioDetailViewModel instances from providers for analytics tracking, studio data,
 * country names, user data and New Relic attributes. The constructor and the static create method
 * only store the five providers. get() resolves each one and passes the results to newInstance,
 * which is the only code that calls the view model constructor.
 */
package com.tortavio.viewmodel.activities;

import analytics2.AnalyticsTracker;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.CountryNameRepository;
import com.tortavio.data.StudioRepository;
import com.tortavio.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioDetailViewModel_Factory implements Factory<StudioDetailViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<StudioRepository> studioRepositoryProvider;

  private final Provider<CountryNameRepository> countryNameRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * No provider is called or null-checked here, so errors in building a dependency appear only
   * when get() runs.
   */
  public StudioDetailViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<StudioRepository> studioRepositoryProvider,
      Provider<CountryNameRepository> countryNameRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.studioRepositoryProvider = studioRepositoryProvider;
    this.countryNameRepositoryProvider = countryNameRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Resolves the providers in this order: analytics tracker, studio repository, country name
   * repository, user repository, New Relic manager, because Java evaluates arguments left to
   * right. A throwing provider stops the rest, and each successful call returns a new view model.
   */
  @Override
  public StudioDetailViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), studioRepositoryProvider.get(), countryNameRepositoryProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static StudioDetailViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<StudioRepository> studioRepositoryProvider,
      Provider<CountryNameRepository> countryNameRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new StudioDetailViewModel_Factory(analyticsTrackerProvider, studioRepositoryProvider, countryNameRepositoryProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Lets callers with ready objects build the view model directly. The argument order matches the
   * constructor it forwards to.
   */
  public static StudioDetailViewModel newInstance(AnalyticsTracker analyticsTracker,
      StudioRepository studioRepository, CountryNameRepository countryNameRepository,
      UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager) {
    return new StudioDetailViewModel(analyticsTracker, studioRepository, countryNameRepository, userRepository, newRelicAttributeManager);
  }
}
