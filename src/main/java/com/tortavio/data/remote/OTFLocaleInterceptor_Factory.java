/*
 * Creates OTFLocaleInterceptor objects from a single LocaleRepository provider. The provider is
 * stored at construction and resolved on each get() call before being passed to newInstance.
 */
package com.tortavio.data.remote;

import com.tortavio.data.LocaleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OTFLocaleInterceptor_Factory implements Factory<OTFLocaleInterceptor> {
  private final Provider<LocaleRepository> localeRepositoryProvider;

  public OTFLocaleInterceptor_Factory(Provider<LocaleRepository> localeRepositoryProvider) {
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public OTFLocaleInterceptor get() {
    // Resolves the locale repository anew on each call and returns a new interceptor each time.
    return newInstance(localeRepositoryProvider.get());
  }

  public static OTFLocaleInterceptor_Factory create(
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new OTFLocaleInterceptor_Factory(localeRepositoryProvider);
  }

  public static OTFLocaleInterceptor newInstance(LocaleRepository localeRepository) {
    return new OTFLocaleInterceptor(localeRepository);
  }
}
