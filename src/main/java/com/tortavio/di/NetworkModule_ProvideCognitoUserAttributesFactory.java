/*
 * Supplies CognitoUserAttributes by calling NetworkModule.provideCognitoUserAttributes with no
 * inputs, so the module alone decides the contents.
 */
package com.tortavio.di;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded and get() keeps no reference, so each request calls the module method again
 * and receives whatever object it returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideCognitoUserAttributesFactory implements Factory<CognitoUserAttributes> {
  private final NetworkModule module;

  public NetworkModule_ProvideCognitoUserAttributesFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CognitoUserAttributes get() {
    return provideCognitoUserAttributes(module);
  }

  public static NetworkModule_ProvideCognitoUserAttributesFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCognitoUserAttributesFactory(module);
  }

  public static CognitoUserAttributes provideCognitoUserAttributes(NetworkModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCognitoUserAttributes());
  }
}
