/*
 * Sets up the Adobe Mobile SDK when constructed and then sends screens and events through it.
 * Construction registers extensions and starts the core. The start callback configures the app,
 * opts in to privacy, fetches the ECID into the shared attribute map and forwards the Firebase
 * push token. `trackScreen` and `trackEvent` merge that shared map with per-call attributes before
 * sending. `trackEvent` also publishes each event's sharing value on a subject. `linkagePiiFields`
 * sends member identity fields to Campaign and core, and `getTrackerController` builds a separate
 * Snowplow tracker that uses none of this state.
 */
package com.tortavio.analytics.adobe

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Campaign
import com.adobe.marketing.mobile.Griffon
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.adobe.marketing.mobile.PlacesMonitor
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import com.google.android.gms.tasks.OnCompleteListener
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

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class AdobeAnalyticsTracker(context: Context, val backendEnvResolver: BackendEnvResolver) :
    AnalyticsTracking {

    /**
     * Written from SDK callbacks and read while tracking, hence a concurrent map. It cannot hold
     * null keys or values, which is why a null in `trackAlways` removes the key instead of storing
     * it.
     */
    private val alwaysAttributes: MutableMap<String, String> = ConcurrentHashMap()
    /**
     * Assigned only in the ECID callback; reading it before that callback runs throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var ecid: String
    /**
     * A `PublishSubject` does not replay: subscribers get only the values emitted after they
     * subscribe.
     */
    private var analyticsSentSuccessfully = PublishSubject.create<String>()
    var tokenUpdateObservable : MutableLiveData<OtfResult<String, Throwable>>? = MutableLiveData()

    init {
        // The cast sits outside the try, so passing a non-Application context throws
        // `ClassCastException` and the tracker is never built.
        MobileCore.setApplication(context as Application)
        MobileCore.setLogLevel(LoggingMode.ERROR)
        // If any registration throws, the ones after it and `start` are skipped; the exception is
        // only printed and construction still completes.
        try {
            PlacesMonitor.registerExtension()
            Campaign.registerExtension()
            Griffon.registerExtension()
            Analytics.registerExtension()
            UserProfile.registerExtension()
            Identity.registerExtension()
            Lifecycle.registerExtension()
            Signal.registerExtension()
            MobileCore.start { o ->
                MobileCore.configureWithAppID("<adobe-launch-app-id>")
                //Setting Adobe to opt in privacy level
                MobileCore.setPrivacyStatus(MobilePrivacyStatus.OPT_IN)

                //Adding ECID in to all Adobe calls
                val ecidCallback = AdobeCallback<String> { ecid ->
                    this.ecid = ecid
                    // Puts the ECID into every later screen and event; calls made before this
                    // callback runs carry no ECID. A blank ECID is not stored, per `trackAlways`.
                    trackAlways(AdobeContextDataKey.ECID, ecid)
                }
                Identity.getExperienceCloudId(ecidCallback)
                //Adding Push Token To Mobile Core
                FirebaseMessaging.getInstance().token.addOnCompleteListener(
                    OnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            // A failed token fetch sets nothing and leaves the observable
                            // unchanged; nothing here retries it.
                            return@OnCompleteListener
                        }
                        // A null result is skipped by the `let`, so the push identifier is set
                        // only for a real token.
                        val token : String? = task.result
                        token?.let{
                            MobileCore.setPushIdentifier(it)
                            // Firebase task listeners added without an executor run on the main
                            // thread, which `LiveData.value` assignment requires.
                            tokenUpdateObservable?.value = OtfResult.success(it)
                            // The message prints `o` from the start callback, not the token that
                            // was just passed.
                            Log.d(
                                "Adobe-OTF",
                                "Push Token Passed to Adobe: MobileCore.setPushIdentifier(" + o + ")"
                            )
                        }
                    }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun linkagePiiFields(member: Member?) {
        // A null member sends nothing.
        member?.let { member ->
            // Adding Linkage Fields API to Adobe
            val firstName = if (member.firstName.isNotEmpty()) member.firstName else "unknownFirst"
            val lastName = if (member.lastName.isNotEmpty()) member.lastName else "unknownLast"
            val linkageField = HashMap<String, String>()
            with(linkageField) {
                put("cusEmail", member.email)
                put("cusFirstName", firstName)
                put("cusLastName", lastName)
                // With an empty ACS id the key is omitted entirely rather than sent empty.
                if (member.otfAcsId.isNotEmpty()) {
                    put("cusOtfAcsId", member.otfAcsId)
                }
            }
            Campaign.setLinkageFields(linkageField)
            // Only keys are logged, so the values do not reach the log.
            Log.d("Adobe-OTF", "Set Linkage Fields Passed to Adobe: ${linkageField.keys}")

            // Adding Collect Pii API to Adobe
            val piiSignIn = HashMap<String, String>()
            with(piiSignIn) {
                // Same member fields as the linkage map, plus the fixed action and push platform
                // entries.
                put("action", "collectPII")
                put("pushPlatform", "gcm")
                put("cusEmail", member.email)
                put("cusFirstName", firstName)
                put("cusLastName", lastName)
                if (member.otfAcsId.isNotEmpty()) {
                    put("cusOtfAcsId", member.otfAcsId)
                }
            }
            MobileCore.collectPii(piiSignIn)
            Log.d("Adobe-OTF", "Set Collect Pii Passed to Adobe: ${piiSignIn.keys}")
        }
    }

    /**
     * A null value removes the key, and a blank value is ignored. For example, after ("k", "a"), a
     * call with ("k", " ") keeps "a", while ("k", null) drops it.
     */
    override fun trackAlways(key: String, value: String?) {
        when {
            value == null -> {
                alwaysAttributes.remove(key)
            }
            value.isNotBlank() -> {
                alwaysAttributes[key] = value
            }
        }
    }

    override fun trackAlways(attributes: Map<String, String>) {
        // Overwrites existing keys and, unlike the single-key form, stores blank values.
        alwaysAttributes.putAll(attributes)
    }

    override fun trackScreen(screenName: String, attributes: Map<String, String?>?) {
        // Map `+` builds a new map in which per-call entries win on shared keys. For example,
        // {ecid: "a"} + {ecid: "b", x: null} gives {ecid: "b", x: null}. With no attributes, the
        // live shared map itself is passed.
        val attrs = attributes?.let { alwaysAttributes + attributes } ?: alwaysAttributes
        Log.d("AdobeAnalyticsTracker", "ScreenName: " + screenName)
        Log.d("AdobeAnalyticsTracker", "attrs: " + attrs)
        MobileCore.trackState(screenName, attrs)
    }

    override fun trackEvent(eventName: String, attributes: Map<String, String?>?) {
        val attrs = attributes?.let { alwaysAttributes + attributes } ?: alwaysAttributes
        Log.d("AdobeAnalyticsTracker", "EventName: " + eventName)
        Log.d("AdobeAnalyticsTracker", "attrs: " + attrs)
        // Emits on every event, with an empty string when no "sharingEvent" key is present, so
        // subscribers must filter. It fires before `trackAction` is called, so it marks the call,
        // not delivery.
        analyticsSentSuccessfully.onNext(attrs["sharingEvent"] ?: "")
        MobileCore.trackAction(eventName, attrs)
    }

    /**
     * Returns the same subject every time, so all subscribers share one stream.
     */
    override fun getTrackEventResult(): PublishSubject<String> {
        return analyticsSentSuccessfully
    }

    override fun getTrackerController(context: Context): TrackerController {
        val baseUrl = backendEnvResolver.getSnowplowBaseUrl()
        val method = HttpMethod.POST
        val configuration = NetworkConfiguration(baseUrl, method)
        // The app package name is the tracker's app id; the settings below turn on automatic
        // lifecycle, screen, exception and install tracking.
        val trackerConfiguration = TrackerConfiguration(context.packageName)
            .base64encoding(false)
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
        // Foreground and background session timeouts are both 30 seconds.
        val sessionConfiguration = SessionConfiguration(
            TimeMeasure(30, TimeUnit.SECONDS),
            TimeMeasure(30, TimeUnit.SECONDS),
        )
        // Each call builds fresh configurations and asks Snowplow for a tracker under the fixed
        // namespace "OTFMobileApp".
        return Snowplow.createTracker(
            context,
            "OTFMobileApp",
            configuration,
            trackerConfiguration,
            sessionConfiguration
        )
    }

    companion object {
        var pushMid: String? = null
        var pushDid: String? = null
        /**
         * Same text as the literal tag used in the screen and event logs above.
         */
        const val TAG = "AdobeAnalyticsTracker"
    }
}
