package com.tortavio.data.local

import com.contentful.java.cda.CDAEntry

/**
 * All data in this class must match with contentful's BodyComp Metric Range data items.
 * If there's a change in contentful to rename any fields it must be updated here.
 */
class BodyCompMetricRange (
    val description: String? = null,
    val subtitle: String? = null,
    val plotPoint: Double? = null
) {
    /**
     * Keys in the companion must match Contentful field ids; plotPoint is taken as a Double.
     */
    constructor(contentfulEntry: CDAEntry) : this(
        contentfulEntry.getField(DESCRIPTION_KEY),
        contentfulEntry.getField(SUBTITLE_KEY),
        contentfulEntry.getField(PLOT_POINT)
    )

    companion object {
        private const val DESCRIPTION_KEY = "description"
        private const val SUBTITLE_KEY = "subtitle"
        private const val PLOT_POINT = "plotPoint"
    }
}
