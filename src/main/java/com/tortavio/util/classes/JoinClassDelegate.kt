/*
 * Fills a class-details view from Intent string extras. Each of five detail rows either shows its
 * extra's raw text or is hidden. The localized sentences for the rows that are shown are joined
 * into one accessibility description on the details container. The companion's keys name the
 * extras that the sender of the Intent and setup must agree on.
 */
package com.tortavio.util.classes

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.tortavio.R

class JoinClassDelegate {

    /**
     * Extra keys. setup reads only the studio name, date string, time, coach name and class name.
     */
    companion object {
        const val classIdExtra = "classId"
        const val classNameExtra = "className"
        const val studioIdExtra = "studioId"
        const val studioNameExtra = "studioName"
        const val coachIdExtra = "coachId"
        const val coachNameExtra = "coachName"
        const val coachImageExtra = "coachImage"
        const val classDateExtra = "classDate"
        const val classDateStringExtra = "classStringDate"
        const val classTimeExtra = "classTime"
        const val timeZoneExtra = "timeZone"
        const val classDayOfWeekExtra = "classDayOfWeek"
    }

    fun setup(
        view: View,
        intent: Intent
    ) {
        val context = view.context
        // Each entry pairs an extra key with its row layout and with the localized sentence used
        // for the description. List order is the order in which the pieces appear in the
        // description.
        val fieldData = listOf(
            Triple(
                studioNameExtra,
                view.findViewById<LinearLayout>(R.id.studio_name_layout),
                context.getString(R.string.studio_name_template, intent.getStringExtra(studioNameExtra))
            ),
            Triple(
                classDateStringExtra,
                view.findViewById<LinearLayout>(R.id.class_date_layout),
                context.getString(R.string.class_date_template, intent.getStringExtra(classDateStringExtra))
            ),
            Triple(
                classTimeExtra,
                view.findViewById<LinearLayout>(R.id.class_time_layout),
                context.getString(R.string.class_time_template, intent.getStringExtra(classTimeExtra))
            ),
            Triple(
                coachNameExtra,
                view.findViewById<LinearLayout>(R.id.class_instructor_layout),
                context.getString(
                    R.string.class_instructor_template,
                    intent.getStringExtra(coachNameExtra)
                )
            ),
            Triple(
                classNameExtra,
                view.findViewById<LinearLayout>(R.id.class_type_layout),
                context.getString(R.string.class_type_template, intent.getStringExtra(classNameExtra))
            )
        )

        var contentDescription = ""
        // A row's value goes into its child at index 1. If that child is not a TextView, the row
        // stays visible but gets no text and adds nothing to the description. Example: with only
        // studio and time present, the description is "<studio sentence>, <time sentence>, " with
        // a trailing separator, and the other three rows are gone.
        fieldData.forEach { (fieldId, layout, contentDescriptionPiece) ->
            if (intent.getStringExtra(fieldId) != null) {
                if (layout.getChildAt(1) is TextView) {
                    (layout.getChildAt(1) as TextView).text = intent.getStringExtra(fieldId)
                    contentDescription += "$contentDescriptionPiece, "
                }
            } else {
                layout.visibility = View.GONE
            }
        }
        view.findViewById<LinearLayout>(R.id.class_details_text_view).contentDescription =
            contentDescription
    }
}
