/*
 * Fills the injectable fields of a WorkoutServiceMap from five providers: a wearable repository, a
 * member repository, an analytics tracker, a map location repository and the application Context.
 * The constructor or create() stores the providers. injectMembers then asks each provider for a
 * value in a fixed order and hands that value to a static setter that writes one field. Each
 * setter can also be called on its own to set a single field without using the providers.
 */
package ralterex.service;

import android.content.Context;

import analytics2.AnalyticsTracker;

import com.tortavio.data.MemberRepository;
import com.tortavio.data.WearableRepository;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ralterex.data.MapLocationRepository;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WorkoutServiceMap_MembersInjector implements MembersInjector<WorkoutServiceMap> {
  /**
   * Each provider is queried again on every injectMembers call, so whether two services share one
   * repository object depends on how that provider is scoped, not on this class.
   */
  private final Provider<WearableRepository> wearableRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<MapLocationRepository> mapLocationRepositoryProvider;

  /**
   * Supplies the Context bound under the application-context qualifier that is recorded on the
   * class.
   */
  private final Provider<Context> contextProvider;

  public WorkoutServiceMap_MembersInjector(
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MapLocationRepository> mapLocationRepositoryProvider,
      Provider<Context> contextProvider) {
    this.wearableRepositoryProvider = wearableRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.mapLocationRepositoryProvider = mapLocationRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new injector typed only as MembersInjector. The providers are stored as given, and a
   * null one fails only when injectMembers dereferences it.
   */
  public static MembersInjector<WorkoutServiceMap> create(
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MapLocationRepository> mapLocationRepositoryProvider,
      Provider<Context> contextProvider) {
    return new WorkoutServiceMap_MembersInjector(wearableRepositoryProvider, memberRepositoryProvider, analyticsTrackerProvider, mapLocationRepositoryProvider, contextProvider);
  }

  @Override
  public void injectMembers(WorkoutServiceMap instance) {
    // Values are fetched and written one at a time in this order. If a provider throws, the fields
    // before it are already set and the fields after it stay untouched.
    injectWearableRepository(instance, wearableRepositoryProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectMapLocationRepository(instance, mapLocationRepositoryProvider.get());
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("ralterex.service.WorkoutServiceMap.wearableRepository")
  public static void injectWearableRepository(WorkoutServiceMap instance,
      WearableRepository wearableRepository) {
    // Writes the field directly, so that field must stay visible to this package. A null instance
    // throws NullPointerException here.
    instance.wearableRepository = wearableRepository;
  }

  @InjectedFieldSignature("ralterex.service.WorkoutServiceMap.memberRepository")
  public static void injectMemberRepository(WorkoutServiceMap instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  @InjectedFieldSignature("ralterex.service.WorkoutServiceMap.analyticsTracker")
  public static void injectAnalyticsTracker(WorkoutServiceMap instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  @InjectedFieldSignature("ralterex.service.WorkoutServiceMap.mapLocationRepository")
  public static void injectMapLocationRepository(WorkoutServiceMap instance,
      MapLocationRepository mapLocationRepository) {
    instance.mapLocationRepository = mapLocationRepository;
  }

  /**
   * The qualifier requires the application-level Context rather than a service or activity
   * Context, so the field outlives any single component.
   */
  @InjectedFieldSignature("ralterex.service.WorkoutServiceMap.context")
  @ApplicationContext
  public static void injectContext(WorkoutServiceMap instance, Context context) {
    instance.context = context;
  }
}
