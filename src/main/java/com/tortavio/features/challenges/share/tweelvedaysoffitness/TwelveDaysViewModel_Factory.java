/*
 * Dagger factory that builds a TwelveDaysViewModel from five providers. The providers are stored
 * at construction and resolved only in get, so every get call asks each provider again and returns
 * a new view model. newInstance is the single construction path used by get and can also be called
 * directly when the dependencies are already in hand.
 */
package com.tortavio.features.challenges.share.tweelvedaysoffitness;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TwelveDaysViewModel_Factory implements Factory<TwelveDaysViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  private final Provider<Context> contextProvider;

  public TwelveDaysViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<Context> contextProvider) {
    this.stateProvider = stateProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TwelveDaysViewModel get() {
    // Providers are resolved in constructor parameter order; a provider that throws stops
    // construction before any later provider is asked.
    return newInstance(stateProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get(), contextProvider.get());
  }

  public static TwelveDaysViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<Context> contextProvider) {
    // Static twin of the constructor; its first parameter has a different name but is stored as
    // stateProvider.
    return new TwelveDaysViewModel_Factory(savedStateHandleProvider, analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider, contextProvider);
  }

  public static TwelveDaysViewModel newInstance(SavedStateHandle savedStateHandle,
      AnalyticsTracker analyticsTracker, UserRepository userRepository,
      NewRelicAttributeManager newRelicAttributeManager, Context context) {
    return new TwelveDaysViewModel(savedStateHandle, analyticsTracker, userRepository, newRelicAttributeManager, context);
  }
}
