/*
 * Builds WorkoutVodCategoryViewModel instances for Dagger from three providers held in fields. The
 * constructor and create() only store those providers, so nothing is resolved until get() runs.
 * get() then pulls one value from each provider and passes them to newInstance(), which calls the
 * view model constructor.
 */
package renverio.viewmodel;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutVodCategoryViewModel_Factory implements Factory<WorkoutVodCategoryViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public WorkoutVodCategoryViewModel_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public WorkoutVodCategoryViewModel get() {
    // Each call asks every provider again, in argument order: analytics, then user, then New
    // Relic. Whether the values are fresh or shared depends on how those providers are bound.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static WorkoutVodCategoryViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new WorkoutVodCategoryViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three dependencies.
   * The argument order matches the view model constructor.
   */
  public static WorkoutVodCategoryViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager) {
    return new WorkoutVodCategoryViewModel(analyticsTracker, userRepository, newRelicAttributeManager);
  }
}
