/*
 * Sets the localeRepository field on a PaymentHistoryActivity: injectMembers reads one repository
 * from the provider and passes it to the static injectLocaleRepository, which assigns the field
 * directly.
 */
package com.tortavio.activity;

import com.tortavio.data.LocaleRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentHistoryActivity_MembersInjector implements MembersInjector<PaymentHistoryActivity> {
  private final Provider<LocaleRepository> localeRepositoryProvider;

  public PaymentHistoryActivity_MembersInjector(
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  public static MembersInjector<PaymentHistoryActivity> create(
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new PaymentHistoryActivity_MembersInjector(localeRepositoryProvider);
  }

  @Override
  public void injectMembers(PaymentHistoryActivity instance) {
    // The provider is read on every call, so a repeat call replaces the field with the provider's
    // current value.
    injectLocaleRepository(instance, localeRepositoryProvider.get());
  }

  /**
   * Usable on its own with an already-resolved repository; the annotation names the exact field
   * that receives it.
   */
  @InjectedFieldSignature("com.tortavio.activity.PaymentHistoryActivity.localeRepository")
  public static void injectLocaleRepository(PaymentHistoryActivity instance,
      LocaleRepository localeRepository) {
    instance.localeRepository = localeRepository;
  }
}
