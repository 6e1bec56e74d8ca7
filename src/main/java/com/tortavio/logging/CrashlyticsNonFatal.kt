/*
 * Defines sealed exceptions, one per failing app operation plus two with no message or cause, that
 * are sent to Crashlytics as non-fatals. Callers wrap a caught Throwable in the matching subclass,
 * or use an object, and call recordNonFatal.
 */
package com.tortavio.logging

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import timber.log.Timber

/**
 * A collection of non-fatal exceptions to send to Crashlytics
 */
sealed class CrashlyticsNonFatal(message: String?, cause: Throwable?) : Exception(message, cause) {

    /**
     * Record this as a non-fatal exception
     */
    fun recordNonFatal() {
        // Any Exception thrown while sending to Crashlytics is caught here, so recording a
        // non-fatal does not throw into the caller.
        try {
            Firebase.crashlytics.recordException(this)
            Timber.i(this, "Crashlytics non-fatal exception recorded")
        } catch (e: Exception) {
            Timber.e(this, "Unable to record exception")
        }
    }

    /**
     * As a singleton exception, its stack trace is filled in once, when the object is first
     * initialized, not each time it is recorded.
     */
    data object SendLogs:
        CrashlyticsNonFatal(message = null, cause = null)

    /**
     * Each wrapper takes the message and the cause of t, and keeps t itself as a data-class
     * property used in equality and toString.
     */
    data class AddFavoriteStudioError(val t: Throwable):
        CrashlyticsNonFatal(message = t.message, cause = t.cause)

    data class JoinWaitlistError(val t: Throwable):
        CrashlyticsNonFatal(message = t.message, cause = t.cause)

    data class LeaveWaitlistError(val t: Throwable):
        CrashlyticsNonFatal(message = t.message, cause = t.cause)

    data class GetFavoriteStudiosError(val t: Throwable):
        CrashlyticsNonFatal(message = t.message, cause = t.cause)

    data class RemoveFavoriteStudioError(val t: Throwable):
        CrashlyticsNonFatal(message = t.message, cause = t.cause)

    data object SystemMemoryWarningError:
        CrashlyticsNonFatal(message = null, cause = null)

    data class GetClassesError(val t: Throwable):
        CrashlyticsNonFatal(message = t.message, cause = t.cause)

    data class BookClassError(val t: Throwable):
        CrashlyticsNonFatal(message = t.message, cause = t.cause)

    data class CancelClassError(val t: Throwable):
        CrashlyticsNonFatal(message = t.message, cause = t.cause)

    data class GetBookingsError(val t: Throwable):
        CrashlyticsNonFatal(message = t.message, cause = t.cause)

    data class GetWorkoutsError(val t: Throwable):
        CrashlyticsNonFatal(message = t.message, cause = t.cause)
}
