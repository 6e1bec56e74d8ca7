/*
 * Builds DeviceFirmwareInstructionsModel objects for Dagger from providers of an analytics
 * tracker, a user repository, a wearable repository and a firmware-check repository. A factory
 * made by the constructor or by create holds the four providers. Each get resolves every provider
 * at that moment and passes the values, in parameter order, to newInstance, which is the single
 * place the model is constructed.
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

import renverio.data.FirmwareCheckRepository;

/**
 * No scope is named, and newInstance uses new, so every get yields a distinct model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceFirmwareInstructionsModel_Factory implements Factory<DeviceFirmwareInstructionsModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  private final Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider;

  public DeviceFirmwareInstructionsModel_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.wearableRepositoryProvider = wearableRepositoryProvider;
    this.firmwareCheckRepositoryProvider = firmwareCheckRepositoryProvider;
  }

  /**
   * Fresh values are requested from each provider on each call; sharing between models depends on
   * those providers' own bindings.
   */
  @Override
  public DeviceFirmwareInstructionsModel get() {
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), wearableRepositoryProvider.get(), firmwareCheckRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; returns a new factory each time.
   */
  public static DeviceFirmwareInstructionsModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider) {
    return new DeviceFirmwareInstructionsModel_Factory(analyticsTrackerProvider, userRepositoryProvider, wearableRepositoryProvider, firmwareCheckRepositoryProvider);
  }

  /**
   * Arguments bind by position, not by name, so the shorter names wearablesRepo and firmwareRepo
   * do not matter. The four types are distinct, so a swapped argument is a compile error.
   */
  public static DeviceFirmwareInstructionsModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, WearableRepository wearablesRepo,
      FirmwareCheckRepository firmwareRepo) {
    return new DeviceFirmwareInstructionsModel(analyticsTracker, userRepository, wearablesRepo, firmwareRepo);
  }
}
