/*
 * Dagger factory that builds BodyCardDetailViewModel instances from six providers. The constructor
 * and create only store the providers. Each get call asks every provider for a value, in
 * constructor order, and hands the values to newInstance, which calls the view model constructor.
 * Whether a provider returns a shared or a new object depends on how it was bound, not on this
 * class.
 */
package com.tortavio.inbody;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.data.contentful.ContentfulRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BodyCardDetailViewModel_Factory implements Factory<BodyCardDetailViewModel> {
  /**
   * Providers are kept instead of values, so no dependency is requested while the factory is
   * built, only when get runs.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public BodyCardDetailViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public BodyCardDetailViewModel get() {
    // Arguments must follow newInstance's parameter order: tracker, user repository, member
    // repository, content repository, preference manager, attribute manager. The providers are
    // read left to right.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), memberRepositoryProvider.get(), contentfulRepositoryProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order. Each call returns a new
   * factory and nothing is cached.
   */
  public static BodyCardDetailViewModel_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new BodyCardDetailViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, memberRepositoryProvider, contentfulRepositoryProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Builds the view model directly from ready values, so callers can skip providers. The arguments
   * pass straight to the constructor with no null checks here.
   */
  public static BodyCardDetailViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, MemberRepository memberRepository,
      ContentfulRepository contentfulRepository, UserPreferenceManager userPreferenceManager,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new BodyCardDetailViewModel(analyticsTracker, userRepository, memberRepository, contentfulRepository, userPreferenceManager, newRelicAttributeManager);
  }
}
