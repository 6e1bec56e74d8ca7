/*
 * Backs the phone edit screen by forwarding calls to MemberRepository, LocaleRepository and
 * UserPreferenceManager. The LiveData comes from the repository. Loading and saving SMS
 * preferences happen only while a current member is present. updatePhoneNumber turns the
 * repository's result callback into separate success and failure lambdas.
 */
package com.tortavio.activity

import analytics2.AnalyticsTracker
import androidx.lifecycle.LiveData
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.LocaleRepository
import com.tortavio.data.MemberRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.UserRepository
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditPhoneViewModel
@Inject
constructor(
    analyticsTracker: AnalyticsTracker,
    private val memberRepository: MemberRepository,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
    private val localeRepository: LocaleRepository,
    val userPreferenceManager: UserPreferenceManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    // Fetched once when the view model is built. memberDetailsLiveData, by contrast, asks the
    // repository on every access.
    val smsPreferenceLiveData: LiveData<out OtfResult<*, *>?> = memberRepository.getSmsPreferenceResultLiveData()

    val currentLocale: String
        get() = localeRepository.currentLocaleStr

    val memberDetailsLiveData: LiveData<out OtfResult<*, *>?>
        get() = memberRepository.getMemberDetailsLiveData()

    fun updatePhoneNumber(
        phoneNumber: String,
        success: () -> Unit,
        failure: (Exception) -> Unit
    ) {
        // Loading and any other result are ignored. Each callback fires only on a Success or an
        // Error.
        memberRepository.setUserPhoneNumber(phoneNumber) {
            when (it) {
                is OtfResult.Success<*> -> success()
                is OtfResult.Error -> failure(it.error)
                else -> {}
            }
        }
    }

    // Returns the locally stored flag, not the server value.
    fun isMarketingOptedIn() = userPreferenceManager.marketingSmsOptIn

    /*
    * Requests the SMS preferences of the current member
    * */
    fun loadSmsPreferences() {
        // Without a current member nothing is requested, and the LiveData keeps its previous
        // value.
        if (memberRepository.getCurrentMemberDetail() != null) {
            memberRepository.getSMSPreferences()
        }
    }

    /*
    * Stores and updates the SMS preferences of the current member
    * @param marketingSmsOptIn If marketing SMS is enabled or disabled
    */
    fun saveSmsPreferences(marketingSmsOptIn : Boolean,transactionalSmsOptIn : Boolean = userPreferenceManager.transactionalSmsOptIn) {
        // The local flag is written before the remote update. It therefore changes even if the
        // update fails. Transactional opt-in defaults to its stored value.
        if (memberRepository.getCurrentMemberDetail() != null) {
            userPreferenceManager.marketingSmsOptIn = marketingSmsOptIn
            memberRepository.updateSMSPreferences(marketingSmsOptIn,transactionalSmsOptIn)
        }
    }
}
