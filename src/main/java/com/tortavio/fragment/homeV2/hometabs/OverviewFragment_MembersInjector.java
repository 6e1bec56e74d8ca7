/*
 * Fills two fields of an OverviewFragment from providers held since construction, calling get()
 * once for each field on every injectMembers call. The analytics tracker goes through
 * BaseFragment_MembersInjector because it belongs to the base fragment. The support-ticket
 * launcher is set by this class's static helper, which writes the field directly, so that field
 * cannot be private.
 */
package com.tortavio.fragment.homeV2.hometabs;

import analytics2.AnalyticsTracker;

import com.tortavio.fragment.BaseFragment_MembersInjector;
import com.tortavio.util.classes.SupportTicketLauncher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OverviewFragment_MembersInjector implements MembersInjector<OverviewFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SupportTicketLauncher> zendeskProvider;

  public OverviewFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SupportTicketLauncher> zendeskProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.zendeskProvider = zendeskProvider;
  }

  public static MembersInjector<OverviewFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SupportTicketLauncher> zendeskProvider) {
    return new OverviewFragment_MembersInjector(analyticsTrackerProvider, zendeskProvider);
  }

  // Base-class field first, then the subclass field; get() results are stored with no null check.
  @Override
  public void injectMembers(OverviewFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectZendeskProvider(instance, zendeskProvider.get());
  }

  // Field name here and in the assignment must match OverviewFragment's field; the field holds a
  // SupportTicketLauncher, not a provider.
  @InjectedFieldSignature("com.tortavio.fragment.homeV2.hometabs.OverviewFragment.zendeskProvider")
  public static void injectZendeskProvider(OverviewFragment instance,
      SupportTicketLauncher zendeskProvider) {
    instance.zendeskProvider = zendeskProvider;
  }
}
