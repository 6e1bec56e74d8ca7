/*
 * Helpers that move URL, query, body and header data between OkHttp requests and the AWS request
 * used for signing.
 */
@file:JvmName("AwsInterceptorKt")

package com.tortavio.data.remote

import com.amazonaws.DefaultRequest
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer

/**
 * OkHttp's header() replaces any existing value of the same name.
 */
internal fun Request.Builder.applyAwsHeaders(headers: Map<String, String>) = apply {
    for (header in headers) this.header(header.key, header.value)
}

// Ensures the URL path ends with a trailing slash
internal fun HttpUrl.canonicalize(): HttpUrl =
    if (pathSegments.last().isNotEmpty())
        /**
         * Adds an empty last segment, so /v1/items becomes /v1/items/. /v1/items/ already ends in
         * an empty segment and is returned unchanged.
         */
        newBuilder().addPathSegment("").build()
    else
        this

internal fun DefaultRequest<*>.setQueryParams(url: HttpUrl) {
    for (key in url.queryParameterNames) {
        addParameter(key, url.queryParameter(key))
    }
}

internal fun DefaultRequest<*>.setBody(body: RequestBody?) {
    if (body == null) return

    // The body is written into an in-memory buffer so its bytes can be handed to the signer as a
    // stream.
    Buffer().use { sink ->
        body.writeTo(sink)
        content = sink.readByteArray().inputStream()
        addHeader("Content-Length", body.contentLength().toString())
    }
}
