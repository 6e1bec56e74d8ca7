/*
 * Builds DeviceDetailViewModel from seven dependencies, the last being a SavedStateHandle. The
 * factory keeps one provider per dependency. Each get() pulls a value from every provider in field
 * order before handing them to newInstance, which calls the constructor. The SavedStateHandle
 * provider is asked like the others, so each view model receives whatever handle that provider
 * returns at the moment it is built.
 */
package com.tortavio.viewmodel.activities;

import analytics2.AnalyticsTracker;
import androidx.lifecycle.SavedStateHandle;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;
import com.tortavio.data.WearableRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import renverio.data.DeviceSNRepository;
import renverio.data.FirmwareCheckRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceDetailViewModel_Factory implements Factory<DeviceDetailViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  private final Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider;

  private final Provider<DeviceSNRepository> deviceSNRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Resolved only inside get(), so the handle is fetched when a view model is built rather than
   * when the factory is made.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Keeps the seven providers as given; nothing is checked or resolved until get().
   */
  public DeviceDetailViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider,
      Provider<DeviceSNRepository> deviceSNRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.wearableRepositoryProvider = wearableRepositoryProvider;
    this.firmwareCheckRepositoryProvider = firmwareCheckRepositoryProvider;
    this.deviceSNRepositoryProvider = deviceSNRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeviceDetailViewModel get() {
    // Arguments are evaluated left to right, so the providers run in this order, and an exception
    // from one stops the rest and leaves no view model.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), wearableRepositoryProvider.get(), firmwareCheckRepositoryProvider.get(), deviceSNRepositoryProvider.get(), newRelicAttributeManagerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Each call wraps the providers in a new factory; callers that want a single factory must keep
   * the result.
   */
  public static DeviceDetailViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider,
      Provider<DeviceSNRepository> deviceSNRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceDetailViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, wearableRepositoryProvider, firmwareCheckRepositoryProvider, deviceSNRepositoryProvider, newRelicAttributeManagerProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from ready instances, skipping providers. The parameter order
   * mirrors the constructor's, so adding a dependency means changing get(), create(), the factory
   * constructor and this method together.
   */
  public static DeviceDetailViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, WearableRepository wearableRepository,
      FirmwareCheckRepository firmwareCheckRepository, DeviceSNRepository deviceSNRepository,
      NewRelicAttributeManager newRelicAttributeManager, SavedStateHandle savedStateHandle) {
    return new DeviceDetailViewModel(analyticsTracker, userRepository, wearableRepository, firmwareCheckRepository, deviceSNRepository, newRelicAttributeManager, savedStateHandle);
  }
}
