/*
 * Hosts the main screen: a bottom navigation bar swaps a home fragment, a performance fragment and
 * a booking fragment in one container, and deep links, app shortcuts and back presses are routed
 * to them. Navigation state is kept in a few flags. bookingIsShowing and clickable flip together
 * when booking opens or closes. homeActivityScreenIsShowing records whether Home or Activity
 * should look selected, and isUpdateNavigationButtonSelected marks a selection made by code so the
 * nav listener does not navigate again. onCreate builds the views and the first fragment, and each
 * onResume resolves a pending deep link and shortcut. A network callback, registered only between
 * onResume and onPause, syncs workouts when a matching network appears.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.transition.Slide
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.common.annotations.VisibleForTesting
import com.tortavio.AppShortcutManager
import com.tortavio.R
import com.tortavio.data.remote.partials.RequiredPreferenceType
import com.tortavio.deeplinking.DeepLinkingManager
import com.tortavio.fragment.home.BookFragment
import com.tortavio.fragment.homeV2.HomeFragment
import com.tortavio.fragment.homeV2.PerformanceFragment
import com.tortavio.viewmodel.activities.HomeV2ViewModel
import app.binding.MainActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.graphics.showTapTarget
import java.time.LocalDate
import javax.inject.Inject
import sydalio.sdk.Translations

/**
 * Every show method and toggleBookingView looks up its fragment using the class simple name as the
 * transaction tag, so a fragment the FragmentManager still holds is reused rather than recreated.
 */
@AndroidEntryPoint
class HomeV2Activity : Hilt_HomeV2Activity<HomeV2ViewModel>() {

    companion object {
        /**
         * Result code SelectWorkoutActivity must return for workoutResultLauncher to refetch the
         * workout history; any other code, including a cancel, is ignored.
         */
        const val WORKOUT_COMPLETE_RESULT = 979
        const val TAG = "HomeV2Activity"
        /**
         * The two values homeActivityScreenIsShowing takes; they are also written to and read back
         * from the saved instance state.
         */
        const val HOME_SCREEN = "homeScreen"
        const val ACTIVITY_SCREEN = "activityScreen"
    }

    @Inject
    lateinit var deepLinkingManager: DeepLinkingManager
    @get:VisibleForTesting
    lateinit var binding: MainActivityBinding
        private set
    /**
     * True while BookFragment is in the container; it is flipped only by toggleBookingView and
     * restored from saved state. While it is true, back closes the booking screen instead of
     * navigating.
     */
    private var bookingIsShowing = false
    /**
     * Set by toggleBookingView just before it calls handleBackPressed, so that call pops the
     * booking fragment and then clears the flag.
     */
    private var justDoBack = false
    /**
     * Marks a nav selection made by code; the Home and Activity branches of the listener clear it
     * instead of navigating, so a programmatic selection does not trigger a second fragment
     * change.
     */
    private var isUpdateNavigationButtonSelected = false

    private lateinit var connectivityManager: ConnectivityManager

    private val activityLifecycleCallbacks = NoOpActivityLifecycleCallbacks()

    override var screenName: ScreenName = ScreenName.HOME

    private var homeActivityScreenIsShowing = HOME_SCREEN

    /**
     * Matches networks with internet access over Wi-Fi or cellular; a network matches if it uses
     * either transport.
     */
    private val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()

    private val networkCallback = object: ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Each time a matching network becomes available while the activity is resumed,
            // workouts are synced again.
            viewModel.syncWorkouts()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
        }
    }

    /**
     * Paired by index with the colors in updateBottomNavBarColor: the first set matches checked
     * items, the second unchecked ones.
     */
    private val bottomNavBarStateList = arrayOf(
        intArrayOf(android.R.attr.state_checked),
        intArrayOf(-android.R.attr.state_checked),
    )

    /**
     * False while booking is showing, since toggleBookingView flips it together with
     * bookingIsShowing; showHomeScreen and showActivityScreen return early while it is false.
     */
    private var clickable = true
    override fun initializeViewModel(): HomeV2ViewModel = viewModels<HomeV2ViewModel>().value

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches the started state.
     */
    private val workoutResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == WORKOUT_COMPLETE_RESULT) {
            viewModel.fetchWorkoutHistory(this, viewModel.getUserEmail())
        }
    }

    /**
     * True when classId, studioId and studioName are all missing or blank, or all present and
     * non-blank, and false for any mix. For example, classId and studioId without studioName gives
     * false, and the BOOK deep link is then skipped.
     */
    private fun allowToContinue(): Boolean {
        if (intent.getStringExtra("classId").isNullOrBlank() && intent.getStringExtra("studioId").isNullOrBlank() &&
            intent.getStringExtra("studioName").isNullOrBlank()
        ) {
            return true
        }
        if (!intent.getStringExtra("classId").isNullOrBlank() && !intent.getStringExtra("studioId").isNullOrBlank() &&
            !intent.getStringExtra("studioName").isNullOrBlank()
        ) {
            return true
        }
        return false
    }

    private fun bookingShortcutCheck() {
        // The "Book a class" shortcut selects the Book tab once; its action is then replaced.
        if (intent.action == AppShortcutManager.ACTION_BOOK) {
            // Resetting the action keeps the call in the following onResume from selecting the
            // Book tab again and toggling booking a second time.
            intent.action = Intent.ACTION_MAIN
            // Selecting the item runs the listener's Book branch, which is what opens the booking
            // screen through toggleBookingView.
            binding.bottomNavigation.selectedItemId = R.id.navigation_book
        }
    }

    /**
     * Handles back in priority order: close booking, then a pop requested by toggleBookingView,
     * then behaviour by fragment type. With any other fragment in the container back does nothing,
     * because the callback added in onCreate is always enabled.
     */
    private fun handleBackPressed() {
        if (bookingIsShowing) {
            // toggleBookingView sets justDoBack and calls back into this method, so the booking
            // fragment is popped by the next branch on that nested call.
            toggleBookingView()
            return
        }
        if (justDoBack) {
            supportFragmentManager.popBackStack()
            justDoBack = false

            // The flag must be set before the selection so the listener treats it as programmatic.
            isUpdateNavigationButtonSelected = true
            updateSelectBottomNavigationButton()
            return
        }
        val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_host_container)
        when (currentFragment) {
            is HomeFragment -> {
                // Back on the base tab closes the activity; on any other tab it first returns to
                // the base tab, so two presses are needed from there.
                if (currentFragment.baseTabSelected()) {
                    finish()
                } else {
                    // return to the base tab on back press
                    currentFragment.updateSelectedTab("baseTab")
                }
            }
            is PerformanceFragment -> {
                supportFragmentManager.popBackStack()

                homeActivityScreenIsShowing = HOME_SCREEN

                isUpdateNavigationButtonSelected = true
                updateSelectBottomNavigationButton()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun processRoutingActions() {
        // The matched branch opens its screen and the pending link is cleared at the end; only the
        // else branch returns without clearing.
        when (val screen = deepLinkingManager.resolveScreen()) {
            DeepLinkingManager.DeepLinkScreen.BOOK -> {
                // A BOOK link is skipped when booking already shows or the extras are
                // inconsistent, yet it is still cleared afterwards.
                if (!bookingIsShowing && allowToContinue()) {
                    toggleBookingView(
                        classId = intent.getStringExtra("classId"),
                        studioId = intent.getStringExtra("studioId"),
                    )
                    // With the action replaced, the bookingShortcutCheck that follows in onResume
                    // cannot also select the Book tab for this intent.
                    intent.action = "android.intent.action.MAIN"
                }
            }

            DeepLinkingManager.DeepLinkScreen.MAX_HR_FAQ -> showMaxHrFaqScreen()

            DeepLinkingManager.DeepLinkScreen.REFERRALS -> {
                // One mutable holder is handed to both the takeWhile condition and the collector,
                // so both see the same shown state.
                val referralShown = Ref.BooleanRef()
                // lifecycleScope cancels this collection when the activity is destroyed.
                lifecycleScope.launch {
                    // The referral screen opens for the first content that arrives, and the
                    // collection ends once it is shown.
                    viewModel.getContentfulRepository().referralData
                        .takeWhile { ReferralCollector(referralShown).invokeReferral(it) }
                        .collect(ReferralEmitter(this@HomeV2Activity, referralShown))
                }
            }

            DeepLinkingManager.DeepLinkScreen.BASE,
            DeepLinkingManager.DeepLinkScreen.WORKOUTS,
            DeepLinkingManager.DeepLinkScreen.CHALLENGE,
            DeepLinkingManager.DeepLinkScreen.BODYCOMP,
            DeepLinkingManager.DeepLinkScreen.STATS -> {
                // Maps the link to a performance tab, for example STATS to PERSONAL_STATS; the
                // else value is reached only for BASE, which opens the home screen and never uses
                // it.
                val destination = when (screen) {
                    DeepLinkingManager.DeepLinkScreen.WORKOUTS -> PerformanceFragment.DestinationTab.WORKOUTS
                    DeepLinkingManager.DeepLinkScreen.CHALLENGE -> PerformanceFragment.DestinationTab.CHALLENGE_TRACKER
                    DeepLinkingManager.DeepLinkScreen.BODYCOMP -> PerformanceFragment.DestinationTab.INBODY
                    DeepLinkingManager.DeepLinkScreen.STATS -> PerformanceFragment.DestinationTab.PERSONAL_STATS
                    else -> PerformanceFragment.DestinationTab.WORKOUTS
                }
                if (screen == DeepLinkingManager.DeepLinkScreen.BASE) {
                    // Deep-link loads replace the container without a back stack entry and switch
                    // the home fragment to the requested tab.
                    showHomeScreen(selectedTab = "baseTab", false, true)
                } else {
                    showActivityScreen(destination)
                }
            }
            DeepLinkingManager.DeepLinkScreen.ORANGETV -> showHomeScreen(selectedTab = "atHomeTab", false, true)
            DeepLinkingManager.DeepLinkScreen.SHOP -> showHomeScreen(selectedTab = "shopTab", false, true)
            DeepLinkingManager.DeepLinkScreen.CLASS_PURCHASE -> {
                if (viewModel.isHomeStudioNotIntegrated()) {
                    showHomeScreen(selectedTab = "baseTab", false, true)
                } else {
                    this.startActivity(Intent(this, BuyClassesActivity::class.java))
                }
            }
            DeepLinkingManager.DeepLinkScreen.OPT_IN_RECONNECT_EMAIL -> {
                // The three opt-in branches differ only in the RequiredPreferenceType passed as
                // reconnect_type.
                val reconnectIntent = Intent(this, OptInReconnectActivity::class.java)
                reconnectIntent.putExtra("reconnect_type", RequiredPreferenceType.EMAIL_ONLY)
                startActivity(reconnectIntent)
            }

            DeepLinkingManager.DeepLinkScreen.OPT_IN_RECONNECT_TEXT_MSG -> {
                val reconnectIntent = Intent(this, OptInReconnectActivity::class.java)
                reconnectIntent.putExtra("reconnect_type", RequiredPreferenceType.TEXT_ONLY)
                startActivity(reconnectIntent)
            }

            DeepLinkingManager.DeepLinkScreen.OPT_IN_RECONNECT_EMAIL_AND_TEXT_MSG -> {
                val reconnectIntent = Intent(this, OptInReconnectActivity::class.java)
                reconnectIntent.putExtra("reconnect_type", RequiredPreferenceType.EMAIL_AND_TEXT)
                startActivity(reconnectIntent)
            }

            else -> {
                // Do Nothing
                return
            }
        }
        // Clear event so we don't accidentally repeat this function!
        deepLinkingManager.clear()
    }

    private fun setUpBottomNavigationView() {
        // A null tint lets icons keep their drawable colors until the first selection applies the
        // checked and unchecked tint.
        binding.bottomNavigation.itemIconTintList = null
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> {
                    updateBottomNavBarColor()

                    homeActivityScreenIsShowing = HOME_SCREEN

                    // A user tap on Home while another screen is shown is treated as a back press,
                    // which pops that screen instead of pushing a new home fragment.
                    if (!isUpdateNavigationButtonSelected) {
                        val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_host_container)
                        when (currentFragment) {
                            !is HomeFragment -> handleBackPressed()
                        }
                    } else { isUpdateNavigationButtonSelected = false }
                }
                R.id.navigation_book -> {
                    updateBottomNavBarColor()

                    // Each Book selection flips booking: it opens when closed and closes when
                    // open.
                    toggleBookingView()
                }

                R.id.navigation_activity -> {
                    updateBottomNavBarColor()

                    homeActivityScreenIsShowing = ACTIVITY_SCREEN

                    // A user tap opens the performance screen on its workouts tab unless it is
                    // already showing; a programmatic selection only clears the flag.
                    if (!isUpdateNavigationButtonSelected) {
                        val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_host_container)
                        when (currentFragment) {
                            is PerformanceFragment -> { /* Nothing to do if the performance screen is already shown */ }
                            else -> showActivityScreen(PerformanceFragment.DestinationTab.WORKOUTS)
                        }
                    } else { isUpdateNavigationButtonSelected = false }
                }
            }

            true
        }
    }

    /**
     * Assigned in onCreate after the first home fragment is shown; it is read only when a tag
     * equals BookFragment.TAG.
     */
    lateinit var slideUpTransition: Slide

    /**
     * Reuses the fragment tagged with T's simple name or builds one with newInstance, then
     * replaces the container with it. Inline with a reified T lets T::class be read at runtime; as
     * a public inline function it may reference only public members such as slideUpTransition.
     */
    inline fun <reified T : Any> nextFragment(newInstance: () -> Fragment, addToBackStack: Boolean = true): Fragment {
        val className = T::class.java.simpleName
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag(className)
        if (fragment == null) {
            fragment = newInstance()
        }
        if (className == BookFragment.TAG) {
            fragment.enterTransition = slideUpTransition
        }
        if (addToBackStack) {
            supportFragmentManager.beginTransaction().replace(R.id.nav_host_container, fragment, className)
                .addToBackStack(null)
                .commit()
        } else {
            supportFragmentManager.beginTransaction().replace(R.id.nav_host_container, fragment, className)
                .commit()
        }
        return fragment
    }

    /**
     * The tab argument reaches only a newly created fragment; an existing one found by tag is
     * reused as it is.
     */
    private fun showActivityScreen(destinationTab: PerformanceFragment.DestinationTab) {
        if (!clickable) return
        val className = PerformanceFragment::class.java.simpleName
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag(className)

        if (fragment == null) {
            fragment = PerformanceFragment.newInstance(destinationTab)
        }
        if (className == BookFragment.TAG) {
            fragment.enterTransition = slideUpTransition
        }
        supportFragmentManager.beginTransaction().replace(R.id.nav_host_container, fragment, className)
            .addToBackStack(null)
            .commit()

        homeActivityScreenIsShowing = ACTIVITY_SCREEN

        // Without the flag, the Activity branch of the listener could call this method again while
        // the replace is still pending.
        isUpdateNavigationButtonSelected = true
        updateSelectBottomNavigationButton()
    }

    /**
     * With addToBackStack false the home transaction cannot be popped, so back on the base tab
     * reaches finish. selectedTab is applied only when isDeepLinkLoad is true.
     */
    private fun showHomeScreen(
        selectedTab: String = "baseTab",
        addToBackStack: Boolean = true,
        isDeepLinkLoad: Boolean = false
    ) {
        if (!clickable) return
        val className = HomeFragment::class.java.simpleName
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag(className)
        if (fragment == null) {
            fragment = HomeFragment()
        }
        if (className == BookFragment.TAG) {
            fragment.enterTransition = slideUpTransition
        }
        addToBackStack.let {
            supportFragmentManager.beginTransaction().replace(
                R.id.nav_host_container,
                fragment,
                className,
            ).apply {
                if (it) addToBackStack(null)
            }.commit()
        }

        if (isDeepLinkLoad && fragment is HomeFragment) { fragment.updateSelectedTab(selectedTab) }

        homeActivityScreenIsShowing = HOME_SCREEN

        isUpdateNavigationButtonSelected = true
        updateSelectBottomNavigationButton()
    }

    private fun showMaxHrFaqScreen() {
        startActivity(Intent(this, SplatPointsFAQActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks for dark status bar icons, for a light status bar background.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        connectivityManager = getSystemService(ConnectivityManager::class.java)
        // Paired with the unregister in onDestroy.
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        setUpBottomNavigationView()
        // Only a fresh start adds the home fragment; after recreation the FragmentManager restores
        // the fragments, and only the flags and nav bar state are read back here.
        if (savedInstanceState == null) {
            showHomeScreen("baseTab", false)
        } else {
            clickable = savedInstanceState.getBoolean("clickable")
            bookingIsShowing = savedInstanceState.getBoolean("bookingIsShowing")
            // A missing key falls back to HOME_SCREEN.
            homeActivityScreenIsShowing =
                savedInstanceState.getString("homeActivityScreenIsShowing", HOME_SCREEN)
            updateBottomNavigation()
            updateSelectHomeActivityButton()
        }
        // Must be set before bookingShortcutCheck below, which can open BookFragment and read it.
        slideUpTransition = Slide(Gravity.BOTTOM)
        viewModel.fetchWorkoutHistory(this, viewModel.getUserEmail())

        bookingShortcutCheck()

        // The tap target on the Activity nav item is shown only once onboarding is complete.
        if (viewModel.isOnboardingComplete()) {
            val view = binding.bottomNavigation.findViewById<View>(R.id.navigation_activity)
            // title and body fonts, falling back to the system defaults
            val titleTypeface = ResourcesCompat.getFont(this, R.font.klavika_bold_italic) ?: Typeface.DEFAULT_BOLD
            val bodyTypeface = ResourcesCompat.getFont(this, R.font.source_sans_pro_regular) ?: Typeface.DEFAULT
            view.showTapTarget(
                this,
                44,
                null,
                FeatureHighlightHandler(viewModel),
                Translations.translateObject(this, R.string.feature_highlight_stats_title),
                Translations.translateObject(this, R.string.feature_highlight_stats_message),
                55,
                titleTypeface,
                18,
                bodyTypeface,
                R.color.altYellowColor
            )
        }

        // This always-enabled callback receives every back press, so the activity finishes only
        // through handleBackPressed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        })
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Translations sees each view's name and attributes before default view creation.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onDestroy() {
        application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The Zendesk link is handled with the new intent; setIntent then lets the following
        // onResume read its action and extras.
        viewModel.handleZendeskDeepLink(this, intent)
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Registration happens in every onResume, so each pause must unregister before the same
        // callback object is registered again.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    override fun onResume() {
        super.onResume()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        // Runs on every resume, so a link received while in the background is handled on return;
        // the clear inside stops a repeat.
        processRoutingActions()
        bookingShortcutCheck()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only these three flags are saved; justDoBack and isUpdateNavigationButtonSelected start
        // over after recreation.
        outState.putBoolean("clickable", clickable)
        outState.putBoolean("bookingIsShowing", bookingIsShowing)
        outState.putString("homeActivityScreenIsShowing", homeActivityScreenIsShowing)
    }

    /**
     * A WORKOUT_COMPLETE_RESULT from the workout picker refreshes the history through
     * workoutResultLauncher.
     */
    fun selectWorkout() {
        val selectWorkoutActivityIntent = Intent(this, SelectWorkoutActivity::class.java)
        workoutResultLauncher.launch(selectWorkoutActivityIntent)
    }

    /**
     * Opens or closes booking and flips clickable and bookingIsShowing together; from true/false,
     * opening gives false/true and closing returns true/false. Date, class and studio reach only a
     * newly created BookFragment. Closing sets justDoBack and calls handleBackPressed, which, as
     * bookingIsShowing is already false, pops the booking fragment and reselects Home or Activity.
     */
    fun toggleBookingView(
        selectedDate: LocalDate? = null,
        classId: String? = null,
        studioId: String? = null,
    ) {
        clickable = !clickable
        bookingIsShowing = !bookingIsShowing
        if (bookingIsShowing) {
            val className = BookFragment::class.java.simpleName
            var fragment: Fragment? = supportFragmentManager.findFragmentByTag(className)
            if (fragment == null) {
                fragment = BookFragment.newInstance(selectedDate, classId, studioId)
            }
            if (className == BookFragment.TAG) {
                fragment.enterTransition = slideUpTransition
            }
            supportFragmentManager.beginTransaction().replace(R.id.nav_host_container, fragment, className)
                .addToBackStack(null).commit()
        } else {
            justDoBack = true
            handleBackPressed()
        }
    }

    /**
     * The last isGone assignment decides: while booking shows, the nav bar and divider are GONE;
     * otherwise the nav bar is visible. In this class only the restore path in onCreate calls it.
     */
    fun updateBottomNavigation() {
        binding.bottomNavigation.isInvisible = bookingIsShowing
        binding.bottomNavigation.isVisible = bookingIsShowing.not()
        binding.divider.isGone = bookingIsShowing
        binding.bottomNavigation.isGone = bookingIsShowing
    }

    private fun updateBottomNavBarColor() {
        val colors = intArrayOf(
            ContextCompat.getColor(this, R.color.newOrangeGrader),
            ContextCompat.getColor(this, R.color.darkBlueColor)
        )
        // ColorStateList uses the first matching state set, so checked icons and labels get
        // newOrangeGrader and unchecked ones darkBlueColor.
        val stateList = ColorStateList(bottomNavBarStateList, colors)

        binding.bottomNavigation.itemIconTintList = stateList
        binding.bottomNavigation.itemTextColor = stateList
    }

    /**
     * Callers set isUpdateNavigationButtonSelected first; any value other than the two screen
     * names leaves the selection unchanged, and Book is never selected here.
     */
    private fun updateSelectBottomNavigationButton() {
        when (homeActivityScreenIsShowing) {
            HOME_SCREEN -> binding.bottomNavigation.selectedItemId = R.id.navigation_home
            ACTIVITY_SCREEN -> binding.bottomNavigation.selectedItemId = R.id.navigation_activity
        }
    }

    private fun updateSelectHomeActivityButton() {
        // A restored string that is neither known value changes neither the flag nor the
        // selection.
        if (homeActivityScreenIsShowing == HOME_SCREEN || homeActivityScreenIsShowing == ACTIVITY_SCREEN) {
            isUpdateNavigationButtonSelected = true

            updateSelectBottomNavigationButton()
        } else { /* Nothing to do */ }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context so resources resolve through Translations.
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }
}
