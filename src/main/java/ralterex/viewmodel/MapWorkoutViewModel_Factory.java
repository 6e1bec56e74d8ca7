/*
 * Builds MapWorkoutViewModel instances from eleven providers. These cover the application Context,
 * an analytics tracker, the user, member, member-workout, wearable, map location and
 * firmware-check repositories, a Gson instance, a user preference manager and an attribute
 * manager. The constructor or create() keeps the providers. Each get() pulls one value from every
 * provider and passes them to newInstance, which calls the view model constructor with the same
 * argument order. Nothing is cached here, so every get() yields a new view model.
 */
package ralterex.viewmodel;

import analytics2.AnalyticsTracker;

import android.content.Context;

import com.google.gson.Gson;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.MemberWorkoutRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.data.WearableRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import renverio.data.FirmwareCheckRepository;

import ralterex.data.MapLocationRepository;

/**
 * The empty scope metadata means the binding is unscoped. The qualifier entry records that the
 * Context parameter is the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MapWorkoutViewModel_Factory implements Factory<MapWorkoutViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * The field is named after the workoutsRepository constructor parameter, not its
   * MemberWorkoutRepository type, and it feeds that parameter.
   */
  private final Provider<MemberWorkoutRepository> workoutsRepositoryProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  private final Provider<MapLocationRepository> mapLocationRepositoryProvider;

  private final Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public MapWorkoutViewModel_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutsRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<MapLocationRepository> mapLocationRepositoryProvider,
      Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.workoutsRepositoryProvider = workoutsRepositoryProvider;
    this.wearableRepositoryProvider = wearableRepositoryProvider;
    this.mapLocationRepositoryProvider = mapLocationRepositoryProvider;
    this.firmwareCheckRepositoryProvider = firmwareCheckRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public MapWorkoutViewModel get() {
    // Arguments are evaluated left to right, so a throwing provider stops the build before any
    // later provider is asked and before the view model exists.
    return newInstance(contextProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), memberRepositoryProvider.get(), workoutsRepositoryProvider.get(), wearableRepositoryProvider.get(), mapLocationRepositoryProvider.get(), firmwareCheckRepositoryProvider.get(), gsonProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Returns a new factory over the given providers without checking them. A null provider fails
   * only when get() later dereferences it.
   */
  public static MapWorkoutViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutsRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<MapLocationRepository> mapLocationRepositoryProvider,
      Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new MapWorkoutViewModel_Factory(contextProvider, analyticsTrackerProvider, userRepositoryProvider, memberRepositoryProvider, workoutsRepositoryProvider, wearableRepositoryProvider, mapLocationRepositoryProvider, firmwareCheckRepositoryProvider, gsonProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Builds the view model from values the caller already holds, with no provider involved. The
   * argument order matches the view model constructor one for one.
   */
  public static MapWorkoutViewModel newInstance(Context context, AnalyticsTracker analyticsTracker,
      UserRepository userRepository, MemberRepository memberRepository,
      MemberWorkoutRepository workoutsRepository, WearableRepository wearableRepository,
      MapLocationRepository mapLocationRepository,
      FirmwareCheckRepository firmwareCheckRepository, Gson gson,
      UserPreferenceManager userPreferenceManager,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new MapWorkoutViewModel(context, analyticsTracker, userRepository, memberRepository, workoutsRepository, wearableRepository, mapLocationRepository, firmwareCheckRepository, gson, userPreferenceManager, newRelicAttributeManager);
  }
}
