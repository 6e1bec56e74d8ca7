/*
 * Tracker keyed by "SocialShareEvent". After four increments, its fifth counted call returns true.
 */
package com.tortavio.data.local.appratingrepo

import android.content.SharedPreferences

class SocialShareRequestAppRatingEventTracker(sharedPreferences: SharedPreferences) :
    BaseAppRatingEventTracker(sharedPreferences) {
    override val triggerEventName: String = "SocialShareEvent"

    override val triggerIndexCount: Int = 4

}
