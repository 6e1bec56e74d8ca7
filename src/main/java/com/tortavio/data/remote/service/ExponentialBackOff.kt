/*
 * Retry helpers for network calls: two RxJava handlers shaped for retryWhen on Flowable and
 * Observable, and a suspend wrapper for coroutines. Each one checks its arguments, then gives
 * every failure an attempt number and either waits or rethrows. Only UnknownHostException,
 * SocketTimeoutException and ConnectException are retried. Any other error ends the chain at once.
 * The wait before a retry is the initial delay times the attempt number, so it grows linearly.
 */
package com.tortavio.data.remote.service

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import kotlinx.coroutines.delay
import org.reactivestreams.Publisher
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/**
 * Returns a handler for Flowable.retryWhen. With the defaults it retries up to four times, waiting
 * 300, 600, 900 and then 1200 ms, and the fifth error is passed downstream.
 */
fun exponentialBackoffFlowable(
    initialDelay: Int = 300,
    numRetries: Int = 4,
    unit: TimeUnit = TimeUnit.MILLISECONDS
): Function<Flowable<Throwable>, Publisher<*>> {
    if (initialDelay <= 0) {
        throw IllegalArgumentException("initialDelay must be greater than 0")
    }

    if (numRetries <= 0) {
        throw IllegalArgumentException("numRetries must be greater than 0")
    }

    // The range caps the zip at numRetries + 1 errors, and the last index is always turned into
    // -1.
    return Function { errors ->
        val retryCount = Flowable.range(1, numRetries + 1)
        // An attempt of -1 marks an error that must not be retried
        val errorsWithAttempts = errors.zipWith(
            retryCount,
            BiFunction<Throwable, Int, Pair<Throwable, Int>> { throwable, i ->
                if (i != numRetries + 1 && isAnErrorToIgnore(throwable)) {
                    Pair(throwable, i)
                } else {
                    Pair(throwable, -1)
                }
            }
        )

        // A timer emission tells retryWhen to resubscribe, while Flowable.error makes it terminate
        // with that throwable.
        errorsWithAttempts.flatMap { errorWithAttempt ->
            if (errorWithAttempt.second == -1) {
                Flowable.error(errorWithAttempt.first)
            } else {
                Flowable.timer(getDelay(initialDelay, errorWithAttempt.second).toLong(), unit)
            }
        }
    }
}

/**
 * The Observable twin of the Flowable handler, with the same counting, delays and error filter.
 */
fun exponentialBackoffObservable(
    initialDelay: Int = 300,
    numRetries: Int = 4,
    unit: TimeUnit = TimeUnit.MILLISECONDS
): Function<Observable<Throwable>, ObservableSource<*>> {
    if (initialDelay <= 0) {
        throw IllegalArgumentException("initialDelay must be greater than 0")
    }
    if (numRetries <= 0) {
        throw IllegalArgumentException("numRetries must be greater than 0")
    }
    return Function { errors ->
        val retryCount = Observable.range(1, numRetries + 1)
        // An attempt of -1 marks an error that must not be retried
        val errorsWithAttempts = errors.zipWith(
            retryCount,
            BiFunction<Throwable, Int, Pair<Throwable, Int>> { throwable, i ->
                if (i != numRetries + 1 && isAnErrorToIgnore(throwable)) {
                    Pair(throwable, i)
                } else {
                    Pair(throwable, -1)
                }
            }
        )
        errorsWithAttempts.flatMap { errorWithAttempt ->
            if (errorWithAttempt.second == -1) {
                Observable.error(errorWithAttempt.first)
            } else {
                Observable.timer(getDelay(initialDelay, errorWithAttempt.second).toLong(), unit)
            }
        }
    }
}


/**
 * Calls block at most retries times in total. A throwable that isAnErrorToIgnore rejects,
 * cancellation included, is rethrown at once.
 */
suspend fun <T> exponentialBackoffScope(
    retries: Int = 4,
    initialDelayMillis: Long = 300,
    block: suspend () -> T,
): T {
    if (initialDelayMillis <= 0) {
        throw IllegalArgumentException("initialDelay must be greater than 0")
    }

    if (retries <= 0) {
        throw IllegalArgumentException("retries must be greater than 0")
    }

    var currentDelay = initialDelayMillis
    repeat(retries - 1) { attempt ->
        try {
            return block()
        } catch (e: Throwable) {
            if (isAnErrorToIgnore(e)) {
                delay(currentDelay)
                // The delay is read before it is raised, so with the defaults the waits are 300,
                // 300 and then 600 ms.
                currentDelay = initialDelayMillis * (attempt + 1)
            } else {
                throw e
            }
        }
    }
    // This call sits outside any try, so whatever it throws reaches the caller unchanged.
    return block() // last attempt
}

/**
 * Grows linearly rather than doubling: an initial delay of 300 gives 900 for attempt 3.
 */
private fun getDelay(
    initialDelay: Int = 300,
    attemptNumber: Int
): Int {
    return initialDelay * attemptNumber
}

/**
 * Only these connection failures count as retriable, and every other throwable is treated as
 * final.
 */
private fun isAnErrorToIgnore(error: Throwable): Boolean {
    return when (error) {
        is UnknownHostException,
        is SocketTimeoutException,
        is ConnectException -> {
            true
        }

        else -> {
            false
        }
    }
}
