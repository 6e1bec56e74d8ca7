/*
 * Builds AspireViewModel instances for Dagger from six providers: analytics tracking, the user,
 * member and wearable repositories, user preferences and New Relic attributes. The constructor or
 * create stores the providers without resolving them. Each get resolves them and passes the
 * results through newInstance, which calls the view model constructor in the same argument order.
 */
package com.tortavio.viewmodel.fragments.homeV2.performancetabs;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.data.WearableRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata mark this binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AspireViewModel_Factory implements Factory<AspireViewModel> {
  /**
   * Each field holds a provider rather than a value, so a dependency is looked up again on every
   * get call instead of once when the factory is made.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public AspireViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.wearableRepositoryProvider = wearableRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Resolves the providers left to right: tracker, user, member, wearable, preferences, New Relic.
   * A provider that throws stops the build, and no view model is returned. Whether the same
   * repository object is shared between calls depends on that provider's own scope.
   */
  @Override
  public AspireViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), memberRepositoryProvider.get(), wearableRepositoryProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, used to wire the factory into a graph;
   * nothing is resolved until get.
   */
  public static AspireViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new AspireViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, memberRepositoryProvider, wearableRepositoryProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Builds straight from already resolved dependencies, so a caller that already holds the six
   * objects can create the view model without any providers.
   */
  public static AspireViewModel newInstance(AnalyticsTracker analyticsTrackerProvider,
      UserRepository userRepositoryProvider, MemberRepository memberRepositoryProvider,
      WearableRepository wearableRepositoryProvider,
      UserPreferenceManager userPreferenceManagerProvider,
      NewRelicAttributeManager newRelicAttributeManagerProvider) {
    return new AspireViewModel(analyticsTrackerProvider, userRepositoryProvider, memberRepositoryProvider, wearableRepositoryProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider);
  }
}
