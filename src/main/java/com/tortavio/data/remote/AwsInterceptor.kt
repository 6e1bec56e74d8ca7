/*
 * OkHttp interceptor that signs each request with AWS Signature Version 4 before passing it down
 * the chain. sign copies the normalized URL, method, query parameters and body into an AWS
 * DefaultRequest. It signs that request with credentials read from the provider on every call. It
 * then copies the resulting headers onto a rebuilt OkHttp request.
 */
package com.tortavio.data.remote

import com.amazonaws.AmazonClientException
import com.amazonaws.DefaultRequest
import com.amazonaws.auth.AWS4Signer
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.http.HttpMethodName
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * An OkHttp interceptor which signs AWS requests using credentials obtained synchronously
 * from the given credentials provider.
 */
@Instrumented
class AwsInterceptor(
        private val credentialsProvider: AWSCredentialsProvider,
        private val serviceName: String,
        val region: String
        ) : Interceptor {

    /**
     * Built on first use and then shared by every request through this interceptor.
     */
    private val signer by lazy {
        AWS4Signer().apply {
            setServiceName(serviceName)
            setRegionName(region)
        }
    }

    @Throws(IOException::class)
    private fun sign(original: Request): Request {
        val url = original.url.canonicalize()

        val request = DefaultRequest<Any?>(serviceName).apply {
            endpoint = url.toUri()
            // valueOf throws for any method name that is not an HttpMethodName constant.
            httpMethod = HttpMethodName.valueOf(original.method)

            setQueryParams(url)
            setBody(original.body)
        }

        try {
            signer.sign(request, credentialsProvider.credentials)
        } catch (sce: AmazonClientException) {
            // Wrapped so that the failure reaches OkHttp as the IOException an interceptor may
            // throw.
            throw IOException(sce)
        }

        val builder = original.newBuilder()
                .url(url)
        val headers = request.headers
        // The copied URL matches the one that was signed.
        return OkHttp3Instrumentation.build(builder.applyAwsHeaders(headers))
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(sign(chain.request()))
    }
}
