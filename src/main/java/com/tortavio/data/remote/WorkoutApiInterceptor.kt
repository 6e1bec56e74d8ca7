/*
 * Before forwarding each OkHttp request, asks the session manager to validate the session, then
 * adds JSON accept and content-type headers and the current ID token as the authorization header.
 */
package com.tortavio.data.remote

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class WorkoutApiInterceptor @Inject constructor(
    val sessionManager: CognitoSessionManager
): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        sessionManager.validateUserSession()
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        requestBuilder.addHeader("accept", "application/json")
        requestBuilder.addHeader("Content-Type", "application/json")
        // Read only after validateUserSession has run, so the token comes from the session state
        // left by that check.
        val token = sessionManager.currentSession.getIdToken().getJWTToken()
        requestBuilder.addHeader("authorization", token)
        return chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
    }
}
