/*
 * Fills two fields of a GatekeeperActivity from providers stored at construction. injectMembers
 * reads each provider and hands the value to a static setter that assigns the field directly.
 * Because the setters write the fields directly, the fields must be reachable from this package.
 * The static setters also let a caller set either field without any provider.
 */
package com.tortavio.activity;

import analytics2.CrashUserTracker;

import com.tortavio.analytics.NewRelicAttributeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GatekeeperActivity_MembersInjector implements MembersInjector<GatekeeperActivity> {
  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * The provider is named for crashlytics but yields a CrashUserTracker, and that value goes into
   * the activity's crashlyticsManager field.
   */
  private final Provider<CrashUserTracker> crashlyticsManagerProvider;

  public GatekeeperActivity_MembersInjector(
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<CrashUserTracker> crashlyticsManagerProvider) {
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
  }

  public static MembersInjector<GatekeeperActivity> create(
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<CrashUserTracker> crashlyticsManagerProvider) {
    return new GatekeeperActivity_MembersInjector(newRelicAttributeManagerProvider, crashlyticsManagerProvider);
  }

  /**
   * Sets the attribute manager first and the crash tracker second. Each call reads both providers
   * again and overwrites any values already in those fields.
   */
  @Override
  public void injectMembers(GatekeeperActivity instance) {
    injectNewRelicAttributeManager(instance, newRelicAttributeManagerProvider.get());
    injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
  }

  /**
   * The annotation records the exact field this setter writes. The setter assigns the value as
   * given, including null.
   */
  @InjectedFieldSignature("com.tortavio.activity.GatekeeperActivity.crashlyticsManager")
  public static void injectCrashlyticsManager(GatekeeperActivity instance,
      CrashUserTracker crashlyticsManager) {
    instance.crashlyticsManager = crashlyticsManager;
  }

  /**
   * Assigns the attribute manager to the activity's field with no check.
   */
  @InjectedFieldSignature("com.tortavio.activity.GatekeeperActivity.newRelicAttributeManager")
  public static void injectNewRelicAttributeManager(GatekeeperActivity instance,
      NewRelicAttributeManager newRelicAttributeManager) {
    instance.newRelicAttributeManager = newRelicAttributeManager;
  }
}
