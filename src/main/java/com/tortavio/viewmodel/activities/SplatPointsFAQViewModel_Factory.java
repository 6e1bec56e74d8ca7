/*
 * Builds SplatPointsFAQViewModel instances from five providers covering analytics, user data,
 * content, user preferences and New Relic attributes. get() resolves every provider once and
 * passes the values to newInstance, the only place that invokes the view model constructor. create
 * and the public constructor both just store the providers, so resolving happens only in each
 * get() call.
 */
package com.tortavio.viewmodel.activities;

import analytics2.AnalyticsTracker;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;
import com.tortavio.data.contentful.ContentfulRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplatPointsFAQViewModel_Factory implements Factory<SplatPointsFAQViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Stores the five providers without calling them. Nothing is checked for null, so a missing
   * provider shows up only when get() dereferences it.
   */
  public SplatPointsFAQViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Calls the five providers left to right, from the analytics tracker to the New Relic attribute
   * manager, and builds a new view model each time. If any provider throws, the rest are skipped
   * and no instance is returned.
   */
  @Override
  public SplatPointsFAQViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), contentfulRepositoryProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static SplatPointsFAQViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new SplatPointsFAQViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, contentfulRepositoryProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Works without any providers: passing already built objects in this order yields the same view
   * model that get() would build from the same values.
   */
  public static SplatPointsFAQViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, ContentfulRepository contentfulRepository,
      UserPreferenceManager userPreferenceManager,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new SplatPointsFAQViewModel(analyticsTracker, userRepository, contentfulRepository, userPreferenceManager, newRelicAttributeManager);
  }
}
