/*
 * Passes successful replies through untouched. For a failed reply, it records status and timing,
 * reads the BookError body without consuming it, and maps the error code to an exception. Codes
 * without their own branch fall back to errorForStatus, where 400 and 401 give exceptions and 401
 * also signs the member out. When no exception results, the failed reply is returned unchanged;
 * otherwise the reply is closed and the exception thrown.
 */
package com.tortavio.data.remote

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.tortavio.AppShortcutManager
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.data.remote.response.booking.BookError
import com.tortavio.data.remote.response.booking.BookErrorCode
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns the error replies of the bookings API (BookError bodies) into the exceptions the booking
 * screens handle. The booking event in progress records the failed reply.
 */
@Instrumented
class BookingErrorInterceptor(
    private val userRepository: UserRepository,
    private val gson: Gson,
    private val newRelicManager: NewRelicAttributeManager,
    private val shortcutManager: AppShortcutManager
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Taken before proceed, so the recorded timing spans the whole downstream call.
        val startTime = System.currentTimeMillis()
        val response = chain.proceed(request)
        if (response.isSuccessful) {
            return response
        }
        // Recorded for every failed reply before the body is read, so unmapped errors are logged
        // too.
        newRelicManager.recordResponseStatus(response)
        newRelicManager.recordErrorInformation(request, response, startTime, System.currentTimeMillis())
        // A body that is not BookError JSON gives null, and the null code then falls to the status
        // branch.
        val error = response.peekError(gson, BookError::class.java)
        // A missing message becomes "", so each exception receives a non-null message.
        val message = error?.message.orEmpty()
        val exception = when (error?.code) {
            BookErrorCode.ConfirmLateCancel -> PartialClassCancellationException(message)
            BookErrorCode.ConfirmCrossRegionalSurcharge -> PartialCrossRegionalSurchargeException(message)
            BookErrorCode.ClassTimeOverlap -> ClassTimeConflictException(message)
            BookErrorCode.ClassFull -> OtfClassFullException()
            BookErrorCode.BookingMoreClassesRequired -> OtfMoreClassesRequiredException(message)
            BookErrorCode.StudioOutsideHomeCountry -> StudioOutsideHomeCountryException(message)
            BookErrorCode.NoHomeStudioId -> OtfMissingStudiosIdException(message)
            BookErrorCode.ClientDenied, BookErrorCode.MBOClientDeclined, BookErrorCode.MBOError ->
                OtfThirdPartyErrorException(message)
            BookErrorCode.StudioNotFound, BookErrorCode.ClassNotFound, BookErrorCode.BookingNotFound,
            BookErrorCode.PersonNotFound, BookErrorCode.ClientIdNotFound,
            BookErrorCode.ClientUniqueIdNotFound -> OtfResourceNotFoundException()
            BookErrorCode.AlreadyBooked, BookErrorCode.DateOutOfRange, BookErrorCode.BookingCanceled,
            BookErrorCode.BookingPersonMismatch, BookErrorCode.CannotCancel -> OtfBookingException(message)
            else -> errorForStatus(response.code, message) {
                forceLogout(userRepository, newRelicManager, shortcutManager)
            }
        } ?: return response
        // Closed before throwing, because the caller never receives this reply and so cannot close
        // it.
        response.close()
        throw exception
    }
}
