/*
 * Dagger members injector that fills the localeRepository field of an AdditionalInfoPhoneFragment.
 * create wraps a provider, and injectMembers asks that provider for a LocaleRepository and hands
 * it to the static setter.
 */
package com.tortavio.additionalinfo;

import com.tortavio.data.LocaleRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AdditionalInfoPhoneFragment_MembersInjector implements MembersInjector<AdditionalInfoPhoneFragment> {
  private final Provider<LocaleRepository> localeRepositoryProvider;

  public AdditionalInfoPhoneFragment_MembersInjector(
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  public static MembersInjector<AdditionalInfoPhoneFragment> create(
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new AdditionalInfoPhoneFragment_MembersInjector(localeRepositoryProvider);
  }

  @Override
  public void injectMembers(AdditionalInfoPhoneFragment instance) {
    // A fresh get call is made for each injected fragment, so any sharing of the repository
    // depends on how the provider is scoped.
    injectLocaleRepository(instance, localeRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.tortavio.additionalinfo.AdditionalInfoPhoneFragment.localeRepository")
  public static void injectLocaleRepository(AdditionalInfoPhoneFragment instance,
      LocaleRepository localeRepository) {
    // The setter writes the field directly, so the field must stay non-private and in this
    // package. Renaming it also means updating the field signature annotation above.
    instance.localeRepository = localeRepository;
  }
}
