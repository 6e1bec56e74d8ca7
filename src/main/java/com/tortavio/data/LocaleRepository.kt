/*
 * Reports the application context's current locale as a language tag and holds a constant name
 * string in its companion.
 */
package com.tortavio.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import app.graphics.getLocale

class LocaleRepository @Inject constructor(
    @ApplicationContext val context: Context
) {

    private val currentLocale
        get() = context.getLocale()

    /**
     * Recomputed on every read, so a locale change shows up without recreating the repository.
     */
    val currentLocaleStr get() = currentLocale.toLanguageTag()

    companion object {
        val OTF_LOCALE = "OTF-Locale"
    }
}
