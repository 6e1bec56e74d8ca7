/*
 * Builds the CognitoSessionManager from SharedPreferences, a CognitoUserPool and a
 * NewRelicAttributeManager by forwarding them to NetworkModule.provideCognitoSessionManager. The
 * factory stores only providers. get() resolves them in order and delegates to the static method,
 * which also null-checks the module's result.
 */
package com.tortavio.di;

import android.content.SharedPreferences;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.remote.CognitoSessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideCognitoSessionManagerFactory implements Factory<CognitoSessionManager> {
  private final NetworkModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * If this provider is backed by NetworkModule_ProvideCognitoUserPoolFactory, which records no
   * scope, then each get() here calls provideCognitoUserPool again along with building the session
   * manager.
   */
  private final Provider<CognitoUserPool> userPoolProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public NetworkModule_ProvideCognitoSessionManagerFactory(NetworkModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<CognitoUserPool> userPoolProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.userPoolProvider = userPoolProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public CognitoSessionManager get() {
    // Providers are resolved before the module call, in argument order: preferences, then the user
    // pool, then the attribute manager.
    return provideCognitoSessionManager(module, preferencesProvider.get(), userPoolProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static NetworkModule_ProvideCognitoSessionManagerFactory create(NetworkModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<CognitoUserPool> userPoolProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new NetworkModule_ProvideCognitoSessionManagerFactory(module, preferencesProvider, userPoolProvider, newRelicAttributeManagerProvider);
  }

  public static CognitoSessionManager provideCognitoSessionManager(NetworkModule instance,
      SharedPreferences preferences, CognitoUserPool userPool,
      NewRelicAttributeManager newRelicAttributeManager) {
    // A null from the module surfaces here as a NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCognitoSessionManager(preferences, userPool, newRelicAttributeManager));
  }
}
