/*
 * Builds a WearableRepository from a Context, a UserPreferenceManager, a BluetoothManager, a
 * DeviceSNRepository and a MemberRepository through NetworkModule.provideWearableRepository. get()
 * resolves the five providers in order and delegates to the static method, which rejects a null
 * repository with a NullPointerException. No repository instance is kept in the factory.
 */
package com.tortavio.di;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.tortavio.data.MemberRepository;
import com.tortavio.data.WearableRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import renverio.data.DeviceSNRepository;

/**
 * The ApplicationContext qualifier is recorded for this binding, whose only Context dependency is
 * contextProvider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideWearableRepositoryFactory implements Factory<WearableRepository> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserPreferenceManager> preferencesProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  /**
   * DeviceSNRepository comes from the renverio.data package, outside this package's data layer.
   */
  private final Provider<DeviceSNRepository> deviceSNRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public NetworkModule_ProvideWearableRepositoryFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<UserPreferenceManager> preferencesProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<DeviceSNRepository> deviceSNRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.deviceSNRepositoryProvider = deviceSNRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public WearableRepository get() {
    // Context resolves first and MemberRepository last; a provider that throws stops construction
    // before later ones run.
    return provideWearableRepository(module, contextProvider.get(), preferencesProvider.get(), bluetoothManagerProvider.get(), deviceSNRepositoryProvider.get(), memberRepositoryProvider.get());
  }

  public static NetworkModule_ProvideWearableRepositoryFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<UserPreferenceManager> preferencesProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<DeviceSNRepository> deviceSNRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new NetworkModule_ProvideWearableRepositoryFactory(module, contextProvider, preferencesProvider, bluetoothManagerProvider, deviceSNRepositoryProvider, memberRepositoryProvider);
  }

  /**
   * Static form used by get(); it passes the five arguments unchanged and checks only the returned
   * repository for null.
   */
  public static WearableRepository provideWearableRepository(NetworkModule instance, Context context,
      UserPreferenceManager preferences, BluetoothManager bluetoothManager,
      DeviceSNRepository deviceSNRepository, MemberRepository memberRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideWearableRepository(context, preferences, bluetoothManager, deviceSNRepository, memberRepository));
  }
}
