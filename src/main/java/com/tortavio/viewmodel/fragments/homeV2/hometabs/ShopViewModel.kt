/*
 * Supplies shop content fetched from the Contentful repository and records an analytics event when
 * the shop link is clicked.
 */
package com.tortavio.viewmodel.fragments.homeV2.hometabs

import analytics2.AnalyticsTracker

import app.analytics.AnalyticsEvent

import androidx.lifecycle.liveData

import com.tortavio.data.UserRepository
import com.tortavio.data.contentful.ContentfulRepository
import com.tortavio.viewmodel.BaseViewModelV2

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ShopViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val contentfulRepository: ContentfulRepository,
    userRepository: UserRepository
) : BaseViewModelV2(analyticsTracker, userRepository) {

    /**
     * The fetch starts when this LiveData first gets an active observer, and it emits a single
     * result.
     */
    val shopDataLiveData = liveData { emit(contentfulRepository.fetchShopData()) }

    /**
     * Sends the "Shop Acme" event, with an external-redirect category and the SHOP_OTF action
     * value.
     */
    fun trackShopOtfClick() {
        analyticsTracker.trackEvent(
            "Shop Acme", mapOf(
                "gaCat" to "EXTERNAL_REDIRECTS",
                "gaAct" to AnalyticsEvent.SHOP_OTF.value
            )
        )
    }

}
