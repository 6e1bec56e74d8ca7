/*
 * Supplies DeviceUpdateInstructionsModel objects to Dagger by combining three providers: analytics
 * tracker, user repository and wearable repository. The factory keeps the providers and resolves
 * them only when get runs. get then delegates to newInstance, so both paths construct the model
 * identically.
 */
package renverio.viewmodel;

import analytics2.AnalyticsTracker;

import com.tortavio.data.UserRepository;
import com.tortavio.data.WearableRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * An unscoped binding; each get constructs a new model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceUpdateInstructionsModel_Factory implements Factory<DeviceUpdateInstructionsModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  public DeviceUpdateInstructionsModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.wearableRepositoryProvider = wearableRepositoryProvider;
  }

  /**
   * The providers are asked in the same order as the newInstance parameters, and asked again on
   * every call.
   */
  @Override
  public DeviceUpdateInstructionsModel get() {
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), wearableRepositoryProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static DeviceUpdateInstructionsModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider) {
    return new DeviceUpdateInstructionsModel_Factory(analyticsTrackerProvider, userRepositoryProvider, wearableRepositoryProvider);
  }

  /**
   * For callers with ready dependencies; the third parameter is named wearablesRepo, but it is
   * matched by position and type.
   */
  public static DeviceUpdateInstructionsModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, WearableRepository wearablesRepo) {
    return new DeviceUpdateInstructionsModel(analyticsTracker, userRepository, wearablesRepo);
  }
}
