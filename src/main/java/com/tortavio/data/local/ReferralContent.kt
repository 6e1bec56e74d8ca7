package com.tortavio.data.local

import android.os.Parcelable
import app.graphics.markdownToText
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Referral content. The banner title, title and terms disclaimer are given as markdown
 * and rendered to display text.
 */
@Parcelize
data class ReferralContent(
    private val bannerTitleMarkdown: String = "",
    val bannerSubtitle: String = "",
    val referralSubtitle: String = "",
    val imageUrl: String? = null,
    val referralImageUrl: String? = null,
    private val titleMarkdown: String,
    val body: String = "",
    val termsLabel: String? = null,
    val termsLink: String? = null,
    val campaign: String = "",
    val shareContent: ShareContent,
    val buttonCaption: String,
    val termsDisclaimerMarkdown: String,
) : Parcelable {
    // Rendered from the markdown fields; not written to the parcel.
    @IgnoredOnParcel
    val bannerTitle: CharSequence = bannerTitleMarkdown.markdownToText()

    /**
     * Rebuilt from titleMarkdown each time the constructor runs, including when read back from a
     * parcel, so the rendered text never needs parceling.
     */
    @IgnoredOnParcel
    val title: CharSequence = titleMarkdown.markdownToText()

    /**
     * Rendered once at construction, so changing the markdown means building a new instance.
     */
    @IgnoredOnParcel
    val termsDisclaimer: CharSequence = termsDisclaimerMarkdown.markdownToText()
}
