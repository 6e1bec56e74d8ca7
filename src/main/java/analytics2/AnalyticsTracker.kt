/*
 * Declares an analytics contract with free-form events and screens that take an optional map of
 * nullable strings, plus one method per user action such as booking, joining a waitlist or
 * removing a class. getEventSubject exposes a PublishSubject of strings, which delivers only the
 * items emitted after a subscriber joins.
 */
package analytics2

import com.tortavio.data.local.ClassResult
import com.tortavio.data.local.Member
import io.reactivex.subjects.PublishSubject

interface AnalyticsTracker {

    fun trackAlways(key: String, value: String?)

    fun trackBookClass(studioType: String, labelValue: Int, classResult: ClassResult)

    fun getEventSubject(): PublishSubject<String>

    fun trackJoinWaitlist(waitlistSize: String, classResult: ClassResult)

    fun trackEvent(eventName: String, map: Map<String, String?>?)

    fun trackFilterByTime(isDescending: Boolean)

    fun trackContactSupport(screenName: String)

    fun trackMobileFaq(screenName: String)

    fun trackClassRemoval(labelValue: Int, isWaitlist: Boolean)

    fun trackMemberProfile(member: Member?)

    fun trackBuyMoreClasses(response: String)

    fun trackScreen(screenName: String, map: Map<String, String?>?)

    fun trackLocationFilter()

    fun trackBookingSurcharge(response: String)
}
