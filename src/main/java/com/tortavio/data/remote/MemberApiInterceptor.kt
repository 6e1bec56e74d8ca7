/*
 * Adds JSON headers and the Cognito id token to each outgoing OkHttp request. It checks the stored
 * session first, so an invalid session can be renewed before its token is read.
 */
package com.tortavio.data.remote

import com.newrelic.agent.android.instrumentation.Instrumented
import com.tortavio.analytics.NewRelicAttributeManager
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class MemberApiInterceptor @Inject constructor(
    val sessionManager: CognitoSessionManager,
    private val newRelicAttributeManager: NewRelicAttributeManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        sessionManager.validateUserSession()
        newRelicAttributeManager.recordMemberRequestStart()

        val request = chain.request().newBuilder()
        with(request) {
            addHeader("accept", "application/json")
            addHeader("Content-Type", "application/json")
            // The raw id token JWT is sent as it is, with no scheme prefix, and it is read after
            // validation.
            addHeader("authorization", sessionManager.currentSession.idToken.jwtToken)
        }

        return chain.proceed(request.build())
    }
}
