/*
 * Rewrites each outgoing request so its path has no trailing slash, then passes it down the chain.
 */
package unnamed

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Interceptor
import okhttp3.Response

class TrailingSlashInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url

        // Paths longer than one character lose one trailing slash, so "/users/" becomes "/users",
        // while the root "/" stays as it is.
        val newUrl = url.newBuilder().encodedPath(url.encodedPath.let { if (it.length > 1) it.removeSuffix("/") else it }).build()

        val newRequestBuilder = request.newBuilder().url(newUrl)
        return chain.proceed(OkHttp3Instrumentation.build(newRequestBuilder))
    }
}
