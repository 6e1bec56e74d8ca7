/*
 * Tracker keyed by "SuccessfulClassScheduleApiEvent". With a count of 4, its fifth counted call
 * returns true.
 */
package com.tortavio.data.local.appratingrepo

import android.content.SharedPreferences

class ClassScheduleApiRequestAppRatingEventTracker(sharedPreferences: SharedPreferences) :
    BaseAppRatingEventTracker(sharedPreferences) {
    override val triggerEventName: String = "SuccessfulClassScheduleApiEvent"

    override val triggerIndexCount: Int = 4

}
