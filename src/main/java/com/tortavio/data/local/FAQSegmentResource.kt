/*
 * Models FAQ segment content as a title, an optional image asset and text, built either directly
 * or from a Contentful entry whose fields are read under fixed keys.
 */
package com.tortavio.data.local

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry

sealed class FAQSegmentResource {
  data class FAQSegmentContent(val title: String, val image: CDAAsset?, val text: String) : FAQSegmentResource() {
    companion object {
      private const val FAQ_SEGMENT_TITLE_KEY = "segmentTitle"
      private const val FAQ_SEGMENT_IMAGE_KEY = "faqSegmentImage"
      private const val FAQ_SEGMENT_TEXT_KEY = "faqSegmentText"
    }

    /**
     * Reads the three fields by the companion keys and passes them, in title, image, text order,
     * to the primary constructor.
     */
    constructor(contentfulEntry: CDAEntry) :
            this(
                    contentfulEntry.getField(FAQ_SEGMENT_TITLE_KEY),
                    contentfulEntry.getField(FAQ_SEGMENT_IMAGE_KEY),
                    contentfulEntry.getField(FAQ_SEGMENT_TEXT_KEY)
            )
  }
}
