/*
 * Fills the app-config repository field of a DeveloperSettingsPasswordDialog after the dialog has
 * been created. The provider passed to the constructor or create() is kept and queried once per
 * injectMembers() call. The result is written through the static
 * injectContentfulAppConfigRepository(), which can also be called directly with a repository
 * already in hand.
 */
package com.tortavio.fragment;

import com.tortavio.data.contentful.ContentfulAppConfigRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeveloperSettingsPasswordDialog_MembersInjector implements MembersInjector<DeveloperSettingsPasswordDialog> {
  private final Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider;

  public DeveloperSettingsPasswordDialog_MembersInjector(
      Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider) {
    this.contentfulAppConfigRepositoryProvider = contentfulAppConfigRepositoryProvider;
  }

  public static MembersInjector<DeveloperSettingsPasswordDialog> create(
      Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider) {
    return new DeveloperSettingsPasswordDialog_MembersInjector(contentfulAppConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(DeveloperSettingsPasswordDialog instance) {
    injectContentfulAppConfigRepository(instance, contentfulAppConfigRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.tortavio.fragment.DeveloperSettingsPasswordDialog.contentfulAppConfigRepository")
  public static void injectContentfulAppConfigRepository(
      DeveloperSettingsPasswordDialog instance,
      ContentfulAppConfigRepository contentfulAppConfigRepository) {
    // Plain field assignment, so the dialog's field must not be private, and each injection
    // overwrites any value set earlier.
    instance.contentfulAppConfigRepository = contentfulAppConfigRepository;
  }
}
