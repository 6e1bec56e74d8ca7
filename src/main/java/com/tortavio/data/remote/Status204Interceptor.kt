/*
 * Turns any 204 No Content response into 200 OK on the way back and returns every other response
 * unchanged.
 */
package com.tortavio.data.remote

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class Status204Interceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        var response = chain.proceed(request)

        // newBuilder copies the headers, body and request, so only the status code changes; for
        // example, 204 becomes 200 and everything else stays the same.
        if (response.code == HttpURLConnection.HTTP_NO_CONTENT) {
            response = response.newBuilder()
                .code(HttpURLConnection.HTTP_OK)
                .build()
        }

        return response
    }
}
