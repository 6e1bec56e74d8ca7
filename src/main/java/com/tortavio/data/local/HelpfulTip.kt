/*
 * A helpful tip list item whose fetch time defaults to the moment the instance is constructed.
 */
package com.tortavio.data.local

import java.util.Calendar
import java.util.Locale

data class HelpfulTip(
        val dateFetched: Long? = Calendar.getInstance(Locale.getDefault()).timeInMillis,
        val title: String = "",
        val description: String = ""
) : BaseHelpfulTipItem()
