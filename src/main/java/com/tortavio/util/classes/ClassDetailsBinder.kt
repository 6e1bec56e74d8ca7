/*
 * Fills the class information rows of a view from Intent string extras and builds one
 * accessibility description for the whole block. Each row is a tuple of an extra key, a row layout
 * and a translated sentence. Rows whose extra is missing are hidden. Filled rows show the raw
 * extra as text, and their sentences are joined in tuple order onto the container.
 */
package com.tortavio.util.classes

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tortavio.R
import sydalio.sdk.Translations.translateWithArgs
class ClassDetailsBinder {
    companion object {
    }

    fun bindClassDetails(view: View, intent: Intent) {

        // Every translation is built up front, using an empty argument when the extra is absent,
        // although only rows with an extra use their translation.
        val classInfoKeys = arrayOf(
            Triple("studioName",
                view.findViewById<LinearLayout>(R.id.barLocationView),
                translateWithArgs(view.context, R.string.ClassInfoStudioTextSubstitution, intent.getStringExtra("studioName") ?: "")),
            Triple("classStringDate",
                view.findViewById<LinearLayout>(R.id.bodyClassDateView),
                translateWithArgs(view.context, R.string.ClassInfoDateTextSubstitution, intent.getStringExtra("classStringDate") ?: "")),
            Triple("classTime",
                view.findViewById<LinearLayout>(R.id.classTimeView),
                translateWithArgs(view.context, R.string.ClassInfoTimeTextSubstitution, intent.getStringExtra("classTime") ?: "")),
            Triple("coachName",
                view.findViewById<LinearLayout>(R.id.barCoachView),
                translateWithArgs(view.context, R.string.ClassInfoCoachTextSubstitution, intent.getStringExtra("coachName") ?: "")),
            Triple("className",
                view.findViewById<LinearLayout>(R.id.barClassNameView),
                translateWithArgs(view.context, R.string.ClassInfoClassName, intent.getStringExtra("className") ?: "")))

        // Hide rows without data and collect the descriptions of the filled ones
        var contentDescription = ""
        for (keyTuple in listOf(*classInfoKeys)) {
            val key = keyTuple.first
            val layout = keyTuple.second
            val description = keyTuple.third
            // Only a missing extra hides a row. An empty string still shows the row, with blank
            // text.
            if (intent.getStringExtra(key) == null) {
                layout.visibility = View.GONE
                continue
            }
            // Expects the value TextView at child index 1. A row with any other view there keeps
            // its text and adds nothing to the description.
            if (layout.getChildAt(1) is TextView) {
                (layout.getChildAt(1) as TextView).text = intent.getStringExtra(key)
                // Each sentence is followed by a comma and a space, so three filled rows give "A,
                // B, C, ".
                contentDescription += "$description, "
            }

        }

        val layout =
            view.findViewById<LinearLayout>(R.id.tvBodyClassDetails)
        layout.contentDescription = contentDescription
    }
}
