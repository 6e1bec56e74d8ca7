/*
 * Models an operation's state as Loading, Success with a value, or Error with a Throwable, built
 * through companion factories. The out parameters, with Nothing for the unused side, let Loading
 * and Error be assigned to any OtfResult<V, E>. Error adds message helpers: offline devices get a
 * translated no-internet string before the error is inspected; otherwise CognitoNetworkException
 * gives the caller's default and other errors their message.
 */
package com.tortavio.data

import android.content.Context
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.tortavio.R
import com.tortavio.data.remote.CognitoNetworkException
import app.ble.device.NetworkChecker
import sydalio.sdk.Translations

sealed class OtfResult<out V, out E: Throwable> {

    inline fun getOrNull(): V? {
        // Null for Loading and Error, and also for a Success whose value is itself null.
        return (this as? Success)?.value
    }

    object Loading: OtfResult<Nothing, Nothing>()

    data class Success<V>(val value: V): OtfResult<V, Nothing>()

    data class Error<E: Throwable>(val error: E): OtfResult<Nothing, E>() {

        /**
         * UI Feedback helper:
         * Retrieves the error as its converted human-readable error string
         */
        fun getErrorMessageOrEmpty(context: Context, cognitoDefaultString: String): String {
            // The connectivity check comes first, so even a CognitoNetworkException shows the
            // no-internet text while offline.
            if (NetworkChecker().isConnected(context).not()) return Translations.translateObject(context, R.string.no_internet)

            return when (error) {
                is CognitoNetworkException -> cognitoDefaultString
                else -> error.message ?: ""
            }
        }


        /**
         * Differs from getErrorMessageOrEmpty only when the message is null: it returns
         * defaultString instead of an empty string.
         */
        fun getErrorMessageOrDefault(context: Context, defaultString: String = ""): String {
            if (NetworkChecker().isConnected(context).not()) return Translations.translateObject(context, R.string.no_internet)
            return when (error) {
                is CognitoNetworkException -> defaultString
                else -> error.message ?: defaultString
            }
        }

        /*
         * Handle with some specific user pool errors in to understandable errors
         * */
        fun getUserErrorMessage(cognitoDefaultString: String, context: Context): String =
            when (error) {
                is UserNotFoundException -> Translations.translateObject(context, R.string.reset_code_sent_to_invalid_email)
                is InvalidParameterException -> Translations.translateObject(context, R.string.incorrect_changed_pool_reset_code)
                is ExpiredCodeException -> Translations.translateObject(context, R.string.incorrect_code_case)
                is CodeMismatchException -> Translations.translateObject(context, R.string.incorrect_reset_code)
                else -> this.getErrorMessageOrEmpty(context, cognitoDefaultString)
            }
    }

    companion object {
        /**
         * The factories return the concrete subtypes, so success(3) is typed Success<Int>.
         */
        fun loading() = Loading
        fun <V> success(value: V) = Success(value)
        fun <E: Throwable> error(error: E) = Error(error)
    }
}
