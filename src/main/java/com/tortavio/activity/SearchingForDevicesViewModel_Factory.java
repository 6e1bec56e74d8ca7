/*
 * Dagger factory that builds a SearchingForDevicesViewModel from four providers: analytics
 * tracker, user repository, wearable repository and attribute manager. The constructor, or create,
 * stores them. Each get call resolves all four in that order and passes them to newInstance, which
 * calls the view model's constructor. Sharing of the dependencies between view models is decided
 * by the component's bindings, not here.
 */
package com.tortavio.activity;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;
import com.tortavio.data.WearableRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchingForDevicesViewModel_Factory implements Factory<SearchingForDevicesViewModel> {
  /**
   * Held as providers so each dependency is looked up only when get is called.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public SearchingForDevicesViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.wearableRepositoryProvider = wearableRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Builds a new view model on every call; the factory itself holds no instance.
   */
  @Override
  public SearchingForDevicesViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), wearableRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Equivalent to the constructor; providers are not checked, so a null one fails only at get.
   */
  public static SearchingForDevicesViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new SearchingForDevicesViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, wearableRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Builds the view model from already resolved values; the argument order must match the view
   * model's constructor.
   */
  public static SearchingForDevicesViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, WearableRepository wearableRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new SearchingForDevicesViewModel(analyticsTracker, userRepository, wearableRepository, newRelicAttributeManager);
  }
}
