/*
 * Dagger factory that builds OtBeatUpdateViewModel objects from six dependencies: an
 * AnalyticsTracker, a UserRepository, a Context, a WearableRepository, a FirmwareCheckRepository
 * and a NewRelicAttributeManager. create and the constructor only store the providers. get
 * resolves all six, in the order the view model constructor takes them, and passes them to
 * newInstance. newInstance calls the constructor directly and can be used without providers when
 * the dependencies are already at hand.
 */
package renverio.otbeatbleupate;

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

import renverio.data.FirmwareCheckRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OtBeatUpdateViewModel_Factory implements Factory<OtBeatUpdateViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only resolved inside get, so the application Context is fetched again for each new view model.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  private final Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public OtBeatUpdateViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
    this.wearableRepositoryProvider = wearableRepositoryProvider;
    this.firmwareCheckRepositoryProvider = firmwareCheckRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public OtBeatUpdateViewModel get() {
    // Every call resolves all six providers and builds a new view model; this factory keeps
    // nothing between calls.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), contextProvider.get(), wearableRepositoryProvider.get(), firmwareCheckRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static OtBeatUpdateViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new OtBeatUpdateViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, contextProvider, wearableRepositoryProvider, firmwareCheckRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Parameter order mirrors the OtBeatUpdateViewModel constructor, and all values, the Context
   * included, are passed straight through.
   */
  public static OtBeatUpdateViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, Context context, WearableRepository wearableRepository,
      FirmwareCheckRepository firmwareCheckRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new OtBeatUpdateViewModel(analyticsTracker, userRepository, context, wearableRepository, firmwareCheckRepository, newRelicAttributeManager);
  }
}
