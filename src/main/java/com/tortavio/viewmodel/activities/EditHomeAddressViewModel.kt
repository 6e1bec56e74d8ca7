/*
 * Edits the member's home address. homeAddressLiveData maps member details to the address typed
 * "Home" and, as a side effect, seeds the editable copy plus the state and country name LiveData.
 * That mapping runs only while the LiveData is observed. Field edits and the country and state
 * pickers then change the copy, and saveHomeAddress sends it to the repository, whose response is
 * exposed through addressUpdateLiveData.
 */
package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.CountryStateRepository
import com.tortavio.data.MemberRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.UserRepository
import com.tortavio.data.local.LocalAddress
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditHomeAddressViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val memberRepository: MemberRepository,
    private val countryStateRepository: CountryStateRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    private val stateNameData = MutableLiveData<String>()
    val stateNameLiveData: LiveData<String> get() = stateNameData

    private val countryNameData = MutableLiveData<String>()
    private val countryNameLiveData: LiveData<String> get() = countryNameData

    /**
     * Working copy of the address; it stays a default LocalAddress until a home address has been
     * mapped.
     */
    private var homeAddress = LocalAddress()

    val homeAddressLiveData = memberRepository.getMemberDetailsLiveData().map { result ->
        when (result) {
            is OtfResult.Success -> {
                // Takes the first address whose type equals "Home" exactly.
                val homeAddress = result.value?.addresses?.find { it.addressType == "Home" }

                if(homeAddress != null) {
                    // Holds the address's stored state value, the same kind of value
                    // onStateSelected writes after resolving a state code.
                    stateNameData.value = homeAddress.state
                    countryNameData.value = countryStateRepository.getCountryNameFromCountryCode(homeAddress.country)
                    this.homeAddress = homeAddress
                    homeAddress
                } else {
                    // When no home address exists, the working copy is not reset and keeps
                    // whatever it held before.
                    LocalAddress.EMPTY
                }
            }
            else -> {
                LocalAddress.EMPTY
            }
        }
    }

    val addressUpdateLiveData = memberRepository.getAddressUpdateLiveData()

    fun getCountryNames() = countryStateRepository.getCountryNames()

    fun getCountryCode(countryName: String?) =
        countryStateRepository.getCountryCodeFromCountryName(countryName)

    fun getCountryLiveData() = countryNameLiveData

    /**
     * Uses the override if given, otherwise the current country name. An unknown country yields an
     * empty array, and null state names stay as null entries.
     */
    fun getStateNames(overrideCountryName: String? = null) = countryStateRepository
        .getStatesFromCountryName(overrideCountryName ?: countryNameData.value)?.map { it?.name }?.toTypedArray()
        ?: arrayOf()

    private fun getStateCode(stateName: String) =
        countryStateRepository.getStateCodeFromStateNameCountryName(stateName, countryNameData.value)

    fun saveHomeAddress() {
        // Forces the type to "Home" before sending, including when the copy started from a default
        // address.
        homeAddress.addressType = "Home"
        memberRepository.updateMemberAddress(homeAddress)
    }

    /**
     * A null argument keeps the existing field, so a field cannot be cleared with null; an empty
     * string is needed instead.
     */
    fun updateAddressFields(
        addressLine1: String? = null,
        addressLine2: String? = null,
        city: String? = null,
        state: String? = null,
        postalCode: String? = null,
        country: String? = null
    ) {
        val mappedCountry = country ?: homeAddress.country
        homeAddress = homeAddress.copy(
            addressLine1 = addressLine1 ?: homeAddress.addressLine1,
            addressLine2 = addressLine2 ?: homeAddress.addressLine2,
            city = city ?: homeAddress.city,
            state = state ?: homeAddress.state,
            postalCode = postalCode ?: homeAddress.postalCode,
            country = mappedCountry
        )
    }

    /**
     * If the code cannot be resolved, the country stays unchanged, but the state is still cleared
     * when the names differ.
     */
    fun onCountrySelected(item: Int) {
        val prevName = countryNameData.value
        val selectedCountryName = getCountryNames()?.get(item)
        val countryCode = getCountryCode(selectedCountryName)

        countryCode?.let {
            updateAddressFields(country = it)
            homeAddress.country = it
            updateCountryName(it)
        }

        // Compares display names. For example, previous "Canada" and selected "Mexico" blanks the
        // state in both the copy and the LiveData, while reselecting the same country keeps the
        // state.
        if (prevName != selectedCountryName) {
            homeAddress.state = ""
            stateNameData.value = ""
        }
    }

    /**
     * The state is blanked even when no code is found for the default country.
     */
    fun setDefaultCountry() {
        val countryCode = getCountryCode("United States")

        countryCode?.let {
            homeAddress.country = it
            updateCountryName(it)
        }

        stateNameData.value = ""
    }

    fun onStateSelected(selectedState: String) {
        // The state code is resolved against the current country name; an unresolved name changes
        // nothing.
        val stateCode = getStateCode(selectedState)

        stateCode?.let {
            updateAddressFields(state = it)
            homeAddress.state = it
            stateNameData.value = it
        }
    }

    /**
     * Stores the display name that getCountryLiveData exposes and that getStateCode and
     * getStateNames look up by.
     */
    private fun updateCountryName(countryCode: String) {
        val countryName = countryStateRepository.getCountryNameFromCountryCode(countryCode)
        countryNameData.value = countryName
    }
}
