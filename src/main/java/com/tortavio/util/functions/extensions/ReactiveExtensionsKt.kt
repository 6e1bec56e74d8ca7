package com.tortavio.util.functions.extensions

import com.tortavio.data.OtfResult

import io.reactivex.Single

/**
 * Subscribes and passes the success value or the error to [transform] as an [OtfResult]
 */
fun <T : Any> Single<T>.subscribeForResult(transform: (OtfResult<T, Throwable>) -> Unit) {
    // Exactly one callback runs. The returned Disposable is discarded, so this subscription can't
    // be cancelled here.
    subscribe(
        { transform(OtfResult.success(it)) },
        { transform(OtfResult.error(it)) }
    )
}
