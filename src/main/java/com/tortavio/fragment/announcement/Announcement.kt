/*
 * Defines a closed set of announcement variants. Each variant is a singleton object that fixes six
 * Android resource ids: four string ids and two drawable ids. Because the base class and every
 * object are Parcelable, any variant can be stored in a Bundle and restored, and that is how
 * AnnouncementFragment receives the variant it shows.
 */
package com.tortavio.fragment.announcement

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tortavio.R
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class Announcement(
    @StringRes val header: Int,
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    @StringRes val blurb: Int,
    @StringRes val description: Int,
    @DrawableRes val background: Int,
) : Parcelable {

    @Parcelize
    object InviteAFriendAnnouncement: Announcement(
        header = R.string.home_send_a_class_invite_to_a_friend,
        title = R.string.home_invite_a_friend_title,
        background = R.drawable.white_to_pink_gradient,
        icon = R.drawable.ic_delray,
        description = R.string.home_invite_a_friend_desc,
        blurb = R.string.home_invite_a_friend_blurb,
    )

    @Parcelize
    object ReferralAnnouncement: Announcement(
        header = R.string.home_announcement_header,
        title = R.string.home_referral,
        background = R.drawable.light_gray_to_dark_gray_gradient,
        icon = R.drawable.ic_heart_bpm,
        description = R.string.home_referral_desc,
        blurb = R.string.home_referral_blurb,
    )

    @Parcelize
    object TotalClassesAnnouncement: Announcement(
        header = R.string.home_announcement_header,
        title = R.string.logbook_logbook,
        background = R.drawable.white_to_pink_gradient,
        icon = R.drawable.ic_person,
        description = R.string.logbook_logbook_desc,
        blurb = R.string.home_see_total_classes_blurb,
    )

    @Parcelize
    object HeartRateAnnouncement: Announcement(
        header = R.string.home_introducing,
        title = R.string.home_intro_hr,
        background = R.drawable.light_gray_to_dark_gray_gradient,
        icon = R.drawable.btn_heart_rate,
        description = R.string.home_heartrate_desc,
        blurb = R.string.home_heartrate_title,
    )

    /**
     * All four string properties of this variant point at one resource, so header, title,
     * description and blurb resolve to the same text.
     */
    @Parcelize
    object WhatsNewAnnouncement: Announcement(
        header = R.string.home_whats_new,
        title = R.string.home_whats_new,
        background = R.drawable.luggage,
        icon = R.drawable.ic_delray,
        description = R.string.home_whats_new,
        blurb = R.string.home_whats_new,
    )

}
