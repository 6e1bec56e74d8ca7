/*
 * Tracker keyed by "SuccessfulBookingEvent". With a count of 4, its fifth counted call returns
 * true.
 */
package com.tortavio.data.local.appratingrepo

import android.content.SharedPreferences

class BookingRequestAppRatingEventTracker(sharedPreferences: SharedPreferences) :
    BaseAppRatingEventTracker(sharedPreferences) {
    override val triggerEventName: String = "SuccessfulBookingEvent"

    override val triggerIndexCount: Int = 4
}
