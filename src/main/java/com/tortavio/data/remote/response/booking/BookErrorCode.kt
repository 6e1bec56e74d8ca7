/*
 * Lists the booking error codes the server can return. Each constant is bound to its wire string
 * by @SerializedName, and Gson matches on that string rather than on the Kotlin name.
 */
package com.tortavio.data.remote.response.booking

import com.google.gson.annotations.SerializedName

enum class BookErrorCode {
    /**
     * Renaming a constant leaves parsing unchanged, while editing the annotation string changes
     * which JSON value maps to it.
     */
    @SerializedName("BOOKING_CONFIRM_LATE_CANCEL")
    ConfirmLateCancel,

    @SerializedName("INTERNAL_SERVER_ERROR")
    InternalServerError,

    @SerializedName("PERSON_NO_HOME_STUDIO_ID")
    NoHomeStudioId,

    @SerializedName("BOOKING_ALREADY_BOOKED")
    AlreadyBooked,

    @SerializedName("BOOKING_CLASS_TIME_OVERLAP")
    ClassTimeOverlap,

    @SerializedName("BOOKING_DATE_OUT_OF_RANGE")
    DateOutOfRange,

    @SerializedName("BOOKING_CLASS_FULL")
    ClassFull,

    @SerializedName("BOOKING_MORE_CLASSES_REQUIRED")
    BookingMoreClassesRequired,

    @SerializedName("MBO_CLIENT_IS_DECLINED")
    ClientDenied,

    @SerializedName("MBO_ERROR")
    MBOError,

    @SerializedName("STUDIO_NOT_FOUND")
    StudioNotFound,

    @SerializedName("SERVICE_UNAVAILABLE")
    ServiceUnavailable,

    @SerializedName("BOOKING_CANCELED")
    BookingCanceled,

    @SerializedName("BOOKING_PERSON_MISMATCH")
    BookingPersonMismatch,

    @SerializedName("BOOKING_CANNOT_CANCEL")
    CannotCancel,

    @SerializedName("CLASS_NOT_FOUND")
    ClassNotFound,

    @SerializedName("BOOKING_NOT_FOUND")
    BookingNotFound,

    @SerializedName("PERSON_NOT_FOUND")
    PersonNotFound,

    @SerializedName("PERSON_MBO_CLIENT_ID_NOT_FOUND")
    ClientIdNotFound,

    @SerializedName("PERSON_MBO_UNIQUE_ID_NOT_FOUND")
    ClientUniqueIdNotFound,

    @SerializedName("BOOKING_CONFIRM_CROSS_REGIONAL_SURCHARGE")
    ConfirmCrossRegionalSurcharge,

    @SerializedName("MBO_CLIENT_IS_DECLINED")
    MBOClientDeclined,

    @SerializedName("STUDIO_OUTSIDE_HOME_COUNTRY")
    StudioOutsideHomeCountry,

    /**
     * Matches only the literal string "Other"; it is not a catch-all, so an unlisted code still
     * leaves BookError.code null.
     */
    @SerializedName("Other")
    Other
}
