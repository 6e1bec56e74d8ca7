/*
 * Dagger factory that builds BodyCompListViewModel instances from seven providers, the last of
 * which supplies an Android Context. The constructor and create only store the providers. Each get
 * call reads them once, in field order, and passes the values to newInstance, which invokes the
 * view model constructor. The class annotation records Hilt's ApplicationContext qualifier among
 * those used by its dependencies.
 */
package com.tortavio.inbody;

import analytics2.AnalyticsTracker;

import android.content.Context;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.InBodyRepository;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BodyCompListViewModel_Factory implements Factory<BodyCompListViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Only this factory in the package takes an InBodyRepository. It sits fourth, between the member
   * repository and the preference manager.
   */
  private final Provider<InBodyRepository> inBodyRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * The Context provider is read last in get, and the Context it supplies is passed unchanged to
   * the view model.
   */
  private final Provider<Context> contextProvider;

  public BodyCompListViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider,
      Provider<InBodyRepository> inBodyRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<Context> contextProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.inBodyRepositoryProvider = inBodyRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BodyCompListViewModel get() {
    // Seven values are requested in field order, matching newInstance's parameters one to one.
    // Each get call repeats all seven requests.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), memberRepositoryProvider.get(), inBodyRepositoryProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get(), contextProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seven parameters in the same order. It
   * returns a new factory on every call.
   */
  public static BodyCompListViewModel_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider,
      Provider<InBodyRepository> inBodyRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<Context> contextProvider) {
    return new BodyCompListViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, memberRepositoryProvider, inBodyRepositoryProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider, contextProvider);
  }

  /**
   * Lets callers build the view model from concrete values without providers. Arguments pass
   * through unchanged and unchecked.
   */
  public static BodyCompListViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, MemberRepository memberRepository,
      InBodyRepository inBodyRepository, UserPreferenceManager userPreferenceManager,
      NewRelicAttributeManager newRelicAttributeManager, Context context) {
    return new BodyCompListViewModel(analyticsTracker, userRepository, memberRepository, inBodyRepository, userPreferenceManager, newRelicAttributeManager, context);
  }
}
