/*
 * Builds MemberRepository instances for Dagger from thirteen dependency providers. The
 * constructor, or the static create, stores one Provider for each MemberRepository constructor
 * argument. get() then asks every provider for a value and hands the results to newInstance, which
 * calls the MemberRepository constructor. newInstance can also be called on its own with values
 * that are already resolved, which skips the providers. Argument order is fixed and must match
 * across the fields, constructor, create, get, newInstance and the MemberRepository constructor,
 * because these calls link the values only by position.
 */
package com.tortavio.data;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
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
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import coroutines.AppCoroutineDispatcher;
import coroutines.AppCoroutineScope;

/**
 * The empty ScopeMetadata and QualifierMetadata record that this binding has no scope and that
 * none of its dependencies is qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MemberRepository_Factory implements Factory<MemberRepository> {
  // Source of the MemberApi, the first constructor argument. Each provider field below maps
  // one-to-one, in declaration order, to the next MemberRepository constructor parameter.
  private final Provider<MemberApi> memberApiProvider;

  private final Provider<ClassesApi> classesApiProvider;

  private final Provider<StudiosApi> studiosApiProvider;

  private final Provider<DNAApi> dnaApiProvider;

  private final Provider<LeadsApi> leadsApiProvider;

  // Supplies the CognitoSessionManager passed as the sixth argument, after the five API clients.
  private final Provider<CognitoSessionManager> sessionManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackingProvider;

  private final Provider<UserPreferenceManager> preferencesProvider;

  // Supplies the EnvironmentConfig that reaches MemberRepository as its tenth argument,
  // baseUrlsResolver.
  private final Provider<EnvironmentConfig> baseUrlsResolverProvider;

  private final Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider;

  // The scope and dispatcher providers are resolved like the others on each get(), so
  // MemberRepository receives them as plain values when it is constructed.
  private final Provider<AppCoroutineScope> externalScopeProvider;

  private final Provider<AppCoroutineDispatcher> defaultDispatcherProvider;

  // Only stores references and invokes no provider, so nothing is resolved until get() runs. A
  // null provider is not checked here and would only fail later, as a NullPointerException inside
  // get().
  public MemberRepository_Factory(Provider<MemberApi> memberApiProvider,
      Provider<ClassesApi> classesApiProvider, Provider<StudiosApi> studiosApiProvider,
      Provider<DNAApi> dnaApiProvider, Provider<LeadsApi> leadsApiProvider,
      Provider<CognitoSessionManager> sessionManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackingProvider,
      Provider<UserPreferenceManager> preferencesProvider,
      Provider<EnvironmentConfig> baseUrlsResolverProvider,
      Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider,
      Provider<AppCoroutineScope> externalScopeProvider,
      Provider<AppCoroutineDispatcher> defaultDispatcherProvider) {
    this.memberApiProvider = memberApiProvider;
    this.classesApiProvider = classesApiProvider;
    this.studiosApiProvider = studiosApiProvider;
    this.dnaApiProvider = dnaApiProvider;
    this.leadsApiProvider = leadsApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.analyticsTrackingProvider = analyticsTrackingProvider;
    this.preferencesProvider = preferencesProvider;
    this.baseUrlsResolverProvider = baseUrlsResolverProvider;
    this.contentfulAppConfigRepositoryProvider = contentfulAppConfigRepositoryProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public MemberRepository get() {
    // Calls each provider's get() left to right in argument order and builds a new
    // MemberRepository on every call. Whether the dependencies themselves are shared between calls
    // depends on how each provider is bound.
    return newInstance(memberApiProvider.get(), classesApiProvider.get(), studiosApiProvider.get(), dnaApiProvider.get(), leadsApiProvider.get(), sessionManagerProvider.get(), newRelicAttributeManagerProvider.get(), analyticsTrackingProvider.get(), preferencesProvider.get(), baseUrlsResolverProvider.get(), contentfulAppConfigRepositoryProvider.get(), externalScopeProvider.get(), defaultDispatcherProvider.get());
  }

  // Static entry point equivalent to the constructor, taking the same thirteen providers in the
  // same order.
  public static MemberRepository_Factory create(Provider<MemberApi> memberApiProvider,
      Provider<ClassesApi> classesApiProvider, Provider<StudiosApi> studiosApiProvider,
      Provider<DNAApi> dnaApiProvider, Provider<LeadsApi> leadsApiProvider,
      Provider<CognitoSessionManager> sessionManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackingProvider,
      Provider<UserPreferenceManager> preferencesProvider,
      Provider<EnvironmentConfig> baseUrlsResolverProvider,
      Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider,
      Provider<AppCoroutineScope> externalScopeProvider,
      Provider<AppCoroutineDispatcher> defaultDispatcherProvider) {
    return new MemberRepository_Factory(memberApiProvider, classesApiProvider, studiosApiProvider, dnaApiProvider, leadsApiProvider, sessionManagerProvider, newRelicAttributeManagerProvider, analyticsTrackingProvider, preferencesProvider, baseUrlsResolverProvider, contentfulAppConfigRepositoryProvider, externalScopeProvider, defaultDispatcherProvider);
  }

  // Constructs MemberRepository straight from resolved values with no provider lookup, so it can
  // be used wherever the thirteen values are already at hand.
  public static MemberRepository newInstance(MemberApi memberApi, ClassesApi classesApi,
      StudiosApi studiosApi, DNAApi dnaApi, LeadsApi leadsApi,
      CognitoSessionManager sessionManager, NewRelicAttributeManager newRelicAttributeManager,
      AnalyticsTracker analyticsTracking, UserPreferenceManager preferences,
      EnvironmentConfig baseUrlsResolver,
      ContentfulAppConfigRepository contentfulAppConfigRepository,
      AppCoroutineScope externalScope, AppCoroutineDispatcher defaultDispatcher) {
    return new MemberRepository(memberApi, classesApi, studiosApi, dnaApi, leadsApi, sessionManager, newRelicAttributeManager, analyticsTracking, preferences, baseUrlsResolver, contentfulAppConfigRepository, externalScope, defaultDispatcher);
  }
}
