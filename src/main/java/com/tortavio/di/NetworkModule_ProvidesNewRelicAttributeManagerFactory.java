/*
 * Supplies NewRelicAttributeManager to Dagger by calling
 * NetworkModule.providesNewRelicAttributeManager, which takes no dependencies. The singleton scope
 * is recorded as metadata only.
 */
package com.tortavio.di;

import com.tortavio.analytics.NewRelicAttributeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesNewRelicAttributeManagerFactory implements Factory<NewRelicAttributeManager> {
    private final NetworkModule module;

    public NetworkModule_ProvidesNewRelicAttributeManagerFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public NewRelicAttributeManager get() {
        // With no providers to resolve, each call goes straight to the module and returns whatever
        // it builds.
        return providesNewRelicAttributeManager(module);
    }

    public static NetworkModule_ProvidesNewRelicAttributeManagerFactory create(NetworkModule module) {
        return new NetworkModule_ProvidesNewRelicAttributeManagerFactory(module);
    }

    public static NewRelicAttributeManager providesNewRelicAttributeManager(NetworkModule instance) {
        // A null result from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.providesNewRelicAttributeManager());
    }
}
