/*
 * Fills the localeRepository field of a NotificationsViewModel that already exists. injectMembers
 * draws a fresh value from the held provider on each call and hands it to the static
 * injectLocaleRepository. The factory also calls that static method directly with its own
 * provider's value, so both paths set the field the same way.
 */
package com.tortavio.viewmodel.activities;

import com.tortavio.data.LocaleRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationsViewModel_MembersInjector implements MembersInjector<NotificationsViewModel> {
  private final Provider<LocaleRepository> localeRepositoryProvider;

  public NotificationsViewModel_MembersInjector(
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  public static MembersInjector<NotificationsViewModel> create(
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new NotificationsViewModel_MembersInjector(localeRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationsViewModel instance) {
    injectLocaleRepository(instance, localeRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so it depends on localeRepository staying visible within this
   * package; calling it again replaces the earlier value.
   */
  @InjectedFieldSignature("com.tortavio.viewmodel.activities.NotificationsViewModel.localeRepository")
  public static void injectLocaleRepository(NotificationsViewModel instance,
      LocaleRepository localeRepository) {
    instance.localeRepository = localeRepository;
  }
}
