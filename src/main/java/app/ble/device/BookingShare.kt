/*
 * Builds invite content for sharing a class and wraps it in an ACTION_SEND chooser intent.
 * createShareIntent drives the flow: buildBookingUrl makes the link, fillEmailTemplate fills an
 * HTML asset, buildEmailBody makes a plain-text twin, and a translated SMS string completes the
 * set. All of these are packed into ShareContent and then into the intent extras. shareViaChooser
 * takes ShareContent built elsewhere and starts the chooser itself. Labels come from Translations,
 * so the text follows the context's string resources.
 */
package app.ble.device

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.tortavio.R
import sydalio.sdk.Translations
import app.graphics.formatWithOrdinalDay
import com.tortavio.data.local.ShareContent
import java.time.LocalDateTime
import java.util.TimeZone

abstract class BookingShare {
    companion object {
        /**
         * classId and studioId are placed into the string as given. studioName is added through
         * appendQueryParameter, which percent-encodes it, so a space in the name becomes %20.
         */
        fun buildBookingUrl(
            baseUrl: String,
            classId: String,
            studioId: String,
            studioName: String

            ): String {
            // The local baseUrl shadows the parameter, so the link below is always built on the
            // "/app" form.
            val baseUrl = "$baseUrl/app"
            // Parsing and calling buildUpon turns the string into a builder, so that
            // appendQueryParameter can extend the query that already exists.
            var uriBuilder = Uri.parse("${baseUrl}?screen=booking&classId=$classId&studioId=$studioId").buildUpon()
            uriBuilder.appendQueryParameter("studioName", studioName)

            return uriBuilder.toString()
        }


        /**
         * Layout: headLine and emailBody run together with no separator, then a blank line, then
         * four "label value" lines for class, time, studio and coach. After another blank line
         * come the link and two trailing newlines. Labels are translated; values are inserted as
         * passed.
         */
        fun buildEmailBody(context:Context,headLine:String,
                           emailBody:String,
                           className:String,
                           startDate: String,
                           studioName:String,
                           coachName:String,
                           deeplink:String):String{
            var builder = StringBuilder()
            // create email body
            builder.append(headLine)
            // email body
            builder.append(emailBody)
            // class title
            builder.append("\n\n")
            builder.append(Translations.translateObject(context, R.string.invite_title_class))
            builder.append(" ")
            builder.append(className)
            builder.append("\n")
            // start date
            builder.append(Translations.translateObject(context, R.string.invite_title_time))
            builder.append(" ")
            builder.append(startDate)
            builder.append("\n")
            // studio
            builder.append(Translations.translateObject(context, R.string.invite_title_studio))
            builder.append(" ")
            builder.append(studioName)
            builder.append("\n")
            // coach
            builder.append(Translations.translateObject(context, R.string.invite_title_coach))
            builder.append(" ")
            builder.append(coachName)
            builder.append("\n")
            // tap -- link
            builder.append("\n")
            builder.append(deeplink)
            builder.append("\n")
            builder.append("\n")
            return builder.toString()

        }

        fun createShareIntent(
            context: Context,
            url:String,
            classId: String,
            studioUUID: String,
            className:String,
            startDate: LocalDateTime,
            studioName:String,
            coachName:String,
            timeZone: TimeZone,
            ):Intent{
            // This single link feeds the HTML button, the plain-text body, the SMS arguments and
            // the "[[--]]" substitutions below.
            var bookingUrl = buildBookingUrl(url,classId,studioUUID,studioName)

            val emailBody =  Translations.translateObject(context, R.string.invite_title_text)
            val buttonActionText =  Translations.translateObject(context, R.string.book_now)
            // With an empty headline, [HEAD_LINE] is replaced by nothing in the HTML, and the
            // plain-text body starts directly with emailBody.
            val headLine = ""

            // Reads the whole asset into memory. use closes the reader even if reading throws, and
            // a missing asset makes open throw.
            val htmlTemplate = context.assets.open("invite_a_friend_template.html").bufferedReader().use { it.readText() }
            // For the HTML, each translated label is prefixed to its value here, because
            // fillEmailTemplate only substitutes text. The date is formatted with
            // formatWithOrdinalDay in the given timeZone.
            var finalTemplate =  fillEmailTemplate(
                html = htmlTemplate,
                emailBody= emailBody,
                className = "${Translations.translateObject(context, R.string.invite_title_class)} ${className}",
                startDate = "${Translations.translateObject(context, R.string.invite_title_time)} ${startDate.formatWithOrdinalDay(timeZone)}",
                studioName = "${Translations.translateObject(context, R.string.invite_title_studio)} ${studioName}",
                coachName = "${Translations.translateObject(context, R.string.invite_title_coach)} ${coachName}",
                deepLink = bookingUrl,
                buttonText = buttonActionText,
                headLine=headLine
            )

            val title = Translations.translateObject(context, R.string.invite_share_title)
            val emailSubject = Translations.translateObject(context, R.string.invite_email_subject)
            // The plain-text body receives bare values, because buildEmailBody adds the labels
            // itself.
            val emailBodyPlainText = buildEmailBody(
                context,
                "",
                emailBody,
                className,
                startDate.formatWithOrdinalDay(timeZone),
                studioName,
                coachName,
                bookingUrl
            )
            // The five values go in the order class, date, studio, coach, link, so the
            // invite_sms_body resource must expect its arguments in that order.
            val smsBody = Translations.translateWithArgs(
                context,
                R.string.invite_sms_body,
                className,
                startDate.formatWithOrdinalDay(timeZone),
                studioName,
                coachName,
                bookingUrl
            )
            val shareContent =
                ShareContent(
                    title = title,
                    smsBody = smsBody,
                    emailSubject = emailSubject,
                    emailBody = finalTemplate,
                    emailBodyPlainText = emailBodyPlainText,
                )

            // Plain and HTML bodies ride on the same text/plain intent; which one is used depends
            // on the app the user picks.
            val intent =   Intent()
            intent.action =  Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TITLE,shareContent.title)
            intent.putExtra(Intent.EXTRA_SUBJECT,shareContent.emailSubject)
            // Replaces each exact occurrence of "[[--]]" in the built texts with the booking URL;
            // ignoreCase false means only that literal marker matches.
            intent.putExtra(Intent.EXTRA_TEXT, shareContent.emailBodyPlainText.replace("[[--]]",bookingUrl,false))
            intent.putExtra(Intent.EXTRA_HTML_TEXT, shareContent.emailBody.replace("[[--]]",bookingUrl,false))
            intent.putExtra("sms_body", shareContent.smsBody.replace("[[--]]",bookingUrl,false))
            // A null title leaves the chooser's title to the system. createChooser returns a new
            // intent that the caller must start.
            val shareIntent = Intent.createChooser(intent, null)
            return shareIntent
        }

        /**
         * Each replace swaps every occurrence of one bracketed marker. A marker that is missing
         * from the html is simply skipped, and the values go in exactly as given.
         */
        fun fillEmailTemplate(html: String, emailBody: String, className: String, startDate: String, studioName: String, coachName: String, deepLink:String, buttonText:String, headLine:String,): String {
            return html
                .replace("[HEAD_LINE]", headLine)
                .replace("[EMAIL-BODY]", emailBody)
                .replace("[CLASS-NAME]", className)
                .replace("[START-DATE]", startDate)
                .replace("[STUDIO-NAME]", studioName)
                .replace("[COACH-NAME]", coachName)
                .replace("[BOOKING_DEEPLINK]", deepLink)
                .replace("[BUTTON_ACTION_TEXT]", buttonText)

        }

        /**
         * Unlike createShareIntent, this takes the link separately and uses it only to fill
         * "[[--]]" markers in ready-made content, then starts the chooser through the given
         * context.
         */
        fun shareViaChooser(
            deepLink:String,
            context: Context,
            shareContent: ShareContent

        ) {

            val intent =   Intent()
            intent.action =  Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TITLE, shareContent.title)
            intent.putExtra(Intent.EXTRA_SUBJECT, shareContent.emailSubject)

            intent.putExtra(Intent.EXTRA_TEXT, shareContent.emailBodyPlainText.replace("[[--]]",deepLink,false))
            intent.putExtra(Intent.EXTRA_HTML_TEXT, shareContent.emailBody.replace("[[--]]",deepLink,false))
            intent.putExtra("sms_body",shareContent.smsBody.replace("[[--]]",deepLink,false))

            val shareIntent = Intent.createChooser(intent, null)
            context.startActivity(shareIntent)
        }
    }

}
