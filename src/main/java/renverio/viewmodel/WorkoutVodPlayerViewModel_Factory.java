/*
 * Produces WorkoutVodPlayerViewModel instances for Dagger from eight providers, the first of which
 * supplies an Android Context. The qualifier metadata names ApplicationContext, so that Context
 * comes from the binding under that qualifier. The fields are set once in the constructor. get()
 * resolves each provider in declaration order and hands the results to newInstance(), which
 * invokes the view model constructor.
 */
package renverio.viewmodel;

import analytics2.AnalyticsTracker;

import android.content.Context;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.MemberWorkoutRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.data.WearableRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import renverio.data.FirmwareCheckRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WorkoutVodPlayerViewModel_Factory implements Factory<WorkoutVodPlayerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Although named workoutsRepositoryProvider, this field supplies MemberWorkoutRepository. Its
   * value fills the fifth parameter, workoutsRepository.
   */
  private final Provider<MemberWorkoutRepository> workoutsRepositoryProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  /**
   * This is the only dependency here imported from renverio.data rather than com.tortavio.data.
   */
  private final Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public WorkoutVodPlayerViewModel_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutsRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.workoutsRepositoryProvider = workoutsRepositoryProvider;
    this.wearableRepositoryProvider = wearableRepositoryProvider;
    this.firmwareCheckRepositoryProvider = firmwareCheckRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public WorkoutVodPlayerViewModel get() {
    // Every call resolves all eight providers before the constructor runs, so a view model is
    // built only when each dependency can be obtained. An exception from any provider propagates
    // and skips the providers after it.
    return newInstance(contextProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), memberRepositoryProvider.get(), workoutsRepositoryProvider.get(), wearableRepositoryProvider.get(), firmwareCheckRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same eight parameters in the same order. It
   * adds no checks, so a null provider is stored as given and fails only when get() later calls
   * it.
   */
  public static WorkoutVodPlayerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutsRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new WorkoutVodPlayerViewModel_Factory(contextProvider, analyticsTrackerProvider, userRepositoryProvider, memberRepositoryProvider, workoutsRepositoryProvider, wearableRepositoryProvider, firmwareCheckRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Direct builder that takes resolved values in the constructor's order. Because each parameter
   * has a distinct type, a misordered call fails to compile.
   */
  public static WorkoutVodPlayerViewModel newInstance(Context context,
      AnalyticsTracker analyticsTracker, UserRepository userRepository,
      MemberRepository memberRepository, MemberWorkoutRepository workoutsRepository,
      WearableRepository wearableRepository, FirmwareCheckRepository firmwareCheckRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new WorkoutVodPlayerViewModel(context, analyticsTracker, userRepository, memberRepository, workoutsRepository, wearableRepository, firmwareCheckRepository, newRelicAttributeManager);
  }
}
