package com.tortavio.data.remote

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import com.tortavio.AppShortcutManager
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns the error replies of the member API into the exceptions the screens handle. The reply's
 * code picks the exception; without a known code, 400 and 401 do. Other replies pass through.
 */
@Instrumented
class OtfErrorInterceptor(
    private val userRepository: UserRepository,
    private val gson: Gson,
    private val newRelicManager: NewRelicAttributeManager,
    private val shortcutManager: AppShortcutManager
) : Interceptor {

    /**
     * Body of an error reply. agreements and agreementPdf come only with the agreement codes.
     */
    data class OtfError(
        @SerializedName("code") val code: String?,
        @SerializedName("message") val message: String?,
        @SerializedName("agreements") val agreements: ArrayList<Agreement>?,
        @SerializedName("agreementPdf") val agreementPdf: String?
    )

    /**
     * An agreement the member still has to sign before booking, with its page (HTML) to sign.
     */
    data class Agreement(
        @SerializedName("agreementId") val agreementId: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("agreement") val agreement: String? = null
    )

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val startTime = System.currentTimeMillis()
        val response = chain.proceed(request)
        if (response.isSuccessful) {
            return response
        }
        newRelicManager.recordErrorInformation(request, response, startTime, System.currentTimeMillis())
        val error = response.peekError(gson, OtfError::class.java)
        val message = error?.message.orEmpty()
        val exception = when (error?.code) {
            CLASS_FULL -> OtfClassFullException()
            MORE_CLASSES_REQUIRED -> OtfMoreClassesRequiredException(message)
            CLASS_TIME_OVERLAP -> ClassTimeConflictException(message)
            CROSS_REGIONAL_WAITLIST -> CrossRegionalWaitlistException(message)
            CONFIRM_CROSS_REGIONAL_SURCHARGE -> PartialCrossRegionalSurchargeException(message)
            CONFIRM_LATE_CANCEL -> PartialClassCancellationException(message)
            STUDIO_OUTSIDE_HOME_COUNTRY -> StudioOutsideHomeCountryException(message)
            NO_HOME_STUDIO_ID -> OtfMissingStudiosIdException(message)
            NO_CLASSES -> OtfNoClassesException(message)
            STUDIO_CLOSED -> OtfStudioClosedException(error.code, message)
            MAX_FAVORITE_STUDIOS -> MaxFavoriteStudioException(error.code, message)
            MISSING_AGREEMENTS -> ClassMissingAgreementsException(message, error.agreements ?: ArrayList())
            MISSING_AGREEMENT_PDF -> MissingAgreementPdfException(message, error.agreementPdf.orEmpty())
            AGREEMENT_CONFIRMED -> ClassAgreementConfirmed(message)
            CLIENT_DECLINED, MBO_ERROR -> OtfThirdPartyErrorException(message)
            else -> errorForStatus(response.code, message) {
                forceLogout(userRepository, newRelicManager, shortcutManager)
            }
        } ?: return response
        response.close()
        throw exception
    }

    companion object {
        const val CLASS_FULL = "BOOKING_CLASS_FULL"
        const val MORE_CLASSES_REQUIRED = "BOOKING_MORE_CLASSES_REQUIRED"
        const val CLASS_TIME_OVERLAP = "BOOKING_CLASS_TIME_OVERLAP"
        const val CROSS_REGIONAL_WAITLIST = "BOOKING_CROSS_REGIONAL_WAITLIST"
        const val CONFIRM_CROSS_REGIONAL_SURCHARGE = "BOOKING_CONFIRM_CROSS_REGIONAL_SURCHARGE"
        const val CONFIRM_LATE_CANCEL = "BOOKING_CONFIRM_LATE_CANCEL"
        const val STUDIO_OUTSIDE_HOME_COUNTRY = "STUDIO_OUTSIDE_HOME_COUNTRY"
        const val NO_HOME_STUDIO_ID = "PERSON_NO_HOME_STUDIO_ID"
        const val NO_CLASSES = "NO_CLASSES"
        const val STUDIO_CLOSED = "STUDIO_CLOSED"
        const val MAX_FAVORITE_STUDIOS = "MAX_FAVORITE_STUDIOS"
        const val MISSING_AGREEMENTS = "CLASS_MISSING_AGREEMENTS"
        const val MISSING_AGREEMENT_PDF = "MISSING_AGREEMENT_PDF"
        const val AGREEMENT_CONFIRMED = "AGREEMENT_CONFIRMED"
        const val CLIENT_DECLINED = "MBO_CLIENT_IS_DECLINED"
        const val MBO_ERROR = "MBO_ERROR"
    }
}

/**
 * Reads the error body without consuming it; a body that is not the expected JSON gives null.
 */
internal fun <T> Response.peekError(gson: Gson, type: Class<T>): T? =
    runCatching { gson.fromJson(peekBody(MAX_ERROR_BODY_BYTES).string(), type) }.getOrNull()

private const val MAX_ERROR_BODY_BYTES = 1_048_576L

/**
 * The exception for an error reply without a known code: 400 is an invalid request and 401 ends
 * the session (after onUnauthorized). Any other status gives null, and the reply reaches the
 * caller as an HTTP error.
 */
internal fun errorForStatus(status: Int, message: String, onUnauthorized: () -> Unit): IOException? =
    when (status) {
        HttpURLConnection.HTTP_BAD_REQUEST -> OtfInvalidRequestException(message)
        HttpURLConnection.HTTP_UNAUTHORIZED -> {
            onUnauthorized()
            TokenRevokedOrExpiredException()
        }
        else -> null
    }

/**
 * The session is no longer accepted: the member is signed out, the reason recorded and the
 * launcher shortcuts, which need a member, disabled.
 */
internal fun forceLogout(
    userRepository: UserRepository,
    newRelicManager: NewRelicAttributeManager,
    shortcutManager: AppShortcutManager
) {
    newRelicManager.recordForcedLogout("unauthorized")
    userRepository.signOut()
    shortcutManager.disableShortcuts()
}
