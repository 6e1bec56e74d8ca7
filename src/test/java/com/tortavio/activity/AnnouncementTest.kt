/*
 * Opens the announcements pager with two pages and walks through it: the action button moves to
 * the second page, where the menu button shows and leads home.
 */
package com.tortavio.activity

import android.content.Intent
import android.view.View
import com.tortavio.fragment.announcement.Announcement
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.AppTest

/** Job 15: the announcements pager, then home. */
class AnnouncementTest : AppTest() {

    @Test
    fun announcementsPageThroughThenHome() {
        val intent = Intent().putParcelableArrayListExtra(AnnouncementActivity.ANNOUNCEMENT_EXTRA_KEY,
            arrayListOf(Announcement.WhatsNewAnnouncement, Announcement.ReferralAnnouncement))
        val screen = open(AnnouncementActivity::class.java, intent)
        screen.binding.actionButton.performClick()
        settle(2)
        // Index 1 is the second and last of the two pages given.
        assertEquals(1, screen.binding.viewPager.currentItem)
        assertEquals(View.VISIBLE, screen.binding.menuButton.visibility)
        screen.binding.menuButton.performClick()
        assertEquals(HomeV2Activity::class.java.name, next(screen)?.component?.className)
    }
}
