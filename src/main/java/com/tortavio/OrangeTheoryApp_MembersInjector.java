/*
 * Fills the injectable fields of an already constructed OrangeTheoryApp. Six providers are
 * captured once, through the constructor or the static create method, and injectMembers later
 * pulls one value from each and hands it to a matching static setter. Each setter writes the one
 * field named by its InjectedFieldSignature annotation. Because the setters are public and static,
 * they can also set a single field without an injector instance.
 */
package com.tortavio;

import analytics2.AnalyticsTracker;

import com.tortavio.data.CountryStateRepository;
import com.tortavio.data.contentful.ContentfulAppConfigRepository;
import com.tortavio.data.remote.CognitoSessionManager;
import com.tortavio.logging.room.AppLogTree;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OrangeTheoryApp_MembersInjector implements MembersInjector<OrangeTheoryApp> {
  /**
   * Providers are kept instead of resolved values, so no dependency is created until injectMembers
   * runs; whether get returns a new or a shared object depends on how each type is bound.
   */
  private final Provider<CountryStateRepository> countryStateRepositoryProvider;

  private final Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<CognitoSessionManager> sessionManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AppLogTree> appLogTreeProvider;

  /**
   * Only stores the six providers; none of them is called here, so building the injector creates
   * no dependencies.
   */
  public OrangeTheoryApp_MembersInjector(
      Provider<CountryStateRepository> countryStateRepositoryProvider,
      Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<CognitoSessionManager> sessionManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppLogTree> appLogTreeProvider) {
    this.countryStateRepositoryProvider = countryStateRepositoryProvider;
    this.contentfulAppConfigRepositoryProvider = contentfulAppConfigRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appLogTreeProvider = appLogTreeProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order.
   */
  public static MembersInjector<OrangeTheoryApp> create(
      Provider<CountryStateRepository> countryStateRepositoryProvider,
      Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<CognitoSessionManager> sessionManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppLogTree> appLogTreeProvider) {
    return new OrangeTheoryApp_MembersInjector(countryStateRepositoryProvider, contentfulAppConfigRepositoryProvider, userPreferenceManagerProvider, sessionManagerProvider, analyticsTrackerProvider, appLogTreeProvider);
  }

  /**
   * Resolves the providers in a fixed order, country-state repository first and log tree last, and
   * assigns each field right after its value is obtained; if any get call throws, the fields after
   * it stay unset while earlier ones keep their new values.
   */
  @Override
  public void injectMembers(OrangeTheoryApp instance) {
    injectCountryStateRepository(instance, countryStateRepositoryProvider.get());
    injectContentfulAppConfigRepository(instance, contentfulAppConfigRepositoryProvider.get());
    injectUserPreferenceManager(instance, userPreferenceManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectAppLogTree(instance, appLogTreeProvider.get());
  }

  /**
   * Assigns the tracker directly with no null check, so passing null leaves the field null; the
   * other five setters follow the same pattern.
   */
  @InjectedFieldSignature("com.tortavio.OrangeTheoryApp.analyticsTracker")
  public static void injectAnalyticsTracker(OrangeTheoryApp instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  @InjectedFieldSignature("com.tortavio.OrangeTheoryApp.appLogTree")
  public static void injectAppLogTree(OrangeTheoryApp instance, AppLogTree appLogTree) {
    instance.appLogTree = appLogTree;
  }

  @InjectedFieldSignature("com.tortavio.OrangeTheoryApp.contentfulAppConfigRepository")
  public static void injectContentfulAppConfigRepository(OrangeTheoryApp instance,
      ContentfulAppConfigRepository contentfulAppConfigRepository) {
    instance.contentfulAppConfigRepository = contentfulAppConfigRepository;
  }

  @InjectedFieldSignature("com.tortavio.OrangeTheoryApp.countryStateRepository")
  public static void injectCountryStateRepository(OrangeTheoryApp instance,
      CountryStateRepository countryStateRepository) {
    instance.countryStateRepository = countryStateRepository;
  }

  @InjectedFieldSignature("com.tortavio.OrangeTheoryApp.sessionManager")
  public static void injectSessionManager(OrangeTheoryApp instance,
      CognitoSessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.tortavio.OrangeTheoryApp.userPreferenceManager")
  public static void injectUserPreferenceManager(OrangeTheoryApp instance,
      UserPreferenceManager userPreferenceManager) {
    instance.userPreferenceManager = userPreferenceManager;
  }
}
