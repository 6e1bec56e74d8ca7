/*
 * Creates CreateAccountFragmentViewModel objects from four providers: an analytics tracker,
 * Cognito user attributes, the user repository and a New Relic attribute manager. The constructor
 * and create() only store the providers. get() pulls one value from each and passes them to
 * newInstance in constructor order. The empty QualifierMetadata means none of these dependencies
 * is qualified, so each is matched by type alone.
 */
package com.tortavio.viewmodel.fragments;

import analytics2.AnalyticsTracker;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateAccountFragmentViewModel_Factory implements Factory<CreateAccountFragmentViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<CognitoUserAttributes> cognitoUserAttributesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public CreateAccountFragmentViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CognitoUserAttributes> cognitoUserAttributesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.cognitoUserAttributesProvider = cognitoUserAttributesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Returns a new view model on every call. CognitoUserAttributes is fetched from its provider
   * each time, so whether two view models share one attributes object depends on how that type is
   * bound.
   */
  @Override
  public CreateAccountFragmentViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), cognitoUserAttributesProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static CreateAccountFragmentViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CognitoUserAttributes> cognitoUserAttributesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new CreateAccountFragmentViewModel_Factory(analyticsTrackerProvider, cognitoUserAttributesProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Direct construction path that takes already-resolved values. Arguments go positionally to the
   * constructor, so their order must stay in step with it.
   */
  public static CreateAccountFragmentViewModel newInstance(AnalyticsTracker analyticsTracker,
      CognitoUserAttributes cognitoUserAttributes, UserRepository userRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new CreateAccountFragmentViewModel(analyticsTracker, cognitoUserAttributes, userRepository, newRelicAttributeManager);
  }
}
