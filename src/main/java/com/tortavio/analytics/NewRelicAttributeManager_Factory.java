/*
 * Hands Dagger NewRelicAttributeManager objects through a factory that needs no dependencies.
 * Every get call builds a fresh manager, and create always returns one shared factory held in a
 * nested holder class.
 */
package com.tortavio.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewRelicAttributeManager_Factory implements Factory<NewRelicAttributeManager> {
  @Override
  public NewRelicAttributeManager get() {
    return newInstance();
  }

  public static NewRelicAttributeManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewRelicAttributeManager newInstance() {
    return new NewRelicAttributeManager();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, and JVM class
   * initialisation makes that happen once without explicit locking.
   */
  private abstract static class InstanceHolder {
    static final NewRelicAttributeManager_Factory INSTANCE = new NewRelicAttributeManager_Factory();
  }
}
