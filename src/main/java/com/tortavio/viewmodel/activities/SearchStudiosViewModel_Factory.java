/*
 * Produces a new studio search view model on each get() call from six injected providers.
 * Construction only stores the providers, so building the factory triggers no dependency lookup.
 * Each get() asks every provider once and hands the results to newInstance(), which calls the view
 * model constructor directly. Callers that hold concrete objects can use newInstance() without any
 * providers.
 */
package com.tortavio.viewmodel.activities;

import com.tortavio.analytics.NewRelicAttributeManager;
import analytics2.AnalyticsTracker;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.StudioRepository;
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
public final class SearchStudiosViewModel_Factory implements Factory<SearchStudiosViewModel> {
  /**
   * Each field is final and assigned once in the constructor, so every view model built by one
   * factory draws from the same six sources.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<StudioRepository> studioRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public SearchStudiosViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<StudioRepository> studioRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.studioRepositoryProvider = studioRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public SearchStudiosViewModel get() {
    // The six provider calls run left to right before construction. If, for example, the third
    // (member repository) throws, the first two values are already obtained but go unused, and no
    // view model is returned.
    return newInstance(analyticsTrackerProvider.get(), studioRepositoryProvider.get(), memberRepositoryProvider.get(), userPreferenceManagerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static SearchStudiosViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<StudioRepository> studioRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new SearchStudiosViewModel_Factory(analyticsTrackerProvider, studioRepositoryProvider, memberRepositoryProvider, userPreferenceManagerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * get() relies on this parameter order, so adding a dependency means changing the field, the
   * constructor, create(), get() and this method together.
   */
  public static SearchStudiosViewModel newInstance(AnalyticsTracker analyticsTracker,
      StudioRepository studioRepository, MemberRepository memberRepository,
      UserPreferenceManager userPreferenceManager, UserRepository userRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new SearchStudiosViewModel(analyticsTracker, studioRepository, memberRepository, userPreferenceManager, userRepository, newRelicAttributeManager);
  }
}
