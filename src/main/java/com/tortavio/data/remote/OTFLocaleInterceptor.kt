/*
 * Adds the current locale as a header to every outgoing request before passing it down the OkHttp
 * chain.
 */
package com.tortavio.data.remote

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import com.tortavio.data.LocaleRepository
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class OTFLocaleInterceptor @Inject constructor(
    private val localeRepository: LocaleRepository
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // The locale is read on every call, so a locale change takes effect from the next request.
        // addHeader appends, so any header of the same name already on the request is kept.
        val builder = request.newBuilder()
            .addHeader(LocaleRepository.OTF_LOCALE, localeRepository.currentLocaleStr)
        return chain.proceed(OkHttp3Instrumentation.build(builder))
    }
}
