/*
 * Binds a promotion challenge card into a RecyclerView row. onBind sets the title and share
 * button, empties the section container, inflates one child layout per section in the card's
 * order, and then loads the header image from either a URL or a content Uri. The last bound card
 * is kept in promotionCard. The CTA and video click handlers read its promotionId only when
 * clicked, so a recycled holder reports the id of the card it currently shows. A media section
 * that carries a call to action uses a callback from onBind to hide the card title.
 */
package com.tortavio.viewholder.baseviewholders

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import analytics2.AnalyticsTracker
import com.tortavio.analytics.google.GACategory
import com.tortavio.data.local.CardType
import com.tortavio.data.local.PromotionResource
import com.tortavio.data.local.getFullUrl
import com.tortavio.databinding.CardOverviewPromotionChallengeBinding
import com.tortavio.databinding.PromotionItemBodyBinding
import com.tortavio.databinding.PromotionItemCtaBinding
import com.tortavio.databinding.PromotionItemMediaBinding
import com.tortavio.databinding.PromotionItemProgressbarBinding
import com.tortavio.databinding.PromotionItemVideoBinding
import com.tortavio.inbody.GradientProgressBarDivider
import com.tortavio.inbody.GradientColor
import com.tortavio.util.functions.extensions.launchUrl
import app.graphics.loadImageInto
import com.tortavio.util.functions.extensions.markdownToSpanned
import app.graphics.setOnSafeClickListener
import com.tortavio.util.functions.extensions.setShowProgress
import com.tortavio.util.functions.extensions.toPx
import com.tortavio.video.VideoActivity

class PromotionChallengeViewHolder(
    val binding: CardOverviewPromotionChallengeBinding,
    val analyticsTracker: AnalyticsTracker
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Created once per holder and reused for every section inflation across all binds.
     */
    private val layoutInflater = LayoutInflater.from(itemView.context)
    private val cardTitle: TextView = binding.cardTitle
    private val cardImage: ImageView = binding.challengeImage
    private val shareButton = binding.shareButton
    private val sectionRootLayout = binding.promotionalContentItemsLayout
    private val container = binding.container
    /**
     * Stays null until the first bind; while it is null, click handlers skip analytics and the
     * video promotion id.
     */
    private var promotionCard: CardType.PromotionChallenge? = null
    private val deps = binding.root.context

    private val shimmerPlaceholder = binding.shimmerPlaceholder
    /**
     * Reassigned at the start of each bind, before setImage reads it.
     */
    private var usesUriImage: Boolean = false

    fun onBind(
        card: CardType.PromotionChallenge,
        onShareButtonClick: (Int) -> Unit = {},
        isNeedAddImagePadding: Boolean = false
    ) {
        // Is true only when the card has a Uri and no URL, so a card with both uses the URL path.
        // For example, imageUrl = null with imageUri set gives true, while both set gives false.
        usesUriImage = card.imageUrl == null && card.imageUri != null
        // Runs on every bind, so a row that was showing the placeholder gets its content container
        // shown again.
        stopShimmer()
        cardTitle.visibility = View.VISIBLE
        cardTitle.text = card.title

        // This branch clears the text and shows progress without setting a click listener, so any
        // listener from an earlier bind stays attached.
        if (card.isSharing) {
            shareButton.text = ""
            shareButton.setShowProgress(true)
        } else {
            shareButton.setShowProgress(false)
            shareButton.text = card.shareButtonText
            shareButton.setOnSafeClickListener {
                // bindingAdapterPosition is read when the click happens, not at bind time, so it
                // reflects the row's current position.
                onShareButtonClick(bindingAdapterPosition)
            }
        }

        // Must run before sections are added; otherwise a recycled holder would append the new
        // card's sections after the old card's.
        clearOldViews()

        // Sections are appended in list order. An empty list leaves the container empty, and only
        // the title, share button and image are shown.
        card.sections.forEach { section ->
            addSection(section, isNeedAddImagePadding) {
                cardTitle.visibility = View.GONE
            }
        }
        // Called after usesUriImage is set for this card, since setImage branches on it.
        setImage(card.imageUrl, card.imageUri)
        // promotionCard is replaced on every bind; the CTA and video click handlers read
        // promotionId from it at click time.
        val previousCard = promotionCard
        promotionCard = card
        // On the first bind, the previous type reads as null, so the log fires whenever the new
        // type is non-null. After that, it fires only when the type changes.
        if (previousCard?.challengeType != card.challengeType) {
            card.promotionId?.let {
                // Log tag is trimmed to its first 8 characters
                Log.d(
                    "PromotionChallengeViewHolder".take(8),
                    "Promotion card loaded with id $it"
                )
            }
        }
    }

    /**
     * If the chosen source is null, the image view keeps whatever it showed before.
     */
    private fun setImage(imageUrl: String?, imageUri: Uri?) {
        if (usesUriImage) {
            if (imageUri != null) {
                // Any exception from opening or decoding the stream is swallowed, and the image
                // view is left unchanged.
                runCatching {
                    val drawable =
                        Drawable.createFromStream(
                            deps.contentResolver.openInputStream(imageUri), null
                        )
                    cardImage.setImageDrawable(drawable)
                }
            }
        } else {
            if (imageUrl != null) {
                cardImage.loadImageInto(imageUrl)
            }
        }
    }

    /**
     * Swaps the content container for the placeholder view.
     */
    private fun startShimmer() {
        container.visibility = View.GONE
        shimmerPlaceholder.shimmerViewContainer.visibility = View.VISIBLE
        shimmerPlaceholder.shimmerViewContainer.stopShimmer()
    }

    /**
     * Hides the placeholder and stops its animation, then shows the content container.
     */
    private fun stopShimmer() {
        shimmerPlaceholder.shimmerViewContainer.visibility = View.GONE
        shimmerPlaceholder.shimmerViewContainer.stopShimmer()
        container.visibility = View.VISIBLE
    }

    /**
     * Each branch inflates without attaching and then adds the root once with addView. Only a
     * media section with a callToAction field calls hideTitles.
     */
    private fun addSection(
        section: PromotionResource,
        isNeedAddImagePadding: Boolean = false,
        hideTitles: () -> Unit
    ) {
        when (section) {
            is PromotionResource.PromotionBody -> {
                val binding = PromotionItemBodyBinding.inflate(
                    layoutInflater, sectionRootLayout, false
                )
                sectionRootLayout.addView(binding.root)
                binding.promotionBodyDescription.text = section.bodyText.markdownToSpanned()
            }

            is PromotionResource.PromotionMedia -> {
                val binding = PromotionItemMediaBinding.inflate(
                    layoutInflater, sectionRootLayout, false
                )
                sectionRootLayout.addView(binding.root)

                val promotionMedia = binding.promotionMedia
                // Adds 16dp of padding on both sides and 8dp at the bottom, with each value
                // converted to pixels.
                if (isNeedAddImagePadding) {
                    promotionMedia.setPadding(16.toPx(), 0, 16.toPx(), 8.toPx())
                }
                // The media field is optional. If the field or its URL is missing, the image view
                // stays empty.
                section.content.getField<CDAAsset>("media")?.getFullUrl()?.let { url ->
                    promotionMedia.loadImageInto(url)
                }

                // Wrapping the entry as PromotionCTA gives the label and destination used by the
                // button and by analytics.
                section.content.getField<CDAEntry>("callToAction")?.let { cta ->
                    hideTitles()
                    val action = PromotionResource.PromotionCTA(cta)
                    binding.promotionMediaCtaParent.visibility = View.VISIBLE
                    val ctaButton = binding.itemCta.ctaButton
                    ctaButton.text = action.label
                    ctaButton.setOnClickListener { v ->
                        v.context.launchUrl(action.destination)
                        // The event is tracked only while a card is bound, and a missing
                        // promotionId is sent as an empty string.
                        promotionCard?.let { challenge ->
                            analyticsTracker.trackEvent(
                                "ctaClick",
                                mapOf(
                                    "gaCat" to GACategory.CONTENT.value,
                                    "gaAct" to "Call To Action Click",
                                    "gaLab" to "Promotion, ${action.label}",
                                    "gaVal" to (challenge.promotionId ?: "")
                                )
                            )
                        }
                    }
                }
            }

            is PromotionResource.PromotionProgressBar -> {
                val binding = PromotionItemProgressbarBinding.inflate(
                    layoutInflater, sectionRootLayout, false
                )
                sectionRootLayout.addView(binding.root)
                binding.currentTitle.text = section.currentTitle
                binding.currentValue.text = section.currentValue
                binding.goalTitle.text = section.goalTitle
                binding.goalValue.text = section.goalValue
                // The bar starts at 0 with one orange divider at 1f, which is where 100 percent
                // lands after the scaling below.
                binding.progressBar.barMinimum = 0f
                binding.progressBar.dividers =
                    arrayOf(
                        GradientProgressBarDivider(
                            1f,
                            GradientColor.Orange
                        )
                    )
                // Scales a percentage to a fraction; for example, a progress of 45 becomes 0.45f.
                binding.progressBar.progress = section.progress / 100f
            }

            is PromotionResource.PromotionCTA -> {
                val binding = PromotionItemCtaBinding.inflate(
                    layoutInflater, sectionRootLayout, false
                )
                sectionRootLayout.addView(binding.root)
                binding.ctaButton.text = section.label
                // With no URL destination the click does not navigate, but it is still tracked
                // below.
                binding.ctaButton.setOnClickListener { v ->
                    section.getUrlDestination()?.let { url ->
                        v.context.launchUrl(url)
                    }
                    promotionCard?.let { challenge ->
                        analyticsTracker.trackEvent(
                            "ctaClick",
                            mapOf(
                                "gaCat" to GACategory.CONTENT.value,
                                "gaAct" to "Call To Action Click",
                                "gaLab" to "Promotion, ${section.label}",
                                "gaVal" to (challenge.promotionId ?: "")
                            )
                        )
                    }
                }
            }

            is PromotionResource.PromotionVideo -> {
                val binding = PromotionItemVideoBinding.inflate(
                    layoutInflater, sectionRootLayout, false
                )
                sectionRootLayout.addView(binding.root)
                // The thumbnail URL is null when the section has no thumbnail.
                Glide.with(itemView).load(section.thumbnail?.getFullUrl())
                    .into(binding.thumbnailImage)
                // The whole video item is clickable. The Intent is built and started from the
                // clicked view's context through the apply receiver.
                binding.root.setOnClickListener { v ->
                    v.context.apply {
                        Intent(v.context, VideoActivity::class.java).apply {
                            putExtra("video_title", section.videoTitle)
                            putExtra("video_url", section.media?.getFullUrl())
                            putExtra("should_hide_system_ui", false)
                            putExtra("should_hide_close_button", false)
                            // The promotion id extra is added only when a card is bound and its id
                            // is non-null.
                            promotionCard?.let { challenge ->
                                challenge.promotionId?.let {
                                    putExtra("video_promotion_id", it)
                                }
                            }
                            startActivity(this)
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Removes only the section children; the title and header image are left for onBind and
     * setImage to update.
     */
    private fun clearOldViews() {
        sectionRootLayout.removeAllViews()
    }
}
