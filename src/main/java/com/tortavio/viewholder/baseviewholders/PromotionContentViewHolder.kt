/*
 * Builds a promotion card's body by inflating one child view per section into a container and
 * wiring click handlers onto those views. onBind rebuilds only when the card differs from the one
 * already bound: it resets the titles, empties the container, adds the sections in list order and
 * then stores the card. The stored card is read later, at click time, by the CTA and video
 * listeners to attach the promotion id to analytics events and to the video intent. A media
 * section that carries a callToAction entry hides the card title and subtitle through a callback
 * passed in from onBind.
 */
package com.tortavio.viewholder.baseviewholders

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.tortavio.databinding.CardOverviewPromotionContentBinding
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
import com.tortavio.util.functions.extensions.toPx
import com.tortavio.video.VideoActivity

class PromotionContentViewHolder(
        binding: CardOverviewPromotionContentBinding,
        val analyticsTracker: AnalyticsTracker
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Last bound card, compared in onBind so that rebinding the same card keeps the existing
     * views; click listeners read it when tapped, not when created.
     */
    private var promotionCard: CardType.PromotionContent? = null

    /**
     * Created once from the item's context and reused for every section layout.
     */
    private val layoutInflater = LayoutInflater.from(itemView.context)
    private val cardTitle: TextView = binding.cardTitle
    private val cardSubtitle: TextView = binding.cardSubtitle
    /**
     * Receives one inflated child per section and is emptied before each rebuild.
     */
    private val sectionRootLayout: ViewGroup = binding.promotionalContentItemsLayout

    /**
     * isNeedAddImagePadding is only used by media sections.
     */
    fun onBind(card: CardType.PromotionContent, isNeedAddImagePadding: Boolean = false) {
        // Uses the equals of CardType.PromotionContent; when it reports equal, nothing is rebuilt
        // or reset.
        if (promotionCard != card) {
            // Titles are shown again first because a callToAction in a previously bound card may
            // have hidden them on this recycled holder.
            cardTitle.visibility = View.VISIBLE
            cardSubtitle.visibility = View.VISIBLE
            cardTitle.text = card.title
            cardSubtitle.text = card.subtitle

            // Must run before sections are added, or the new views would be appended after those
            // of the previously bound card.
            clearOldViews()
            // Sections are added in list order, so they appear top to bottom as listed; an empty
            // list leaves only the title and subtitle.
            card.sections.forEach {
                // Only the media branch calls this callback, and only when its entry has a
                // callToAction field.
                addSection(it, isNeedAddImagePadding) {
                    cardTitle.visibility = View.GONE
                    cardSubtitle.visibility = View.GONE
                }
            }

            // Stored after the views are built; listeners created above see this value because
            // they read promotionCard when clicked.
            promotionCard = card
            card?.promotionId?.also {
                Log.d(PromotionContentViewHolder::class.java.simpleName.take(8), "Promotion card loaded with id $it")
            }
        }
    }

    /**
     * Each branch inflates its layout with attachToRoot false, which uses the container's layout
     * params, and then adds the root once through addView.
     */
    private fun addSection(section: PromotionResource, isNeedAddImagePadding: Boolean = false, hideTitles: () -> Unit) {
        when (section) {
            is PromotionResource.PromotionBody -> {
                val promotionBodyItem = PromotionItemBodyBinding.inflate(layoutInflater, sectionRootLayout, false)
                sectionRootLayout.addView(promotionBodyItem.root)

                // Body text is treated as markdown and set as a Spanned.
                promotionBodyItem.promotionBodyDescription.text = section.bodyText.markdownToSpanned()
            }
            is PromotionResource.PromotionMedia -> {
                /* MEDIA */
                val promotionMediaItem = PromotionItemMediaBinding.inflate(layoutInflater, sectionRootLayout, false)
                sectionRootLayout.addView(promotionMediaItem.root)

                val promotionMedia: ImageView = promotionMediaItem.promotionMedia
                if (isNeedAddImagePadding) {
                    // Adds 16dp horizontal and 8dp bottom padding, converted to pixels; top
                    // padding stays 0.
                    promotionMedia.setPadding(16.toPx(), 0, 16.toPx(), 8.toPx())
                }

                // When the media field is missing or yields no URL, no image is loaded into the
                // view.
                section.content.getField<CDAAsset?>("media")?.getFullUrl()?.also {
                    promotionMedia.loadImageInto(it)
                }

                /* CTA */
                section.content.getField<CDAEntry?>("callToAction")?.let {
                    // Hides the whole card's title and subtitle, not just this section's.
                    hideTitles()

                    // Wraps the entry so its label and destination can be read the same way as a
                    // standalone CTA section.
                    val cta = PromotionResource.PromotionCTA(it)
                    promotionMediaItem.promotionMediaCtaParent.visibility = View.VISIBLE
                    promotionMediaItem.itemCta.ctaButton.text = cta.label
                    promotionMediaItem.itemCta.ctaButton.setOnClickListener {
                        it.context.launchUrl(cta.destination)
                        // Analytics are sent only once a card is bound; gaVal falls back to an
                        // empty string when promotionId is null.
                        promotionCard?.also {
                            analyticsTracker.trackEvent("ctaClick", mapOf(
                                    "gaCat" to GACategory.CONTENT.value,
                                    "gaAct" to "Call To Action Click",
                                    "gaLab" to "Promotion, ${cta.label}",
                                    "gaVal" to it.promotionId.orEmpty()
                            ))
                        }
                    }
                }
            }
            is PromotionResource.PromotionProgressBar -> {
                val promotionProgressBarItem = PromotionItemProgressbarBinding.inflate(layoutInflater, sectionRootLayout, false)
                sectionRootLayout.addView(promotionProgressBarItem.root)

                with(promotionProgressBarItem) {
                    currentTitle.text = section.currentTitle
                    currentValue.text = section.currentValue
                    goalTitle.text = section.goalTitle
                    goalValue.text = section.goalValue

                    progressBar.barMinimum = 0F
                    progressBar.dividers = arrayOf(GradientProgressBarDivider(1.0f, GradientColor.Orange))
                    // Progress arrives on a 0 to 100 scale and is scaled to a fraction, e.g. 45
                    // becomes 0.45f.
                    progressBar.progress = section.progress / 100.0f
                }
            }
            is PromotionResource.PromotionCTA -> {
                val promotionCtaItem = PromotionItemCtaBinding.inflate(layoutInflater, sectionRootLayout, false)
                sectionRootLayout.addView(promotionCtaItem.root)

                promotionCtaItem.ctaButton.text = section.label

                promotionCtaItem.ctaButton.setOnClickListener {
                    // When no URL destination is available, nothing is launched, but the analytics
                    // event below is still tracked.
                    section.getUrlDestination()?.also { url ->
                        it.context.launchUrl(url)
                    }
                    promotionCard?.also {
                        analyticsTracker.trackEvent("ctaClick", mapOf(
                                "gaCat" to GACategory.CONTENT.value,
                                "gaAct" to "Call To Action Click",
                                "gaLab" to "Promotion, ${section.label}",
                                "gaVal" to it.promotionId.orEmpty()
                        ))
                    }
                }
            }
            is PromotionResource.PromotionVideo -> {
                val promotionVideoItem = PromotionItemVideoBinding.inflate(layoutInflater, sectionRootLayout, false)
                sectionRootLayout.addView(promotionVideoItem.root)

                Glide.with(itemView)
                        .load(section.thumbnail?.getFullUrl())
                        .into(promotionVideoItem.thumbnailImage)

                promotionVideoItem.root.setOnClickListener {
                    // VideoActivity receives the title, the media URL (null when the section has
                    // no media) and two flags that are always false here.
                    val videoIntent = Intent(it.context, VideoActivity::class.java)
                    videoIntent.putExtra("video_title", section.videoTitle)
                    videoIntent.putExtra("video_url", section.media?.getFullUrl())
                    videoIntent.putExtra("should_hide_system_ui", false)
                    videoIntent.putExtra("should_hide_close_button", false)
                    // The promotion id extra is added only when the bound card has one.
                    promotionCard?.promotionId?.also {
                        videoIntent.putExtra("video_promotion_id", it)
                    }

                    it.context.startActivity(videoIntent)
                }
            }
        }
    }

    /**
     * Removes every previously added section view from the container.
     */
    private fun clearOldViews() {
        sectionRootLayout.removeAllViews()
    }
}
