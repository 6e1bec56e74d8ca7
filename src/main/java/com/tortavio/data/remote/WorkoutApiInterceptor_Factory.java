/*
 * Supplies WorkoutApiInterceptor objects from a single CognitoSessionManager provider. The
 * provider is stored at construction and resolved on each get() call, then passed to newInstance.
 */
package com.tortavio.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutApiInterceptor_Factory implements Factory<WorkoutApiInterceptor> {
  private final Provider<CognitoSessionManager> sessionManagerProvider;

  public WorkoutApiInterceptor_Factory(Provider<CognitoSessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public WorkoutApiInterceptor get() {
    // Each call asks the provider for a session manager and builds a new interceptor around it.
    return newInstance(sessionManagerProvider.get());
  }

  public static WorkoutApiInterceptor_Factory create(
      Provider<CognitoSessionManager> sessionManagerProvider) {
    return new WorkoutApiInterceptor_Factory(sessionManagerProvider);
  }

  public static WorkoutApiInterceptor newInstance(CognitoSessionManager sessionManager) {
    return new WorkoutApiInterceptor(sessionManager);
  }
}
