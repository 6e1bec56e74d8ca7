/*
 * Dagger factory that builds a SearchingListDevicesViewModel from six providers, one of them a
 * Context. The constructor, or create, stores the providers. Each get call takes one value from
 * each, in declaration order, and hands them to newInstance, which calls the view model's
 * constructor. The qualifier metadata on the class shows that the component has to supply the
 * Context under the ApplicationContext qualifier, so the view model receives the application
 * context and not an activity.
 */
package com.tortavio.activity;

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

import renverio.data.DeviceSNRepository;

/**
 * The recorded qualifier ties the Context dependency to Hilt's ApplicationContext binding; an
 * unqualified Context binding would not satisfy it.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SearchingListDevicesViewModel_Factory implements Factory<SearchingListDevicesViewModel> {
  /**
   * Context provider, qualified as the application context; it is resolved only when get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  private final Provider<DeviceSNRepository> deviceSNRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public SearchingListDevicesViewModel_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<DeviceSNRepository> deviceSNRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.wearableRepositoryProvider = wearableRepositoryProvider;
    this.deviceSNRepositoryProvider = deviceSNRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Builds a new view model on every call; the factory itself keeps no instance, and the six
   * values are taken in the same order as the constructor.
   */
  @Override
  public SearchingListDevicesViewModel get() {
    return newInstance(contextProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), wearableRepositoryProvider.get(), deviceSNRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Equivalent to the constructor; providers are not checked, so a null one fails only when get is
   * called.
   */
  public static SearchingListDevicesViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<DeviceSNRepository> deviceSNRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new SearchingListDevicesViewModel_Factory(contextProvider, analyticsTrackerProvider, userRepositoryProvider, wearableRepositoryProvider, deviceSNRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Builds the view model from already resolved values; the parameter order here has to match the
   * view model's constructor exactly.
   */
  public static SearchingListDevicesViewModel newInstance(Context context,
      AnalyticsTracker analyticsTracker, UserRepository userRepository,
      WearableRepository wearableRepository, DeviceSNRepository deviceSNRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new SearchingListDevicesViewModel(context, analyticsTracker, userRepository, wearableRepository, deviceSNRepository, newRelicAttributeManager);
  }
}
