/*
 * Turns user actions into named analytics events with string attribute maps. Most track methods
 * build a map of gaCat, gaAct and gaLab keys, sometimes merged with class details from
 * buildClassAttributes, and pass it to trackEvent. trackEvent merges that map over defaultAttrs,
 * logs it and pushes the map's sharingEvent value, or an empty string, to eventSubject.
 * trackAlways and trackScreen only log. Construction also requests the Firebase Messaging token
 * and posts it into tokenLiveData once the task succeeds.
 */
package app.tracking2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.tortavio.data.OtfResult
import com.tortavio.data.local.ClassResult
import com.tortavio.data.local.Member
import com.tortavio.util.classes.EnvironmentConfig
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsScreen
import com.tortavio.analytics.google.GALabel
import io.reactivex.subjects.PublishSubject
import java.time.format.DateTimeFormatter
import java.util.Locale
import timber.log.Timber

class AnalyticsTracker(
    context: Context,
    private val backendEnvResolver: EnvironmentConfig
) : analytics2.AnalyticsTracker {

    /**
     * Base attributes placed under every trackEvent map; on duplicate keys the caller's values
     * replace these.
     */
    private val defaultAttrs: MutableMap<String, String> = LinkedHashMap()
    /**
     * Hot subject: subscribers only receive values pushed after they subscribe, and each
     * trackEvent call pushes exactly one string.
     */
    private val eventSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Replaced by a fresh MutableLiveData in init before the token request starts, so
     * onTokenReceived finds it non-null.
     */
    private var tokenLiveData: MutableLiveData<OtfResult<String, Throwable>>? = null

    /**
     * Formats the start time with the default locale, so a Wednesday 18:30 start gives "6:30 PM"
     * and "Wednesday" in an English locale, with dayOfClassInt "3" because Monday is 1. A null
     * coachId becomes an empty string so every value stays non-null.
     */
    private fun buildClassAttributes(classResult: ClassResult): Map<String, String> {
        val formatter = DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault())
        val formatter2 = DateTimeFormatter.ofPattern("EEEE", Locale.getDefault())
        return mapOf(
            "timeOfClass" to formatter.format(classResult.startTime),
            "dayOfClass" to formatter2.format(classResult.startTime),
            "dayOfClassInt" to classResult.startTime.dayOfWeek.value.toString(),
            "studioId" to classResult.studioUuid,
            "classType" to classResult.classType,
            "nameOfClass" to classResult.classType,
            "classLoc" to classResult.studioLocation,
            "coachUuid" to (classResult.coachId ?: "")
        )
    }

    /**
     * Only logs to Timber; nothing goes through trackEvent or eventSubject.
     */
    override fun trackAlways(
        key: String,
        value: String?
    ) {
        Timber.i("trackAlways: $key - ${value ?: ""}")
    }

    override fun trackBookClass(
        studioType: String,
        labelValue: Int,
        classResult: ClassResult
    ) {
        // The class attributes share no keys with the GA keys, so nothing is overwritten. gaLab
        // joins both inputs, e.g. "X" and 2 give "X, 2".
        trackEvent(
            "bookAClass",
            mapOf(
                "gaCat" to AnalyticsScreen.BOOKING.value,
                "gaAct" to AnalyticsEvent.BOOK_A_CLASS.value,
                "gaLab" to "$studioType, $labelValue"
            ) + buildClassAttributes(classResult)
        )
    }

    override fun getEventSubject(): PublishSubject<String> {
        return eventSubject
    }

    fun getTokenLiveData(): MutableLiveData<OtfResult<String, Throwable>>? {
        return tokenLiveData
    }

    override fun trackJoinWaitlist(
        waitlistSize: String,
        classResult: ClassResult
    ) {
        trackEvent(
            "joinWaitlist",
            mapOf(
                "gaCat" to AnalyticsScreen.WAITLIST.value,
                "gaAct" to AnalyticsEvent.JOIN_WAITLIST.value,
                "gaLab" to waitlistSize
            ) + buildClassAttributes(classResult)
        )
    }

    override fun trackEvent(
        eventName: String,
        map: Map<String, String?>?
    ) {
        // With a null map the defaults are used as they are. Otherwise + builds a new map, leaves
        // defaultAttrs unchanged and lets the caller's values win on clashes.
        val mutableMap = if (map == null) {
            defaultAttrs
        } else {
            defaultAttrs + map
        }
        Timber.i("trackEvent: $eventName with attrs:\n $mutableMap")
        // A missing sharingEvent key or a null value both emit an empty string.
        eventSubject.onNext(mutableMap["sharingEvent"] ?: "")
    }

    override fun trackFilterByTime(isDescending: Boolean) {
        // true selects the descending label and false the ascending one.
        val filterTimeDirection = if (isDescending) GALabel.timeDesc else GALabel.timeAsc
        trackEvent(
            "filterByTime",
            mapOf(
                "gaCat" to "BOOKING_FILTERS",
                "gaAct" to AnalyticsEvent.BY_TIME.value,
                "gaLab" to filterTimeDirection.value
            )
        )
    }

    override fun trackContactSupport(screenName: String) {
        trackEvent(
            "contactSupport",
            mapOf(
                "gaCat" to "APP_SUPPORT",
                "gaAct" to AnalyticsEvent.CONTACT_APP_SUPPORT.value,
                "gaLab" to screenName
            )
        )
    }

    override fun trackMobileFaq(screenName: String) {
        trackEvent(
            "mobileFaq",
            mapOf(
                "gaCat" to "APP_SUPPORT",
                "gaAct" to AnalyticsEvent.MOBILE_FAQ_CLICKED.value,
                "gaLab" to screenName
            )
        )
    }

    override fun trackClassRemoval(labelValue: Int, isWaitlist: Boolean) {
        // Booked classes and waitlist spots use different event names and categories, but both
        // send labelValue as a decimal string, e.g. 12 becomes "12".
        if (!isWaitlist) {
            trackEvent(
                "removeClass",
                mapOf(
                    "gaCat" to "BOOKING",
                    "gaAct" to AnalyticsEvent.REMOVE_A_CLASS.value,
                    "gaLab" to java.lang.Integer.toString(labelValue)
                )
            )
        } else {
            trackEvent(
                "leaveWaitlist",
                mapOf(
                    "gaCat" to "WAITLIST",
                    "gaAct" to AnalyticsEvent.LEAVE_WAITLIST.value,
                    "gaLab" to java.lang.Integer.toString(labelValue)
                )
            )
        }
    }

    /**
     * A null member is ignored. Empty first or last names become unknownFirst or unknownLast, and
     * cusOtfAcsId is added only when non-empty. Both maps get the same customer values.
     */
    override fun trackMemberProfile(member: Member?) {
        if (member != null) {
            val firstName = if (member.firstName.length > 0) member.firstName else "unknownFirst"
            val lastName = if (member.lastName.length > 0) member.lastName else "unknownLast"
            val customerAttributes: HashMap<String, String> = HashMap()
            customerAttributes.put("cusEmail", member.email)
            customerAttributes.put("cusFirstName", firstName)
            customerAttributes.put("cusLastName", lastName)
            if (member.otfAcsId.length > 0) {
                customerAttributes.put("cusOtfAcsId", member.otfAcsId)
            }
            val piiAttributes: HashMap<String, String> = HashMap()
            piiAttributes.put("action", "collectPII")
            piiAttributes.put("pushPlatform", "gcm")
            piiAttributes.put("cusEmail", member.email)
            piiAttributes.put("cusFirstName", firstName)
            piiAttributes.put("cusLastName", lastName)
            if (member.otfAcsId.length > 0) {
                piiAttributes.put("cusOtfAcsId", member.otfAcsId)
            }
        }
    }

    override fun trackBuyMoreClasses(response: String) {
        trackEvent(
            "buyMoreClassesResponse",
            mapOf(
                "gaCat" to "BOOKING",
                "gaAct" to AnalyticsEvent.BUY_MORE_CLASSES_RESPONSE.value,
                "gaLab" to response
            )
        )
    }

    /**
     * Only logs the screen name and attributes; no event reaches eventSubject.
     */
    override fun trackScreen(
        screenName: String,
        map: Map<String, String?>?
    ) {
        Timber.i("trackScreen: $screenName with attrs:\n$map")
    }

    override fun trackLocationFilter() {
        trackEvent(
            "filterByLocation",
            mapOf(
                "gaCat" to "BOOKING_FILTERS",
                "gaAct" to AnalyticsEvent.BY_LOCATION.value
            )
        )
    }

    override fun trackBookingSurcharge(response: String) {
        trackEvent(
            "bookingSurcharge",
            mapOf(
                "gaCat" to "BOOKING",
                "gaAct" to AnalyticsEvent.BOOKING_SURCHARGE_RESPONSE.value,
                "gaLab" to response
            )
        )
    }

    private fun onTokenReceived(task: Task<String>) {
        // A value is posted only when the task is successful and its result is non-null. Otherwise the live
        // data keeps its previous value.
        if (task.isSuccessful) {
            val token = task.result
            if (token != null) {
                val liveData = tokenLiveData
                if (liveData != null) {
                    // setValue must run on the main thread. The listener is registered without an
                    // executor, so the task calls it there.
                    liveData.setValue(OtfResult.success(token))
                }
            }
        }
    }

    companion object {
        var fcmToken: String? = null
        var userId: String? = null
    }

    /**
     * Runs after the field initializers above, so tokenLiveData is set before the listener is
     * attached. If FirebaseMessaging throws, for example when Firebase is not initialised, the
     * error is logged and the live data stays empty.
     */
    init {
        tokenLiveData = MutableLiveData()
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(this::onTokenReceived)
        } catch (exception: Exception) {
            Timber.e(exception, "Error getting token from Firebase Messaging")
        }
    }
}
