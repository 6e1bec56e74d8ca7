/*
 * Connects the app to the Zendesk support SDK. It tracks unread ticket updates as LiveData, sets
 * the member's identity and tags before opening the ticket screens, and offers a contact dialog
 * that leads either to a new ticket or to the locale's FAQ page. Each path logs its own analytics
 * event. showContactDialog hands off to launchTicketForMember, which ends in launchTicketRequest,
 * or to onSupportDialogConfirm, which ends in openUrl. buildTags adds the locale and environment
 * to the member data.
 */
package com.tortavio.util.classes

import tags.SupportTags
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import analytics2.AnalyticsTracker
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.graphics.openUrl
import com.tortavio.util.functions.extensions.orangeTheoryFAQURL
import logging.AppLogger
import com.tortavio.R
import com.tortavio.data.LocaleRepository
import com.tortavio.data.local.Member
import com.tortavio.logging.CrashlyticsNonFatal
import zendesk.core.AnonymousIdentity
import zendesk.core.Identity
import zendesk.core.Zendesk
import zendesk.support.RequestUpdates
import zendesk.support.Support
import zendesk.support.request.RequestActivity
import zendesk.support.requestlist.RequestListActivity
import sydalio.sdk.Translations

class SupportTicketLauncher(
    private val zendesk: Zendesk,
    private val analyticsTracker: AnalyticsTracker,
    private val localeRepository: LocaleRepository,
    private val backendEnvResolver: EnvironmentConfig
) {
    /**
     * Only refreshUnreadCount writes this; observers read it through unreadCountData as read-only
     * LiveData.
     */
    private val unreadCount = MutableLiveData<Int>()
    val unreadCountData: LiveData<Int> = unreadCount

    /**
     * If the provider chain is null, no request is made and the last count stays. A success
     * without updates and any error both publish 0. Setting value rather than posting requires
     * these callbacks to run on the main thread.
     */
    fun refreshUnreadCount() {
        Support.INSTANCE.provider()?.requestProvider()
            ?.getUpdatesForDevice(object : ZendeskCallback<RequestUpdates>() {
                override fun onSuccess(requestUpdates: RequestUpdates?) {
                    unreadCount.value = requestUpdates?.totalUpdates() ?: 0
                }

                override fun onError(e: ErrorResponse?) {
                    unreadCount.value = 0
                }
            })
    }

    /**
     * Member fields may be null, for example when no member is selected. The current locale string
     * and the backend environment are always added.
     */
    fun buildTags(
        memberUUId: String?,
        studioUUId: String?,
        studioName: String?,
        phoneNumber: String?
    ) = SupportTags.createTags(
        memberUUId,
        studioUUId,
        studioName,
        phoneNumber,
        localeRepository.currentLocaleStr,
        backendEnvResolver.getCurrentEnvironment()
    )

    /**
     * The identity is set before the activity starts, so the new ticket is filed under
     * memberEmail.
     */
    fun launchTicketRequest(
        context: Context,
        screenName: String,
        selectedMember: Member?,
        memberEmail: String
    ) {
        var id: Identity
        AppLogger.log("Launching Zendesk ticket creator")
        CrashlyticsNonFatal.SendLogs.recordNonFatal()

        // This is let, not ?.let, so it always runs and id is always assigned. A null member or
        // name passes "", which buildIdentity then leaves out.
        selectedMember?.fullName.let {
            id = buildIdentity(memberEmail, it ?: "")
        }
        zendesk.setIdentity(id)
        logContactSupportEvent(screenName)
        val memberUUId = selectedMember?.uuid
        val studioUUId = selectedMember?.homeStudio?.studioUUId
        val studioName = selectedMember?.homeStudio?.studioName
        val tags = buildTags(memberUUId, studioUUId, studioName, selectedMember?.phoneNumber)
        // Opens the request list with a config for a new request that carries the translated
        // subject and the tags.
        context.startActivity(
            RequestListActivity.builder().intent(
                context,
                RequestActivity.builder()
                .withRequestSubject(Translations.translateObject(context, R.string.support_ticket_subject))
                    .withTags(tags)
                    .config()
            )
        )
    }

    /**
     * Offers three labelled actions. contact_support_confirm opens a ticket for selectedMember
     * using the member's own email. support_dialog_cancel does nothing. contact_support_faqs logs
     * the FAQ event and opens the locale's FAQ URL.
     */
    fun showContactDialog(context: Context, selectedMember: Member, screenName: String) {
        Translations.translateDialogNegativeButton(
            Translations.translateDialogButtonBuilder(
                Translations.translateDialogNegativeBuilder(
                    Translations.translateDialogTitleBuilder(
                        Translations.translateDialogMessageBuilder(
                            AlertDialog.Builder(context,
                                R.style.ThemeOverlay_AppCompat_Dialog_Alert
                            ), R.string.contact_support_message
                        ), R.string.contact_support_title
                    ),
                    R.string.contact_support_confirm
                ) { x1: DialogInterface, x2: Int ->
                    launchTicketForMember(context, screenName, selectedMember, x1, x2)
                },
                R.string.support_dialog_cancel
            ) { x1: DialogInterface, x2: Int -> ignoreClick(x1, x2) },
            R.string.contact_support_faqs
        ) { x1: DialogInterface, x2: Int ->
            onSupportDialogConfirm(screenName, context, x1, x2)
        }.show()
    }

    /**
     * Both support events share the category APP_SUPPORT and take the screen name as their label.
     */
    fun logContactSupportEvent(screenName: String) {
        analyticsTracker.trackEvent(
            "contactSupport",
            mapOf(
                "gaCat" to "APP_SUPPORT",
                "gaAct" to AnalyticsEvent.CONTACT_APP_SUPPORT.value,
                "gaLab" to screenName
            )
        )
    }

    fun logFaqEvent(screenName: String) {
        analyticsTracker.trackEvent(
            "mobileFaq",
            mapOf(
                "gaCat" to "APP_SUPPORT",
                "gaAct" to AnalyticsEvent.MOBILE_FAQ_CLICKED.value,
                "gaLab" to screenName
            )
        )
    }

    private fun buildIdentity(email: String, name: String?): Identity {
        val builder = AnonymousIdentity.Builder()
            .withEmailIdentifier(email)

        // Null or blank names, such as "" or "  ", are skipped, which leaves an identity with the
        // email only.
        name.takeUnless { it.isNullOrBlank() }?.let {
            builder.withNameIdentifier(it)
        }
        return builder.build()
    }

    private fun launchTicketForMember(
        context: Context,
        screenName: String,
        selectedMember: Member,
        dialog: DialogInterface,
        i: Int
    ) {
        launchTicketRequest(context, screenName, selectedMember, selectedMember.email)
    }

    /**
     * An explicit no-op handler; the dialog and the index are ignored.
     */
    private fun ignoreClick(
        dialog: DialogInterface,
        i: Int
    ) = // Do Nothing
        Unit

    private fun onSupportDialogConfirm(
        screenName: String,
        context: Context,
        dialog: DialogInterface,
        i: Int
    ) {
        logFaqEvent(screenName)

        context.openUrl(orangeTheoryFAQURL(localeRepository.currentLocaleStr))
    }
}
