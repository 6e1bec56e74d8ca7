/*
 * Renders a promotion challenge card inside a RecyclerView list. Each bind hides the loading
 * skeleton, fills the title and share button, rebuilds the section views from the card's resources
 * and loads the header image from a local URI or a remote URL. Each section type inflates its own
 * layout into the content layout. Media, CTA and video sections attach click handlers that open
 * URLs or start VideoActivity and send analytics events. The last bound card is kept in challenge
 * so those handlers can read its promotionId when they are clicked.
 */
package app.home.cards

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsTracker
import app.analytics.AnalyticsScreen
import app.binding.PromotionItemCtaBinding
import com.tortavio.databinding.CardOverviewPromotionChallengeBinding
import com.tortavio.databinding.PromotionItemBodyBinding
import app.binding.PromotionItemProgressbarBinding
import com.tortavio.databinding.PromotionItemVideoBinding
import com.tortavio.databinding.PromotionItemMediaBinding
import com.tortavio.databinding.CardOverviewPromotionChallengeSkeletonBinding
import app.graphics.dpToPx
import app.graphics.loadImage
import app.graphics.markdownToText
import app.graphics.openUrl
import app.graphics.setLoadingIcon
import app.graphics.setOnSafeClickListener
import com.bumptech.glide.Glide
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.tortavio.R
import com.tortavio.data.local.CardType
import com.tortavio.data.local.PromotionResource
import com.tortavio.data.local.getFullUrl
import com.tortavio.inbody.GradientColor
import com.tortavio.inbody.GradientProgressBarDivider
import com.tortavio.video.VideoActivity
import logging.Logger2
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import sydalio.sdk.Translations

class PromotionChallengeViewHolder(
    private val binding: CardOverviewPromotionChallengeBinding,
    private val analyticsTracker: AnalyticsTracker,
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Built from the item's context and reused to inflate every section layout, so no new inflater
     * is created per bind.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(itemView.context)
    private val titleView = binding.cardTitle
    private val challengeImage = binding.challengeImage
    private val shareButton = binding.shareButton
    private val contentLayout = binding.promotionalContentItemsLayout
    private val container = binding.container
    private val shimmerPlaceholder: CardOverviewPromotionChallengeSkeletonBinding = binding.shimmerPlaceholder
    private val context = binding.root.context
    /**
     * Stays null until the first bind. Until then, the analytics blocks in both CTA handlers skip
     * tracking, and video intents carry no promotion id.
     */
    private var challenge: CardType.PromotionChallenge? = null
    /**
     * Recomputed on every bind and read only by loadImage. It is true when the card has no
     * imageUrl, which switches image loading to the content URI.
     */
    private var imageFromUri = false
    /**
     * The default positionCallback is a no-op, while passing null turns off both the share click
     * and the long-press callbacks. withPadding affects only media sections.
     */
    fun bind(
        card: CardType.PromotionChallenge,
        positionCallback: ((Int) -> Unit)? = ::emptyPositionAction,
        withPadding: Boolean = false
    ) {
        // Accessibility
        ViewCompat.replaceAccessibilityAction(
            binding.bookClassCard,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_LONG_CLICK,
            Translations.translateObject(binding.root.context, R.string.accessibility_menu_dialog_title)
        ) { view, arguments -> onItemLongPress(positionCallback, view, arguments) }
        // The share button is hidden from accessibility services. Instead, the long-click action
        // replaced on bookClassCard invokes the same position callback.
        binding.shareButton.setImportantForAccessibility(
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        )

        // The skeleton is hidden first so the real container is visible before its content is
        // filled in.
        hideShimmer()
        // Elements
        imageFromUri = card.imageUrl == null
        // Visibility is reset on every bind because a media section with a call to action may have
        // set it to GONE on an earlier bind of this recycled holder.
        titleView.visibility = View.VISIBLE
        titleView.text = card.title

        // Buttons
        shareButton.apply {
            // While sharing, the text is cleared so that only the loading icon shows. No click
            // listener is assigned in this branch.
            if (card.isSharing) {
                text = ""
                setLoadingIcon(true)
            } else {
                setLoadingIcon(false)
                text = card.shareButtonText
                setOnSafeClickListener { onItemClick(positionCallback, it) }
            }
        }

        // The holder is recycled, so old section views must be removed first. Otherwise, sections
        // from previous cards would pile up below the new ones.
        clearSections()
        // Each section gets hideTitle as its callback, but only a media section that has a
        // callToAction field calls it.
        card.sections.forEach { addSection(it, withPadding) { hideTitle() } }
        loadImage(card.imageUrl, card.imageUri)

        // The stored card is replaced on every bind, and its promotionId feeds analytics and video
        // extras. The log runs only when the challenge type differs, so once per type change.
        val typeChanged = challenge?.challengeType != card.challengeType
        challenge = card
        if (typeChanged) {
            if (card.promotionId != null) {
                Logger2.log("Promotion card loaded with id ${card.promotionId}")
            }
        }
    }

    /**
     * A no-op that serves as the default callback, so bind can run without a real one.
     */
    private fun emptyPositionAction(position: Int) = Unit

    private fun onItemLongPress(
        positionCallback: ((Int) -> Unit)?,
        view: View,
        arguments: AccessibilityViewCommand.CommandArguments?
    ): Boolean {
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not bound to
        // an adapter position. Returning true marks the accessibility action as handled.
        positionCallback?.invoke(bindingAdapterPosition)
        return true
    }

    private fun onItemClick(positionCallback: ((Int) -> Unit)?, view: View) {
        positionCallback?.invoke(bindingAdapterPosition)
    }


    private fun clearSections() {
        contentLayout.removeAllViews()
    }

    /**
     * Every branch inflates with attachToRoot set to false and then adds the view explicitly.
     * Sections appear in the order of card.sections.
     */
    private fun addSection(resource: PromotionResource, withPadding: Boolean, onHideTitle: () -> Unit) {
        when (resource) {
            is PromotionResource.PromotionBody -> {
                val messageBinding = PromotionItemBodyBinding.inflate(
                    inflater, contentLayout, false
                )
                contentLayout.addView(messageBinding.root)
                with(messageBinding.promotionBodyDescription) {
                    text = resource.bodyText.markdownToText()

                }
            }

            is PromotionResource.PromotionCTA -> {
                val buttonBinding = PromotionItemCtaBinding.inflate(
                    inflater, contentLayout, false
                )
                contentLayout.addView(buttonBinding.root)
                buttonBinding.button.text = resource.label
                buttonBinding.button.setOnClickListener {
                    onUrlCtaClicked(resource, it)
                }
            }

            is PromotionResource.PromotionMedia -> {
                val mediaBinding = PromotionItemMediaBinding.inflate(
                    inflater, contentLayout, false
                )
                contentLayout.addView(mediaBinding.root)
                val image = mediaBinding.promotionMedia
                // Adds 16dp of padding on the sides and 8dp at the bottom, with none at the top.
                if (withPadding) image.setPadding(16.dpToPx(), 0, 16.dpToPx(), 8.dpToPx())

                // The cast yields null when the entry has no media field. An asset with no full
                // URL leaves the image unloaded.
                val asset = resource.content.getField("media") as CDAAsset?
                asset?.getFullUrl()?.let { image.loadImage(it) }


                val cmsCta =
                    resource.content.getField("callToAction") as CDAEntry?

                if (cmsCta != null) {
                    onHideTitle()
                    // Wraps the embedded CMS entry as a CTA. Its click goes through onCtaClicked,
                    // which opens destination directly rather than resolving it through
                    // getUrlDestination.
                    val cta = PromotionResource.PromotionCTA(cmsCta)
                    mediaBinding.promotionMediaCtaParent.visibility = View.VISIBLE
                    mediaBinding.itemCta.ctaButton.apply {
                        text = cta.label
                        setOnClickListener { onCtaClicked(cta, it) }
                    }
                }
            }

            is PromotionResource.PromotionProgressBar -> {
                val progressBinding = PromotionItemProgressbarBinding.inflate(
                    inflater, contentLayout, false
                )
                contentLayout.addView(progressBinding.root)
                progressBinding.apply {
                    firstText.text = resource.currentTitle
                    secondText.text = resource.currentValue
                    thirdText.text = resource.goalTitle
                    fourthText.text = resource.goalValue
                    progressBar.run {
                        // The bar spans 0 to 1 with one orange divider at 1f.
                        barMinimum = 0f
                        dividers = arrayOf(
                            GradientProgressBarDivider(
                                1f,
                                GradientColor.Orange
                            )
                        )
                        // The resource value is a percentage that is scaled to a fraction. For
                        // example, 45 becomes 0.45 of the bar.
                        progress = resource.progress / 100f
                    }
                }
            }

            is PromotionResource.PromotionVideo -> {
                val videoBinding = PromotionItemVideoBinding.inflate(
                    inflater, contentLayout, false
                )
                contentLayout.addView(videoBinding.root)
                // The thumbnail is optional. A video section without media still shows but is not
                // clickable.
                if (resource.thumbnail != null) {
                    Glide.with(itemView).load(resource.thumbnail.getFullUrl()).into(videoBinding.thumbnailImage)
                }
                if (resource.media != null) {
                    videoBinding.root.setOnClickListener { onVideoItemClick(resource, it) }
                }
            }
        }
    }

    private fun hideTitle() {
        titleView.visibility = View.GONE
    }

    private fun loadImage(url: String?, uri: Uri?) {
        // runCatching absorbs failures such as a missing file or a stream that cannot be decoded.
        // In that case, the image view keeps its current drawable.
        if (imageFromUri) {
            uri?.let {
                runCatching {
                    challengeImage.setImageDrawable(
                        Drawable.createFromStream(
                            context.contentResolver.openInputStream(it), null
                        )
                    )
                }
            }
        } else {
            url?.let { challengeImage.loadImage(url) }
        }
    }

    private fun onUrlCtaClicked(resource: PromotionResource, view: View) {
        // The cast holds because only the PromotionCTA branch registers this handler. If
        // getUrlDestination returns null, no URL opens, but the click is still tracked below.
        resource.let { it as PromotionResource.PromotionCTA }.getUrlDestination()
            ?.let {
                view.context.openUrl(it)
            }
        // The event reports the card bound when the click happens. gaVal becomes an empty string
        // when the card has no promotionId.
        challenge?.let { challenge ->
            analyticsTracker.trackEvent(
                "ctaClick",
                mapOf(
                    "gaCat" to AnalyticsScreen.CONTENT.value,
                    "gaAct" to "Call To Action Click",
                    "gaLab" to "Promotion, ${(resource as PromotionResource.PromotionCTA).label}",
                    "gaVal" to (challenge.promotionId ?: ""),
                )
            )
        }
    }

    private fun onCtaClicked(resource: PromotionResource.PromotionCTA, view: View) {
        // destination is opened without a null check, unlike the getUrlDestination path in
        // onUrlCtaClicked.
        view.context.openUrl(resource.destination)
        challenge?.let { challenge ->
            analyticsTracker.trackEvent(
                "ctaClick",
                mapOf(
                    "gaCat" to AnalyticsScreen.CONTENT.value,
                    "gaAct" to "Call To Action Click",
                    "gaLab" to "Promotion, ${resource.label}",
                    "gaVal" to (challenge.promotionId ?: ""),
                )
            )
        }
    }

    private fun onVideoItemClick(resource: PromotionResource, view: View) {
        val videoIntent = Intent(view.context, VideoActivity::class.java).apply {
            // This handler is registered only from the PromotionVideo branch, and only when media
            // is non-null, so the cast and the media URL below are expected to succeed.
            resource as PromotionResource.PromotionVideo

            putExtra("video_title", resource.videoTitle)
            putExtra("video_url", resource.media?.getFullUrl())
            // Both flags are false, so the player keeps the system UI and the close button
            // visible.
            putExtra("should_hide_system_ui", false)
            putExtra("should_hide_close_button", false)
            // The promotion id extra is added only when the bound card has one, so VideoActivity
            // may receive the intent without it.
            challenge?.promotionId?.let {
                putExtra("video_promotion_id", it)
            }
        }
        view.context.startActivity(videoIntent)
    }

    /**
     * Hides the skeleton, stops its shimmer animation and shows the real container. bind runs this
     * on every call.
     */
    private fun hideShimmer() {
        shimmerPlaceholder.shimmerViewContainer.setVisibility(View.GONE)
        shimmerPlaceholder.shimmerViewContainer.stopShimmer()
        container.setVisibility(View.VISIBLE)
    }
}
