/*
 * Builds PersonRepository from a PersonApi and a MemberRepository. Each is pulled from its
 * provider on every get() and passed to the constructor through newInstance.
 */
package com.tortavio.data;

import com.tortavio.data.remote.service.PersonApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonRepository_Factory implements Factory<PersonRepository> {
  private final Provider<PersonApi> personApiProvider;

  // Second constructor argument. It is resolved only when get() runs, not when the factory is
  // created.
  private final Provider<MemberRepository> memberRepositoryProvider;

  public PersonRepository_Factory(Provider<PersonApi> personApiProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.personApiProvider = personApiProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public PersonRepository get() {
    // Resolves the PersonApi first and the MemberRepository second, and returns a new
    // PersonRepository each time.
    return newInstance(personApiProvider.get(), memberRepositoryProvider.get());
  }

  public static PersonRepository_Factory create(Provider<PersonApi> personApiProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new PersonRepository_Factory(personApiProvider, memberRepositoryProvider);
  }

  public static PersonRepository newInstance(PersonApi personApi,
      MemberRepository memberRepository) {
    return new PersonRepository(personApi, memberRepository);
  }
}
