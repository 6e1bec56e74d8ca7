/*
 * Holds a screen title and card list, stamped by default with its construction time in epoch
 * milliseconds.
 */
package com.tortavio.data.local

import java.util.Calendar
import java.util.Locale

data class BaseScreen(
    val dateFetched: Long? = Calendar.getInstance(Locale.getDefault()).timeInMillis,
    val title: String? = "",
    val cardList: List<CardType>? = emptyList()
)
