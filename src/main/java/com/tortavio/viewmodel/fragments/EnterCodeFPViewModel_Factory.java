/*
 * Creates EnterCodeFPViewModel objects from providers of an analytics tracker, a
 * ForgotPasswordFlowManager, the user repository and a New Relic attribute manager. The
 * constructor and create() only keep the providers. get() resolves them and hands the values to
 * newInstance. The class carries no qualifiers, so every dependency is looked up by type.
 */
package com.tortavio.viewmodel.fragments;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.ForgotPasswordFlowManager;
import com.tortavio.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnterCodeFPViewModel_Factory implements Factory<EnterCodeFPViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * The flow manager is requested again in every get(). Whether successive view models share one
   * flow manager depends on that binding's scope, since this factory caches nothing.
   */
  private final Provider<ForgotPasswordFlowManager> forgotPasswordFlowManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public EnterCodeFPViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ForgotPasswordFlowManager> forgotPasswordFlowManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.forgotPasswordFlowManagerProvider = forgotPasswordFlowManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Values are fetched left to right, and a new view model is returned on each call.
   */
  @Override
  public EnterCodeFPViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), forgotPasswordFlowManagerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static EnterCodeFPViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ForgotPasswordFlowManager> forgotPasswordFlowManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new EnterCodeFPViewModel_Factory(analyticsTrackerProvider, forgotPasswordFlowManagerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Positional pass-through to the view model's constructor; keep this order matched to it and to
   * get().
   */
  public static EnterCodeFPViewModel newInstance(AnalyticsTracker analyticsTracker,
      ForgotPasswordFlowManager forgotPasswordFlowManager, UserRepository userRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new EnterCodeFPViewModel(analyticsTracker, forgotPasswordFlowManager, userRepository, newRelicAttributeManager);
  }
}
