package com.tortavio.data.local

import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.data.remote.partials.RequiredPreferenceType
import com.tortavio.data.remote.response.PrimaryPaymentMethod
import com.tortavio.util.classes.Measurement
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

data class Member(

  /**
   * UUID of the member's user.
   */
  val uuid: String = "",

  /**
   * ACS ID of the member's user.
   */
  val otfAcsId: String = "",

  /**
   * Returns the member's home studio, or null if none is set.
   */
  var homeStudio: Studio? = null,

  /**
   * Returns the member's username.
   */
  var username: String = "",

  /**
   * Returns the member's first name.
   */
  var firstName: String = "",

  /**
   * Returns the member's last name.
   */
  var lastName: String = "",

  /**
   * Returns the member's email address.
   */
  var email: String = "",

  /**
   * Returns the member's gender.
   */
  var gender: Gender = Gender.UNSPECIFIED,

  /**
   * Returns the member's height.
   */
  var height: Measurement.Length?,

  /**
   * Returns the member's weight.
   */
  var weight: Measurement.Weight?,

  /**
   * Returns the member's max HR.
   */
  var maxHeartRate: Int = 0,

  /**
   * Returns the member's Phone Number.
   */
  var phoneNumber: String = "",

  /**
   * Returns the member's City.
   */
  val city: String = "",

  /**
   * Returns the member's State.
   */
  val state: String = "",

  /**
   * Returns the member's postal code.
   */
  val postalCode: String = "",

  /**
   * Returns the member's birthday.
   */
  var birthDay: Date?,

  /**
   * Returns the member's profile picture URL.
   */
  var profilePictureUrl: String = "",

  /**
   * Returns the last four of the member's credit card, if applicable.
   */
  var ccLast4: String = "",

  /**
   * Returns the member's credit card type, if applicable.
   */
  var ccType: String = "",

  /*
   * When the billing name is blank, the billing information defaults to the member's full name.
   */
  var billingName: String = "",

  /**
   * Returns the member's billing and home addresses.
   */
  var addresses: List<LocalAddress> = emptyList(),

  /**
   * Returns the member's preferred unit of measure system.
   */
  val unitOfMeasure: UnitLocale,

  /**
   * Returns the member's profile.
   */
  var memberProfile: RequiredPreferenceType?,

  /**
   * Returns the member's DNA max HR.
   */
  var dnaMaxHeartRate: Int? = null,

  /**
   * Returns the member's referral info.
   */
  var referralMemberInfo: ReferralMemberInfo? = null,

  /**
   * Returns the member's locale string
   */
  var locale: String = "",

  /**
   * primary payment method for the user
   */
  var primaryPaymentMethod: PrimaryPaymentMethod? = null,

  /**
   * Cross region credit card processing opt-in
   */
  var crossRegionalCreditCardOptIn: Boolean? = null,
) {

  /**
   * @return the [LocalAddress] object on this [Member] which serves as their billing address, or null
   * if a billing address is not set
   */
  private val currentBillingAddress: LocalAddress?
    get() {
      // Only the first address that reports itself as a billing address is used; with none,
      // billing information carries a null address.
      return addresses.firstOrNull { it.isBillingAddress() }
    }

  /**
   * Returns the member's computed age in years.
   */
  val age: Int
    get() {
      // With no birthday the age is 0. Period counts only whole years, so a birthday one day short
      // of 24 years ago gives 23.
      @Suppress("USELESS_CAST")
      return (birthDay as java.util.Date?)?.let { date ->
        Period.between(
          Instant.ofEpochMilli(date.time).atZone(ZoneId.systemDefault()).toLocalDate(),
          LocalDate.now())
          .years
      } ?: 0
    }

  /**
   * @return the age to be used in a customer's workout.
   * Defaults to 37 years old when the age is unknown.
   */
  val ageForWorkout: Int get() = age.takeIf { it != 0 } ?: 37

  /**
   * A blank billing name falls back to fullName. The card fields are passed through as they are,
   * even when empty.
   */
  val billingInformation: BillingInformation
    get() =
      BillingInformation(
        billingName = billingName.takeIf { it.isNotBlank() } ?: fullName,
        ccLast4 = ccLast4,
        cardType = ccType,
        billingAddress = currentBillingAddress)

  /**
   * Returns only the home address of the member
   */
  val formattedAddress: String
    get() {
      // The home address is matched on the exact, case-sensitive type "Home". If there is none,
      // the result is an empty string.
      return addresses.firstOrNull { it.addressType == "Home" }?.toFormattedAddress().orEmpty()
    }

  fun getFormattedBirthDay(timeZone: TimeZone = TimeZone.getDefault()): String {
    return try {
      // A null birthday returns an empty string early. The shared formatter gets the given zone on
      // every call, so output never depends on an earlier caller's zone.
      return outputDateFormat.apply { this.timeZone = timeZone }.format(birthDay ?: return "")
    } catch (exception: ParseException) {
      ""
    }
  }

  /**
   * If either name is empty, this keeps a leading or trailing space.
   */
  val fullName: String
    get() = "$firstName $lastName"

  /**
   * Prefers [dnaMaxHeartRate] over [maxHeartRate] when it is set.
   */
  val maxHeartRateV2: Int get() = dnaMaxHeartRate?.toInt() ?: maxHeartRate

  /**
   * Only name, phone, birthday and gender are checked here.
   */
  fun hasMissingAdditionalInformationData(): Boolean {
    return hasMissingPersonalInformation(
      excludeHeight = true,
      excludeWeight = true,
      excludeCreditCard = true,
    )
  }

  fun hasMissingPersonalInformation(
    excludeHeight: Boolean = false,
    excludeWeight: Boolean = false,
    excludeCreditCard: Boolean = false,
  ): Boolean {
    // Each exclude flag skips only its own check. The other checks still apply.
    return !hasValidName() ||
      !hasValidPhoneNumber() ||
      !hasValidBirthday() ||
      (!hasValidHeight() && !excludeHeight) ||
      (!hasValidWeight() && !excludeWeight) ||
      !hasValidGender() ||
      (!hasValidCreditCard() && !excludeCreditCard)
  }

  /**
   * Date equality compares exact milliseconds, so only the sentinel instant itself counts as
   * unset.
   */
  fun hasValidBirthday(): Boolean = birthDay != null && birthDay != DEFAULT_BIRTHDAY

  fun hasValidCreditCard(): Boolean = !primaryPaymentMethod?.tail.isNullOrEmpty()

  fun hasValidGender(): Boolean = gender != Gender.UNSPECIFIED

  fun hasValidHeight(): Boolean = (height != null && height!!.value != 0.0)

  /**
   * One non-blank name part is enough.
   */
  fun hasValidName(): Boolean = firstName.isNotBlank() || lastName.isNotBlank()

  fun hasValidPhoneNumber(): Boolean = phoneNumber.isNotBlank()

  fun hasValidWeight(): Boolean = (weight != null && weight!!.value != 0.0)

  companion object {

    private val outputDateFormat: SimpleDateFormat =
      SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())

    // Month 0 is January. The sentinel is midnight in the default time zone when the class is
    // loaded.
    val DEFAULT_BIRTHDAY: Date = GregorianCalendar(1900, 0, 1).time
  }
}
