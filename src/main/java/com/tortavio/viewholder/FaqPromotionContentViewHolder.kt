/*
 * Builds a promotion card in a recycler list: a title, then one child view per section in list
 * order, showing body text, an image or a video. A bind rebuilds only when the card differs from
 * the one last built, so binding the same card again keeps its views and player. Video sections
 * get an ExoPlayerManager and pass their player views to the hosting FAQ activity, which handles
 * the fullscreen dialog.
 */
package com.tortavio.viewholder

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.contentful.java.cda.CDAAsset
import com.tortavio.R
import com.tortavio.activity.SplatPointsFAQActivity
import analytics2.AnalyticsTracker
import com.tortavio.data.local.CardType
import com.tortavio.data.local.PromotionResource
import com.tortavio.data.local.getFullUrl
import com.tortavio.databinding.CardFaqPromotionContentBinding
import com.tortavio.databinding.FaqPromotionItemVideoBinding
import com.tortavio.databinding.PromotionItemBodyBinding
import com.tortavio.databinding.PromotionItemMediaBinding
import app.graphics.loadImageInto
import com.tortavio.util.functions.extensions.toPx
import com.tortavio.video.ExoPlayerManager

class FaqPromotionContentViewHolder(val activity: SplatPointsFAQActivity, binding: CardFaqPromotionContentBinding, val analyticsTracker: AnalyticsTracker) :
        RecyclerView.ViewHolder(binding.root) {

    private val layoutInflater = LayoutInflater.from(itemView.context)
    private val cardTitle = binding.cardTitle
    private val sectionRootLayout = binding.promotionalContentItemsLayout
    /**
     * Each video section replaces and releases this, so it refers to the player of the last video
     * section built.
     */
    var playerManager: ExoPlayerManager? = null
        private set
    /**
     * Card last built; onBind compares against it with != to decide whether the section views must
     * be rebuilt.
     */
    private var promotionCard: CardType.FaqPromotionContent? = null
    /**
     * Flipped by every fullscreen click; a single flag for the whole holder, false when the holder
     * is created.
     */
    private var isFullScreen: Boolean = false
    private lateinit var fullScreenButton: ImageView

    fun onBind(card: CardType.FaqPromotionContent) {
        /*Avoid re initialization of views while scrolls.
        If new card received , then clear old views and update UI*/
        if (promotionCard != card) {
            cardTitle.text = card.title
            // Clearing first releases the current player and removes every section view, so a new
            // card's sections are not appended after the old ones.
            clearOldViews()
            card.sections.forEach {
                addSection(it)
            }
            // Stored only after all sections are added, so the next bind with an equal card skips
            // the rebuild.
            promotionCard = card
            card?.promotionId?.let {
                Log.d(FaqPromotionContentViewHolder::class.java.simpleName.take(8), "Promotion card loaded with id $it")
            }
        }
    }

    private fun addSection(section: PromotionResource) {
        when (section) {
            is PromotionResource.PromotionBody -> {
                // Inflated with attachToParent false and then added explicitly, so each section
                // lands after the ones before it.
                val body = PromotionItemBodyBinding.inflate(layoutInflater, sectionRootLayout, false)
                sectionRootLayout.addView(body.root)
                body.promotionBodyDescription.text = section.bodyText
            }
            is PromotionResource.PromotionMedia -> {
                val promotionMedia = PromotionItemMediaBinding.inflate(layoutInflater, sectionRootLayout, false)
                sectionRootLayout.addView(promotionMedia.root)
                promotionMedia.promotionMedia.setPadding(16.toPx(), 0, 16.toPx(), 16.toPx())
                // The image comes from the entry's "media" field; if that field or its URL is
                // null, the image view is left unloaded.
                val media = section.content.getField<CDAAsset>("media")
                media?.getFullUrl()?.let {
                    promotionMedia.promotionMedia.loadImageInto(it)
                }
            }
            is PromotionResource.PromotionVideo -> {
                val promotionVideo = FaqPromotionItemVideoBinding.inflate(layoutInflater, sectionRootLayout, false)
                sectionRootLayout.addView(promotionVideo.root)
                Glide.with(itemView).load(section.thumbnail?.getFullUrl()).into(promotionVideo.thumbnailImage)
                // The fullscreen button sits inside the player view's own layout under the
                // exo_fullscreen id, so it is found there rather than taken from the binding.
                fullScreenButton = promotionVideo.playerView.findViewById(R.id.exo_fullscreen)
                activity.initFullscreenDialog(promotionVideo.playerViewParentLayout, promotionVideo.playerView, fullScreenButton)
                // A missing video URL is passed on as an empty string.
                initializePlayer(promotionVideo, section.media?.getFullUrl() ?: "")
                promotionVideo.playButton.setOnClickListener {
                    promotionVideo.thumbnailLayout.visibility = View.INVISIBLE
                    playerManager?.playVideo()
                }

                fullScreenButton.setOnClickListener {
                    // The flag picks open or close and is then flipped, so clicks alternate
                    // between the activity's two calls; the first click opens, since the flag
                    // starts false.
                    if (!isFullScreen) activity.openFullscreenDialog(promotionVideo.playerViewParentLayout, promotionVideo.playerView, fullScreenButton)
                    else activity.closeFullscreenDialog(promotionVideo.playerViewParentLayout, promotionVideo.playerView, fullScreenButton)
                    isFullScreen = !isFullScreen
                }
            }
            else -> {}
        }
    }

    private fun initializePlayer(promotionVideo: FaqPromotionItemVideoBinding, videoUrl: String) {
        val playerView = promotionVideo.playerView
        // The player of an earlier video section is released before it is replaced.
        playerManager?.cleanUpPlayer()
        playerManager = ExoPlayerManager(playerView, videoUrl)
        playerManager?.initializePlayer(activity, false)
    }

    private fun clearOldViews() {
        playerManager?.cleanUpPlayer()
        sectionRootLayout.removeAllViews()
    }
}
