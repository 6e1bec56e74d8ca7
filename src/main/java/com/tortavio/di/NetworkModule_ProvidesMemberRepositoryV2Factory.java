/*
 * Supplies MemberRepositoryV2 to Dagger by handing a MemberApi, a DNAApi and a UserRepository to
 * NetworkModule.providesMemberRepositoryV2. Each of the three comes from a provider given to
 * create. get() resolves them on every call and passes them through the static helper, which
 * invokes the module and rejects null. The empty @QualifierMetadata means no qualifier is
 * involved, and the singleton scope is only recorded.
 */
package com.tortavio.di;

import com.tortavio.data.MemberRepositoryV2;
import com.tortavio.data.UserRepository;
import com.tortavio.data.remote.service.DNAApi;
import com.tortavio.data.remote.service.MemberApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesMemberRepositoryV2Factory implements Factory<MemberRepositoryV2> {
    /**
     * The module whose providesMemberRepositoryV2 does the construction; this same object is used
     * on every get().
     */
    private final NetworkModule module;

    private final Provider<MemberApi> memberApiProvider;

    private final Provider<DNAApi> dnaApiProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public NetworkModule_ProvidesMemberRepositoryV2Factory(NetworkModule module,
            Provider<MemberApi> memberApiProvider, Provider<DNAApi> dnaApiProvider,
            Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.memberApiProvider = memberApiProvider;
        this.dnaApiProvider = dnaApiProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public MemberRepositoryV2 get() {
        // Resolves the member API, then the DNA API, then the user repository, in that order,
        // before the module method runs.
        return providesMemberRepositoryV2(module, memberApiProvider.get(), dnaApiProvider.get(), userRepositoryProvider.get());
    }

    public static NetworkModule_ProvidesMemberRepositoryV2Factory create(NetworkModule module,
            Provider<MemberApi> memberApiProvider, Provider<DNAApi> dnaApiProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new NetworkModule_ProvidesMemberRepositoryV2Factory(module, memberApiProvider, dnaApiProvider, userRepositoryProvider);
    }

    public static MemberRepositoryV2 providesMemberRepositoryV2(NetworkModule instance,
            MemberApi memberApi, DNAApi dnaApi, UserRepository userRepository) {
        // If the module returns null, NullPointerException is thrown here rather than a null
        // repository being injected.
        return Preconditions.checkNotNullFromProvides(instance.providesMemberRepositoryV2(memberApi, dnaApi, userRepository));
    }
}
