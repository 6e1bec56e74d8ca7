/*
 * Builds InBodyRepository instances for Dagger from a single MemberApi provider. get asks the
 * provider on every call and returns a new repository, create only stores the provider, and
 * newInstance takes an API the caller already has.
 */
package com.tortavio.data;

import com.tortavio.data.remote.service.MemberApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InBodyRepository_Factory implements Factory<InBodyRepository> {
  private final Provider<MemberApi> memberApiProvider;

  public InBodyRepository_Factory(Provider<MemberApi> memberApiProvider) {
    this.memberApiProvider = memberApiProvider;
  }

  @Override
  public InBodyRepository get() {
    return newInstance(memberApiProvider.get());
  }

  public static InBodyRepository_Factory create(Provider<MemberApi> memberApiProvider) {
    return new InBodyRepository_Factory(memberApiProvider);
  }

  public static InBodyRepository newInstance(MemberApi memberApi) {
    return new InBodyRepository(memberApi);
  }
}
