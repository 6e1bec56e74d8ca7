/*
 * Dagger members injector for SplashActivity that fills its newRelicAttributeManager field. It
 * stores one provider; injectMembers takes a value from it and writes that value through the
 * static injectNewRelicAttributeManager, which can also be called directly with a value the caller
 * already has.
 */
package com.tortavio.activity;

import com.tortavio.analytics.NewRelicAttributeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public SplashActivity_MembersInjector(
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new SplashActivity_MembersInjector(newRelicAttributeManagerProvider);
  }

  /**
   * Takes a value from the provider on each call, so injecting twice may write a different
   * instance, depending on the binding.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectNewRelicAttributeManager(instance, newRelicAttributeManagerProvider.get());
  }

  /**
   * Writes the field directly, so SplashActivity's field must stay non-private and reachable from
   * this package; the annotation records which field is written.
   */
  @InjectedFieldSignature("com.tortavio.activity.SplashActivity.newRelicAttributeManager")
  public static void injectNewRelicAttributeManager(SplashActivity instance,
      NewRelicAttributeManager newRelicAttributeManager) {
    instance.newRelicAttributeManager = newRelicAttributeManager;
  }
}
