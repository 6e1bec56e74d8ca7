/*
 * Builds NoDevicesMapViewModel2 instances from five providers: the application Context, an
 * analytics tracker, a user repository, a wearable repository and an attribute manager. The
 * constructor or create() stores the providers. get() reads one value from each provider in
 * parameter order, and newInstance passes those values straight to the view model constructor.
 * Nothing is cached, so every get() yields a new view model.
 */
package ralterex.viewmodel;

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
 * The empty scope metadata marks the binding as unscoped. The qualifier entry comes from the
 * Context parameter being the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NoDevicesMapViewModel2_Factory implements Factory<NoDevicesMapViewModel2> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public NoDevicesMapViewModel2_Factory(Provider<Context> contextProvider,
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
  public NoDevicesMapViewModel2 get() {
    // If any provider throws, no view model is built, and the providers after it in the argument
    // list are never asked.
    return newInstance(contextProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), wearableRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Returns a new factory each call. The providers are stored unchecked, so a null one fails only
   * inside get().
   */
  public static NoDevicesMapViewModel2_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new NoDevicesMapViewModel2_Factory(contextProvider, analyticsTrackerProvider, userRepositoryProvider, wearableRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Builds the view model directly from values already in hand, bypassing the providers entirely.
   */
  public static NoDevicesMapViewModel2 newInstance(Context context,
      AnalyticsTracker analyticsTracker, UserRepository userRepository,
      WearableRepository wearableRepository, NewRelicAttributeManager newRelicAttributeManager) {
    return new NoDevicesMapViewModel2(context, analyticsTracker, userRepository, wearableRepository, newRelicAttributeManager);
  }
}
