/*
 * Injects the analytics tracker into BaseFragment after the fragment exists, by writing the
 * tracker straight into its analyticsTracker field. injectMembers() fetches one tracker from the
 * stored provider on each call and passes it to the static injectAnalyticsTracker(), which callers
 * can also use directly with an instance they already hold.
 */
package com.tortavio.fragment;

import analytics2.AnalyticsTracker;
import com.tortavio.viewmodel.BaseViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector<T extends BaseViewModel> implements MembersInjector<BaseFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BaseFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static <T extends BaseViewModel> MembersInjector<BaseFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BaseFragment_MembersInjector<T>(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  @InjectedFieldSignature("com.tortavio.fragment.BaseFragment.analyticsTracker")
  public static <T extends BaseViewModel> void injectAnalyticsTracker(BaseFragment instance,
      AnalyticsTracker analyticsTracker) {
    // The field is assigned directly, so it must stay visible within this package.
    instance.analyticsTracker = analyticsTracker;
  }
}
