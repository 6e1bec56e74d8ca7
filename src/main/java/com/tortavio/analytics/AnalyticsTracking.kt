/*
 * Declares the analytics contract. trackAlways, trackEvent, trackScreen and linkagePiiFields
 * default to empty bodies, so an implementation overrides only what it needs. getTrackerController
 * and getTrackEventResult have no default and must be provided.
 */
package com.tortavio.analytics

import android.content.Context
import com.tortavio.data.local.Member
import com.snowplowanalytics.snowplow.controller.TrackerController
import io.reactivex.subjects.PublishSubject

interface AnalyticsTracking {

    fun trackAlways(key: String, value: String?) {}

    fun trackAlways(attributes: Map<String, String>) {}

    /*Track specific events on app*/
    fun trackEvent(eventName: String, attributes: Map<String, String?>? = null) {}

    /*Track specific screen, as fragment created*/
    fun trackScreen(screenName: String, attributes: Map<String, String?>? = null) {}

    fun getTrackerController(context: Context): TrackerController

    fun linkagePiiFields(member: Member?) {}

    /**
     * Being a PublishSubject, it gives subscribers only the strings emitted after they subscribe.
     */
    fun getTrackEventResult(): PublishSubject<String>
}
