/*
 * Builds CognitoSessionManager objects from three providers: SharedPreferences, a CognitoUserPool
 * and a NewRelicAttributeManager. The providers are stored at construction and resolved only in
 * get(), which forwards them to newInstance. MemberApiInterceptor_Factory and
 * WorkoutApiInterceptor_Factory both take a CognitoSessionManager provider.
 */
package com.tortavio.data.remote;

import android.content.SharedPreferences;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.tortavio.analytics.NewRelicAttributeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CognitoSessionManager_Factory implements Factory<CognitoSessionManager> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<CognitoUserPool> userPoolProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public CognitoSessionManager_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<CognitoUserPool> userPoolProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userPoolProvider = userPoolProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public CognitoSessionManager get() {
    // This factory itself keeps no instance, so calling get() twice gives two session managers.
    // Whether the interceptors share one session manager depends on the provider the graph hands
    // them.
    return newInstance(preferencesProvider.get(), userPoolProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static CognitoSessionManager_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<CognitoUserPool> userPoolProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new CognitoSessionManager_Factory(preferencesProvider, userPoolProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Constructs the session manager from already-resolved preferences, user pool and attribute
   * manager, bypassing the providers.
   */
  public static CognitoSessionManager newInstance(SharedPreferences preferences,
      CognitoUserPool userPool, NewRelicAttributeManager newRelicAttributeManager) {
    return new CognitoSessionManager(preferences, userPool, newRelicAttributeManager);
  }
}
