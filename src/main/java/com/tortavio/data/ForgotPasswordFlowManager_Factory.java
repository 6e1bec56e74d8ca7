/*
 * Builds ForgotPasswordFlowManager instances for Dagger from one CognitoUserPool provider. create
 * only stores the provider. Each get asks it for a pool and wraps that pool in a new manager, so
 * whether managers share a pool depends on the provider's scope.
 */
package com.tortavio.data;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordFlowManager_Factory implements Factory<ForgotPasswordFlowManager> {
  private final Provider<CognitoUserPool> userPoolProvider;

  public ForgotPasswordFlowManager_Factory(Provider<CognitoUserPool> userPoolProvider) {
    this.userPoolProvider = userPoolProvider;
  }

  @Override
  public ForgotPasswordFlowManager get() {
    // The provider is asked on every get, so a failing pool provider makes this get fail before
    // any manager exists.
    return newInstance(userPoolProvider.get());
  }

  public static ForgotPasswordFlowManager_Factory create(Provider<CognitoUserPool> userPoolProvider) {
    return new ForgotPasswordFlowManager_Factory(userPoolProvider);
  }

  public static ForgotPasswordFlowManager newInstance(CognitoUserPool userPool) {
    return new ForgotPasswordFlowManager(userPool);
  }
}
