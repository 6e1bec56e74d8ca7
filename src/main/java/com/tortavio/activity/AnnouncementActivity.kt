/*
 * Shows a swipeable series of announcements passed in the launching intent, one pager page per
 * entry. The list is read once in onCreate, and the adapter, page-change callback, button
 * listeners and back callback all share that list and the pager's current position. A what's-new
 * entry gets its own fragment, and every other entry uses the generic announcement fragment.
 * Leaving through either button ends in navigateToHomeScreen, which starts the home activity in a
 * fresh task and finishes this one.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.annotations.VisibleForTesting
import com.tortavio.fragment.announcement.Announcement
import com.tortavio.fragment.announcement.AnnouncementFragment
import com.tortavio.fragment.announcement.WhatsNewAnnouncementFragment
import com.tortavio.viewmodel.activities.AnnouncementViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.MainTabsBinding2
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations

@AndroidEntryPoint
class AnnouncementActivity : Hilt_AnnouncementActivity<AnnouncementViewModel>() {
    companion object {
        /**
         * Callers must put a parcelable ArrayList of Announcement under this key; onCreate reads
         * it back with this same key.
         */
        const val ANNOUNCEMENT_EXTRA_KEY: String = "announcement_type"
    }

    /**
     * The getter is exposed for tests and the setter is private. The binding is only assigned in
     * onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    @get:VisibleForTesting
    lateinit var binding: MainTabsBinding2
        private set

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2

    override val screenName: ScreenName = ScreenName.ANNOUNCEMENTS

    /**
     * Fragments are built on demand per position, and each position indexes straight into the
     * list, so getItemCount must stay equal to the list size.
     */
    private class AnnouncementPagerAdapter(
        fa: FragmentActivity,
        private val announcements: List<Announcement>,
    ) : FragmentStateAdapter(fa) {
        override fun createFragment(position: Int): Fragment {
            // The what's-new case is matched by value, and any other entry is handed to the
            // generic fragment unchanged.
            return when (announcements[position]) {
                Announcement.WhatsNewAnnouncement -> WhatsNewAnnouncementFragment.newInstance()
                else -> AnnouncementFragment.newInstance(announcements[position])
            }
        }

        override fun getItemCount(): Int = announcements.size
    }

    override fun initializeViewModel(): AnnouncementViewModel {
        // The delegate is resolved when it is returned, giving the activity-scoped instance that
        // is created on first access and kept across configuration changes.
        val viewModel: AnnouncementViewModel by viewModels()
        return viewModel
    }

    /**
     * Every context and inflated view goes through Translations, so text resolves in the app's
     * chosen locale instead of the system locale.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Translations.createContextWrapper(context))
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet,
    ): View? {
        // Translations sees each view's name and attributes before the default inflation runs.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MainTabsBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the spacer by the bottom system-bar inset so the buttons below it stay clear of the
        // navigation bar.
        binding.spacer.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.BOTTOM),
            false,
        )

        viewPager = binding.viewPager
        tabLayout = binding.tabLayout

        // On API 33 and later the typed overload is used, and older releases fall back to the
        // deprecated untyped call. A missing extra gives an empty list, so the pager has no pages,
        // no tabs are attached, and the action button goes straight home, because 0 > 0 + 1 is
        // false.
        val announcements =
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableArrayListExtra(
                        ANNOUNCEMENT_EXTRA_KEY,
                        Announcement::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableArrayListExtra<Announcement>(ANNOUNCEMENT_EXTRA_KEY)
                }
            ) ?: arrayListOf()

        val adapter = AnnouncementPagerAdapter(this, announcements)
        viewPager.adapter = adapter
        // With three plain announcements, selecting index 2 shows the close button. If the list
        // ends with the what's-new entry, the action button stays visible there, and its click
        // then goes home.
        viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The last page, unless it is the what's-new page, swaps the next button for the close button
                    if (position == announcements.size - 1 && announcements[position] !is Announcement.WhatsNewAnnouncement) {
                        binding.menuButton.visibility = View.VISIBLE
                        binding.actionButton.visibility = View.GONE
                    } else {
                        binding.menuButton.visibility = View.GONE
                        binding.actionButton.visibility = View.VISIBLE
                    }
                }
            },
        )

        if (announcements.size > 1) {
            // Page indicators appear only for two or more pages. The empty configuration lambda
            // leaves each tab without text.
            TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.attach()
        }

        binding.actionButton.setOnClickListener {
            // With three announcements, tapping at index 1 gives 3 > 2, so the pager advances to
            // index 2. Tapping at index 2 gives 3 > 3, which is false, so it goes home.
            if (announcements.size > viewPager.currentItem + 1) {
                viewPager.currentItem += 1
            } else {
                navigateToHomeScreen()
            }
        }

        binding.menuButton.setOnClickListener {
            navigateToHomeScreen()
        }

        // This callback is always enabled, so it replaces the default back handling. Back steps to
        // the previous page, and only on page 0 does it finish, without starting the home screen.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (viewPager.currentItem == 0) {
                        finish()
                    } else {
                        viewPager.currentItem -= 1
                    }
                }
            },
        )
    }

    private fun navigateToHomeScreen() {
        val homeIntent = Intent(this, HomeV2Activity::class.java)
        Intent.makeMainActivity(homeIntent.component)
        // CLEAR_TASK together with NEW_TASK empties the existing task so home becomes its root,
        // and back from home cannot return here.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(homeIntent)
        finish()
    }
}
