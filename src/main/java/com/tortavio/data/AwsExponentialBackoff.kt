/*
 * Builds an RxJava retry handler for AWS Cognito calls. Each upstream error is paired with an
 * attempt number. Throttling errors become a timer whose delay grows linearly. Any other error, or
 * the attempt after numRetries, is re-emitted and ends the retrying.
 */
package com.tortavio.data

import com.amazonaws.services.cognitoidentity.model.LimitExceededException
import com.amazonaws.services.cognitoidentity.model.TooManyRequestsException
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit
import io.reactivex.Flowable
import io.reactivex.functions.Function

fun awsExponentialBackoffFlowable(
    initialDelay: Int = 3 * 100,
    numRetries: Int = 4,
    unit: TimeUnit = TimeUnit.MILLISECONDS,
): Function<Flowable<Throwable>, Publisher<*>> {

    // These checks throw IllegalArgumentException when the handler is built, so a zero delay or
    // zero retries never reaches the stream.
    require(initialDelay > 0){"initialDelay must be greater than 0"}
    require(numRetries > 0){"numRetries must be greater than 0"}

    // With the defaults, the first four retryable errors wait 300, 600, 900 and 1200 ms; the fifth
    // pairs with index 5 and is emitted as the error.
    return Function { attempts: Flowable<Throwable> ->
        attempts.zipWith(Flowable.range(1, numRetries + 1)) { throwable: Throwable, i: Int ->
            if (i != numRetries + 1 && isValidAWSRetryException(throwable)) Pair(throwable, i)
            else Pair(throwable, -1) 
        }.flatMap { retryCount: Pair<Throwable, Int> ->
            if (retryCount.second == -1) Flowable.error(retryCount.first)
            else Flowable.timer(
                getAWSRetryDelay(initialDelay.toLong(),retryCount.second),
                unit
            )
        }
    }
}

/**
 * Retry delay that grows linearly with the attempt number
 */
fun getAWSRetryDelay(initialDelay: Long = 300, attempt: Int) = (initialDelay * attempt)

/**
 * Accepts only specific types of AWS API exceptions that can be solved by trying again later
 */
fun isValidAWSRetryException(exception: Throwable): Boolean {
    return (exception is LimitExceededException || exception is TooManyRequestsException ||
            exception is com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException ||
            exception is com.amazonaws.services.cognitoidentityprovider.model.TooManyRequestsException)
}
