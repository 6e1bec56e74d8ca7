/*
 * Exposes the current member's profile from MemberRepository as LiveData and converts height and
 * weight to whole numbers in the user's chosen unit system. Reads go through getMemberDetails,
 * which takes the latest posted value. Writes for gender, birthday, height and weight go to the
 * repository either unchanged or after rounding.
 */
package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.ActionLiveData
import com.tortavio.data.MemberRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.UserRepository
import com.tortavio.data.local.Gender
import com.tortavio.data.local.Member
import com.tortavio.util.classes.Measurement
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.roundToInt

@HiltViewModel
class PersonalInformationViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    private val memberRepository: MemberRepository,
    userRepository: UserRepository,
    private val userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

  val memberDetailsLiveData = memberRepository.getMemberDetailsLiveData()
  private val memberErrorLiveData = memberRepository.getMemberErrorLiveData()
  val addressUpdateLiveData = memberRepository.getAddressUpdateLiveData()

  /**
   * Null when no value has been posted yet or the posted result yields no member through
   * getOrNull.
   */
  fun getMemberDetails(): Member? {
    return memberDetailsLiveData.value?.getOrNull()
  }

  fun getMemberError() = memberErrorLiveData

  /**
   * Rounds to the nearest whole number in the requested unit, so 70.6 kg gives 71 under METRIC.
   */
  fun getWeight(unitPreference: UnitLocale): Int? {
    return getMemberDetails()?.weight?.let { weight ->
      (
          when (unitPreference) {
            UnitLocale.METRIC -> weight.kilograms
            UnitLocale.IMPERIAL -> weight.pounds
          }
      ).roundToInt()
    }
  }

  /**
   * This is a getter, so each access reads the preference again.
   */
  val unitPreference get() = userPreferenceManager.getUnitSystem()

  fun getHeightCm(): Int? {
    return getMemberDetails()?.height?.let { height ->
      height.centimeters.roundToInt()
    }
  }

  /**
   * Feet and inches are converted separately with toInt rather than rounded as in getHeightCm.
   */
  fun getHeightFeetInches(): Pair<Int, Int>? {
    return getMemberDetails()?.height?.feetAndInches?.let { (feet, inches) ->
      Pair(feet.toInt(), inches.toInt())
    }
  }

  fun setGender(gender: Gender) {
    memberRepository.setGender(gender)
  }

  /**
   * Sends centimeters under METRIC and inches under IMPERIAL, rounded, together with the unit:
   * 177.8 cm becomes 178 for metric, or 70 inches for imperial.
   */
  fun updateHeight(height: Measurement.Length) {
    val unitPreference = unitPreference
    val userHeight = when (this.unitPreference) {
      UnitLocale.METRIC -> height.centimeters
      UnitLocale.IMPERIAL -> height.inches
    }
    memberRepository.updateMemberHeight(userHeight.roundToInt(), unitPreference)
  }

  fun setBirthday(year: Int, month: Int, day: Int) {
    memberRepository.setUserBirthday(year, month, day)
  }

  fun updateWeight(weight: Int, unitPreference: UnitLocale) {
    memberRepository.updateMemberWeight(weight, unitPreference)
  }


}
