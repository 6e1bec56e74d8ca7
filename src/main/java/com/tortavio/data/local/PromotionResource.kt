/*
 * Models the kinds of content a promotion can show, with one subclass per kind. The video, CTA and
 * progress-bar variants each have an internal constructor that reads fixed field keys from a
 * Contentful CDAEntry and puts an empty string or zero in place of missing values. The media
 * variant keeps its entry unparsed.
 */
package com.tortavio.data.local

import app.graphics.getFieldOrNull
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry

sealed class PromotionResource {

    data class PromotionMedia(val content: CDAEntry) : PromotionResource()

    data class PromotionBody(val bodyText: String) : PromotionResource()

    data class PromotionVideo(
        val videoTitle: String,
        val media: CDAAsset?,
        val thumbnail: CDAAsset?
    ) : PromotionResource() {
        /**
         * A missing title becomes an empty string, while a missing media or thumbnail asset stays
         * null.
         */
        internal constructor(contentfulEntry: CDAEntry) : this(
            contentfulEntry.getFieldOrNull(VIDEO_TITLE_KEY) as String? ?: "",
            contentfulEntry.getFieldOrNull(VIDEO_KEY) as CDAAsset?,
            contentfulEntry.getFieldOrNull(THUMBNAIL_KEY) as CDAAsset?
        )

        companion object {
            private const val VIDEO_TITLE_KEY = "title"
            private const val VIDEO_KEY = "media"
            private const val THUMBNAIL_KEY = "thumbnailImage"
        }
    }

    data class PromotionCTA(
        val label: String,
        val destination: String,
        val androidDestination: String
    ) : PromotionResource() {

        /**
         * Each field is read as String?, inferred from the primary constructor, and a missing one
         * becomes empty, which is what lets getUrlDestination fall back.
         */
        internal constructor(contentfulEntry: CDAEntry) : this(
            contentfulEntry.getField(LABEL) ?: "",
            contentfulEntry.getField(DESTINATION) ?: "",
            contentfulEntry.getField(ANDROID_DESTINATION) ?: ""
        )

        /**
         * Prefers the Android-specific destination, falling back to the shared one when it is empty.
         */
        fun getUrlDestination(): String {
            if (!androidDestination.isNullOrEmpty()) return androidDestination

            // For example, androidDestination "" with destination "a" returns "a"; the result is
            // also empty when neither field was set.
            return destination
        }

        /**
         * These are Contentful field IDs; a key that does not match the entry reads as missing and
         * becomes an empty string.
         */
        companion object {
            private const val LABEL = "label"
            private const val DESTINATION = "url"
            private const val ANDROID_DESTINATION = "destinationAndroid"
        }
    }

    data class PromotionProgressBar(
        val currentTitle: String,
        val currentValue: String,
        val goalTitle: String,
        val goalValue: String,
        val progress: Int
    ) : PromotionResource() {
        internal constructor(contentfulEntry: CDAEntry) : this(
            contentfulEntry.getField(CURRENT_VALUE_TITLE_KEY) ?: "",
            contentfulEntry.getField(CURRENT_VALUE_KEY) ?: "",
            contentfulEntry.getField(GOAL_TITLE_KEY) ?: "",
            contentfulEntry.getField(GOAL_VALUE_KEY) ?: "",
            (contentfulEntry.getField<Number?>(PROGRESS_KEY))?.toInt() ?: 0
        )

        companion object {
            private const val CURRENT_VALUE_TITLE_KEY = "currentValueTitle"
            private const val CURRENT_VALUE_KEY = "currentValue"
            private const val GOAL_TITLE_KEY = "goalTitle"
            private const val GOAL_VALUE_KEY = "goalValue"
            private const val PROGRESS_KEY = "progress"
        }
    }
}
