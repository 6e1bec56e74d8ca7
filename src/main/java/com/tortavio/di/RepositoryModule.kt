/*
 * Hilt module in the singleton component that builds one shared ActivityWorkoutsRepository; Hilt
 * resolves the three API services, the Cognito session manager and the application context from
 * other bindings.
 */
package com.tortavio.di

import com.tortavio.data.ActivityWorkoutsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

  @Provides
  @Singleton
  fun provideActivityWorkoutsRepository(
      memberApi: com.tortavio.data.remote.service.MemberApi,
      bookingApi: com.tortavio.data.remote.service.BookingApi,
      memberPerformanceSummaryApi: com.tortavio.data.remote.service.PerformanceSummaryApi,
      sessionManager: com.tortavio.data.remote.CognitoSessionManager,
      @ApplicationContext context: android.content.Context
  ): ActivityWorkoutsRepository {
    // The arguments are passed by position, so they must keep the order of the constructor's
    // parameters.
    return ActivityWorkoutsRepository(
        memberApi,
        bookingApi,
        memberPerformanceSummaryApi,
        sessionManager,
        context
    )
  }
}
