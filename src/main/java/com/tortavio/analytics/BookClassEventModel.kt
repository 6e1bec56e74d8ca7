/*
 * Flattens one booking action (book, waitlist or cancel), its optional result and its confirmation
 * answers into an ordered map of analytics fields. All derived values are computed once when the
 * object is built, so toMap only copies them. toMap writes actionType and wasWaitlist first, then
 * each optional field only when it is non-null, and classUuid last.
 */
package com.tortavio.analytics

internal data class BookClassEventModel(
    internal val surchargeConfirmation: Confirmation.Accepted? = null,
    internal val lateCancellation: Confirmation.Declined? = null,
    internal val result: BookResult? = null,
    internal val userInfo: UserInfo,
    internal val actionType: BookingActionType,
    internal val classInfo: ClassInfo
) {

    /**
     * Both cancel kinds share the name "cancel", so wasWaitlist is the only field that tells a
     * waitlist cancel from a class cancel.
     */
    private val actionName = when (actionType) {
        BookingActionType.BOOK -> "book"
        BookingActionType.WAITLIST -> "waitlist"
        BookingActionType.CANCEL_WAITLIST, BookingActionType.CANCEL -> "cancel"
    }

    /**
     * Null when no result was given, which makes toMap leave out the wasSuccess key.
     */
    private val wasSuccess = when (result) {
        is BookResult.Success -> true
        is BookResult.Failure -> false
        else -> null
    }

    private val wasWaitlist = when (actionType) {
        BookingActionType.WAITLIST,
        BookingActionType.CANCEL_WAITLIST -> true
        else -> false
    }

    /**
     * Both error fields are null for Success, for no result and for a Failure built without
     * ErrorInfo.
     */
    private val errorDetails = (result as? BookResult.Failure)?.error?.errorDetails
    private val errorStatus = (result as? BookResult.Failure)?.error?.errorStatus

    private val surchargeConfirm = surchargeConfirmation?.value
    private val lateCancelConfirm = lateCancellation?.value

    private val memberUuid = userInfo.memberId
    private val homeStudioId = userInfo.homeStudioId
    private val studioId = classInfo.studioId
    private val classUuid = classInfo.classId

    fun toMap(): Map<String, Any?> {
        val map = linkedMapOf<String, Any?>().apply {
            put("actionType", actionName)
            put("wasWaitlist", wasWaitlist)

            // A missing value drops its key rather than storing null, e.g. a successful BOOK with
            // no confirmations has no surcharge or late-cancel keys.
            if (wasSuccess != null) put("wasSuccess", wasSuccess)
            if (errorDetails != null) put("errorDetails", errorDetails)
            if (errorStatus != null) put("errorStatus", errorStatus)
            if (surchargeConfirm != null) put("surchargeConfirm", surchargeConfirm)
            if (lateCancelConfirm != null) put("lateCancelConfirm", lateCancelConfirm)
            if (memberUuid != null) put("memberUuid", memberUuid)
            if (homeStudioId != null) put("homeStudioId", homeStudioId)
            if (studioId != null) put("studioId", studioId)
            put("classUuid", classUuid)
        }
        return map
    }

}
