/*
 * Sends analytics to New Relic: session attributes such as member uuid, token expirations, classes
 * remaining and membership type, plus custom events for network, calendar, OTA, rating and
 * preference errors. Booking and cancellation go through one pending bookClass event. A begin
 * method builds it, mark and record methods copy in flags or a failure, and completePendingEvent
 * or finalizeBookingStatus sends and clears it. Only one event is held at a time, so a new begin
 * call replaces an unsent one, and every update does nothing while none is pending.
 */
package com.tortavio.analytics

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession
import com.newrelic.agent.android.NewRelic
import com.tortavio.data.local.Membership
import com.tortavio.data.local.MembershipType
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import okhttp3.Request
import okhttp3.Response

@Suppress("TooManyFunctions")
class NewRelicAttributeManager @Inject constructor() {

    /**
     * The single in-flight booking event; it is null between a flush and the next begin call.
     */
    private var pendingEvent: BookClassEventModel? = null

    companion object {
        /**
         * Byte limit for peekBody, which buffers a copy of the body without consuming the
         * response.
         */
        private const val MAX_RESPONSE_SIZE = 1_048_576L // 1MB
        /**
         * Character limit for body text put into any event.
         */
        private const val MAX_BODY_LENGTH = 4000
    }

    fun setMemberUuid(uuid: String) {
        NewRelic.setAttribute("memberUuid", uuid)
    }

    fun clearMemberUuid() {
        NewRelic.removeAttribute("memberUuid")
    }

    fun beginCancellation(
        memberId: String?,
        homeStudioId: String?,
        classStudioId: String?,
        classId: String,
        isWaitlist: Boolean
    ) {
        // Replaces any unsent event without recording it.
        pendingEvent = BookClassEventModel(
            userInfo = UserInfo(memberId, homeStudioId),
            classInfo = ClassInfo(classStudioId, classId),
            actionType = if (isWaitlist) BookingActionType.CANCEL_WAITLIST else BookingActionType.CANCEL
        )
    }

    fun beginBooking(
        memberId: String?,
        homeStudioId: String?,
        classStudioId: String?,
        classId: String,
        isWaitlist: Boolean,
        showedLateCancellation: Boolean,
        confirmedLateCancellation: Boolean
    ) {
        // lateCancellation stays null when the prompt was not shown; shown and confirmed gives
        // Declined(true), shown and not confirmed gives Declined(false).
        pendingEvent = BookClassEventModel(
            userInfo = UserInfo(memberId, homeStudioId),
            classInfo = ClassInfo(classStudioId, classId),
            actionType = if (isWaitlist) BookingActionType.WAITLIST else BookingActionType.BOOK,
            lateCancellation = if (showedLateCancellation) Confirmation.Declined(confirmedLateCancellation) else null
        )
    }

    fun markShowedLateCancellation() {
        // Like the other updaters, this does nothing when no event is pending.
        pendingEvent = pendingEvent?.copy(lateCancellation = Confirmation.Declined(true))
    }

    fun markBookingConfirmed() {
        pendingEvent = pendingEvent?.copy(surchargeConfirmation = Confirmation.Accepted(true))
    }

    fun completePendingEvent() {
        // Success overwrites any Failure stored earlier by recordResponseStatus.
        pendingEvent = pendingEvent?.copy(result = BookResult.Success)
        flushPendingEvent()
    }

    fun completeLateCancellation() {
        pendingEvent = pendingEvent?.copy(
            lateCancellation = Confirmation.Declined(true)
        )
        completePendingEvent()
    }

    fun completeUnconfirmedCancel() {
        pendingEvent = pendingEvent?.copy(
            surchargeConfirmation = Confirmation.Accepted(false)
        )
        completePendingEvent()
    }

    fun recordLateCancellation(
        memberId: String?,
        homeStudioId: String?,
        classStudioId: String?,
        classId: String,
        isWaitlist: Boolean
    ) {
        // Builds and sends in one step, with the prompt marked as shown but not confirmed, giving
        // Declined(false).
        beginBooking(
            memberId,
            homeStudioId,
            classStudioId,
            classId,
            isWaitlist,
            showedLateCancellation = true,
            confirmedLateCancellation = false
        )
        completePendingEvent()
    }

    fun finalizeBookingStatus() {
        // Keeps a result that is already set, such as a Failure with ErrorInfo from
        // recordResponseStatus; otherwise it stores a bare Failure before sending.
        if (pendingEvent?.result == null) {
            pendingEvent = pendingEvent?.copy(result = BookResult.Failure())
        }
        flushPendingEvent()
    }

    fun recordForcedLogout(reason: String) {
        clearMemberUuid()
        val attributes = mutableMapOf<String, Any>()
        attributes["forceLogoutReason"] = reason
        NewRelic.recordCustomEvent("forcedLogout", attributes)
    }

    fun recordOtaUpgradeError(
        deviceName: String,
        deviceAddress: String,
        error: String,
        errorType: String,
        message: String,
        firmwareUpgradeVersion: String
    ) {
        NewRelic.recordCustomEvent("otaUpgradeError", mapOf(
            "otaDeviceNameUpgradeError" to deviceName,
            "otaDeviceAddressUpgradeError" to deviceAddress,
            "otaDeviceUpgradeErrorCode" to error,
            "otaDeviceUpgradeErrorType" to errorType,
            "otaDeviceUpgradeMessage" to message,
            "otaDeviceUpgradeFirmwareUpgradeVersion" to firmwareUpgradeVersion
        ))
    }

    fun recordTokenExpirations(session: CognitoUserSession) {
        // Expirations are sent as epoch milliseconds converted to Double.
        NewRelic.setAttribute("idTokenExpiration", session.idToken.expiration.time.toDouble())
        NewRelic.setAttribute("accessTokenExpiration", session.accessToken.expiration.time.toDouble())
    }

    fun recordMemberRequestStart() {
        NewRelic.setAttribute("memberRequestInitiationTime", Date().time.toDouble())
    }

    fun recordResponseStatus(response: Response) {
        // Null if peeking fails; otherwise at most MAX_BODY_LENGTH characters.
        val errorMessage = readBodyPreview(response)
        // Stores the failure but does not send it; a later finalizeBookingStatus sends it, while
        // completePendingEvent would overwrite it with Success.
        pendingEvent = pendingEvent?.copy(
            result = BookResult.Failure(
                ErrorInfo(
                    errorMessage,
                    response.code
                )
            )
        )
    }

    fun recordClassesRemaining(classesRemaining: Int) {
        NewRelic.setAttribute("classesRemaining", classesRemaining.toDouble())
    }

    fun recordMembershipType(membership: Membership?) {
        // Falls back to NONE's name when the membership or its type is null.
        NewRelic.setAttribute("membership", membership?.type?.analyticsName ?: MembershipType.NONE.analyticsName)
    }

    @Throws(IOException::class)
    fun recordErrorInformation(request: Request, response: Response, startTime: Long, endTime: Long) {
        val url = request.url.toString()
        val method = request.method
        val statusCode = response.code

        // Zero when there is no body; OkHttp's contentLength can also return -1 when the length is
        // unknown.
        val bytesSent = request.body?.contentLength() ?: 0L

        // Stays 0 if peeking throws before the length is read.
        var bytesReceived = 0L
        // Any exception while peeking becomes a message string instead of propagating.
        val responseErrorBody: String = try {
            // The copy holds at most MAX_RESPONSE_SIZE bytes, so bytesReceived is capped at 1 MB
            // even for larger bodies.
            val bufferedResponse = response.peekBody(MAX_RESPONSE_SIZE)
            bytesReceived = bufferedResponse.contentLength()
            val bodyString = bufferedResponse.string()
            // For example, a 6000-character body is cut to its first 4000 characters.
            if (bodyString.length > MAX_BODY_LENGTH) {
                bodyString.substring(0, MAX_BODY_LENGTH)
            } else {
                bodyString
            }
        } catch (e: Exception) {
            "Error with peeking into ResponseBody + ${e.localizedMessage}"
        }

        // statusCode here is the Int response code, while the calendar events pass it as a String.
        NewRelic.recordCustomEvent("errorInformation", mapOf(
            "url" to url,
            "httpMethod" to method,
            "statusCode" to statusCode,
            "startTimeMs" to startTime,
            "endTimeMs" to endTime,
            "bytesSent" to bytesSent,
            "bytesReceived" to bytesReceived,
            "errorResponseBody" to responseErrorBody
        ))
    }

    fun recordCalendarGetError(errorMessage: String, id: String, errorCode: String, causeMessage: String) {
        NewRelic.recordCustomEvent("calendarGet", mapOf(
            "errorMessage" to errorMessage,
            "id" to id,
            "statusCode" to errorCode,
            "causeMessage" to causeMessage
        ))
    }

    fun recordCalendarGetAllError(errorMessage: String, errorCode: String, causeMessage: String) {
        NewRelic.recordCustomEvent("calendarGetAll", mapOf(
            "errorMessage" to errorMessage,
            "statusCode" to errorCode,
            "causeMessage" to causeMessage
        ))
    }

    fun recordCalendarAddEventError(
        errorMessage: String,
        calendarId: Int,
        uid: String?,
        title: String?,
        errorCode: String,
        causeMessage: String
    ) {
        // uid and title may be null and go into the map as they are.
        NewRelic.recordCustomEvent("calendarAddEvent", mapOf(
            "errorMessage" to errorMessage,
            "calendarId" to calendarId,
            "uid" to uid,
            "title" to title,
            "statusCode" to errorCode,
            "causeMessage" to causeMessage
        ))
    }

    fun recordCalendarGetEventError(errorMessage: String, uid: String, errorCode: String, causeMessage: String) {
        NewRelic.recordCustomEvent("calendarGetEvent", mapOf(
            "errorMessage" to errorMessage,
            "uid" to uid,
            "statusCode" to errorCode,
            "causeMessage" to causeMessage
        ))
    }

    fun recordCalendarRemoveEventError(errorMessage: String, uid: String, errorCode: String, causeMessage: String) {
        NewRelic.recordCustomEvent("calendarRemoveEvent", mapOf(
            "errorMessage" to errorMessage,
            "uid" to uid,
            "statusCode" to errorCode,
            "causeMessage" to causeMessage
        ))
    }

    fun recordAppRatingsPrompt(appRatingEnum: AppRatingEnum) {
        NewRelic.recordCustomEvent("appRatingsPrompt", mapOf("appRatingsPromptAction" to appRatingEnum.name))
    }

    fun recordReconnectionPreferenceError(type: String, errorMessage: String) {
        NewRelic.recordCustomEvent(
            "updateReconnectionPreferences",
            mapOf(
                "optInErrorTypeUpdatePreferences" to type,
                "optInErroryMessageUpdatePreferences" to errorMessage
            )
        )
    }

    fun clearClassesRemaining() {
        // Replaces the numeric value with a text marker rather than removing the attribute.
        NewRelic.setAttribute("classesRemaining", "Not Set")
    }

    private fun readBodyPreview(response: Response): String? = try {
        // Uses the same limits as recordErrorInformation.
        response.peekBody(MAX_RESPONSE_SIZE).string().take(MAX_BODY_LENGTH)
    } catch (e: Exception) {
        null
    }

    private fun flushPendingEvent() {
        pendingEvent?.let { event ->
            NewRelic.recordCustomEvent("bookClass", event.toMap())
            // Clearing after the send means a second completion call does nothing until the next
            // begin.
            pendingEvent = null
        }
    }
}
