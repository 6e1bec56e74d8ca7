/*
 * Produces CelebrateBookedViewModel instances from six dependencies. The constructor keeps one
 * provider per dependency. get resolves all six and forwards them to newInstance, which invokes
 * the view model constructor with the same argument order. Lookup is deferred to get, so each view
 * model receives whatever its providers return at that moment.
 */
package com.tortavio.viewmodel.activities;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.EnvironmentConfig;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CelebrateBookedViewModel_Factory implements Factory<CelebrateBookedViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Supplies an EnvironmentConfig. The field and parameter are named backendResolver but hold this
   * type, and the value is passed fifth to the view model.
   */
  private final Provider<EnvironmentConfig> backendResolverProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public CelebrateBookedViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<EnvironmentConfig> backendResolverProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.backendResolverProvider = backendResolverProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public CelebrateBookedViewModel get() {
    // Resolution follows the argument list: tracker, user repository, preference manager,
    // attribute manager, environment config, member repository. A throw from any provider aborts
    // before construction.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get(), backendResolverProvider.get(), memberRepositoryProvider.get());
  }

  /**
   * Wraps the six providers in a new factory object, so callers get a distinct factory on each
   * call.
   */
  public static CelebrateBookedViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<EnvironmentConfig> backendResolverProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new CelebrateBookedViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider, backendResolverProvider, memberRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies build the view model directly, with no
   * provider involved. Each call makes a new object.
   */
  public static CelebrateBookedViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, UserPreferenceManager userPreferenceManager,
      NewRelicAttributeManager newRelicAttributeManager, EnvironmentConfig backendResolver,
      MemberRepository memberRepository) {
    return new CelebrateBookedViewModel(analyticsTracker, userRepository, userPreferenceManager, newRelicAttributeManager, backendResolver, memberRepository);
  }
}
