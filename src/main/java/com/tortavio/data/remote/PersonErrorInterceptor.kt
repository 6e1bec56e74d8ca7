/*
 * Passes successful replies on. For a failed one, it records the timing, reads the PersonError
 * message without consuming the body, and lets errorForStatus decide. Status 400 throws an
 * invalid-request exception, 401 signs the member out and throws, and any other status returns the
 * reply unchanged.
 */
package com.tortavio.data.remote

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.tortavio.AppShortcutManager
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.data.remote.response.person.PersonError
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns the error replies of the people API (PersonError bodies) into the exceptions the screens
 * handle; the HTTP status picks the exception, and other replies pass through.
 */
@Instrumented
class PersonErrorInterceptor(
    private val userRepository: UserRepository,
    private val gson: Gson,
    private val newRelicManager: NewRelicAttributeManager,
    private val shortcutManager: AppShortcutManager
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Taken before proceed so that the recorded timing covers the downstream call.
        val startTime = System.currentTimeMillis()
        val response = chain.proceed(request)
        if (response.isSuccessful) {
            return response
        }
        newRelicManager.recordErrorInformation(request, response, startTime, System.currentTimeMillis())
        val error = response.peekError(gson, PersonError::class.java)
        val exception = errorForStatus(response.code, error?.message.orEmpty()) {
            forceLogout(userRepository, newRelicManager, shortcutManager)
        } ?: return response
        // Closed because a thrown exception means no caller will read or close this reply.
        response.close()
        throw exception
    }
}
