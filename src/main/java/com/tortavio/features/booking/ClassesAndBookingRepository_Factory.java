package com.tortavio.features.booking;

import com.tortavio.data.remote.service.MemberApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds ClassesAndBookingRepository from a MemberApi provider. Each get() asks the provider again
 * and returns a new repository, so any sharing of MemberApi depends on that provider's binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClassesAndBookingRepository_Factory implements Factory<ClassesAndBookingRepository> {
  private final Provider<MemberApi> memberApiProvider;

  public ClassesAndBookingRepository_Factory(Provider<MemberApi> memberApiProvider) {
    this.memberApiProvider = memberApiProvider;
  }

  @Override
  public ClassesAndBookingRepository get() {
    return newInstance(memberApiProvider.get());
  }

  public static ClassesAndBookingRepository_Factory create(Provider<MemberApi> memberApiProvider) {
    return new ClassesAndBookingRepository_Factory(memberApiProvider);
  }

  // Construction happens only here. get() goes through this method.
  public static ClassesAndBookingRepository newInstance(MemberApi memberApi) {
    return new ClassesAndBookingRepository(memberApi);
  }
}
