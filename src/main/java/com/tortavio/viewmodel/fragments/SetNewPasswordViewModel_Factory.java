/*
 * Assembles SetNewPasswordViewModel for Dagger from six providers: analytics, the forgot-password
 * flow manager, the user repository, two RxJava Scheduler providers and the attribute manager.
 * get() resolves all six and passes them to newInstance(), which calls the constructor, so each
 * call gives a new view model. Inside this class the two schedulers are told apart only by
 * position. The subscribe-on provider must therefore stay before the observe-on provider in every
 * argument list.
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
 * The two qualifiers tell apart the two Scheduler bindings, which share a type. Without them,
 * Dagger could not choose which scheduler fills which role.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.tortavio.util.classes.SubscribeOnScheduler",
    "com.tortavio.util.classes.ObserveOnScheduler"
})
@DaggerGenerated
public final class SetNewPasswordViewModel_Factory implements Factory<SetNewPasswordViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ForgotPasswordFlowManager> forgotPasswordFlowManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Both scheduler providers have type Scheduler. Only the qualifier on each binding keeps
  // subscribe-on and observe-on distinct.
  private final Provider<Scheduler> subscribeOnSchedulerProvider;

  // Pairs with the field above. Because both are Scheduler, the compiler cannot catch the two
  // being swapped in an assignment.
  private final Provider<Scheduler> observeOnSchedulerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  // Assigns each provider to its field without calling it. subscribeOnSchedulerProvider comes
  // fourth and observeOnSchedulerProvider fifth, matching the order in create() and newInstance().
  public SetNewPasswordViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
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

  @Override
  public SetNewPasswordViewModel get() {
    // The fourth and fifth arguments are both Scheduler. Swapping them would still compile, but
    // the view model would get the observe-on scheduler as its subscribe-on one. Evaluation is
    // left to right, so the providers run in the order written.
    return newInstance(analyticsTrackerProvider.get(), forgotPasswordFlowManagerProvider.get(), userRepositoryProvider.get(), subscribeOnSchedulerProvider.get(), observeOnSchedulerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static SetNewPasswordViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ForgotPasswordFlowManager> forgotPasswordFlowManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Scheduler> subscribeOnSchedulerProvider,
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new SetNewPasswordViewModel_Factory(analyticsTrackerProvider, forgotPasswordFlowManagerProvider, userRepositoryProvider, subscribeOnSchedulerProvider, observeOnSchedulerProvider, newRelicAttributeManagerProvider);
  }

  // Takes resolved values so a caller can build the view model without providers.
  // subscribeOnScheduler must come before observeOnScheduler, since the types alone do not enforce
  // the order.
  public static SetNewPasswordViewModel newInstance(AnalyticsTracker analyticsTracker,
      ForgotPasswordFlowManager forgotPasswordFlowManager, UserRepository userRepository,
      Scheduler subscribeOnScheduler, Scheduler observeOnScheduler,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new SetNewPasswordViewModel(analyticsTracker, forgotPasswordFlowManager, userRepository, subscribeOnScheduler, observeOnScheduler, newRelicAttributeManager);
  }
}
