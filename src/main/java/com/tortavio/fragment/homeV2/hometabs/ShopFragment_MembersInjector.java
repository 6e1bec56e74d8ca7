/*
 * Sets the only injected field of a ShopFragment, its LocaleRepository, from a provider held since
 * construction. Each injectMembers call asks the provider again, so the binding's scope decides
 * whether instances are shared. The static helper writes the field directly, so the field cannot
 * be private.
 */
package com.tortavio.fragment.homeV2.hometabs;

import com.tortavio.data.LocaleRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
  private final Provider<LocaleRepository> localeRepositoryProvider;

  public ShopFragment_MembersInjector(Provider<LocaleRepository> localeRepositoryProvider) {
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  public static MembersInjector<ShopFragment> create(
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new ShopFragment_MembersInjector(localeRepositoryProvider);
  }

  // Stores whatever get() returns, null included, with no check.
  @Override
  public void injectMembers(ShopFragment instance) {
    injectLocaleRepository(instance, localeRepositoryProvider.get());
  }

  // The annotation string and the assignment must both follow any rename of ShopFragment's
  // localeRepository field.
  @InjectedFieldSignature("com.tortavio.fragment.homeV2.hometabs.ShopFragment.localeRepository")
  public static void injectLocaleRepository(ShopFragment instance,
      LocaleRepository localeRepository) {
    instance.localeRepository = localeRepository;
  }
}
