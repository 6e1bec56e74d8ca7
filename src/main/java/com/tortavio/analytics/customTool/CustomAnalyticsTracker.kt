/*
 * Implements AnalyticsTracking mostly by logging: screen and always-on calls only write to Logcat,
 * while trackEvent also merges attributes and pushes a sharing-event name into a subject that
 * callers get through getTrackEventResult. getTrackerController builds a separate Snowplow tracker
 * pointed at the URL from the backend resolver. Construction also requests the Firebase messaging
 * token and posts it into tokenUpdateObservable once it arrives.
 */
package com.tortavio.analytics.customTool

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.firebase.messaging.FirebaseMessaging
import com.tortavio.analytics.AnalyticsTracking
import com.tortavio.data.OtfResult
import com.tortavio.data.local.Member
import com.tortavio.util.classes.BackendEnvResolver
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.tracker.LogLevel
import com.snowplowanalytics.snowplow.util.TimeMeasure

import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class CustomAnalyticsTracker(context: Context, backendEnvResolver: BackendEnvResolver) :
    AnalyticsTracking {
    /**
     * Each trackEvent call emits here; as a PublishSubject it delivers only to subscribers already
     * attached when the emission happens.
     */
    private var analyticsSentSuccessfully = PublishSubject.create<String>()
    /**
     * Merged under every event's attributes in trackEvent.
     */
    private val alwaysAttributes: MutableMap<String, String> = mutableMapOf<String, String>()
    var tokenUpdateObservable: MutableLiveData<OtfResult<String, Throwable>>? =
        MutableLiveData()
    val backendEnvResolver: BackendEnvResolver = backendEnvResolver

    /**
     * A null member skips the whole body; an empty first or last name is replaced by a fixed
     * placeholder, and otfAcsId is added only when non-empty.
     */
    override fun linkagePiiFields(member: Member?) {
        member?.let {
            val firstName = if (member.firstName.isNotEmpty()) member.firstName else "unknownFirst"
            val lastName = if (member.lastName.isNotEmpty()) member.lastName else "unknownLast"

            val values: MutableMap<String, String?> = hashMapOf()
            values["cusEmail"] = member.email
            values["cusFirstName"] = firstName
            values["cusLastName"] = lastName

            if (member.otfAcsId.isNotEmpty()) {
                values["cusOtfAcsId"] = member.otfAcsId
            }

            val emData: MutableMap<String, String?> = hashMapOf()
            emData["action"] = "collectPII"
            emData["pushPlatform"] = "gcm"
            emData["cusEmail"] = member.email
            emData["cusFirstName"] = firstName
            emData["cusLastName"] = lastName

            if (member.otfAcsId.isNotEmpty()) {
                emData["cusOtfAcsId"] = member.otfAcsId
            }

        }
    }

    /**
     * Only logs; the key goes into the log tag and a null value is logged as an empty string.
     */
    override fun trackAlways(key: String, value: String?) {
        Log.d("trackAlways: $key -", value ?: "")
    }

    override fun trackAlways(attributes: Map<String, String>) {
        Log.d("CustomAnalyticsTracker", "trackAlways: $attributes")
    }

    override fun trackScreen(screenName: String, attributes: Map<String, String?>?) {
        Log.d("CustomAnalyticsTracker", "trackScreen: $screenName + $attributes")
    }

    override fun trackEvent(eventName: String, attributes: Map<String, String?>?) {
        // With Map plus, keys in attributes override the same keys in alwaysAttributes: {a=1} +
        // {a=2, b=3} gives {a=2, b=3}.
        val values: Map<String, String?> =
            if (attributes == null) alwaysAttributes else alwaysAttributes + attributes

        Log.d("CustomAnalyticsTracker", "EventName: $eventName")
        Log.d("CustomAnalyticsTracker", "attrs: $values")

        val shareEventName = values["sharingEvent"]
        // A missing sharingEvent key still emits, as an empty string, so subscribers get one item
        // for every tracked event.
        analyticsSentSuccessfully.onNext(shareEventName ?: "")
    }

    /**
     * Returns the same subject instance on every call, so subscribers see events emitted after
     * they subscribe.
     */
    override fun getTrackEventResult(): PublishSubject<String> {
        return analyticsSentSuccessfully
    }

    override fun getTrackerController(context: Context): TrackerController {
        // Events go by POST to the base URL that the backend resolver picks for the current
        // environment.
        val snowplowBaseUrl: NetworkConfiguration =
            NetworkConfiguration(backendEnvResolver.getSnowplowBaseUrl(), HttpMethod.POST)
        val trackerConfiguration: TrackerConfiguration =
            TrackerConfiguration(context.packageName).base64encoding(false)
                .sessionContext(true)
                .platformContext(true)
                .lifecycleAutotracking(true)
                .screenViewAutotracking(true)
                .screenContext(true)
                .logLevel(LogLevel.VERBOSE)
                .applicationContext(true)
                .exceptionAutotracking(true)
                .installAutotracking(true)
                .userAnonymisation(false)
        // The foreground and background timeouts are both 30 seconds, so a session ends after 30
        // seconds of inactivity in either state.
        val sessionConfiguration: SessionConfiguration = SessionConfiguration(
            TimeMeasure(30, TimeUnit.SECONDS),
            TimeMeasure(30, TimeUnit.SECONDS),
        )
        return Snowplow.createTracker(
            context,
            "OTFMobileApp",
            snowplowBaseUrl,
            trackerConfiguration,
            sessionConfiguration
        )
    }


    /**
     * Runs after the property initializers above, so tokenUpdateObservable already holds a
     * LiveData when the callback fires.
     */
    init {
        try {
            // Without an executor the listener runs on the main thread, which setting
            // LiveData.value requires.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val pushId = task.result
                    // A failed task or a null token posts nothing, so observers simply see no
                    // update.
                    pushId?.let {
                        tokenUpdateObservable?.value = OtfResult.success(it)
                    }
                }
            }
        } catch (e: Exception) {
            // Errors from obtaining the messaging instance are only printed, so construction still
            // succeeds.
            e.printStackTrace()
        }
    }

    companion object {
        const val TAG = "CustomAnalyticsTracker"
        var pushDid: String? = null
        var pushMid: String? = null
    }


}
