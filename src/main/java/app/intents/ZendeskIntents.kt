/*
 * Builds the Intent for the member's support request list. The configuration for a new request is
 * nested inside it, so a ticket opened from the list already carries the translated subject and
 * the member's tags.
 */
package app.intents

import android.content.Context
import android.content.Intent
import com.tortavio.R
import com.tortavio.data.local.Member
import com.tortavio.util.classes.AppEnvironment
import sydalio.sdk.Translations
import tags.SupportTags
import zendesk.support.request.RequestActivity
import zendesk.support.requestlist.RequestListActivity

/**
 * A member without a home studio passes null for both the studio id and the studio name to
 * SupportTags.createTags.
 */
object ZendeskIntents {

    /**
     * Opens the member's support requests; a new request there gets the translated subject and
     * the member, studio, locale and environment tags.
     */
    fun ticketCreator(context: Context, member: Member, locale: String, env: AppEnvironment): Intent =
        RequestListActivity.builder().intent(
            context,
            RequestActivity.builder()
                .withRequestSubject(Translations.translateObject(context, R.string.support_ticket_subject))
                .withTags(
                    SupportTags.createTags(
                        member.uuid,
                        member.homeStudio?.studioUUId,
                        member.homeStudio?.studioName,
                        member.phoneNumber,
                        locale,
                        env
                    )
                )
                .config()
        )
}
