/*
 * Builds and launches the share flow for a class-booking deep link. buildDeeplink produces the
 * link URL. buildPlainTextEmailBody and getInjectedHtmlWithPlaceHolders build plain and HTML
 * bodies from class details. shareDeeplink puts the link into the share content's texts and opens
 * the system chooser. The helpers share no state, and callers combine their results.
 */
package com.tortavio.util.functions.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.R
import com.tortavio.data.local.ShareContent

class ShareDeeplink {

    companion object {

        /**
         * Every "[[--]]" marker in the plain-text email, the HTML email and the SMS text is
         * replaced by the link; the title and subject are passed on unchanged.
         */
        fun shareDeeplink(deepLink: String, context: Context, shareContent: ShareContent) {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TITLE, shareContent.title)
                putExtra(Intent.EXTRA_SUBJECT, shareContent.emailSubject)
                putExtra(Intent.EXTRA_TEXT, shareContent.emailBodyPlainText.replace("[[--]]", deepLink))
                putExtra(Intent.EXTRA_HTML_TEXT, shareContent.emailBody.replace("[[--]]", deepLink))
                putExtra("sms_body", shareContent.smsBody.replace("[[--]]", deepLink))
            }
            context.startActivity(Intent.createChooser(shareIntent, null))
        }

        fun getInjectedHtmlWithPlaceHolders(html: String, emailBody: String, className: String, startDate: String, studioName: String, coachName: String, deepLink: String, buttonText: String, headLine: String): String {
            // Replacements run one after another over the whole string and replace every
            // occurrence. A value inserted early that itself contains a later token, such as
            // [CLASS-NAME], is therefore substituted too.
            var injectedHtml = html
            injectedHtml = injectedHtml.replace("[HEAD_LINE]", headLine)
            injectedHtml = injectedHtml.replace("[EMAIL-BODY]", emailBody)
            injectedHtml = injectedHtml.replace("[CLASS-NAME]", className)
            injectedHtml = injectedHtml.replace("[START-DATE]", startDate)
            injectedHtml = injectedHtml.replace("[STUDIO-NAME]", studioName)
            injectedHtml = injectedHtml.replace("[COACH-NAME]", coachName)
            injectedHtml = injectedHtml.replace("[BOOKING_DEEPLINK]", deepLink)
            injectedHtml = injectedHtml.replace("[BUTTON_ACTION_TEXT]", buttonText)
            return injectedHtml
        }

        fun buildPlainTextEmailBody(context: Context, headLine: String, emailBody: String, className: String, startDate: String, studioName: String, coachName: String, deepLink: String): String {
            // Headline and body are joined with no separator between them. Each bullet label comes
            // from a string resource, followed by a space and its value, and the link is set off
            // by blank lines.
            var body: String = ""
            body += headLine
            body += emailBody
            body += "\n\n"
            body += `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.email_body_class_bullet) + " $className\n"
            body += `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.email_body_date_bullet) + " $startDate\n"
            body += `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.email_body_studio_bullet) + " $studioName\n"
            body += `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.email_body_coach_bullet) + " $coachName\n\n$deepLink\n\n"
            return body
        }

        fun buildDeeplink(baseUrl: String, classId: String, studioId: String, studioName: String): String {
            // classId and studioId are inserted into the string exactly as given. studioName goes
            // through appendQueryParameter, which percent-encodes it, so a name like "A & B" does
            // not split the query.
            return Uri.parse("$baseUrl/app?screen=booking&classId=$classId&studioId=$studioId")
                    .buildUpon()
                    .apply {
                        appendQueryParameter("studioName", studioName)
                    }
                    .toString()
        }
    }
}
