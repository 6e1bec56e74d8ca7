/*
 * Assembles a SettingsFragmentViewModel from fourteen dependencies. They include an application
 * Context, an analytics tracker, member, wearable and user repositories, two content resolvers, a
 * support ticket launcher, a shortcut manager, user preferences, a firmware check repository, a
 * backend environment resolver and an app config repository. The constructor and create() only
 * keep one provider per dependency. get() resolves every provider and passes the results to
 * newInstance, which calls the view model constructor. All of these pass the fourteen values by
 * position, so a change to the view model constructor must be mirrored, in the same order, in the
 * fields, constructor, create(), get() and newInstance.
 */
package com.tortavio.viewmodel.fragments.home;

import analytics2.AnalyticsTracker;

import app.contentful.ContentfulLoggingClient;

import android.content.Context;

import com.tortavio.AppShortcutManager;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.data.WearableRepository;
import com.tortavio.data.contentful.ContentfulAppConfigRepository;
import com.tortavio.util.classes.BackendEnvResolver;
import com.tortavio.util.classes.SupportTicketLauncher;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import renverio.data.FirmwareCheckRepository;

import athome.AtHomeContentfulResolver;

/**
 * The qualifier annotation records that the Context dependency is the one qualified as the
 * application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SettingsFragmentViewModel_Factory implements Factory<SettingsFragmentViewModel> {
  /**
   * Supplies the application-qualified Context, which comes first in every argument list.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * The field name and type differ: it holds a ContentfulLoggingClient provider, whose value
   * becomes the view model's contentfulResolver argument.
   */
  private final Provider<ContentfulLoggingClient> contentfulResolverProvider;

  private final Provider<AtHomeContentfulResolver> contentfulResolverAtHomeProvider;

  /**
   * Provider of the SupportTicketLauncher, passed to the view model as its zendesk argument.
   */
  private final Provider<SupportTicketLauncher> zendeskProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppShortcutManager> shortcutManagerProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider;

  /**
   * Provider of the BackendEnvResolver, resolved thirteenth in get().
   */
  private final Provider<BackendEnvResolver> backendEnvResolverProvider;

  private final Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider;

  /**
   * Only stores the fourteen providers and resolves none of them, so building the factory creates
   * no dependency. This parameter order is the order that get() and newInstance use.
   */
  public SettingsFragmentViewModel_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<ContentfulLoggingClient> contentfulResolverProvider,
      Provider<AtHomeContentfulResolver> contentfulResolverAtHomeProvider,
      Provider<SupportTicketLauncher> zendeskProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<AppShortcutManager> shortcutManagerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider,
      Provider<BackendEnvResolver> backendEnvResolverProvider,
      Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.wearableRepositoryProvider = wearableRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.contentfulResolverProvider = contentfulResolverProvider;
    this.contentfulResolverAtHomeProvider = contentfulResolverAtHomeProvider;
    this.zendeskProvider = zendeskProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.firmwareCheckRepositoryProvider = firmwareCheckRepositoryProvider;
    this.backendEnvResolverProvider = backendEnvResolverProvider;
    this.contentfulAppConfigRepositoryProvider = contentfulAppConfigRepositoryProvider;
  }

  @Override
  public SettingsFragmentViewModel get() {
    // Calls get() on all fourteen providers, left to right, on every call, so each call yields a
    // new view model. The view model receives whatever each provider returns, whether a shared
    // object or a fresh one. If any provider throws, the providers to its left have already run
    // and no view model is made.
    return newInstance(contextProvider.get(), analyticsTrackerProvider.get(), memberRepositoryProvider.get(), wearableRepositoryProvider.get(), newRelicAttributeManagerProvider.get(), contentfulResolverProvider.get(), contentfulResolverAtHomeProvider.get(), zendeskProvider.get(), userRepositoryProvider.get(), shortcutManagerProvider.get(), userPreferenceManagerProvider.get(), firmwareCheckRepositoryProvider.get(), backendEnvResolverProvider.get(), contentfulAppConfigRepositoryProvider.get());
  }

  public static SettingsFragmentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<ContentfulLoggingClient> contentfulResolverProvider,
      Provider<AtHomeContentfulResolver> contentfulResolverAtHomeProvider,
      Provider<SupportTicketLauncher> zendeskProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<AppShortcutManager> shortcutManagerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider,
      Provider<BackendEnvResolver> backendEnvResolverProvider,
      Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider) {
    // Static counterpart of the constructor with an identical parameter list. It adds no checks,
    // so a null provider is stored as given and only fails with a NullPointerException when get()
    // calls it.
    return new SettingsFragmentViewModel_Factory(contextProvider, analyticsTrackerProvider, memberRepositoryProvider, wearableRepositoryProvider, newRelicAttributeManagerProvider, contentfulResolverProvider, contentfulResolverAtHomeProvider, zendeskProvider, userRepositoryProvider, shortcutManagerProvider, userPreferenceManagerProvider, firmwareCheckRepositoryProvider, backendEnvResolverProvider, contentfulAppConfigRepositoryProvider);
  }

  public static SettingsFragmentViewModel newInstance(Context context,
      AnalyticsTracker analyticsTracker, MemberRepository memberRepository,
      WearableRepository wearableRepository, NewRelicAttributeManager newRelicAttributeManager,
      ContentfulLoggingClient contentfulResolver,
      AtHomeContentfulResolver contentfulResolverAtHome, SupportTicketLauncher zendesk,
      UserRepository userRepository, AppShortcutManager shortcutManager,
      UserPreferenceManager userPreferenceManager,
      FirmwareCheckRepository firmwareCheckRepository, BackendEnvResolver backendEnvResolver,
      ContentfulAppConfigRepository contentfulAppConfigRepository) {
    // A plain constructor call with no provider lookups, which lets a caller supply its own
    // instances. The argument order mirrors get().
    return new SettingsFragmentViewModel(context, analyticsTracker, memberRepository, wearableRepository, newRelicAttributeManager, contentfulResolver, contentfulResolverAtHome, zendesk, userRepository, shortcutManager, userPreferenceManager, firmwareCheckRepository, backendEnvResolver, contentfulAppConfigRepository);
  }
}
