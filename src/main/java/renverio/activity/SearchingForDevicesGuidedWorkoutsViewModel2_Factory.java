/*
 * Dagger factory that builds SearchingForDevicesGuidedWorkoutsViewModel2 from five providers: a
 * Context, an analytics tracker, user and wearable repositories and a NewRelicAttributeManager.
 * The constructor, or the static create, stores the providers. get takes one value from each and
 * hands them to newInstance, which calls the view model constructor.
 */
package renverio.activity;

import analytics2.AnalyticsTracker;

import android.content.Context;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;
import com.tortavio.data.WearableRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty ScopeMetadata marks this binding as unscoped, and the QualifierMetadata records that the
 * ApplicationContext qualifier is used among its inputs.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SearchingForDevicesGuidedWorkoutsViewModel2_Factory implements Factory<SearchingForDevicesGuidedWorkoutsViewModel2> {
  /**
   * Supplies the Context argument; it is the only Context input, so it is the one the
   * ApplicationContext qualifier applies to.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public SearchingForDevicesGuidedWorkoutsViewModel2_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.wearableRepositoryProvider = wearableRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public SearchingForDevicesGuidedWorkoutsViewModel2 get() {
    // Each call reads every provider afresh, in constructor order, and returns a new view model;
    // the factory caches nothing, so any reuse has to come from the providers.
    return newInstance(contextProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), wearableRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, storing the same five providers.
   */
  public static SearchingForDevicesGuidedWorkoutsViewModel2_Factory create(
      Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new SearchingForDevicesGuidedWorkoutsViewModel2_Factory(contextProvider, analyticsTrackerProvider, userRepositoryProvider, wearableRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Builds the view model directly from ready values without any providers; get also routes
   * through here.
   */
  public static SearchingForDevicesGuidedWorkoutsViewModel2 newInstance(Context context,
      AnalyticsTracker analyticsTracker, UserRepository userRepository,
      WearableRepository wearableRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new SearchingForDevicesGuidedWorkoutsViewModel2(context, analyticsTracker, userRepository, wearableRepository, newRelicAttributeManager);
  }
}
