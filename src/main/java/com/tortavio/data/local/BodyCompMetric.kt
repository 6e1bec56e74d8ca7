package com.tortavio.data.local

import com.contentful.java.cda.CDAEntry

/**
 * All data in this class must match with contentful's BodyComp Metric data items.
 * If there's a change in contentful to rename any fields it must be updated here.
 */
class BodyCompMetric (
    val summary: String? = null,
    val description: String? = null,
    val ranges: List<BodyCompMetricRange>? = null
) {
    /**
     * Field keys must match the Contentful content model; each field arrives as the type of its
     * matching parameter.
     */
    constructor(contentfulEntry: CDAEntry) : this(
        contentfulEntry.getField(SUMMARY_KEY),
        contentfulEntry.getField(DESCRIPTION_KEY),
        getRangesFromCDAArray(contentfulEntry.getField(RANGES_KEY))
    )

    companion object {
        private const val SUMMARY_KEY = "summary"
        private const val DESCRIPTION_KEY = "description"
        private const val RANGES_KEY = "ranges"

        // Each linked range entry becomes a BodyCompMetricRange; a null field stays null rather
        // than an empty list.
        private fun getRangesFromCDAArray(cdaEntries: List<CDAEntry>?): List<BodyCompMetricRange>? {
            return cdaEntries?.map { BodyCompMetricRange(it) }
        }
    }
}
