package com.tortavio.data.local

/**
 * Starts unchecked and unredacted, unlike DayRalmeFenInfo, which defaults to redacted.
 */
class DayTwelveDaysInfo(val translatedString: String, var isChecked: Boolean = false,
                        var isRedacted: Boolean = false)
