/*
 * Builds VelneRaViewModel instances for Dagger from six providers kept in final fields; unlike its
 * sibling factories, it also supplies a Context. Each get() call takes one value from every
 * provider and passes them to newInstance in constructor order. newInstance then calls the view
 * model's constructor directly. create() wires a factory from providers, and newInstance serves
 * callers that already hold resolved dependencies.
 */
package com.tortavio.features.velneRa;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import analytics2.AnalyticsTracker;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VelneRaViewModel_Factory implements Factory<VelneRaViewModel> {
  // Providers are only queried inside get(), so each view model receives whatever instance the
  // binding's scope yields at that moment.
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  // The sixth dependency, passed last; this Context ends up held by the view model it is given to.
  private final Provider<Context> contextProvider;

  // Only stores the providers; no dependency, including the Context, is resolved here.
  public VelneRaViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<Context> contextProvider) {
    this.stateProvider = stateProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VelneRaViewModel get() {
    // Every call builds a new view model, querying all six providers left to right; if any
    // provider throws, construction stops there.
    return newInstance(stateProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get(), contextProvider.get());
  }

  public static VelneRaViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<Context> contextProvider) {
    // Equivalent to the constructor; serves as the static way to wire this factory.
    return new VelneRaViewModel_Factory(stateProvider, analyticsTrackerProvider, userRepositoryProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider, contextProvider);
  }

  // Skips the providers, so the arguments, Context included, go to the constructor exactly as
  // given.
  public static VelneRaViewModel newInstance(SavedStateHandle state,
      AnalyticsTracker analyticsTracker, UserRepository userRepository,
      UserPreferenceManager userPreferenceManager,
      NewRelicAttributeManager newRelicAttributeManager, Context context) {
    return new VelneRaViewModel(state, analyticsTracker, userRepository, userPreferenceManager, newRelicAttributeManager, context);
  }
}
