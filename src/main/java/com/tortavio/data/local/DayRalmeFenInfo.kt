/*
 * Holds a translated string with check and redaction flags; redaction defaults on.
 */
package com.tortavio.data.local

class DayRalmeFenInfo(val translatedString: String, var isChecked: Boolean = false, var isRedacted: Boolean = true)
