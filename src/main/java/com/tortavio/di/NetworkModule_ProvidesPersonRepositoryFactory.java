/*
 * Supplies PersonRepository to Dagger by giving a PersonApi and a MemberRepository to
 * NetworkModule.providesPersonRepository. Both values come from providers passed to create and are
 * resolved anew on each get(). The static helper invokes the module and turns a null result into
 * an exception. The empty @QualifierMetadata means no qualifier is involved.
 */
package com.tortavio.di;

import com.tortavio.data.MemberRepository;
import com.tortavio.data.PersonRepository;
import com.tortavio.data.remote.service.PersonApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesPersonRepositoryFactory implements Factory<PersonRepository> {
    /**
     * This module instance is used by every get() to build the repository.
     */
    private final NetworkModule module;

    private final Provider<PersonApi> personApiProvider;

    private final Provider<MemberRepository> memberRepositoryProvider;

    public NetworkModule_ProvidesPersonRepositoryFactory(NetworkModule module,
            Provider<PersonApi> personApiProvider,
            Provider<MemberRepository> memberRepositoryProvider) {
        this.module = module;
        this.personApiProvider = personApiProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
    }

    @Override
    public PersonRepository get() {
        // The person API is fetched before the member repository, and a failure in either stops
        // construction before the module runs.
        return providesPersonRepository(module, personApiProvider.get(), memberRepositoryProvider.get());
    }

    public static NetworkModule_ProvidesPersonRepositoryFactory create(NetworkModule module,
            Provider<PersonApi> personApiProvider,
            Provider<MemberRepository> memberRepositoryProvider) {
        return new NetworkModule_ProvidesPersonRepositoryFactory(module, personApiProvider, memberRepositoryProvider);
    }

    public static PersonRepository providesPersonRepository(NetworkModule instance,
            PersonApi personApi, MemberRepository memberRepository) {
        // checkNotNullFromProvides throws NullPointerException if providesPersonRepository returns
        // null.
        return Preconditions.checkNotNullFromProvides(instance.providesPersonRepository(personApi, memberRepository));
    }
}
