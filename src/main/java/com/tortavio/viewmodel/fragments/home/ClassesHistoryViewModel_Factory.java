/*
 * Builds ClassesHistoryViewModel from six providers. The constructor and create() only keep them,
 * and each get() resolves all six in order and passes the results to newInstance(), which invokes
 * the ViewModel constructor. Every get() call therefore produces a fresh ViewModel.
 */
package com.tortavio.viewmodel.fragments.home;

import analytics2.AnalyticsTracker;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.MemberWorkoutRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.features.booking.ClassesAndBookingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassesHistoryViewModel_Factory implements Factory<ClassesHistoryViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ClassesAndBookingRepository> classesAndBookingRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Fifth argument, kept separate from memberRepositoryProvider, which supplies the sixth.
   */
  private final Provider<MemberWorkoutRepository> memberWorkoutRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * No provider is called here; a null provider is only noticed when get() dereferences it.
   */
  public ClassesHistoryViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ClassesAndBookingRepository> classesAndBookingRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<MemberWorkoutRepository> memberWorkoutRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.classesAndBookingRepositoryProvider = classesAndBookingRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.memberWorkoutRepositoryProvider = memberWorkoutRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  /**
   * Order matters: the second value comes from analyticsTrackerProvider and fills the
   * analyticsTracking parameter. memberWorkoutRepositoryProvider (fifth) and
   * memberRepositoryProvider (sixth) differ in type, so swapping them would fail to compile rather
   * than misroute a value.
   */
  @Override
  public ClassesHistoryViewModel get() {
    return newInstance(userRepositoryProvider.get(), analyticsTrackerProvider.get(), classesAndBookingRepositoryProvider.get(), newRelicAttributeManagerProvider.get(), memberWorkoutRepositoryProvider.get(), memberRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor; callers get a new factory on each call, with no shared
   * instance.
   */
  public static ClassesHistoryViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ClassesAndBookingRepository> classesAndBookingRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<MemberWorkoutRepository> memberWorkoutRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new ClassesHistoryViewModel_Factory(userRepositoryProvider, analyticsTrackerProvider, classesAndBookingRepositoryProvider, newRelicAttributeManagerProvider, memberWorkoutRepositoryProvider, memberRepositoryProvider);
  }

  /**
   * Lets callers build the ViewModel directly from resolved objects. Its parameter order mirrors
   * the ViewModel constructor, so the two must change together.
   */
  public static ClassesHistoryViewModel newInstance(UserRepository userRepository,
      AnalyticsTracker analyticsTracking,
      ClassesAndBookingRepository classesAndBookingRepository,
      NewRelicAttributeManager newRelicAttributeManager,
      MemberWorkoutRepository memberWorkoutRepository, MemberRepository memberRepository) {
    return new ClassesHistoryViewModel(userRepository, analyticsTracking, classesAndBookingRepository, newRelicAttributeManager, memberWorkoutRepository, memberRepository);
  }
}
