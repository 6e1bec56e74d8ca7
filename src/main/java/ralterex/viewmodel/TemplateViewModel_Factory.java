/*
 * Builds TemplateViewModel instances from four providers: an analytics tracker, a user repository,
 * a wearable repository and an attribute manager. Unlike the other view model factories here, it
 * takes no Context. The constructor or create() stores the providers. get() reads each provider
 * once in parameter order and passes the values to newInstance, which calls the view model
 * constructor. Every get() yields a new view model.
 */
package ralterex.viewmodel;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;
import com.tortavio.data.WearableRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations are empty because the binding is unscoped and none of its four
 * parameters carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TemplateViewModel_Factory implements Factory<TemplateViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public TemplateViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.wearableRepositoryProvider = wearableRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public TemplateViewModel get() {
    // A provider that throws stops the build before any later provider is read.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), wearableRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static TemplateViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    // The providers are stored unchecked, so a null one surfaces only when get() runs.
    return new TemplateViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, wearableRepositoryProvider, newRelicAttributeManagerProvider);
  }

  public static TemplateViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, WearableRepository wearableRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    // Builds the view model from caller-supplied values in constructor order, with no provider
    // involved.
    return new TemplateViewModel(analyticsTracker, userRepository, wearableRepository, newRelicAttributeManager);
  }
}
