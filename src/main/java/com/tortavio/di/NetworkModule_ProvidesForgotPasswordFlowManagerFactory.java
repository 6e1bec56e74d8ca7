/*
 * Supplies ForgotPasswordFlowManager to Dagger by passing a CognitoUserPool from its provider to
 * NetworkModule.providesForgotPasswordFlowManager. The empty @QualifierMetadata means no qualifier
 * takes part, and the singleton scope is only recorded. Each get() therefore reaches the module
 * again.
 */
package com.tortavio.di;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.tortavio.data.ForgotPasswordFlowManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesForgotPasswordFlowManagerFactory implements Factory<ForgotPasswordFlowManager> {
    private final NetworkModule module;

    private final Provider<CognitoUserPool> userPoolProvider;

    public NetworkModule_ProvidesForgotPasswordFlowManagerFactory(NetworkModule module,
            Provider<CognitoUserPool> userPoolProvider) {
        this.module = module;
        this.userPoolProvider = userPoolProvider;
    }

    @Override
    public ForgotPasswordFlowManager get() {
        // The user pool is fetched on every call rather than stored, so the module receives
        // whatever the provider yields at that moment.
        return providesForgotPasswordFlowManager(module, userPoolProvider.get());
    }

    public static NetworkModule_ProvidesForgotPasswordFlowManagerFactory create(
            NetworkModule module, Provider<CognitoUserPool> userPoolProvider) {
        return new NetworkModule_ProvidesForgotPasswordFlowManagerFactory(module, userPoolProvider);
    }

    public static ForgotPasswordFlowManager providesForgotPasswordFlowManager(NetworkModule instance,
            CognitoUserPool userPool) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // instead of letting a null manager be injected.
        return Preconditions.checkNotNullFromProvides(instance.providesForgotPasswordFlowManager(userPool));
    }
}
