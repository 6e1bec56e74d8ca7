/*
 * Builds GatekeeperViewModel objects for Dagger from eight dependency providers. The constructor,
 * or the static create wrapper, stores one Provider for each view model constructor argument. get
 * asks each provider for a value and passes the eight results straight to newInstance, which calls
 * the view model constructor. The final provider fields are the only state and are set once, so
 * one factory can answer many get calls, and each call yields a new view model.
 */
package com.tortavio.viewmodel.activities;

import analytics2.AnalyticsTracker;
import com.tortavio.AppShortcutManager;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.CountryStateRepository;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.data.contentful.ContentfulAppConfigRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Implements Dagger's Factory for GatekeeperViewModel. The empty ScopeMetadata and
 * QualifierMetadata record that no scope and no qualifier apply, so nothing here keeps a built
 * view model between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GatekeeperViewModel_Factory implements Factory<GatekeeperViewModel> {
  // Each field holds the source of one constructor argument, not the dependency itself. Values are
  // fetched only when get runs, so whether an argument is shared or fresh depends on that
  // provider's own binding.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppShortcutManager> shortcutManagerProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  private final Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider;

  private final Provider<CountryStateRepository> countryStateRepositoryProvider;

  // Stores the eight providers as given, in the same order in which newInstance takes their
  // values.
  public GatekeeperViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppShortcutManager> shortcutManagerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider,
      Provider<CountryStateRepository> countryStateRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.contentfulAppConfigRepositoryProvider = contentfulAppConfigRepositoryProvider;
    this.countryStateRepositoryProvider = countryStateRepositoryProvider;
  }

  // Java evaluates arguments left to right, so every call queries the providers in the listed
  // order, from the analytics tracker to the country state repository. If one throws, the later
  // providers are not asked and no view model is built. All eight parameter types differ, so a
  // misordered argument fails to compile rather than passing the wrong dependency.
  @Override
  public GatekeeperViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), memberRepositoryProvider.get(), userRepositoryProvider.get(), shortcutManagerProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get(), contentfulAppConfigRepositoryProvider.get(), countryStateRepositoryProvider.get());
  }

  // Static shorthand for the constructor, with the same parameter order; each call returns a new
  // factory.
  public static GatekeeperViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppShortcutManager> shortcutManagerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider,
      Provider<CountryStateRepository> countryStateRepositoryProvider) {
    return new GatekeeperViewModel_Factory(analyticsTrackerProvider, memberRepositoryProvider, userRepositoryProvider, shortcutManagerProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider, contentfulAppConfigRepositoryProvider, countryStateRepositoryProvider);
  }

  // Builds the view model from dependencies that are already resolved and skips the providers, so
  // a caller holding the eight objects gets the same wiring as get.
  public static GatekeeperViewModel newInstance(AnalyticsTracker analyticsTracker,
      MemberRepository memberRepository, UserRepository userRepository, AppShortcutManager shortcutManager,
      UserPreferenceManager userPreferenceManager,
      NewRelicAttributeManager newRelicAttributeManager,
      ContentfulAppConfigRepository contentfulAppConfigRepository,
      CountryStateRepository countryStateRepository) {
    return new GatekeeperViewModel(analyticsTracker, memberRepository, userRepository, shortcutManager, userPreferenceManager, newRelicAttributeManager, contentfulAppConfigRepository, countryStateRepository);
  }
}
