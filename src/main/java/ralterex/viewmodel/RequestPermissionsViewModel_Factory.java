/*
 * Builds RequestPermissionsViewModel instances from five providers: the application Context, an
 * analytics tracker, a user repository, a user preference manager and an attribute manager. The
 * constructor or create() keeps the providers. get() resolves one value from each provider in
 * parameter order and passes them to newInstance, which calls the view model constructor. No
 * instance is retained, so each get() returns a new view model.
 */
package ralterex.viewmodel;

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

/**
 * The binding is unscoped. The recorded qualifier refers to the Context parameter, which must be
 * the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RequestPermissionsViewModel_Factory implements Factory<RequestPermissionsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public RequestPermissionsViewModel_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public RequestPermissionsViewModel get() {
    // Providers are asked left to right. One that throws aborts the build, and the later providers
    // are not asked.
    return newInstance(contextProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Returns a fresh factory over the given providers. A null provider is only detected when get()
   * dereferences it.
   */
  public static RequestPermissionsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new RequestPermissionsViewModel_Factory(contextProvider, analyticsTrackerProvider, userRepositoryProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Constructs the view model from caller-supplied values with no provider lookup, in the
   * constructor's own argument order.
   */
  public static RequestPermissionsViewModel newInstance(Context context,
      AnalyticsTracker analyticsTracker, UserRepository userRepository,
      UserPreferenceManager userPreferenceManager,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new RequestPermissionsViewModel(context, analyticsTracker, userRepository, userPreferenceManager, newRelicAttributeManager);
  }
}
