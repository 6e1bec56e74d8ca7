/*
 * Builds WorkoutCountdownViewModel objects for Dagger from three providers: an analytics tracker,
 * a user repository and a NewRelicAttributeManager; no wearable repository is involved. The
 * constructor or create stores the providers. get resolves each one on every call and passes the
 * values to newInstance, the single place the view model is constructed.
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

/**
 * No scope is recorded and newInstance always uses new, so each get returns a distinct view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutCountdownViewModel_Factory implements Factory<WorkoutCountdownViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public WorkoutCountdownViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Values are drawn from the providers on every call, in newInstance's parameter order.
   */
  @Override
  public WorkoutCountdownViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static WorkoutCountdownViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new WorkoutCountdownViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Direct construction for callers that already hold the three dependencies; their distinct types
   * make a misordered call a compile error.
   */
  public static WorkoutCountdownViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager) {
    return new WorkoutCountdownViewModel(analyticsTracker, userRepository, newRelicAttributeManager);
  }
}
