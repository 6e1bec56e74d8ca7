/*
 * Builds MemberRepositoryV2 instances for Dagger from three providers: a member API, a DNA API and
 * a UserRepository. create only stores them. get asks each provider once per call and hands the
 * results to newInstance, so every get returns a new repository.
 */
package com.tortavio.data;

import com.tortavio.data.remote.service.DNAApi;
import com.tortavio.data.remote.service.MemberApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemberRepositoryV2_Factory implements Factory<MemberRepositoryV2> {
  private final Provider<MemberApi> memberApiProvider;

  private final Provider<DNAApi> dnaApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MemberRepositoryV2_Factory(Provider<MemberApi> memberApiProvider,
      Provider<DNAApi> dnaApiProvider, Provider<UserRepository> userRepositoryProvider) {
    this.memberApiProvider = memberApiProvider;
    this.dnaApiProvider = dnaApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MemberRepositoryV2 get() {
    // The providers are asked left to right, member API first; because UserRepository is itself a
    // repository, its provider may build further dependencies here.
    return newInstance(memberApiProvider.get(), dnaApiProvider.get(), userRepositoryProvider.get());
  }

  public static MemberRepositoryV2_Factory create(Provider<MemberApi> memberApiProvider,
      Provider<DNAApi> dnaApiProvider, Provider<UserRepository> userRepositoryProvider) {
    return new MemberRepositoryV2_Factory(memberApiProvider, dnaApiProvider, userRepositoryProvider);
  }

  public static MemberRepositoryV2 newInstance(MemberApi memberApi, DNAApi dnaApi,
      UserRepository userRepository) {
    return new MemberRepositoryV2(memberApi, dnaApi, userRepository);
  }
}
