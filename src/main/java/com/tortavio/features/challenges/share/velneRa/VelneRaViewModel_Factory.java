/*
 * Creates VelneRaViewModel instances for the dependency graph. The graph gets one factory through
 * create, and that factory keeps six providers. Each get call pulls one value from every provider
 * and passes them, in constructor order, to newInstance. The factory holds no view model and
 * caches nothing, so any reuse of a view model depends on whatever calls get.
 */
package com.tortavio.features.challenges.share.velneRa;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds VelneRaViewModel from six providers. The Context provider carries the ApplicationContext
 * qualifier, so it supplies the application context rather than an activity.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class VelneRaViewModel_Factory implements Factory<VelneRaViewModel> {
  /**
   * The constructor sets each provider field once. Holding providers instead of values delays
   * every lookup until get runs.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers as given, in the same order that get later reads them.
   */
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

  /**
   * Resolves every provider on each call, so each call returns a new VelneRaViewModel built from
   * fresh lookups.
   */
  @Override
  public VelneRaViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in the order state,
    // tracker, repository, preferences, attributes, context. If any provider throws, no view model
    // is built and the providers after it are not called.
    return newInstance(stateProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get(), contextProvider.get());
  }

  /**
   * Does nothing beyond calling the constructor; it gives callers a static way to build the
   * factory from providers.
   */
  public static VelneRaViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<Context> contextProvider) {
    // Each call returns a new factory; create shares nothing between calls.
    return new VelneRaViewModel_Factory(stateProvider, analyticsTrackerProvider, userRepositoryProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider, contextProvider);
  }

  /**
   * Argument order must match VelneRaViewModel's constructor. This path takes ready instances and
   * bypasses the providers.
   */
  public static VelneRaViewModel newInstance(SavedStateHandle state, AnalyticsTracker analyticsTracker,
      UserRepository userRepository, UserPreferenceManager userPreferenceManager,
      NewRelicAttributeManager newRelicAttributeManager, Context context) {
    // Builds a new view model on every call and passes each argument to the constructor unchanged.
    return new VelneRaViewModel(state, analyticsTracker, userRepository, userPreferenceManager, newRelicAttributeManager, context);
  }
}
