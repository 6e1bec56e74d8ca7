/*
 * Builds SearchingForDevicesMapViewModel2 objects for Dagger from four providers: an analytics
 * tracker, a user repository, a wearable repository and an attribute manager. create wraps the
 * providers in a new factory, and each get pulls one value from every provider and passes them, in
 * that fixed order, to newInstance. newInstance calls the view model constructor with new, so
 * every get yields a distinct view model, though the dependencies it receives may be shared if
 * their providers return shared objects.
 */
package ralterex.activity;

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
public final class SearchingForDevicesMapViewModel2_Factory implements Factory<SearchingForDevicesMapViewModel2> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get runs.
   */
  public SearchingForDevicesMapViewModel2_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.wearableRepositoryProvider = wearableRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public SearchingForDevicesMapViewModel2 get() {
    // Providers are read on every call, not at construction, and the argument order here must
    // match the parameter order of newInstance.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), wearableRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static SearchingForDevicesMapViewModel2_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new SearchingForDevicesMapViewModel2_Factory(analyticsTrackerProvider, userRepositoryProvider, wearableRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Static so code that already holds the four dependencies can build the view model without any
   * providers.
   */
  public static SearchingForDevicesMapViewModel2 newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, WearableRepository wearableRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new SearchingForDevicesMapViewModel2(analyticsTracker, userRepository, wearableRepository, newRelicAttributeManager);
  }
}
