/*
 * Builds OOSWorkoutSummaryMapViewModel objects for Dagger from six providers: an application
 * context, an analytics tracker, a user repository, the map location repository, a user preference
 * manager and an attribute manager. The qualifier metadata marks the context as Hilt's application
 * context. create wraps the providers in a new factory; each get reads every provider once and
 * hands the six values to newInstance, which calls the view model constructor with new. Each get
 * therefore yields a distinct view model, while the objects passed into it may be shared if their
 * providers return shared instances.
 */
package ralterex.fragment;

import analytics2.AnalyticsTracker;

import android.content.Context;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ralterex.data.MapLocationRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OOSWorkoutSummaryMapViewModel_Factory implements Factory<OOSWorkoutSummaryMapViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Its own factory in the data package builds this repository, so one get here can set off that
   * factory's three provider lookups.
   */
  private final Provider<MapLocationRepository> mapLocationRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Only stores the providers; resolution is deferred to get, so building this factory never
   * constructs a dependency.
   */
  public OOSWorkoutSummaryMapViewModel_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MapLocationRepository> mapLocationRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mapLocationRepositoryProvider = mapLocationRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public OOSWorkoutSummaryMapViewModel get() {
    // The six arguments must stay in the same order as the parameters of newInstance, since three
    // of the types are easy to swap when editing by hand.
    return newInstance(contextProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), mapLocationRepositoryProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Mirrors the constructor argument for argument, so callers can obtain a factory without calling
   * new directly.
   */
  public static OOSWorkoutSummaryMapViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MapLocationRepository> mapLocationRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new OOSWorkoutSummaryMapViewModel_Factory(contextProvider, analyticsTrackerProvider, userRepositoryProvider, mapLocationRepositoryProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Static so code that already holds all six dependencies can build the view model without
   * providers; it adds nothing beyond the constructor call.
   */
  public static OOSWorkoutSummaryMapViewModel newInstance(Context context,
      AnalyticsTracker analyticsTracker, UserRepository userRepository,
      MapLocationRepository mapLocationRepository, UserPreferenceManager userPreferenceManager,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new OOSWorkoutSummaryMapViewModel(context, analyticsTracker, userRepository, mapLocationRepository, userPreferenceManager, newRelicAttributeManager);
  }
}
