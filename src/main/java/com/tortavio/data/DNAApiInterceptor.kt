/*
 * Adds JSON and authorization headers to every request sent through this interceptor, taking the
 * ID token from the current Cognito session after checking that session.
 */
package com.tortavio.data

import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.remote.CognitoSessionManager
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class DNAApiInterceptor @Inject constructor(val sessionManager: CognitoSessionManager, private val newRelicAttributeManager: NewRelicAttributeManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        sessionManager.validateUserSession()
        newRelicAttributeManager.recordMemberRequestStart()

        val original = chain.request()

        val requestBuilder = original.newBuilder()

        // Headers
        requestBuilder.addHeader("accept", "application/json")
        requestBuilder.addHeader("Content-Type", "application/json")
        // OkHttp's addHeader appends, so a header already on the request is kept alongside this
        // one.
        requestBuilder.addHeader("authorization", sessionManager.currentSession.idToken.jwtToken)

        return chain.proceed(requestBuilder.build())
    }

}
