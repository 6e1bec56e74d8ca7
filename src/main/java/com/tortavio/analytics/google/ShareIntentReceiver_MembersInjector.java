/*
 * Fills the analyticsTracker field of a ShareIntentReceiver that already exists, since the
 * receiver is not built here. injectMembers pulls one AnalyticsTracker from the stored provider
 * and passes it to the static injectAnalyticsTracker, which writes the field directly.
 */
package com.tortavio.analytics.google;

import analytics2.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ShareIntentReceiver_MembersInjector implements MembersInjector<ShareIntentReceiver> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ShareIntentReceiver_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ShareIntentReceiver> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ShareIntentReceiver_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ShareIntentReceiver instance) {
    // The provider is asked again on every injection, so whether receivers share one tracker
    // depends on the provider's scope, not on this class.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  @InjectedFieldSignature("com.tortavio.analytics.google.ShareIntentReceiver.analyticsTracker")
  public static void injectAnalyticsTracker(ShareIntentReceiver instance,
      AnalyticsTracker analyticsTracker) {
    // Assigning the field directly means it must not be private and must be reachable from this
    // package; the annotation above names that exact field.
    instance.analyticsTracker = analyticsTracker;
  }
}
