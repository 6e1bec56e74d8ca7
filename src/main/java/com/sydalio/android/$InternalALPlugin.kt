/*
 * Thin static wrappers that hand each call straight to Translations, with no caching or fallback
 * of their own.
 */
package com.sydalio.android

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import sydalio.sdk.Translations

/**
 * The app's entry to the localizer: strings, plurals, the activity context wrapper and the view
 * inflation hook all go through sydalio.sdk.Translations.
 */
object `$InternalALPlugin` {

    @JvmStatic
    fun getStringNoDefaultValue(context: Context?, id: Int): String =
        Translations.translateObject(context, id)

    @JvmStatic
    fun getStringNoDefaultValue(resources: Resources?, id: Int): String =
        Translations.translateObject(resources, id)

    @JvmStatic
    fun getQuantityStringNoDefaultValue(resources: Resources?, id: Int, quantity: Int, vararg formatArgs: Any?): String =
        Translations.translateQuantity(resources, id, quantity, *formatArgs)

    /**
     * Must run inside composition, since it reads LocalContext there and translates through that
     * context.
     */
    @JvmStatic
    @Composable
    fun getStringCompose(id: Int): String = getStringNoDefaultValue(LocalContext.current, id)

    @JvmStatic
    fun wrap(context: Context?): Context = Translations.createContextWrapper(context)

    /**
     * Returns nothing: view creation itself stays with the caller, and this only hands the name,
     * context and attributes on.
     */
    @JvmStatic
    fun onCreateView(name: String?, context: Context?, attrs: AttributeSet?) {
        Translations.initView(name, context, attrs)
    }
}
