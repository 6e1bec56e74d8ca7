/*
 * Builds AtHomeTabViewModel objects for Dagger from four providers: an analytics tracker, a user
 * repository, a guided-workout category repository and a wearable repository. The providers are
 * stored once, through the constructor or the static create method. Each get call asks all four
 * providers for a value and hands the values to newInstance. Only newInstance calls the view
 * model's constructor, so get and direct callers build it the same way.
 */
package renverio.viewmodel;

import analytics2.AnalyticsTracker;

import com.tortavio.data.UserRepository;
import com.tortavio.data.WearableRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import renverio.data.contentful.ContentfulRepositoryGuidedWorkoutCategory;

/**
 * The scope metadata names no scope, which matches newInstance building a new view model on every
 * get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AtHomeTabViewModel_Factory implements Factory<AtHomeTabViewModel> {
  /**
   * One provider per constructor argument of the view model, kept unresolved until get runs.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ContentfulRepositoryGuidedWorkoutCategory> contentfulRepositoryGuidedWorkoutCategoryProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  public AtHomeTabViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContentfulRepositoryGuidedWorkoutCategory> contentfulRepositoryGuidedWorkoutCategoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contentfulRepositoryGuidedWorkoutCategoryProvider = contentfulRepositoryGuidedWorkoutCategoryProvider;
    this.wearableRepositoryProvider = wearableRepositoryProvider;
  }

  /**
   * All providers are queried again on every call. Whether two view models share a repository
   * therefore depends on how those providers are bound.
   */
  @Override
  public AtHomeTabViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), contentfulRepositoryGuidedWorkoutCategoryProvider.get(), wearableRepositoryProvider.get());
  }

  /**
   * Same as the constructor; lets callers obtain a factory without naming the class with new.
   */
  public static AtHomeTabViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContentfulRepositoryGuidedWorkoutCategory> contentfulRepositoryGuidedWorkoutCategoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider) {
    return new AtHomeTabViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, contentfulRepositoryGuidedWorkoutCategoryProvider, wearableRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without providers.
   * The argument types all differ, so passing them in the wrong order fails to compile.
   */
  public static AtHomeTabViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository,
      ContentfulRepositoryGuidedWorkoutCategory contentfulRepositoryGuidedWorkoutCategory,
      WearableRepository wearableRepository) {
    return new AtHomeTabViewModel(analyticsTracker, userRepository, contentfulRepositoryGuidedWorkoutCategory, wearableRepository);
  }
}
