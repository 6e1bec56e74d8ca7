/*
 * Builds WearableRepository from an Android Context, a UserPreferenceManager, a BluetoothManager,
 * a DeviceSNRepository and a MemberRepository. The providers are stored at construction and
 * resolved in that order on each get(). The values are forwarded through newInstance to the
 * WearableRepository constructor, so each get() yields a new repository.
 */
package com.tortavio.data;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import renverio.data.DeviceSNRepository;

/**
 * Unlike the other factories in this package, the qualifier metadata is not empty. It lists Hilt's
 * ApplicationContext qualifier, the one Hilt uses for the application Context binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WearableRepository_Factory implements Factory<WearableRepository> {
  // Source of the Context, the first constructor argument, resolved from its provider on every
  // get() like the other inputs.
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferenceManager> preferencesProvider;

  // Supplies the Android BluetoothManager, the third argument.
  private final Provider<BluetoothManager> bluetoothManagerProvider;

  // Supplies the DeviceSNRepository, which lives in a separate package from the other repositories
  // here.
  private final Provider<DeviceSNRepository> deviceSNRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  // Only records the five providers. Nothing is resolved, and no null check is made, until get()
  // runs.
  public WearableRepository_Factory(Provider<Context> contextProvider,
      Provider<UserPreferenceManager> preferencesProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<DeviceSNRepository> deviceSNRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.deviceSNRepositoryProvider = deviceSNRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public WearableRepository get() {
    // Resolves Context, preferences, BluetoothManager, DeviceSNRepository and MemberRepository in
    // that order, then constructs a new WearableRepository.
    return newInstance(contextProvider.get(), preferencesProvider.get(), bluetoothManagerProvider.get(), deviceSNRepositoryProvider.get(), memberRepositoryProvider.get());
  }

  public static WearableRepository_Factory create(Provider<Context> contextProvider,
      Provider<UserPreferenceManager> preferencesProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<DeviceSNRepository> deviceSNRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new WearableRepository_Factory(contextProvider, preferencesProvider, bluetoothManagerProvider, deviceSNRepositoryProvider, memberRepositoryProvider);
  }

  // Builds the repository straight from resolved values in the constructor's parameter order, with
  // no provider lookup.
  public static WearableRepository newInstance(Context context, UserPreferenceManager preferences,
      BluetoothManager bluetoothManager, DeviceSNRepository deviceSNRepository,
      MemberRepository memberRepository) {
    return new WearableRepository(context, preferences, bluetoothManager, deviceSNRepository, memberRepository);
  }
}
