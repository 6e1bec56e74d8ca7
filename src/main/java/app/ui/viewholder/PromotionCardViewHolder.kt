/*
 * Builds a promotion card by inflating one child view per section into a container: text bodies,
 * images loaded from content assets, and video sections with a thumbnail, play button and
 * full-screen toggle. bind rebuilds only when a different card arrives, and it clears the old
 * children first. Each video section creates its own player, but the holder exposes one
 * videoPlayer at a time, so a play click restores its section's player before preparing it.
 * Full-screen state is a single flag for the whole holder, and the activity opens and closes the
 * dialog around the section's views.
 */
package app.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsTracker
import com.tortavio.databinding.CardFaqPromotionContentBinding
import com.tortavio.databinding.PromotionItemBodyBinding
import com.tortavio.databinding.PromotionItemMediaBinding
import com.tortavio.databinding.FaqPromotionItemVideoBinding
import app.graphics.dpToPx
import app.graphics.loadImage
import com.bumptech.glide.Glide
import com.contentful.java.cda.CDAAsset
import com.tortavio.R
import com.tortavio.activity.SplatPointsFAQActivity
import com.tortavio.data.local.CardType
import com.tortavio.data.local.PromotionResource
import com.tortavio.data.local.getFullUrl
import com.tortavio.video.VideoPlayerManager
import logging.Logger2

class PromotionCardViewHolder(
    private val activity: SplatPointsFAQActivity,
    binding: CardFaqPromotionContentBinding,
    private val analyticsTracker: AnalyticsTracker
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once from the row's context and reused for every section inflated into
     * promotionItemsLayout.
     */
    private val inflater = LayoutInflater.from(itemView.context)

    /**
     * Holds the last card built into the views; bind compares against it to skip rebuilding.
     */
    private var promotionCard: CardType.FaqPromotionContent? = null
    private val titleView: TextView = binding.cardTitle
    private val promotionItemsLayout: ViewGroup = binding.promotionalContentItemsLayout
    /**
     * Holds the player of the most recently bound video section; binding another video section,
     * or tapping play on one, replaces it.
     */
    var videoPlayer: VideoPlayerManager? = null
        private set
    /**
     * Assigned while binding a video section and again on each full-screen click, before it is
     * read.
     */
    private lateinit var fullScreenButton: ImageView
    /**
     * A single toggle for every video section here: the first full-screen tap opens the dialog and
     * sets it true, and the next tap closes it.
     */
    private var isFullScreen = false

    private fun bindResource(resource: PromotionResource) {
        when (resource) {
            is PromotionResource.PromotionBody -> {
                val body = PromotionItemBodyBinding.inflate(inflater, promotionItemsLayout, false)
                promotionItemsLayout.addView(body.root)
                body.promotionBodyDescription.text = resource.bodyText
            }
            is PromotionResource.PromotionMedia -> {
                val media = PromotionItemMediaBinding.inflate(inflater, promotionItemsLayout, false)
                promotionItemsLayout.addView(media.root)
                val view = media.promotionMedia
                // Applies 16 dp on the left, right and bottom and none on top, converted to
                // pixels.
                view.setPadding(
                    16.dpToPx(),
                    0,
                    16.dpToPx(),
                    16.dpToPx()
                )
                // If the entry has no "media" asset, or the asset yields no URL, no image is
                // loaded into the view.
                val mediaAsset = resource.content.getField<CDAAsset>("media")
                if (mediaAsset != null) {
                    val url = mediaAsset.getFullUrl()
                    if (url != null) {
                        view.loadImage(url)
                    }
                }
            }
            is PromotionResource.PromotionVideo -> {
                val videoBinding = FaqPromotionItemVideoBinding.inflate(inflater, promotionItemsLayout, false)
                promotionItemsLayout.addView(videoBinding.root)
                val thumbnail = resource.thumbnail
                if (thumbnail != null) {
                    val url = thumbnail.getFullUrl()
                    Glide.with(itemView)
                        .load(url)
                        .into(videoBinding.thumbnailImage)
                }

                // Looked up inside the player view and handed to the activity's dialog setup
                // before any click listener exists.
                fullScreenButton = videoBinding.playerView.findViewById(R.id.video_back_button)
                activity.initFullscreenDialog(
                    videoBinding.playerViewParentLayout,
                    videoBinding.playerView,
                    fullScreenButton
                )
                val mediaAsset = resource.media

                if (mediaAsset != null) {
                    val url = mediaAsset.getFullUrl() ?: ""
                    initVideoPlayer(videoBinding, url)
                    // Later video sections overwrite videoPlayer, so each play button keeps the
                    // player made for its own section and puts it back before onPlayClick reads
                    // holder.videoPlayer.
                    val sectionPlayer = videoPlayer
                    videoBinding.playButton.setOnClickListener {
                        videoPlayer = sectionPlayer
                        onPlayClick(videoBinding, this, it)
                    }
                }
                fullScreenButton.setOnClickListener {
                    // Points the field at the tapped section's button, so onFullScreenClick passes
                    // that button rather than the one from the last bound section.
                    fullScreenButton = it as ImageView
                    onFullScreenClick(
                        this,
                        videoBinding,
                        it
                    )
                }
            }
            else -> {}
        }
    }

    private fun clearPromotionItems() {
        promotionItemsLayout.removeAllViews()
    }

    private fun initVideoPlayer(videoBinding: FaqPromotionItemVideoBinding, promoUrl: String) {
        videoPlayer = VideoPlayerManager(videoBinding.playerView, promoUrl)
        videoPlayer?.initPlayer(activity, false)
    }

    fun bind(card: CardType.FaqPromotionContent) {
        // Compares by equality with the previous card; an equal card leaves the existing views and
        // players untouched.
        if (promotionCard != card) {
            titleView.text = card.title
            // Old children must be removed before sections are added, or a rebound holder would
            // show both cards' sections.
            clearPromotionItems()
            card.sections.forEach(this::bindResource)
            promotionCard = card
            if (card.promotionId != null) {
                Logger2.log("Promotion card loaded with id ${card.promotionId}")
            }
        }
    }

    private fun onPlayClick(videoBinding: FaqPromotionItemVideoBinding, holder: PromotionCardViewHolder, view: View) {
        // INVISIBLE hides the thumbnail but keeps its layout space.
        videoBinding.thumbnailLayout.visibility = View.INVISIBLE
        holder.videoPlayer?.prepare()
    }

    private fun onFullScreenClick(
        holder: PromotionCardViewHolder,
        videoBinding: FaqPromotionItemVideoBinding,
        view: View
    ) {
        with(holder) {
            if (!isFullScreen) {
                activity.openFullscreenDialog(
                    videoBinding.playerViewParentLayout,
                    videoBinding.playerView,
                    fullScreenButton
                )
            } else {
                activity.closeFullscreenDialog(
                    videoBinding.playerViewParentLayout,
                    videoBinding.playerView,
                    fullScreenButton
                )
            }
            // Flipped after the call, so the next tap takes the other branch.
            isFullScreen = !isFullScreen
        }
    }
}
