/*
 * Holds a member detail payload keyed by Gson SerializedName names and turns it into a local
 * Member through toMember. Every field is nullable, so the conversion goes through orEmpty, safe
 * calls and private parsers that map the gender, height, weight and birthday strings to typed
 * values or null. Addresses, the primary payment method and the unit system are computed getters,
 * worked out again on each read rather than stored. Card data in the Member comes from
 * memberCreditCard, with the last four digits trimmed and over-long values reported to New Relic.
 */
package com.tortavio.data.remote.response

import com.tortavio.util.constants.OTF_DATE_FORMATTER
import com.tortavio.util.functions.extensions.getUnitLocale
import com.tortavio.util.functions.extensions.UnitLocale
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.NewRelic
import com.tortavio.data.local.Gender
import com.tortavio.data.local.LocalAddress
import com.tortavio.data.local.Member
import com.tortavio.data.remote.partials.Address
import com.tortavio.data.remote.partials.HomeStudio
import com.tortavio.data.remote.partials.MemberProfile
import com.tortavio.util.classes.LengthUnit
import com.tortavio.util.classes.Measurement
import com.tortavio.util.classes.WeightUnit
import java.util.Date
import java.util.Locale

/**
 * Height and weight arrive as numeric strings with separate unit strings, and the unit string
 * picks both the parser and the measurement system.
 */
data class MemberDetailResponse(
    @SerializedName("memberUUId") val uuid: String? = "",
    @SerializedName("homeStudio") val homeStudio: HomeStudio? = null,
    @SerializedName("userName") val username: String? = "",
    @SerializedName("firstName") val firstName: String? = "",
    @SerializedName("lastName") val lastName: String? = "",
    @SerializedName("email") val email: String? = "",
    @SerializedName("gender") val gender: String? = "",
    @SerializedName("maxHr") val maxHeartRate: Int = 0,
    @SerializedName("height") val height: String? = "-1",
    @SerializedName("heightMeasure") val heightMeasure: String? = "",
    @SerializedName("weight") val weight: String? = "-1",
    @SerializedName("weightMeasure") val weightMeasure: String? = "",
    @SerializedName("phoneNumber") val phoneNumber: String? = "",
    @SerializedName("city") val city: String? = "",
    @SerializedName("state") val state: String? = "",
    @SerializedName("postalCode") val postalCode: String? = "",
    @SerializedName("birthDay") val birthDay: String? = "",
    @SerializedName("profilePictureUrl") val profilePictureUrl: String? = "",
    @SerializedName("ccLast4") val ccLast4: String? = "",
    @SerializedName("ccType") val ccType: String? = "",
    @SerializedName("billingName") val billingName: String? = "",
    @SerializedName("memberCreditCard") val memberCreditCard: MemberCreditCard? = null,
    @SerializedName("addresses") val addresses: List<Address>? = null,
    @SerializedName("otfAcsId") val otfAcsId: String? = "",
    @SerializedName("memberProfile") val memberProfile: MemberProfile? = null,
    @SerializedName("locale") val locale: String? = ""
) {

    // A null addresses list maps to an empty list. Because this is a getter, the mapping runs
    // again on each read, and toMember reads it twice: once directly and once through
    // primaryPayment.
    private val localAddresses: List<LocalAddress>
        get() = addresses.orEmpty().map { it.toAddress() }

    // Built only when there is both a billing address and a stored card
    private val primaryPayment: PrimaryPaymentMethod?
        get() = localAddresses.firstOrNull { it.isBillingAddress() }?.let { address ->
            memberCreditCard?.let { card ->
                PrimaryPaymentMethod(
                    brand = card.ccType.orEmpty(),
                    tail = sanitizeCreditCardNumber(card.ccLast4.orEmpty()),
                    cardHolderName = card.name.orEmpty(),
                    address = PersonAddress(
                        address.addressLine1,
                        address.addressLine2,
                        address.city,
                        address.state,
                        address.postalCode,
                        address.country
                    )
                )
            }
        }

    // Falls back to the default locale's system when height and weight units disagree
    private val unitOfMeasure: UnitLocale
        get() = run {
            // Uppercasing makes the match case-insensitive, so "cm" counts as metric. An empty or
            // unrecognized unit takes the device default locale's system.
            val heightSystem = when (heightMeasure.orEmpty().uppercase(Locale.getDefault())) {
                "M", "CM" -> UnitLocale.METRIC
                "FT", "IN" -> UnitLocale.IMPERIAL
                else -> Locale.getDefault().getUnitLocale()
            }
            val weightSystem = when (weightMeasure.orEmpty().uppercase(Locale.getDefault())) {
                "KG" -> UnitLocale.METRIC
                "LB" -> UnitLocale.IMPERIAL
                else -> Locale.getDefault().getUnitLocale()
            }

            // For example, heightMeasure "IN" with weightMeasure "KG" gives IMPERIAL against
            // METRIC, so the default locale decides rather than either unit.
            if (heightSystem == weightSystem) heightSystem else Locale.getDefault().getUnitLocale()
        }

    private fun parseBirthday(): Date? {
        // "1900-01-01" is compared as an exact string and treated as no birthday, returning null
        // without parsing.
        return when (birthDay) {
            "1900-01-01" -> null
            else -> try {
                // A null birthDay is parsed as an empty string.
                OTF_DATE_FORMATTER.parse(birthDay.orEmpty())
            } catch (e: Exception) {
                // Any exception from the formatter becomes null, so a malformed date never stops
                // the conversion.
                null
            }
        }
    }

    private fun parseGender(): Gender {
        // The match is exact and case-sensitive, so "male", empty or null all give UNSPECIFIED.
        return when (gender) {
            "Male" -> Gender.MALE
            "Female" -> Gender.FEMALE
            else -> Gender.UNSPECIFIED
        }
    }

    private fun parseHeight(): Measurement.Length? {
        // Values go through toIntOrNull, so a decimal such as "172.5" hands createLength a null
        // amount. An empty or unknown unit returns null without reading height at all.
        return when (heightMeasure.orEmpty().uppercase(Locale.getDefault())) {
            "IN" -> Measurement.createLength(height?.toIntOrNull(), LengthUnit.INCHES)
            "FT" -> Measurement.createLength(height?.toIntOrNull(), LengthUnit.FEET)
            "CM" -> Measurement.createLength(height?.toIntOrNull(), LengthUnit.CENTIMETERS)
            "M" -> Measurement.createLength(height?.toIntOrNull(), LengthUnit.METERS)
            else -> null
        }
    }

    private fun parseWeight(): Measurement.Weight? {
        // Only LB and KG, in any case, are recognized. "75.5" with "KG" passes a null amount,
        // because toIntOrNull rejects decimals.
        return when (weightMeasure.orEmpty().uppercase(Locale.getDefault())) {
            "LB" -> Measurement.createWeight(weight?.toIntOrNull(), WeightUnit.POUNDS)
            "KG" -> Measurement.createWeight(weight?.toIntOrNull(), WeightUnit.KILOGRAMS)
            else -> null
        }
    }

    // Any value longer than four characters is reported to New Relic as a handled exception and
    // cut to its last four characters, so "12345678" becomes "5678". Values of four or fewer,
    // including empty, pass through unchanged.
    private fun sanitizeCreditCardNumber(raw: String): String = when {
        raw.length > 4 -> {
            // One report is made per call that trims. When a billing address and a card are both
            // present, toMember trims the same ccLast4 twice, once for the Member field and once
            // inside primaryPayment, so one over-long value is reported twice.
            NewRelic.recordHandledException(
                Exception("The API returned more than 4 digits of credit card number in Member Detail response")
            )
            // takeLast keeps the trailing digits, which are the ones shown as the card tail.
            raw.takeLast(4)
        }
        else -> raw
    }

    // Null strings become empty here.
    fun toMember(): Member = Member(
        uuid = uuid.orEmpty(),
        otfAcsId = otfAcsId.orEmpty(),
        homeStudio = homeStudio?.toStudio(),
        username = username.orEmpty(),
        firstName = firstName.orEmpty(),
        lastName = lastName.orEmpty(),
        email = email.orEmpty(),
        gender = parseGender(),
        height = parseHeight(),
        weight = parseWeight(),
        maxHeartRate = maxHeartRate,
        phoneNumber = phoneNumber.orEmpty(),
        city = city.orEmpty(),
        state = state.orEmpty(),
        postalCode = postalCode.orEmpty(),
        birthDay = parseBirthday(),
        profilePictureUrl = profilePictureUrl.orEmpty(),
        ccLast4 = sanitizeCreditCardNumber(memberCreditCard?.ccLast4.orEmpty()).orEmpty(),
        ccType = memberCreditCard?.ccType.orEmpty(),
        billingName = memberCreditCard?.name.orEmpty(),
        addresses = localAddresses,
        unitOfMeasure = unitOfMeasure,
        memberProfile = memberProfile?.toMemberProfile(),
        locale = locale.orEmpty(),
        primaryPaymentMethod = primaryPayment
    )
}
