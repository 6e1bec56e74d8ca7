/*
 * Builds rating dialog settings from a Contentful entry by reading each field under its key
 * constant. Numeric fields are cast to Double and truncated to Int, so 2.9 becomes 2.
 */
package com.tortavio.contentful.models

import com.contentful.java.cda.CDAEntry
import java.io.Serializable

data class AppRatingConfig(
    val maxTimesAppRatingShown: Int?,
    val minHoursBetweenAppRatingDialog: Int?,
    val isRatingActive: Boolean?
) : Serializable {
    companion object {
        const val MAX_TIMES_APP_RATING_SHOWN = "maxTimesAppRatingShown"
        const val MIN_HOURS_BETWEEN_APP_RATING_DIALOG = "minHoursBetweenAppRatingDialog"
        const val IS_RATING_ACTIVE = "isRatingActive"
    }

    constructor() : this(null, null, false)

    /**
     * A null entry makes every property null, so isRatingActive is null here rather than false as
     * in the no-argument constructor.
     */
    constructor(contentfulEntry: CDAEntry?) : this(
        maxTimesAppRatingShown = (contentfulEntry?.getField<Any?>(MAX_TIMES_APP_RATING_SHOWN) as Double?)?.toInt(),
        minHoursBetweenAppRatingDialog = (contentfulEntry?.getField<Any?>(MIN_HOURS_BETWEEN_APP_RATING_DIALOG) as Double?)?.toInt(),
        isRatingActive = contentfulEntry?.getField<Any?>(IS_RATING_ACTIVE) as Boolean?
    )
}
