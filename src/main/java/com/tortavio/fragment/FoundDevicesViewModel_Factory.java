/*
 * Creates FoundDevicesViewModel instances from four providers: the analytics tracker, the user
 * repository, the wearable repository and the attribute manager. The constructor and create() only
 * keep the providers. get() resolves each one once and passes the results to newInstance(), which
 * calls the view model constructor, so every get() yields a new view model object.
 */
package com.tortavio.fragment;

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
public final class FoundDevicesViewModel_Factory implements Factory<FoundDevicesViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Takes providers in the same order as the view model's constructor parameters, which get() and
   * newInstance() also follow.
   */
  public FoundDevicesViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.wearableRepositoryProvider = wearableRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public FoundDevicesViewModel get() {
    // No caching here: two get() calls run the four providers twice and build two view models; if
    // any provider throws, the exception propagates and nothing is built.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), wearableRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static FoundDevicesViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new FoundDevicesViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, wearableRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Builds the view model from already-resolved values without touching any provider.
   */
  public static FoundDevicesViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, WearableRepository wearableRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new FoundDevicesViewModel(analyticsTracker, userRepository, wearableRepository, newRelicAttributeManager);
  }
}
