/*
 * Backs the buy-classes screen: it reads the member's primary payment card for display, loads the
 * home studio's services and starts purchases. Both loads post their results to repository
 * LiveData that the screen observes: studioServicesLiveData for services and purchaseLiveData for
 * purchases. It also sends a purchase analytics event.
 */
package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import app.analytics.AnalyticsEvent
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import com.tortavio.R
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.StudioRepository
import com.tortavio.data.UserRepository
import com.tortavio.data.local.Member
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BuyClassesViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val memberRepository: MemberRepository,
    private val studioRepository: StudioRepository,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(
    userRepository = userRepository, analyticsTracker = analyticsTracker,
    newRelicAttributeManager = newRelicAttributeManager
) {

    val studioServicesLiveData = studioRepository.studioServicesLiveData

    /**
     * Maps the card brand to an icon by exact string match. For example, "Visa" gives the visa
     * icon, while a missing or unknown brand gives 0, which is never a valid resource id.
     */
    @DrawableRes
    fun getPrimaryPaymentBrandResId(): Int {
        val primaryBrand = memberRepository.getMemberDetailsLiveData().value?.getOrNull()?.primaryPaymentMethod?.brand ?: ""
        return when (primaryBrand) {
            "Master Card" -> R.drawable.ic_icons_basic_mastercard
            "American Express" -> R.drawable.ic_icons_basic_american_express
            "Visa" -> R.drawable.ic_icons_basic_visa
            "Discover" -> R.drawable.ic_icons_discover
            else -> 0
        }
    }

    /**
     * Card tail for display; an empty string when details are missing or failed.
     */
    fun getPrimaryPaymentTail(): String {
        return memberRepository.getMemberDetailsLiveData().value?.getOrNull()?.primaryPaymentMethod?.tail ?: ""
    }

    /**
     * Services are requested for the member's home studio id, and results arrive through
     * studioServicesLiveData.
     */
    fun loadStudioServices() {
        studioRepository.getStudioServices(memberRepository.getMemberHomeStudioId())
    }

    fun purchaseService(serviceId: String) {
        memberRepository.purchase(serviceId)
    }

    /**
     * Read from the repository on each access rather than stored.
     */
    val purchaseLiveData
        get() = memberRepository.getPurchaseLiveData()

    /**
     * The class type is sent as its decimal string, and the price goes out as the event label
     * unchanged.
     */
    fun trackBuyClasses(classType: Long, price: String) {
        analyticsTracker.trackEvent(
            "buyClasses",
            mapOf(
                "gaCat" to "CLASSES",
                "gaAct" to AnalyticsEvent.BUY_CLASSES.value,
                "gaLab" to price,
                "gaVal" to classType.toString()
            )
        )
    }
}
