/*
 * Builds NotificationsViewModel instances for Dagger from six providers. get() draws one value
 * from each of five providers and passes them to the constructor through newInstance. It then
 * draws the locale repository and sets it as a field through
 * NotificationsViewModel_MembersInjector, so an instance is complete only after both steps.
 * create() wraps a set of providers in a new factory. Values are fetched again on every get(), so
 * whether two view models share a dependency depends on how each provider is bound.
 */
package com.tortavio.viewmodel.activities;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.LocaleRepository;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  /**
   * Each provider is kept unresolved and queried only inside get(), so creating the factory does
   * not build any dependency.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * This provider never reaches the constructor; its value is written into the view model's field
   * after construction.
   */
  private final Provider<LocaleRepository> localeRepositoryProvider;

  public NotificationsViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // The five constructor arguments are fetched in the constructor's parameter order, one get()
    // per provider per call.
    NotificationsViewModel instance = newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), memberRepositoryProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get());
    // Field injection has to follow construction because it writes into the instance just built;
    // dropping this line would return a view model whose localeRepository was never set by this
    // factory.
    NotificationsViewModel_MembersInjector.injectLocaleRepository(instance, localeRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the six providers unchanged in a new factory; it resolves none
   * of them.
   */
  public static NotificationsViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new NotificationsViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, memberRepositoryProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider, localeRepositoryProvider);
  }

  /**
   * Calls only the constructor, so a view model made here has no localeRepository until
   * injectLocaleRepository is called on it.
   */
  public static NotificationsViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, MemberRepository memberRepository,
      UserPreferenceManager userPreferenceManager,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new NotificationsViewModel(analyticsTracker, userRepository, memberRepository, userPreferenceManager, newRelicAttributeManager);
  }
}
