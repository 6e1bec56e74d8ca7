/*
 * Creates home studio selection view models, one per get(), from four providers: analytics
 * tracker, user repository, user preference manager and attribute manager. The providers are fixed
 * at construction and resolved only when get() runs, which passes their values in constructor
 * order to newInstance().
 */
package com.tortavio.viewmodel.activities;

import com.tortavio.analytics.NewRelicAttributeManager;
import analytics2.AnalyticsTracker;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetHomeStudioViewModel_Factory implements Factory<SetHomeStudioViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This is the same preference manager type the studio search factory takes, and whether the two
   * view models share an instance depends on how its provider is scoped, not on this factory.
   */
  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public SetHomeStudioViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public SetHomeStudioViewModel get() {
    // Two get() calls yield two distinct view models, and each dependency slot holds whatever its
    // provider returned on that call.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static SetHomeStudioViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new SetHomeStudioViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Builds the view model directly without providers, and get() uses it too, so its parameter list
   * must stay in step with the view model constructor.
   */
  public static SetHomeStudioViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, UserPreferenceManager userPreferenceManager,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new SetHomeStudioViewModel(analyticsTracker, userRepository, userPreferenceManager, newRelicAttributeManager);
  }
}
