/*
 * Assembles a MemberRepository from eleven collaborators. They are five remote API services, the
 * Cognito session manager, the New Relic attribute manager, an analytics tracker, user
 * preferences, the environment config and the Contentful app-config repository. The constructor
 * and create keep one provider per collaborator alongside the module. get resolves all eleven in
 * declaration order and hands them to NetworkModule.provideMemberRepository through the static
 * helper, which throws on a null result. Nothing is stored, so each get repeats the whole chain of
 * provider calls.
 */
package com.tortavio.di;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.contentful.ContentfulAppConfigRepository;
import com.tortavio.data.remote.CognitoSessionManager;
import com.tortavio.data.remote.service.ClassesApi;
import com.tortavio.data.remote.service.DNAApi;
import com.tortavio.data.remote.service.LeadsApi;
import com.tortavio.data.remote.service.MemberApi;
import com.tortavio.data.remote.service.StudiosApi;
import com.tortavio.util.classes.UserPreferenceManager;
import com.tortavio.util.classes.EnvironmentConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is recorded only as metadata. The qualifier list is empty, so every one of
 * the eleven inputs is looked up by its type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideMemberRepositoryFactory implements Factory<MemberRepository> {
  private final NetworkModule module;

  /**
   * The five API providers are held unresolved, so no service is created while this factory is
   * constructed.
   */
  private final Provider<MemberApi> memberApiProvider;

  private final Provider<ClassesApi> classesApiProvider;

  private final Provider<StudiosApi> studiosApiProvider;

  private final Provider<DNAApi> dnaApiProvider;

  private final Provider<LeadsApi> leadsApiProvider;

  private final Provider<CognitoSessionManager> cognitoSessionManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserPreferenceManager> preferencesProvider;

  private final Provider<EnvironmentConfig> backendEnvResolverProvider;

  private final Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider;

  /**
   * The parameters are stored as given, without null checks. A null provider therefore shows up
   * only as a NullPointerException when get calls it.
   */
  public NetworkModule_ProvideMemberRepositoryFactory(NetworkModule module,
      Provider<MemberApi> memberApiProvider, Provider<ClassesApi> classesApiProvider,
      Provider<StudiosApi> studiosApiProvider, Provider<DNAApi> dnaApiProvider,
      Provider<LeadsApi> leadsApiProvider,
      Provider<CognitoSessionManager> cognitoSessionManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserPreferenceManager> preferencesProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider,
      Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider) {
    this.module = module;
    this.memberApiProvider = memberApiProvider;
    this.classesApiProvider = classesApiProvider;
    this.studiosApiProvider = studiosApiProvider;
    this.dnaApiProvider = dnaApiProvider;
    this.leadsApiProvider = leadsApiProvider;
    this.cognitoSessionManagerProvider = cognitoSessionManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.preferencesProvider = preferencesProvider;
    this.backendEnvResolverProvider = backendEnvResolverProvider;
    this.contentfulAppConfigRepositoryProvider = contentfulAppConfigRepositoryProvider;
  }

  @Override
  public MemberRepository get() {
    // Eleven provider calls happen here, left to right from memberApi to
    // contentfulAppConfigRepository. If the DNAApi provider throws, for example, the LeadsApi
    // provider and all later ones are never called and no repository is built.
    return provideMemberRepository(module, memberApiProvider.get(), classesApiProvider.get(), studiosApiProvider.get(), dnaApiProvider.get(), leadsApiProvider.get(), cognitoSessionManagerProvider.get(), newRelicAttributeManagerProvider.get(), analyticsTrackerProvider.get(), preferencesProvider.get(), backendEnvResolverProvider.get(), contentfulAppConfigRepositoryProvider.get());
  }

  /**
   * create mirrors the constructor, adds no checks and returns a new factory on every call.
   */
  public static NetworkModule_ProvideMemberRepositoryFactory create(NetworkModule module,
      Provider<MemberApi> memberApiProvider, Provider<ClassesApi> classesApiProvider,
      Provider<StudiosApi> studiosApiProvider, Provider<DNAApi> dnaApiProvider,
      Provider<LeadsApi> leadsApiProvider,
      Provider<CognitoSessionManager> cognitoSessionManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserPreferenceManager> preferencesProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider,
      Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider) {
    return new NetworkModule_ProvideMemberRepositoryFactory(module, memberApiProvider, classesApiProvider, studiosApiProvider, dnaApiProvider, leadsApiProvider, cognitoSessionManagerProvider, newRelicAttributeManagerProvider, analyticsTrackerProvider, preferencesProvider, backendEnvResolverProvider, contentfulAppConfigRepositoryProvider);
  }

  public static MemberRepository provideMemberRepository(NetworkModule instance, MemberApi memberApi,
      ClassesApi classesApi, StudiosApi studiosApi, DNAApi dnaApi, LeadsApi leadsApi,
      CognitoSessionManager cognitoSessionManager,
      NewRelicAttributeManager newRelicAttributeManager, AnalyticsTracker analyticsTracker,
      UserPreferenceManager preferences, EnvironmentConfig backendEnvResolver,
      ContentfulAppConfigRepository contentfulAppConfigRepository) {
    // The module method receives the values in the same order in which get resolved them. A null
    // return raises a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberRepository(memberApi, classesApi, studiosApi, dnaApi, leadsApi, cognitoSessionManager, newRelicAttributeManager, analyticsTracker, preferences, backendEnvResolver, contentfulAppConfigRepository));
  }
}
