/*
 * Builds SignInViewModel instances for Dagger from nine providers, one for each constructor
 * dependency. The constructor only stores the providers, and nothing is resolved until get() runs.
 * get() pulls one value from every provider and hands them to newInstance, the single place that
 * calls the view model constructor. The static create method wraps the constructor so callers can
 * obtain a factory without new. newInstance can also be called directly with already resolved
 * objects, which skips the providers altogether.
 */
package com.tortavio.viewmodel.activities;

import analytics2.AnalyticsTracker;
import com.tortavio.AppShortcutManager;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.InBodyRepository;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.MemberWorkoutRepository;
import com.tortavio.data.StudioRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.data.contentful.ContentfulRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  /**
   * Each field holds the provider for the constructor parameter of the same name. The fields,
   * constructor, create, get() and newInstance all list the dependencies in the same order, so
   * adding or removing one means changing all five together.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<StudioRepository> studioRepositoryProvider;

  private final Provider<MemberWorkoutRepository> workoutRepositoryProvider;

  private final Provider<InBodyRepository> inBodyRepositoryProvider;

  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  private final Provider<AppShortcutManager> shortcutManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Stores each provider without calling it, so a provider that would fail only fails later, in
   * get(). A null provider is accepted here and only surfaces as a NullPointerException on the
   * first get().
   */
  public SignInViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<StudioRepository> studioRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutRepositoryProvider,
      Provider<InBodyRepository> inBodyRepositoryProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<AppShortcutManager> shortcutManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.studioRepositoryProvider = studioRepositoryProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.inBodyRepositoryProvider = inBodyRepositoryProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Each call returns a new SignInViewModel, because newInstance always uses new. Java evaluates
   * the nine get() arguments left to right, so the analytics tracker is resolved first and the New
   * Relic attribute manager last. If one provider throws, the providers after it are not called
   * and no view model is built.
   */
  @Override
  public SignInViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), memberRepositoryProvider.get(), studioRepositoryProvider.get(), workoutRepositoryProvider.get(), inBodyRepositoryProvider.get(), contentfulRepositoryProvider.get(), shortcutManagerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static SignInViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<StudioRepository> studioRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutRepositoryProvider,
      Provider<InBodyRepository> inBodyRepositoryProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<AppShortcutManager> shortcutManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new SignInViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, memberRepositoryProvider, studioRepositoryProvider, workoutRepositoryProvider, inBodyRepositoryProvider, contentfulRepositoryProvider, shortcutManagerProvider, newRelicAttributeManagerProvider);
  }

  public static SignInViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, MemberRepository memberRepository,
      StudioRepository studioRepository, MemberWorkoutRepository workoutRepository,
      InBodyRepository inBodyRepository, ContentfulRepository contentfulRepository,
      AppShortcutManager shortcutManager, NewRelicAttributeManager newRelicAttributeManager) {
    // The AppShortcutManager is passed in the shortcutManager position.
    return new SignInViewModel(analyticsTracker, userRepository, memberRepository, studioRepository, workoutRepository, inBodyRepository, contentfulRepository, shortcutManager, newRelicAttributeManager);
  }
}
