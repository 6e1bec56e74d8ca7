/*
 * Creates ForgotPasswordFragmentViewModel objects from six providers: an analytics tracker, a
 * ForgotPasswordFlowManager, the user repository, two RxJava schedulers and a New Relic attribute
 * manager. The constructor and create() store the providers. get() resolves each one and passes
 * the values to newInstance, which calls the view model's constructor. The two schedulers are told
 * apart only by position here: the subscribe-on scheduler always travels in the fourth slot and
 * the observe-on scheduler in the fifth.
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
import io.reactivex.Scheduler;

/**
 * Both scheduler parameters share the type Scheduler, so only these qualifiers tell the two
 * bindings apart. Without them Dagger could not choose between them.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.tortavio.util.classes.SubscribeOnScheduler",
    "com.tortavio.util.classes.ObserveOnScheduler"
})
@DaggerGenerated
public final class ForgotPasswordFragmentViewModel_Factory implements Factory<ForgotPasswordFragmentViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ForgotPasswordFlowManager> forgotPasswordFlowManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Comes from the SubscribeOnScheduler binding; it must stay paired with the fourth parameter in
  // every method below.
  private final Provider<Scheduler> subscribeOnSchedulerProvider;

  // Comes from the ObserveOnScheduler binding and fills the fifth parameter. Both scheduler fields
  // share one type, so the compiler cannot catch the two being swapped.
  private final Provider<Scheduler> observeOnSchedulerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public ForgotPasswordFragmentViewModel_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ForgotPasswordFlowManager> forgotPasswordFlowManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Scheduler> subscribeOnSchedulerProvider,
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.forgotPasswordFlowManagerProvider = forgotPasswordFlowManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.subscribeOnSchedulerProvider = subscribeOnSchedulerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  // Order matters here more than in the other factories. Swapping
  // subscribeOnSchedulerProvider.get() and observeOnSchedulerProvider.get() would still compile,
  // yet each scheduler would reach the other's parameter.
  @Override
  public ForgotPasswordFragmentViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), forgotPasswordFlowManagerProvider.get(), userRepositoryProvider.get(), subscribeOnSchedulerProvider.get(), observeOnSchedulerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static ForgotPasswordFragmentViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ForgotPasswordFlowManager> forgotPasswordFlowManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Scheduler> subscribeOnSchedulerProvider,
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new ForgotPasswordFragmentViewModel_Factory(analyticsTrackerProvider, forgotPasswordFlowManagerProvider, userRepositoryProvider, subscribeOnSchedulerProvider, observeOnSchedulerProvider, newRelicAttributeManagerProvider);
  }

  // Callers that build the view model directly must pass the two Scheduler arguments in this
  // order; a new instance results on every call.
  public static ForgotPasswordFragmentViewModel newInstance(AnalyticsTracker analyticsTracker,
      ForgotPasswordFlowManager forgotPasswordFlowManager, UserRepository userRepository,
      Scheduler subscribeOnScheduler, Scheduler observeOnScheduler,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new ForgotPasswordFragmentViewModel(analyticsTracker, forgotPasswordFlowManager, userRepository, subscribeOnScheduler, observeOnScheduler, newRelicAttributeManager);
  }
}
