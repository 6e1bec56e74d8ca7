/*
 * Maps each of the five zone colors to a localized display name, fetched from a string resource
 * through `$InternalALPlugin`.getStringNoDefaultValue. The numbering runs opposite to declaration
 * order: RED reads zone_five and GRAY reads zone_one.
 */
package com.tortavio.otfzonesdescription

import android.content.Context

import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.R

enum class ZoneDescriptionType {
    RED {
        // Looked up through the Sydalio plugin by string resource.
        override fun getName(context: Context): String = `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.zone_five)
    },
    ORANGE {
        override fun getName(context: Context): String = `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.zone_four)
    },
    GREEN {
        override fun getName(context: Context): String = `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.zone_three)
    },
    BLUE {
        override fun getName(context: Context): String = `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.zone_two)
    },
    GRAY {
        override fun getName(context: Context): String = `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.zone_one)
    };

    /**
     * Every constant overrides this method, and a caller must supply a Context for the string
     * lookup.
     */
    abstract fun getName(context: Context): String
}
