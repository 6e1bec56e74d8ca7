/*
 * Produces NoDevicesViewModel2 objects for Dagger from five providers: a Context, an analytics
 * tracker, a user repository, a wearable repository and a NewRelicAttributeManager. The
 * constructor or create stores the providers. get resolves all five at call time and forwards them
 * to newInstance, the only place the view model is constructed. The two paths therefore cannot
 * disagree about argument order.
 */
package renverio.viewmodel;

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
 * The qualifier metadata names the ApplicationContext qualifier, so the Context comes from the
 * binding marked with it rather than from an arbitrary Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NoDevicesViewModel2_Factory implements Factory<NoDevicesViewModel2> {
  /**
   * Only read in get, so the Context is looked up per view model and not held beyond construction
   * by this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public NoDevicesViewModel2_Factory(Provider<Context> contextProvider,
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

  /**
   * Each call creates a new view model and queries every provider again.
   */
  @Override
  public NoDevicesViewModel2 get() {
    return newInstance(contextProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), wearableRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static NoDevicesViewModel2_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new NoDevicesViewModel2_Factory(contextProvider, analyticsTrackerProvider, userRepositoryProvider, wearableRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Usable without Dagger when all five dependencies are already at hand. Each parameter has a
   * distinct type, so a misordered call does not compile.
   */
  public static NoDevicesViewModel2 newInstance(Context context,
      AnalyticsTracker analyticsTracker, UserRepository userRepository,
      WearableRepository wearableRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new NoDevicesViewModel2(context, analyticsTracker, userRepository, wearableRepository, newRelicAttributeManager);
  }
}
