/*
 * Binds a class result row of the challenge detail list to a profile-header layout. The row shows
 * studio, coach and class name, or only the workout name when one exists, together with time,
 * result, unit, a best marker and the coach image. When linked challenges exist, the first one
 * appears as a tappable badge and as a custom accessibility action. linkActionId holds the id of
 * that action so each bind removes the previous one before adding a new one.
 */
package com.tortavio.features.challengetracker

import android.content.Context
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import app.binding.ProfileHeaderBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tortavio.R
import com.tortavio.features.challengetracker.model.ChallengeDetailClassItem
import com.tortavio.features.challengetracker.model.LinkedChallengeModel
import sydalio.sdk.Translations.translateObject
class ChallengeDetailClassViewHolder(
    private var binding: ProfileHeaderBinding,
    private val onClick: (LinkedChallengeModel) -> Unit
) : ChallengeDetailViewHolder(binding.root) {
    /**
     * The context is taken once from the root and used for Glide and translations.
     */
    private var context: Context = binding.root.context
    /**
     * This holds the id of the accessibility action added in the last bind, or null when none was
     * added.
     */
    private var linkActionId: Int? = null

    fun bind(data: ChallengeDetailClassItem) {
        // With no workout name the row shows studio, coach and class, and otherwise only the
        // workout name with the other two fields cleared.
        if (data.workoutName == null) {
            binding.footerText.text = data.studio
            binding.statusText.text = data.coachName
            binding.phoneText.text = data.className

        } else {
            binding.footerText.text = data.workoutName
            binding.statusText.text = ""
            binding.phoneText.text = ""
        }

        binding.emailText.text = data.classTime
        binding.nameText.text = data.result
        binding.levelText.text = data.unit
        binding.iconImage.isVisible = data.isBest
        Glide.with(context)
            .load(data.coachImage ?: "")
            .apply(RequestOptions().placeholder(R.drawable.profile_bg))
            .into(binding.avatarImage)

        // The previous action must be removed first, or recycled rows would pile up duplicate
        // actions.
        linkActionId?.let { ViewCompat.removeAccessibilityAction(binding.root, it) }
        linkActionId = null
        val linkChallengeList = data.linkedChallenges
        if (!linkChallengeList.isNullOrEmpty()) {
            // Only the first linked challenge is shown, and any others are ignored.
            val linkItem = linkChallengeList.elementAt(0)
            Glide.with(context)
                .load(linkItem.logoUrl)
                .apply(RequestOptions().placeholder(R.drawable.profile_bg))
                .into(binding.badgeImage)
            binding.badgeImage.isVisible = true

            // The linked item is changed in place to point at this class before it reaches
            // onClick.
            linkItem.linkToClassId = data.classId
            binding.badgeImage.setOnClickListener { onClick(linkItem) }

            // The new action's id is kept so the next bind can remove it.
            linkActionId = ViewCompat.addAccessibilityAction(
                binding.root,
                translateObject(context, R.string.title_view_class)
            ) { _, _ ->
                onClick(linkItem)
                true
            }

        } else {
            binding.badgeImage.isVisible = false
        }
    }
}
