/*
 * Supplies a BluetoothManager by calling NetworkModule.provideBluetoothManager with an application
 * context taken from its provider. get resolves the context on each call and goes through the
 * static helper, which rejects a null result. The class caches nothing itself.
 */
package com.tortavio.di;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideBluetoothManagerFactory implements Factory<BluetoothManager> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideBluetoothManagerFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothManager get() {
    return provideBluetoothManager(module, contextProvider.get());
  }

  public static NetworkModule_ProvideBluetoothManagerFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideBluetoothManagerFactory(module, contextProvider);
  }

  public static BluetoothManager provideBluetoothManager(NetworkModule instance, Context context) {
    // A null manager from the module makes checkNotNullFromProvides throw a NullPointerException
    // rather than inject null.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothManager(context));
  }
}
