/*
 * Builds ForgotPasswordViewModel from three dependencies held as providers. Each get() resolves
 * them in field order and passes them to newInstance, which calls the constructor, so every call
 * returns a new view model.
 */
package com.tortavio.viewmodel.activities;

import analytics2.AnalyticsTracker;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Stores the three providers without calling or checking them.
   */
  public ForgotPasswordViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // If a provider throws, the later providers are skipped and the exception leaves get() with no
    // view model built.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Equivalent to the constructor; each call gives a separate factory.
   */
  public static ForgotPasswordViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new ForgotPasswordViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Builds the view model directly from existing instances; keep the parameter order in step with
   * ForgotPasswordViewModel's constructor, get() and create().
   */
  public static ForgotPasswordViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager) {
    return new ForgotPasswordViewModel(analyticsTracker, userRepository, newRelicAttributeManager);
  }
}
