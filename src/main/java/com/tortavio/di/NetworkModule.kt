/*
 * Dagger providers for the network layer. They cover JSON and Rx adapters, schedulers, Cognito
 * objects, interceptors, OkHttp clients, Retrofit services and the repositories built on them.
 * Each client gets a new OkHttpClient.Builder plus its own interceptor chain and is published
 * under a @Named qualifier. Services pick a client by that name, get a base URL from
 * EnvironmentConfig when first built, and pass both through createService. Repositories take the
 * services, the session manager and preference objects. For the @Singleton services, client and
 * URL stay fixed for the life of the component.
 */
package com.tortavio.di

import analytics2.AnalyticsTracker
import analytics2.CrashUserTracker
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.SharedPreferences
import app.contentful.ContentfulClientHolder
import app.contentful.ContentfulLoggingClient
import athome.AtHomeContentfulResolver
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.google.gson.Gson
import com.tortavio.AppShortcutManager
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.BookingRepository
import com.tortavio.data.CountryNameRepository
import com.tortavio.data.CountryStateRepository
import com.tortavio.data.DNAApiInterceptor
import com.tortavio.data.ForgotPasswordFlowManager
import com.tortavio.data.InBodyRepository
import com.tortavio.data.LocaleRepository
import com.tortavio.data.MemberRepository
import com.tortavio.data.MemberRepositoryV2
import com.tortavio.data.MemberWorkoutRepository
import com.tortavio.data.PersonRepository
import com.tortavio.data.StudioRepository
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.data.contentful.ContentfulAppConfigRepository
import com.tortavio.data.contentful.ContentfulRepository
import com.tortavio.data.local.appratingrepo.AppRatingEventRepository
import com.tortavio.data.remote.AwsInterceptor
import com.tortavio.data.remote.BookingErrorInterceptor
import com.tortavio.data.remote.CognitoConfig
import com.tortavio.data.remote.CognitoSessionManager
import com.tortavio.data.remote.MemberApiInterceptor
import com.tortavio.data.remote.OTFLocaleInterceptor
import com.tortavio.data.remote.OtfErrorInterceptor
import com.tortavio.data.remote.PersonErrorInterceptor
import com.tortavio.data.remote.Status204Interceptor
import com.tortavio.data.remote.WorkoutApiInterceptor
import com.tortavio.data.remote.service.BookingApi
import com.tortavio.data.remote.service.ClassesApi
import com.tortavio.data.remote.service.DNAApi
import com.tortavio.data.remote.service.LeadsApi
import com.tortavio.data.remote.service.MapsApi
import com.tortavio.data.remote.service.MemberApi
import com.tortavio.data.remote.service.PerformanceSummaryApi
import com.tortavio.data.remote.service.PersonApi
import com.tortavio.data.remote.service.StudiosApi
import com.tortavio.data.remote.service.WearableFirmwareApi
import com.tortavio.data.remote.service.WorkoutsApi
import com.tortavio.deeplinking.DeepLinkingManager
import com.tortavio.features.challengetracker.ChallengeTrackerRepository
import com.tortavio.util.classes.BackendEnvResolver
import com.tortavio.util.classes.EnvironmentConfig
import com.tortavio.util.classes.ObserveOnScheduler
import com.tortavio.util.classes.SubscribeOnScheduler
import com.tortavio.util.classes.SupportTicketLauncher
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.util.functions.utils.BuildConfigWrapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ralterex.data.MapLocationRepository
import renverio.data.DeviceSNRepository
import renverio.data.FirmwareCheckRepository
import renverio.data.contentful.ContentfulRepositoryGuidedWorkoutCategory
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import zendesk.core.Zendesk
import javax.inject.Named
import javax.inject.Singleton

/**
 * Clients, interceptors, Retrofit services and repositories of the network layer. Each service is
 * bound to the OkHttpClient of its @Named qualifier; the base URLs come from the environment
 * settings, read when the service is built.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * Qualifier strings that pair each client provider with the services using it. A provider and
     * its consumers must use the same constant, or Dagger finds no binding.
     */
    companion object {
        const val AWS_CLIENT = "awsClient"
        const val CLASSES_CLIENT = "classesClient"
        const val BOOKING_CLIENT = "bookingClient"
        const val LEADS_CLIENT = "leadsClient"
        const val PERSON_CLIENT = "personClient"
        const val WEARABLE_FIRMWARE_CLIENT = "wearableFirmwareClient"
        const val GENERIC_CLIENT = "genericClient"
    }

    /**
     * Builds a separate Retrofit instance for every service, sharing only the client, converter
     * and call adapter passed in. Retrofit rejects a base URL whose path does not end in "/", so a
     * bad environment URL fails when the service is first injected.
     */
    private fun <T> createService(
        service: Class<T>,
        baseUrl: String,
        client: OkHttpClient,
        converterFactory: GsonConverterFactory,
        callAdapterFactory: RxJava2CallAdapterFactory
    ): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(callAdapterFactory)
        .build()
        .create(service)

    /**
     * One Gson instance, shared by the converter factory and by each provider below that takes a
     * Gson parameter.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)

    @Provides
    @Singleton
    fun provideRxJava2CallAdapterFactory(): RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    /**
     * Qualified so that Scheduler injections choose by annotation; observers run on the Android
     * main thread.
     */
    @Provides
    @Singleton
    @ObserveOnScheduler
    fun provideObserveOnScheduler(): Scheduler = AndroidSchedulers.mainThread()

    /**
     * Subscriptions run on the RxJava io pool, which reuses threads and grows as needed.
     */
    @Provides
    @Singleton
    @SubscribeOnScheduler
    fun provideSubscribeOnScheduler(): Scheduler = Schedulers.io()

    /**
     * A single EnvironmentConfig, built from user preferences and the build config. It supplies
     * the base URLs, Cognito pool ids and current environment read by the providers below.
     */
    @Provides
    @Singleton
    fun provideBackendEnvResolver(
        preferences: UserPreferenceManager,
        buildConfigWrapper: BuildConfigWrapper
    ): EnvironmentConfig = EnvironmentConfig(preferences, buildConfigWrapper)

    /**
     * The bound type is analytics2.AnalyticsTracker, while the instance is
     * app.tracking2.AnalyticsTracker, named in full because the short name refers to the import.
     */
    @Provides
    @Singleton
    fun provideAnalytics(
        @ApplicationContext context: Context,
        backendEnvResolver: EnvironmentConfig
    ): AnalyticsTracker = app.tracking2.AnalyticsTracker(context, backendEnvResolver)

    @Provides
    @Singleton
    fun providesCrashlyticsManager(): CrashUserTracker = CrashUserTracker()

    @Provides
    @Singleton
    fun providesNewRelicAttributeManager(): NewRelicAttributeManager = NewRelicAttributeManager()

    @Provides
    @Singleton
    fun provideShortcutManager(): AppShortcutManager = AppShortcutManager()

    /**
     * The Kotlin as cast throws if getSystemService returns null, so on a device without that
     * service, injecting BluetoothManager fails. WearableRepository is the one consumer here.
     */
    @Provides
    @Singleton
    fun provideBluetoothManager(@ApplicationContext context: Context): BluetoothManager =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    /**
     * Returns the library's shared INSTANCE rather than building a new object.
     */
    @Provides
    @Singleton
    fun provideZendesk(@ApplicationContext context: Context): Zendesk = Zendesk.INSTANCE

    /**
     * Combines Zendesk, analytics, locale and environment settings into one singleton launcher.
     */
    @Provides
    @Singleton
    fun provideZendeskProvider(
        zendesk: Zendesk,
        analyticsTracker: AnalyticsTracker,
        localeRepository: LocaleRepository,
        environmentConfig: EnvironmentConfig
    ): SupportTicketLauncher = SupportTicketLauncher(zendesk, analyticsTracker, localeRepository, environmentConfig)

    // Cognito

    @Provides
    fun provideCognitoConfig(): CognitoConfig = object : CognitoConfig {}

    /**
     * Unscoped, so each injection point receives a new attributes object.
     */
    @Provides
    fun provideCognitoUserAttributes(): CognitoUserAttributes = CognitoUserAttributes()

    /**
     * Unscoped, so each injection builds a new pool. It reads the pool id, the app client id for
     * the current environment, and the config's secret and region at that moment. Singletons that
     * take it, such as the session manager, the forgot-password manager and UserRepository, keep
     * the pool they got first.
     */
    @Provides
    fun provideCognitoUserPool(
        @ApplicationContext context: Context,
        cognitoConfig: CognitoConfig,
        backendEnvResolver: EnvironmentConfig
    ): CognitoUserPool = CognitoUserPool(
        context,
        backendEnvResolver.getUserPoolId(),
        backendEnvResolver.getAppClientId(backendEnvResolver.getCurrentEnvironment().environment),
        cognitoConfig.clientSecret,
        cognitoConfig.region
    )

    /**
     * The identity pool id and region are read once, since the provider is a singleton.
     * AwsInterceptor and UserRepository share this instance.
     */
    @Provides
    @Singleton
    fun provideAWSCredentialsProvider(
        @ApplicationContext context: Context,
        config: CognitoConfig,
        backendEnvResolver: EnvironmentConfig
    ): CognitoCachingCredentialsProvider =
        CognitoCachingCredentialsProvider(context, backendEnvResolver.getIdentityPoolId(), config.region)

    /**
     * Takes the user pool at its first injection, and keeps it for the rest of the component's
     * life.
     */
    @Provides
    @Singleton
    fun provideCognitoSessionManager(
        preferences: SharedPreferences,
        userPool: CognitoUserPool,
        newRelicAttributeManager: NewRelicAttributeManager
    ): CognitoSessionManager = CognitoSessionManager(preferences, userPool, newRelicAttributeManager)

    /**
     * Holds the pool from its first injection, like the session manager.
     */
    @Provides
    @Singleton
    fun providesForgotPasswordFlowManager(userPool: CognitoUserPool): ForgotPasswordFlowManager =
        ForgotPasswordFlowManager(userPool)

    // Interceptors

    @Provides
    internal fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor()

    /**
     * Unscoped, so each client provider below gets its own builder. A shared builder would carry
     * one client's interceptors into every later client built from it.
     */
    @Provides
    fun provideOkHttpBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()

    /**
     * A singleton shared by the classes, booking and person clients.
     */
    @Provides
    @Singleton
    fun provideStatus204Interceptor(): Status204Interceptor = Status204Interceptor()

    /**
     * A singleton added to every client below, all reading the locale from the same
     * LocaleRepository.
     */
    @Provides
    @Singleton
    fun provideOTFLocaleInterceptor(localeRepository: LocaleRepository): OTFLocaleInterceptor =
        OTFLocaleInterceptor(localeRepository)

    /**
     * The signing interceptor takes its service name and region from the same CognitoConfig that
     * supplies the pool's region.
     */
    @Provides
    @Singleton
    fun providesAwsInterceptor(
        credentialsProvider: CognitoCachingCredentialsProvider,
        config: CognitoConfig
    ): AwsInterceptor = AwsInterceptor(credentialsProvider, config.serviceName, config.region.getName())

    /**
     * Shared by the booking, leads and person clients.
     */
    @Provides
    @Singleton
    fun provideDNAApiInterceptor(
        sessionManager: CognitoSessionManager,
        newRelicAttributeManager: NewRelicAttributeManager
    ): DNAApiInterceptor = DNAApiInterceptor(sessionManager, newRelicAttributeManager)

    /**
     * Used only by the wearable firmware client.
     */
    @Provides
    @Singleton
    fun provideMemberApiInterceptor(
        sessionManager: CognitoSessionManager,
        newRelicAttributeManager: NewRelicAttributeManager
    ): MemberApiInterceptor = MemberApiInterceptor(sessionManager, newRelicAttributeManager)

    /**
     * The error interceptor of the AWS, classes, leads, wearable firmware, generic and workouts
     * clients. It depends on UserRepository, which takes no Retrofit service. A dependency from
     * UserRepository on any client using this interceptor would make a cycle that Dagger reports
     * at build time.
     */
    @Provides
    @Singleton
    fun provideCognitoErrorInterceptor(
        userRepository: UserRepository,
        newRelicAttributeManager: NewRelicAttributeManager,
        itemHolder: AppShortcutManager
    ): OtfErrorInterceptor = OtfErrorInterceptor(userRepository, Gson(), newRelicAttributeManager, itemHolder)

    /**
     * Used only by the booking client.
     */
    @Provides
    @Singleton
    fun provideBookingInterceptor(
        userRepository: UserRepository,
        gson: Gson,
        newRelicManager: NewRelicAttributeManager,
        shortcutManager: AppShortcutManager
    ): BookingErrorInterceptor = BookingErrorInterceptor(userRepository, gson, newRelicManager, shortcutManager)

    /**
     * Used only by the person client.
     */
    @Provides
    @Singleton
    fun providePersonInterceptor(
        userRepository: UserRepository,
        gson: Gson,
        newRelicManager: NewRelicAttributeManager,
        shortcutManager: AppShortcutManager
    ): PersonErrorInterceptor = PersonErrorInterceptor(userRepository, gson, newRelicManager, shortcutManager)

    // Clients

    @Provides
    @Singleton
    @Named(AWS_CLIENT)
    fun provideAwsOkHttpClient(
        awsInterceptor: AwsInterceptor,
        errorInterceptor: OtfErrorInterceptor,
        otfLocaleInterceptor: OTFLocaleInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        okHttpBuilder: OkHttpClient.Builder
    ): OkHttpClient = okHttpBuilder
        .addInterceptor(awsInterceptor)
        .addInterceptor(otfLocaleInterceptor)
        .addInterceptor(errorInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

    /**
     * OkHttp runs application interceptors in the order they are added. A request passes signing,
     * 204 handling, locale, error mapping, then logging, and the response returns through them in
     * reverse. Logging last records the request with the headers the others added, and records the
     * response before the error interceptor handles it. Apart from the 204 step and its position,
     * the chain matches the AWS client.
     */
    @Provides
    @Singleton
    @Named(CLASSES_CLIENT)
    fun providesClassesOkHttpClient(
        awsInterceptor: AwsInterceptor,
        status204Interceptor: Status204Interceptor,
        otfLocaleInterceptor: OTFLocaleInterceptor,
        errorInterceptor: OtfErrorInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        okHttpBuilder: OkHttpClient.Builder
    ): OkHttpClient = okHttpBuilder
        .addInterceptor(awsInterceptor)
        .addInterceptor(status204Interceptor)
        .addInterceptor(otfLocaleInterceptor)
        .addInterceptor(errorInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

    /**
     * Uses DNAApiInterceptor instead of AWS signing, puts locale before the 204 step, and maps
     * errors with BookingErrorInterceptor. Only BookingApi uses this client.
     */
    @Provides
    @Singleton
    @Named(BOOKING_CLIENT)
    fun provideBookingOkHttpClient(
        interceptor: DNAApiInterceptor,
        otfLocaleInterceptor: OTFLocaleInterceptor,
        status204Interceptor: Status204Interceptor,
        errorInterceptor: BookingErrorInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        okHttpBuilder: OkHttpClient.Builder
    ): OkHttpClient = okHttpBuilder
        .addInterceptor(interceptor)
        .addInterceptor(otfLocaleInterceptor)
        .addInterceptor(status204Interceptor)
        .addInterceptor(errorInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

    /**
     * Like the booking client but without 204 handling, and with the shared OtfErrorInterceptor.
     * DNAApi, LeadsApi and PerformanceSummaryApi all send their calls through this one client.
     */
    @Provides
    @Singleton
    @Named(LEADS_CLIENT)
    fun provideLeadsOkHttpClient(
        interceptor: DNAApiInterceptor,
        otfLocaleInterceptor: OTFLocaleInterceptor,
        errorInterceptor: OtfErrorInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        okHttpBuilder: OkHttpClient.Builder
    ): OkHttpClient = okHttpBuilder
        .addInterceptor(interceptor)
        .addInterceptor(otfLocaleInterceptor)
        .addInterceptor(errorInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

    /**
     * The only qualified client without a logging interceptor, so PersonApi traffic does not pass
     * through HttpLoggingInterceptor.
     */
    @Provides
    @Singleton
    @Named(PERSON_CLIENT)
    fun providePersonOkHttpClient(
        interceptor: DNAApiInterceptor,
        otfLocaleInterceptor: OTFLocaleInterceptor,
        status204Interceptor: Status204Interceptor,
        errorInterceptor: PersonErrorInterceptor,
        okHttpBuilder: OkHttpClient.Builder
    ): OkHttpClient = okHttpBuilder
        .addInterceptor(interceptor)
        .addInterceptor(otfLocaleInterceptor)
        .addInterceptor(status204Interceptor)
        .addInterceptor(errorInterceptor)
        .build()

    /**
     * Authenticated by MemberApiInterceptor rather than by AWS signing or DNAApiInterceptor.
     */
    @Provides
    @Singleton
    @Named(WEARABLE_FIRMWARE_CLIENT)
    fun provideWearableFirmwareOkHttpClient(
        interceptor: MemberApiInterceptor,
        otfLocaleInterceptor: OTFLocaleInterceptor,
        errorInterceptor: OtfErrorInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        okHttpBuilder: OkHttpClient.Builder
    ): OkHttpClient = okHttpBuilder
        .addInterceptor(interceptor)
        .addInterceptor(otfLocaleInterceptor)
        .addInterceptor(errorInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

    @Provides
    @Named(GENERIC_CLIENT)
    fun provideGenericOkHttpClient(
        otfLocaleInterceptor: OTFLocaleInterceptor,
        errorInterceptor: OtfErrorInterceptor,
        okHttpBuilder: OkHttpClient.Builder
    ): OkHttpClient = okHttpBuilder
        .addInterceptor(otfLocaleInterceptor)
        .addInterceptor(errorInterceptor)
        .build()

    /**
     * Bound without a qualifier, so provideWorkoutsApi's unqualified OkHttpClient parameter
     * receives this client.
     */
    @Provides
    @Singleton
    fun provideWorkoutsOkHttpClient(
        interceptor: WorkoutApiInterceptor,
        otfLocaleInterceptor: OTFLocaleInterceptor,
        errorInterceptor: OtfErrorInterceptor,
        okHttpBuilder: OkHttpClient.Builder
    ): OkHttpClient = okHttpBuilder
        .addInterceptor(interceptor)
        .addInterceptor(otfLocaleInterceptor)
        .addInterceptor(errorInterceptor)
        .build()

    // Services

    @Provides
    @Singleton
    fun providesMemberApi(
        @Named(AWS_CLIENT) okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        callAdapterFactory: RxJava2CallAdapterFactory,
        envConfig: EnvironmentConfig
    ): MemberApi = createService(MemberApi::class.java, envConfig.getIoApiBaseUrl(), okHttpClient, converterFactory, callAdapterFactory)

    /**
     * Shares the AWS client and the Io base URL with MemberApi. WearableFirmwareApi reads the same
     * URL but sends through its own client.
     */
    @Provides
    @Singleton
    fun providesStudiosApi(
        @Named(AWS_CLIENT) client: OkHttpClient,
        converterFactory: GsonConverterFactory,
        callAdapterFactory: RxJava2CallAdapterFactory,
        envConfig: EnvironmentConfig
    ): StudiosApi = createService(StudiosApi::class.java, envConfig.getIoApiBaseUrl(), client, converterFactory, callAdapterFactory)

    /**
     * ClassesApi and BookingApi both use getApiBaseUrl, each with its own client and error
     * interceptor.
     */
    @Provides
    @Singleton
    fun providesClassesApi(
        @Named(CLASSES_CLIENT) client: OkHttpClient,
        converter: GsonConverterFactory,
        adapterFactory: RxJava2CallAdapterFactory,
        environmentConfig: EnvironmentConfig
    ): ClassesApi = createService(ClassesApi::class.java, environmentConfig.getApiBaseUrl(), client, converter, adapterFactory)

    @Provides
    @Singleton
    fun providesBookingApi(
        @Named(BOOKING_CLIENT) client: OkHttpClient,
        converter: GsonConverterFactory,
        adapterFactory: RxJava2CallAdapterFactory,
        environmentConfig: EnvironmentConfig
    ): BookingApi = createService(BookingApi::class.java, environmentConfig.getApiBaseUrl(), client, converter, adapterFactory)

    /**
     * DNAApi and LeadsApi share LEADS_CLIENT and the Co base URL, but each has its own Retrofit
     * instance from createService.
     */
    @Provides
    @Singleton
    fun providesDNAApi(
        @Named(LEADS_CLIENT) okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        callAdapterFactory: RxJava2CallAdapterFactory,
        envConfig: EnvironmentConfig
    ): DNAApi = createService(DNAApi::class.java, envConfig.getCoApiBaseUrl(), okHttpClient, converterFactory, callAdapterFactory)

    @Provides
    @Singleton
    fun providesLeadsApi(
        @Named(LEADS_CLIENT) okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        callAdapterFactory: RxJava2CallAdapterFactory,
        envConfig: EnvironmentConfig
    ): LeadsApi = createService(LeadsApi::class.java, envConfig.getCoApiBaseUrl(), okHttpClient, converterFactory, callAdapterFactory)

    /**
     * Uses the Api base URL with the person client, whose chain has no logging step.
     */
    @Provides
    @Singleton
    fun providesPersonApi(
        @Named(PERSON_CLIENT) client: OkHttpClient,
        converterFactory: GsonConverterFactory,
        callAdapterFactory: RxJava2CallAdapterFactory,
        envConfig: EnvironmentConfig
    ): PersonApi = createService(PersonApi::class.java, envConfig.getApiBaseUrl(), client, converterFactory, callAdapterFactory)

    /**
     * The only user of the generic client. Since that client is unscoped, the one MapsApi instance
     * holds a client nobody else uses.
     */
    @Provides
    @Singleton
    fun providesMapsApi(
        @Named(GENERIC_CLIENT) okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        callAdapterFactory: RxJava2CallAdapterFactory,
        envConfig: EnvironmentConfig
    ): MapsApi = createService(MapsApi::class.java, envConfig.getMapsBaseUrl(), okHttpClient, converterFactory, callAdapterFactory)

    /**
     * Sends through the leads client with the Co base URL, so its calls carry the
     * DNAApiInterceptor headers.
     */
    @Provides
    @Singleton
    fun providePerformanceSummaryApi(
        @Named(LEADS_CLIENT) okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory,
        backendEnvResolver: EnvironmentConfig
    ): PerformanceSummaryApi = createService(PerformanceSummaryApi::class.java, backendEnvResolver.getCoApiBaseUrl(), okHttpClient, converterFactory, rxJava2CallAdapterFactory)

    /**
     * Takes the Io base URL, like MemberApi, but sends through the wearable firmware client.
     */
    @Provides
    @Singleton
    fun providesWearableFirmwareApi(
        @Named(WEARABLE_FIRMWARE_CLIENT) okHttpClient: OkHttpClient,
        converter: GsonConverterFactory,
        adapterFactory: RxJava2CallAdapterFactory,
        backendEnvResolver: EnvironmentConfig
    ): WearableFirmwareApi = createService(WearableFirmwareApi::class.java, backendEnvResolver.getIoApiBaseUrl(), okHttpClient, converter, adapterFactory)

    /**
     * The base URL comes from BackendEnvResolver.getWorkOutBaseUrl, not from EnvironmentConfig
     * like the other services.
     */
    @Provides
    @Singleton
    fun provideWorkoutsApi(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        adapterFactory: RxJava2CallAdapterFactory,
        backendEnvResolver: BackendEnvResolver
    ): WorkoutsApi = createService(WorkoutsApi::class.java, backendEnvResolver.getWorkOutBaseUrl(), okHttpClient, converterFactory, adapterFactory)

    // Contentful

    @Provides
    @Singleton
    fun provideContentfulResolver(
        preferences: UserPreferenceManager,
        buildConfigWrapper: BuildConfigWrapper
    ): ContentfulLoggingClient = ContentfulLoggingClient(preferences, buildConfigWrapper)

    /**
     * Built from the same preferences and build config as the other two Contentful resolvers, but
     * a separate singleton. ContentfulAppConfigRepository is its consumer here.
     */
    @Provides
    @Singleton
    fun provideContentfulResolverAppConfigs(
        preferences: UserPreferenceManager,
        buildConfigWrapper: BuildConfigWrapper
    ): ContentfulClientHolder = ContentfulClientHolder(preferences, buildConfigWrapper)

    /**
     * A third resolver built the same way, used by the guided workout category repository.
     */
    @Provides
    @Singleton
    fun provideContentfulResolverAtHome(
        preferences: UserPreferenceManager,
        buildConfigWrapper: BuildConfigWrapper
    ): AtHomeContentfulResolver = AtHomeContentfulResolver(preferences, buildConfigWrapper)

    /**
     * Joins the logging Contentful client with LocaleRepository.
     */
    @Provides
    @Singleton
    fun provideContentfulRepository(
        clientResolver: ContentfulLoggingClient,
        localeRepository: LocaleRepository
    ): ContentfulRepository = ContentfulRepository(clientResolver, localeRepository)

    /**
     * The constructor call passes countryStateRepository before gson, which is not the order of
     * this method's parameters.
     */
    @Provides
    @Singleton
    fun provideContentfulAppConfigRepository(
        @ApplicationContext context: Context,
        contentfulResolverAppConfigs: ContentfulClientHolder,
        userPreferenceManager: UserPreferenceManager,
        gson: Gson,
        countryStateRepository: CountryStateRepository
    ): ContentfulAppConfigRepository = ContentfulAppConfigRepository(
        context,
        contentfulResolverAppConfigs,
        userPreferenceManager,
        countryStateRepository,
        gson
    )

    /**
     * Reads through both the app-config repository and the at-home resolver, so it depends on two
     * of the three Contentful resolvers.
     */
    @Provides
    @Singleton
    fun provideContentfulRepositoryGuidedWorkoutCategory(
        conventFulAppConfigRepository: ContentfulAppConfigRepository,
        contentfulResolverAtHome: AtHomeContentfulResolver,
        localeRepository: LocaleRepository,
        gson: Gson,
        userPreferenceManager: UserPreferenceManager
    ): ContentfulRepositoryGuidedWorkoutCategory = ContentfulRepositoryGuidedWorkoutCategory(
        conventFulAppConfigRepository,
        contentfulResolverAtHome,
        localeRepository,
        gson,
        userPreferenceManager
    )

    // Repositories

    @Provides
    @Singleton
    fun provideLocaleRepository(@ApplicationContext context: Context): LocaleRepository = LocaleRepository(context)

    /**
     * Takes the shared Gson, as does the app-config repository that depends on it.
     */
    @Provides
    @Singleton
    fun provideCountryStateRepository(@ApplicationContext context: Context, gson: Gson): CountryStateRepository =
        CountryStateRepository(context, gson)

    /**
     * Built from the application context alone.
     */
    @Provides
    @Singleton
    fun provideGeocoderRepository(@ApplicationContext context: Context): CountryNameRepository =
        CountryNameRepository(context)

    /**
     * Uses the shared Gson and the user preferences.
     */
    @Provides
    @Singleton
    fun provideMapLocationRepository(
        @ApplicationContext context: Context,
        gson: Gson,
        preferenceManager: UserPreferenceManager
    ): MapLocationRepository = MapLocationRepository(context, gson, preferenceManager)

    /**
     * Takes the Cognito objects, session manager, analytics and environment settings, but no
     * Retrofit service. Every error interceptor depends on it.
     */
    @Provides
    @Singleton
    fun provideUserRepository(
        cognitoConfig: CognitoConfig,
        credentialsProvider: CognitoCachingCredentialsProvider,
        userPool: CognitoUserPool,
        sessionManager: CognitoSessionManager,
        analyticsTracking: AnalyticsTracker,
        backendEnvResolver: EnvironmentConfig,
        userPreferenceManager: UserPreferenceManager
    ): UserRepository = UserRepository(
        cognitoConfig,
        credentialsProvider,
        userPool,
        sessionManager,
        analyticsTracking,
        backendEnvResolver,
        userPreferenceManager
    )

    /**
     * Uses five services across three clients: MemberApi and StudiosApi through AWS, ClassesApi
     * through the classes client, and DNAApi and LeadsApi through the leads client.
     */
    @Provides
    @Singleton
    fun provideMemberRepository(
        memberApi: MemberApi,
        classesApi: ClassesApi,
        studiosApi: StudiosApi,
        dnaApi: DNAApi,
        leadsApi: LeadsApi,
        cognitoSessionManager: CognitoSessionManager,
        newRelicAttributeManager: NewRelicAttributeManager,
        analyticsTracker: AnalyticsTracker,
        preferences: UserPreferenceManager,
        backendEnvResolver: EnvironmentConfig,
        contentfulAppConfigRepository: ContentfulAppConfigRepository
    ): MemberRepository = MemberRepository(
        memberApi,
        classesApi,
        studiosApi,
        dnaApi,
        leadsApi,
        cognitoSessionManager,
        newRelicAttributeManager,
        analyticsTracker,
        preferences,
        backendEnvResolver,
        contentfulAppConfigRepository
    )

    /**
     * Takes only MemberApi and DNAApi plus UserRepository, none of the other services
     * MemberRepository uses.
     */
    @Provides
    @Singleton
    fun providesMemberRepositoryV2(
        memberApi: MemberApi,
        dnaApi: DNAApi,
        userRepository: UserRepository
    ): MemberRepositoryV2 = MemberRepositoryV2(memberApi, dnaApi, userRepository)

    /**
     * Reads workouts through MemberApi and PerformanceSummaryApi, so its calls go through both the
     * AWS and leads clients.
     */
    @Provides
    @Singleton
    fun provideMemberWorkoutRepository(
        memberApi: MemberApi,
        performanceSummaryApi: PerformanceSummaryApi,
        userPreferenceManager: UserPreferenceManager,
        cognitoSessionManager: CognitoSessionManager
    ): MemberWorkoutRepository =
        MemberWorkoutRepository(memberApi, performanceSummaryApi, userPreferenceManager, cognitoSessionManager)

    /**
     * Combines the AWS-client services with MapsApi, which uses the unauthenticated generic
     * client.
     */
    @Provides
    @Singleton
    fun provideStudioRepository(
        studiosApi: StudiosApi,
        mapsApi: MapsApi,
        memberApi: MemberApi,
        analyticsTracker: AnalyticsTracker,
        sessionManager: CognitoSessionManager
    ): StudioRepository = StudioRepository(studiosApi, mapsApi, memberApi, analyticsTracker, sessionManager)

    /**
     * Takes the MemberRepository singleton, so booking and member code share one instance.
     */
    @Provides
    @Singleton
    fun providesBookingRepository(
        bookingApi: BookingApi,
        classesApi: ClassesApi,
        newRelicAttributeManager: NewRelicAttributeManager,
        memberRepository: MemberRepository,
        sessionManager: CognitoSessionManager
    ): BookingRepository = BookingRepository(bookingApi, classesApi, newRelicAttributeManager, memberRepository, sessionManager)

    /**
     * Pairs PersonApi with the shared MemberRepository.
     */
    @Provides
    @Singleton
    fun providesPersonRepository(personApi: PersonApi, memberRepository: MemberRepository): PersonRepository =
        PersonRepository(personApi, memberRepository)

    /**
     * Depends only on MemberApi, so its calls go through the AWS client.
     */
    @Provides
    @Singleton
    fun provideInBodyRepository(memberApi: MemberApi): InBodyRepository = InBodyRepository(memberApi)

    /**
     * Uses MemberApi and the session manager.
     */
    @Provides
    @Singleton
    fun providesChallengeTrackerRepository(
        memberApi: MemberApi,
        sessionManager: CognitoSessionManager
    ): ChallengeTrackerRepository = ChallengeTrackerRepository(memberApi, sessionManager)

    /**
     * Built from the user preferences alone.
     */
    @Provides
    @Singleton
    fun provideDeviceSNRepository(userPreferenceManager: UserPreferenceManager): DeviceSNRepository =
        DeviceSNRepository(userPreferenceManager)

    /**
     * The only repository taking WearableFirmwareApi, so firmware calls go through the
     * MemberApiInterceptor client.
     */
    @Provides
    @Singleton
    fun provideFirmwareCheckRepository(
        @ApplicationContext context: Context,
        userPreferenceManager: UserPreferenceManager,
        wearableFirmwareApi: WearableFirmwareApi,
        newRelicAttributeManager: NewRelicAttributeManager
    ): FirmwareCheckRepository =
        FirmwareCheckRepository(context, userPreferenceManager, wearableFirmwareApi, newRelicAttributeManager)

    /**
     * Takes the BluetoothManager provided above, so its first injection triggers that
     * system-service cast.
     */
    @Provides
    @Singleton
    fun provideWearableRepository(
        @ApplicationContext context: Context,
        preferences: UserPreferenceManager,
        bluetoothManager: BluetoothManager,
        deviceSNRepository: DeviceSNRepository,
        memberRepository: MemberRepository
    ): WearableRepository = WearableRepository(context, preferences, bluetoothManager, deviceSNRepository, memberRepository)

    /**
     * Takes the same SharedPreferences as the session manager, plus the app-config repository.
     */
    @Provides
    @Singleton
    fun providesAppRatingEventTracker(
        preferences: SharedPreferences,
        contentfulAppConfigRepository: ContentfulAppConfigRepository
    ): AppRatingEventRepository = AppRatingEventRepository(preferences, contentfulAppConfigRepository)

    /**
     * Takes BackendEnvResolver, the same type provideWorkoutsApi reads its base URL from, rather
     * than EnvironmentConfig.
     */
    @Provides
    @Singleton
    fun provideDeepLinkingManager(
        @ApplicationContext context: Context,
        analyticsTracker: AnalyticsTracker,
        backendEnvResolver: BackendEnvResolver
    ): DeepLinkingManager = DeepLinkingManager(context, analyticsTracker, backendEnvResolver)
}
