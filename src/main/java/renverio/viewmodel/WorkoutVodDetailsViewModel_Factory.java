/*
 * Creates WorkoutVodDetailsViewModel objects for Dagger from four stored providers: analytics
 * tracker, user repository, wearable repository and New Relic attribute manager. The constructor
 * and create() only keep the providers. get() resolves one value from each and forwards them
 * through newInstance() to the view model constructor.
 */
package renverio.viewmodel;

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
public final class WorkoutVodDetailsViewModel_Factory implements Factory<WorkoutVodDetailsViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The wearable repository sits third in the constructor, create(), get() and newInstance()
   * argument lists, so reordering one list means reordering all four.
   */
  private final Provider<WearableRepository> wearableRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public WorkoutVodDetailsViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.wearableRepositoryProvider = wearableRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public WorkoutVodDetailsViewModel get() {
    // Providers are queried left to right on every call. If one throws, the later ones are never
    // asked and no view model is built.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), wearableRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static WorkoutVodDetailsViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new WorkoutVodDetailsViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, wearableRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code outside the provider graph can build the
   * same view model directly.
   */
  public static WorkoutVodDetailsViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, WearableRepository wearableRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new WorkoutVodDetailsViewModel(analyticsTracker, userRepository, wearableRepository, newRelicAttributeManager);
  }
}
