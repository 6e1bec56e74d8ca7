/*
 * Shows the home screen's cards in a RecyclerView and keeps each card filled from
 * OverviewViewModel. The view model's LiveData and Rx streams feed observers here, which pass
 * results to CardListAdapter's update methods, while the adapter calls back into this fragment
 * through the position-taking handlers in cardActions and the two class handlers. Card rendering
 * starts in onResume through updateBaseScreen; that subscription lives in a CompositeDisposable
 * created in onStart and disposed in onStop, and the max heart-rate subscription lives from
 * onViewCreated to onDestroyView. Card taps open detail screens, a bottom sheet or share flows for
 * classes, workouts, heart-rate zones, referrals and challenges.
 */
package com.tortavio.fragment.homeV2.hometabs

import app.adapter.CardListAdapter
import analytics2.ScreenName
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.tortavio.util.constants.CURRENT_YEAR
import com.tortavio.R
import com.tortavio.activity.HeartRateZonesActivity
import com.tortavio.activity.HomeV2Activity
import com.tortavio.activity.ReferralActivity
import com.tortavio.activity.StudioDetailActivity
import com.tortavio.data.OtfResult
import com.tortavio.data.local.BasePersonalStatsPeriod
import com.tortavio.data.local.CardType
import com.tortavio.data.local.ErrorHelpfulTip
import com.tortavio.data.local.LoadingTip
import com.tortavio.data.local.PersonalStatsPeriodError
import com.tortavio.data.local.SavedDevice
import com.tortavio.data.local.Workout
import com.tortavio.data.remote.response.HRHistory
import com.tortavio.data.remote.response.booking.BookedClass
import com.tortavio.features.challengetracker.ChallengeType
import com.tortavio.features.challengetracker.ShareViewContainerActivity
import com.tortavio.features.challengetracker.model.AttendanceChallengeItem
import com.tortavio.features.challengetracker.model.ChallengeDetailContents
import com.tortavio.fragment.homeV2.HomeFragment
import com.tortavio.fragment.performanceDetail.PerformanceDetailCloseListener
import com.tortavio.fragment.performanceDetail.PerformanceDetailSheet
import com.tortavio.util.classes.SupportTicketLauncher
import com.tortavio.view.OTFLinearLayoutManager
import com.tortavio.viewmodel.fragments.homeV2.hometabs.HRCardModel
import com.tortavio.viewmodel.fragments.homeV2.hometabs.OverviewViewModel
import app.contentful.model.BaseFeedGuidedWorkout
import app.contentful.model.GuidedAudioWorkout
import app.binding.ProgressListBinding
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.AnalyticsEvent
import app.graphics.InsetEdge
import app.graphics.parseLocalDateOrNull
import app.graphics.setInsetPaddingOffsetsListener
import app.ble.device.NetworkChecker
import app.ble.device.ProgressShareBuilder
import androidx.core.view.WindowInsetsCompat
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import renverio.activity.WorkoutAudioDetailsActivity
import renverio.activity.WorkoutVodDetailsActivity
import sydalio.sdk.Translations
import com.sydalio.android.`$InternalALPlugin`
import java.time.format.DateTimeFormatter

/**
 * Hilt injects zendeskProvider when the fragment attaches, so it is ready by onViewCreated and
 * onStart.
 */
@AndroidEntryPoint
class OverviewFragment : Hilt_OverviewFragment<OverviewViewModel>(), PerformanceDetailCloseListener {
    /**
     * Scoped to this fragment by viewModels(), so it outlives the view and keeps the cached
     * LiveData values that attemptToLoadLastConfiguration and getCurrentHelpfulTip read back after
     * the view is rebuilt.
     */
    override val viewModel: OverviewViewModel by viewModels()

    /**
     * Guards openLastClassBottomSheet against opening a second sheet; it is set when a sheet is
     * shown and cleared only in onClose.
     */
    private var bottomSheetVisible = false

    /**
     * Holds the base-screen and helpful-tip subscriptions. A new one is created in each onStart
     * and disposed in onStop; between those calls it is already disposed, and RxJava disposes
     * anything added to it at once.
     */
    private var streamDisposable: CompositeDisposable? = null

    /**
     * Subscription to the max heart-rate stream made in onViewCreated; disposed and cleared in
     * onDestroyView so each new view subscribes afresh.
     */
    private var maxHrDisposable: Disposable? = null

    /**
     * Supplies the unread support-message count observed in onViewCreated and launches the ticket
     * screen from the banner.
     */
    @Inject
    lateinit var zendeskProvider: SupportTicketLauncher

    /**
     * Reported by trackScreen in onResume and passed to the ticket launcher as the source screen.
     */
    override val analyticsScreenName = "splat:base:main"
    override val analyticsScreenSection = "Splat"
    override val analyticsScreenSubsection = "Base"

    override var screenName: ScreenName = ScreenName.EMPTY

    /**
     * Host activity, set only when it is a HomeV2Activity; while it is null, selectWorkout and the
     * banner tap do nothing.
     */
    private var activityCallback: HomeV2Activity? = null

    private var _binding: ProgressListBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding: ProgressListBinding get() = _binding!!

    /**
     * Built in onViewCreated; every observer and card handler below writes into it, so none of
     * them may run before that.
     */
    private lateinit var baseAdapter: CardListAdapter

    /**
     * Maps an integer key to the handler the adapter calls with a card position.
     */
    private lateinit var cardActions: Map<Int, (Int) -> Unit>

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is HomeV2Activity) {
            activityCallback = context
        }
    }

    override fun onDetach() {
        // Dropped here so the fragment keeps no reference to a detached activity.
        activityCallback = null
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ProgressListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any binding access after this throws, so nothing bound to the old view may touch it
        // later.
        _binding = null
        maxHrDisposable?.dispose()
        maxHrDisposable = null
        // The view model outlives this view, so its class-result and guided-workout data are reset
        // before a new view is built.
        viewModel.resetClassResultLiveData()
        viewModel.clearGuidedWorkoutData()
    }

    /**
     * Called on loading next class data
     */
    private fun changeNextClass(upComingList: List<BookedClass>) {
        // The adapter receives null when no class qualifies, which clears the card.
        baseAdapter.updateNextClass(getNextClass(upComingList))
    }

    /**
     * Returns the earliest booked class that starts strictly after now and strictly before now
     * plus 30 days, both in UTC; null or empty input gives null. With classes one day ago, 2 days
     * ahead and 5 days ahead, the one 2 days ahead is returned; a class 31 days ahead is never
     * chosen.
     */
    private fun getNextClass(upComingList: List<BookedClass>?): BookedClass? {
        if (upComingList.isNullOrEmpty()) return null

        val todayDateTime = LocalDateTime.now(ZoneOffset.UTC)
        val nearFutureDateTime = todayDateTime.plusDays(30)

        // Sorting ascending by start time makes firstOrNull return the soonest match.
        val sortedList = upComingList.sortedWith { o1, o2 -> o1.utcStartTime.compareTo(o2.utcStartTime) }

        return sortedList.firstOrNull { bookedClass ->
            bookedClass.utcStartTime.toLocalDateTime().isAfter(todayDateTime) &&
                    bookedClass.utcStartTime.toLocalDateTime().isBefore(nearFutureDateTime)
        }
    }

    /**
     * Called on loading last class data
     */
    private fun changeLastClass(classList: List<BookedClass>) {
        baseAdapter.updateLastClass(getLastClass(classList))
    }

    /**
     * Returns the class with the latest start time that is after the moment 29 days before now in
     * UTC; null or empty input gives null. With classes 3, 10 and 40 days ago, the one 3 days ago
     * is returned; if only the 40-day-old one exists the result is null.
     */
    fun getLastClass(classList: List<BookedClass>?): BookedClass? {
        if (classList.isNullOrEmpty()) return null

        val todayDate = LocalDateTime.now(ZoneOffset.UTC).atZone(ZoneOffset.UTC).minusDays(29)

        val sorted = classList.sortedWith { o1, o2 ->
            o2.utcStartTime.compareTo(o1.utcStartTime)
        }

        return sorted.firstOrNull { dated ->
            dated.utcStartTime.isAfter(todayDate)
        }
    }

    /**
     * Called for personal stats data
     */
    private fun handlePersonalStatsResult(data: OtfResult<List<BasePersonalStatsPeriod>, Throwable>?) {
        // Both personal-stats LiveData feed this one handler, so whichever posts last sets the
        // reward items; null and Loading results leave them unchanged.
        when (data) {
            is OtfResult.Success -> baseAdapter.setRewardItems(data.value)
            is OtfResult.Error -> {
                val netChecker = NetworkChecker()
                // On error, an offline message is shown when no network is available, otherwise
                // the exception's own message, wrapped as a single PersonalStatsPeriodError item.
                val message = if (!netChecker.isNetworkAvailable(requireContext())) {
                    Translations.translateObject(this, R.string.offline_shift_list_message)
                } else {
                    data.error.message
                }

                baseAdapter.setRewardItems(listOf(PersonalStatsPeriodError(message)))
            }
            else -> {}
        }
    }

    private fun changeMaxHrCard(cardInfo: HRCardModel) {
        baseAdapter.updateHeartRateCard(cardInfo)
    }

    private fun attemptToLoadLastConfiguration() {
        // Rebuilds cards from the last cached base-screen result; does nothing if there is none or
        // its card list is empty.
        val data = viewModel.baseScreenData.value?.getOrNull()
        if (data?.cardList?.isNotEmpty() == true) {
            // Last and next class are filled in from cached LiveData first, so those cards show
            // data before the fresh requests made in addCardsToRecyclerView return.
            addInLastWorkout(data.cardList)
            addInNextClass(data.cardList)
            addCardsToRecyclerView(data.cardList)
        }
    }

    /**
     * Starts the data request for each card type present, whose results arrive later through the
     * observers in onViewCreated and update the adapter, then hands the adapter the list after
     * filterOutRemoteCards. The max heart-rate card gets the view model's selected card directly,
     * which stays null until the max-HR stream has matched one.
     */
    private fun addCardsToRecyclerView(cards: List<CardType>) {
        // Resolve/set data to local cards
        for (card in cards) {
            if (card is CardType.HelpfulTips) getCurrentHelpfulTip()
            if (card is CardType.StatsPager) updateStatsCard()
            if (card is CardType.LastClass) viewModel.getTakenClassesList()
            // Booked classes are requested only while the fragment has a context.
            if (card is CardType.NextClass) if (context != null) { viewModel.getBookedClassesList() }
            if (card is CardType.HomeMaxHeartRateBaseFeed && context != null) card.cardInfo = viewModel.selectedMaxHrCard.value
        }

        baseAdapter.setCards(viewModel.filterOutRemoteCards(cards))
    }

    private fun addInLastWorkout(cardList: List<CardType>?) {
        // Uses the cached taken-classes value; if no class qualifies, the LastClass cards keep
        // whatever they already hold.
        val lastClass = getLastClass(viewModel.takenClassesLiveData.value?.getOrNull())
        lastClass?.let { nonNullLastClass ->
            cardList?.forEach {
                if (it is CardType.LastClass) {
                    it.lastClass = nonNullLastClass
                }
            }
        }
    }

    private fun addInNextClass(cardList: List<CardType>?) {
        // Same as addInLastWorkout, but uses the cached booked classes and getNextClass for the
        // NextClass cards.
        val nextClass = getNextClass(viewModel.bookedClassesLiveData.value?.getOrNull())
        nextClass?.let { nonNullLastClass ->
            cardList?.forEach {
                if (it is CardType.NextClass) {
                    it.upcomingClass = nonNullLastClass
                }
            }
        }
    }

    /**
     *
     * Subscribing and observing the viewModel
     *
     */

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applies the system-bar inset to the bottom edge of the root view.
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.BOTTOM),
        )

        // Any non-null, non-zero count shows the plural unread text on the banner and makes it
        // tappable; null or zero hides it.
        zendeskProvider.unreadCountData.observe(viewLifecycleOwner) { unreadCount ->
            if (unreadCount != null && unreadCount != 0) {
                binding.emptyText.text = `$InternalALPlugin`.getQuantityStringNoDefaultValue(
                    resources, R.plurals.zendesk_message_home, unreadCount, unreadCount)
                binding.emptyText.setOnClickListener { openZendeskFromBanner() }
                binding.emptyText.visibility = View.VISIBLE
            } else {
                binding.emptyText.visibility = View.GONE
            }
        }

        // Handed to CardListAdapter below, so it must be built before the adapter. Each handler
        // receives the card position.
        cardActions = mapOf(
            0 to ::selectWorkout,
            7 to ::startGuidedWorkout,
            5 to ::connectDevice,
            1 to ::updateHelpfulTip,
            2 to ::updateStatsCard,
            8 to ::displayMaxHeartRate,
            3 to ::openLastClassBottomSheet,
            12 to ::openCurrentPromotion,
            13 to ::shareCurrentChallenge,
            13001 to ::loadCurrentChallengeImage
        )

        // These four cards become defaultCardList, which getBaseScreenDisposable shows when
        // loading the card list fails.
        val sr = CardType.StatsPager()
        val sw = CardType.StartWorkout()

        defaultCardList = listOf(sr, sw, CardType.NextClass(), CardType.LastClass())

        val showCoach = viewModel.totalClassesEnabled

        val userPref = viewModel.userPreferenceManager
        val analytics = analyticsTracker
        val memberName = viewModel.getHomeStudioCountry()
        // Each handler is wrapped to take Any? and casts the position to Int before calling it, so
        // the adapter must pass an Int. The two class handlers are property lambdas set at
        // construction, so they already exist here.
        baseAdapter = CardListAdapter(cardActions.mapValues { (_, action) -> { position: Any? -> action(position as Int) } }, showCoach, userPref, analytics, memberName, bookWithMeClickHandler, viewStudioDetailsHandler)

        binding.recyclerView.layoutManager = OTFLinearLayoutManager(requireContext())
        binding.recyclerView.adapter = baseAdapter

        // Both stats sources share handlePersonalStatsResult.
        viewModel.personalStatsLiveData.observe(viewLifecycleOwner, Observer {
            handlePersonalStatsResult(it)
        })

        viewModel.personalStatsWithTotalClassesLiveData.observe(viewLifecycleOwner, Observer {
            handlePersonalStatsResult(it)
        })

        // Success recomputes the last class; an error clears the card with null.
        viewModel.takenClassesLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is OtfResult.Success -> changeLastClass(it.value)
                is OtfResult.Error -> baseAdapter.updateLastClass(null)
                else -> {}
            }
        })

        // Success passes the booked classes as a List to getNextClass; an error clears the card.
        viewModel.bookedClassesLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is OtfResult.Success -> changeNextClass(it.value.toList())
                is OtfResult.Error -> baseAdapter.updateNextClass(null)
                else -> {}
            }
        })

        // Only a Success with a non-empty history list changes a card: the first history's
        // changeBucket picks the card whose typeName equals it, that card gets the full history
        // and becomes selectedMaxHrCard, which addCardsToRecyclerView attaches later. No matching
        // card leaves everything as it was; any other result, including Loading, removes the
        // heart-rate cards.
        maxHrDisposable = viewModel.maxHrCardData.subscribe {
            when (it) {
                is OtfResult.Success -> {
                    val histories = viewModel.getMaxHrHistory()

                    if (histories.isNotEmpty()) {
                        val newBucket = histories.first().changeBucket
                        val maxCard = it.value.firstOrNull { x -> x.typeName == newBucket }

                        maxCard?.let { card ->
                            card.hrHistory = histories.toMutableList() as ArrayList<HRHistory>
                            viewModel.selectedMaxHrCard.value = card
                            changeMaxHrCard(card)
                        }
                    }
                }
                else -> handleEmptyHistory()
            }
        }

        // Keeps the last saved device whose name matches this string ignoring case, for
        // connectDevice; with no match the earlier reference stays. onResume repeats the scan.
        viewModel.savedDevices?.forEach { device ->
            if (device.deviceName.equals("otbeat aspire", true)) {
                savedAspire = device
            }
        }

        // Success and Error both mark guided workouts as loaded and redraw the last cached cards;
        // only the adapter's workoutStats differs, set to the feed or to null.
        viewModel.getBaseFeedLiveData().observe(viewLifecycleOwner, Observer {
            when (it) {
                is OtfResult.Success -> {
                    baseAdapter.workoutStats = it.value
                    viewModel.onGuidedWorkoutLoaded()
                    attemptToLoadLastConfiguration()
                }
                is OtfResult.Error -> {
                    baseAdapter.workoutStats = null
                    viewModel.onGuidedWorkoutLoaded()
                    attemptToLoadLastConfiguration()
                }
                else -> {}
            }
        })

        // The rating check needs an activity, so it is skipped while detached.
        viewModel.rateCard.observe(viewLifecycleOwner, Observer { shouldShow ->
            if (shouldShow == true) {
                activity?.let {
                    viewModel.checkRatingPrompt(it)
                }
            }
        })

        // A true value refreshes booked classes, whose result reaches the NextClass card through
        // bookedClassesLiveData.
        viewModel.leaveClassResultLiveData.observe(viewLifecycleOwner, Observer { needsRefresh ->
            if (needsRefresh) {
                context?.let {
                    viewModel.refreshBookedClasses(it)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Set to true here and back to false in onPause, so the flag spans the resumed period.
        viewModel.setRateAppCardTimeLimit(true)

        // Refresh the saved aspire device reference
        viewModel.savedDevices?.forEach { device ->
            if (device.deviceName.equals("otbeat aspire", true)) {
                savedAspire = device
            }
        }

        // The base screen is subscribed again when the view model reports it loaded or the list
        // has no child views yet, as on first display. Otherwise only analytics and booked classes
        // are refreshed, and only when the parent is a HomeFragment whose base tab is selected.
        if (viewModel.isBaseScreenLoaded() || binding.recyclerView.childCount == 0) {
            updateBaseScreen()
        } else {
            val parent = parentFragment
            if (parent is HomeFragment && parent.baseTabSelected()) {
                viewModel.trackScreen(analyticsScreenName, analyticsScreenSection, analyticsScreenSubsection)
                context?.let { viewModel.refreshBookedClasses(it) }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.setRateAppCardTimeLimit(false)
    }

    override fun onStart() {
        super.onStart()
        // A fresh composite for each start, since the one disposed in onStop would dispose new
        // subscriptions immediately.
        streamDisposable = CompositeDisposable()

        // Gives the banner observer in onViewCreated a current unread count.
        zendeskProvider.refreshUnreadCount()
    }

    override fun onStop() {
        super.onStop()

        streamDisposable?.dispose()
    }

    private fun updateBaseScreen() {
        // Added to streamDisposable, so the subscription ends at onStop and the next onResume
        // subscribes again.
        streamDisposable?.add(getBaseScreenDisposable())
        viewModel.checkNewTip()
    }

    private fun getBaseScreenDisposable(): Disposable {
        // Cards are redrawn only when the result's dateFetched is null or differs from
        // selectedPeriodMillis, which then stores it (0 for null). With selectedPeriodMillis 1000,
        // a result dated 1000 is skipped and one dated 2000 is drawn and stored; a null date
        // always redraws. A null card list only hides the progress bar.
        return viewModel.baseScreenData.subscribe {
            when (it) {
                is OtfResult.Success -> {
                    binding.progressBar.visibility = View.GONE
                    val cards = it.value.cardList

                    if (cards != null) {
                        val lastFetched = viewModel.selectedPeriodMillis
                        val dateFetched = it.value.dateFetched
                        if (dateFetched == null || lastFetched != dateFetched) {
                            addCardsToRecyclerView(cards)
                            viewModel.selectedPeriodMillis = dateFetched ?: 0L
                        }
                    }
                }
                is OtfResult.Loading -> binding.progressBar.visibility = View.VISIBLE
                is OtfResult.Error -> {
                    binding.progressBar.visibility = View.GONE
                    // On error the default cards are shown, and addCardsToRecyclerView still
                    // starts their data requests.
                    addCardsToRecyclerView(defaultCardList)
                }
            }
        }
    }

    private fun openZendeskFromBanner() {
        // The tap is tracked first, so it is recorded even when the ticket screen cannot open.
        analyticsTracker.trackEvent("Zendesk Banner", mapOf(
            "gaCat" to "APP_SUPPORT",
            "gaAct" to AnalyticsEvent.ZENDESK_BANNER_TAP.value,
        ))

        val member = viewModel.memberDetailsLiveData.value?.getOrNull()
        val activity = activityCallback
        // A ticket opens only with cached member details and a HomeV2Activity host; otherwise the
        // tap does nothing further.
        if (member != null && activity != null) {
            zendeskProvider.launchTicketRequest(activity, analyticsScreenName, member, member.email)
        }
    }

    /*
    Helpers for dealing with Last Class card
     */
    fun openLastClassBottomSheet(position: Int) {
        // Prevents opening the bottom sheet twice
        if (!bottomSheetVisible) {
            // The card is looked up by adapter position and turned into a Workout; if either step
            // gives null, nothing opens and the guard stays false.
            val latestClassData = baseAdapter.getLastClass(position)
            val lastClass: Workout? = latestClassData?.toWorkout(requireContext())

            lastClass?.let {
                // Set before the sheet is shown, so a second tap before onClose is ignored.
                bottomSheetVisible = true
                viewModel.trackLastClassSummary()

                val sheet = PerformanceDetailSheet.newInstance(viewModel.workoutRepository, lastClass)
                // This fragment is the close listener, so closing the sheet reaches onClose and
                // resets the guard.
                sheet.setCloseListener(this)
                sheet.show(childFragmentManager, "PERFORMANCE_DETAIL")
            }
        }
    }

    override fun onClose() {
        // Called by the sheet through PerformanceDetailCloseListener; lets the next tap open a
        // sheet again.
        bottomSheetVisible = false
    }

    /*
    Helpers for dealing with Connect Device card
     */
    private var savedAspire: SavedDevice? = null
    /**
     * The position is ignored; auto-connect is requested with the saved device's address only when
     * such a device was found and is not connected.
     */
    fun connectDevice(position: Int = 0) {
        savedAspire?.let {
            if (!it.isConnected) {
                viewModel.autoConnect(it.deviceAddress)
            }
        }
    }

    /*
    Helpers for dealing with Guided workout card
     */
    fun startGuidedWorkout(position: Int) {
        // Nothing happens unless the feed, its guided-workout list and that list's first entry are
        // all present. Only the first entry is used: its pair holds a video workout first and an
        // audio workout second, and each present one opens its own details screen, so both can
        // start.
        val guidedVideoData: BaseFeedGuidedWorkout = baseAdapter.workoutStats ?: return
        val guidedData = guidedVideoData.guidedWorkouts?.guidedWorkouts ?: return

        val workout = guidedData[0] ?: return

        val guidedVidWorkout = workout.first
        val guidedAudWorkout = workout.second

        guidedVidWorkout?.let {
            context?.let { context ->
                val intent = Intent(context, WorkoutVodDetailsActivity::class.java)
                intent.putExtra("EXTRA_WORKOUT_DETAILS_DATA", it)
                context.startActivity(intent)
            }
        }

        guidedAudWorkout?.let {
            context?.let { context ->
                val intent = Intent(context, WorkoutAudioDetailsActivity::class.java)
                intent.putExtra("EXTRA_WORKOUT_DETAILS_DATA", it as GuidedAudioWorkout)
                context.startActivity(intent)
            }
        }
    }

    /*
    Helpers for dealing with Helpful Tip card
     */
    fun updateHelpfulTip(position: Int = 0) {
        // The position is ignored. The tip subscription is added before the fetch so the result it
        // emits reaches the adapter, and the fetch is posted to the main looper, so it runs after
        // the current main-thread work rather than inside this call.
        streamDisposable?.add(getHelpfulTipsDisposable())

        val handler = Handler(Looper.getMainLooper())
        handler.post {
            viewModel.fetchTip()
        }
    }

    private fun getCurrentHelpfulTip() {
        // Compares today's day-of-year with that of the Calendar from isHelpfulTipWithinGivenTime:
        // a different day fetches a new tip, and the same day reuses the cached tip, or
        // ErrorHelpfulTip if none is cached.
        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        val lastStamp = viewModel.isHelpfulTipWithinGivenTime().get(Calendar.DAY_OF_YEAR)

        if (currentDay != lastStamp) {
            updateHelpfulTip()
        } else {
            val tip = viewModel.helpfulTipData.value?.getOrNull() ?: ErrorHelpfulTip()
            baseAdapter.setHelpfulTip(tip)
        }
    }

    private fun getHelpfulTipsDisposable(): Disposable {
        // Each tip result goes to the adapter as the tip itself, a LoadingTip placeholder or an
        // ErrorHelpfulTip.
        return viewModel.helpfulTipData.subscribe {
            when (it) {
                is OtfResult.Success -> baseAdapter.setHelpfulTip(it.value)
                is OtfResult.Loading -> baseAdapter.setHelpfulTip(LoadingTip())
                is OtfResult.Error -> baseAdapter.setHelpfulTip(ErrorHelpfulTip())
            }
        }
    }

    /**
     * Set in onViewCreated, before onResume first subscribes to the base screen, whose error
     * branch reads it.
     */
    private lateinit var defaultCardList: List<CardType>

    private fun handleEmptyHistory() {
        // Called for any max-HR result other than Success.
        baseAdapter.removeHeartRateCards()
    }

    fun updateStatsCard(position: Int = 0) {
        // The position is ignored; personal stats are requested for the current moment.
        val cal = Calendar.getInstance(Locale.getDefault())
        val date = cal.time
        viewModel.updatePersonalStats(date)
    }

    /*
    Helpers for dealing with Begin Workout card
     */
    fun selectWorkout(position: Int = 0) {
        // Delegated to the host; nothing happens when the host is not a HomeV2Activity.
        activityCallback?.selectWorkout()
    }

    fun displayMaxHeartRate(position: Int = 0) {
        // The card model may be null; tracking then gets an empty name and the same model is still
        // passed as the extra.
        val hrCardModel = baseAdapter.getHeartRateCardInfo(position)
        viewModel.trackMaxHrZoneDescription(hrCardModel?.name ?:"")

        context?.let { context ->
            val intent = Intent(context, HeartRateZonesActivity::class.java)
            intent.putExtra("max hr data key", hrCardModel)
            context.startActivity(intent)
        }
    }

    /*
    Helpers for dealing with Promotional Referral card
     */
    fun openCurrentPromotion(position: Int) {
        // The referral content at this position becomes the extra for ReferralActivity; the tap is
        // tracked even when no context is available to start the screen.
        val referralInfo = baseAdapter.getReferralContent(position)
        viewModel.trackReferralCardTap()

        context?.let {
            val intent = Intent(it, ReferralActivity::class.java)
            intent.putExtra("REFERRAL_SCREEN", referralInfo)
            it.startActivity(intent)
        }
    }

    /*
    Helpers for dealing with Promotional Challenge cards
     */
    fun loadCurrentChallengeImage(position: Int) {
        // The challenge object is changed in place and handed back to the adapter to redraw. The
        // coroutine runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        val challenge = baseAdapter.getPromotionChallenge(position)

        lifecycleScope.launch {
            val contentResult = viewModel.loadDetail(challenge.challengeType)
            // Failed fetches are ignored and the card keeps its current image. Only RalmeFen and
            // TwelveDaysOfFitness get an image.
            if (contentResult is OtfResult.Success) {
                val helper = challengeContentsToHelper(contentResult.value, challenge)

                when (challenge.challengeType) {
                    ChallengeType.RalmeFen -> {
                        challenge.imageUri = helper?.getRalmeFenUri()
                    }
                    ChallengeType.TwelveDaysOfFitness -> {
                        challenge.imageUri = helper?.getTwelveDaysUri()
                    }
                    else -> {}
                }

                baseAdapter.updatePromotionChallenge(challenge)
            }
        }
    }

    fun shareCurrentChallenge(position: Int) {
        val challenge = baseAdapter.getPromotionChallenge(position)

        lifecycleScope.launch {
            // The sharing state is shown before the load so the card reflects the pending share;
            // handleSuccess and handleError clear it.
            challenge.isSharing = true
            baseAdapter.updatePromotionChallenge(challenge)

            val type = challenge.challengeType
            // The stored start date is parsed as an ISO date-time for the detail request.
            val startDate = challenge.challengeStartDate.parseLocalDateOrNull(DateTimeFormatter.ISO_DATE_TIME)

            when (val contentResult = viewModel.loadDateChallengeDetail(type, startDate)) {
                is OtfResult.Success -> handleSuccess(challenge, contentResult.value)
                is OtfResult.Error -> {
                    val ex = contentResult.error
                    // A NoSuchElementException gets the invalid-challenge message; any other error
                    // uses handleError's default title and message.
                    if (ex is NoSuchElementException) {
                        handleError(
                            challenge,
                            R.string.generic_error_title,
                            R.string.invalid_challenge_description,
                        )
                    } else {
                        handleError(challenge)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Builds a share builder for the two attendance challenge types and returns null for any other
     * type. From the AttendanceChallengeItem entries it takes the first whose challengeYear equals
     * CURRENT_YEAR, uses its start date unless that is null or empty, and takes its class list or
     * an empty one. With no matching item, the builder gets the card's start date and no classes.
     */
    private fun challengeContentsToHelper(contents: ChallengeDetailContents, challenge: CardType.PromotionChallenge): ProgressShareBuilder? {
        return when (challenge.challengeType) {
            ChallengeType.RalmeFen,
            ChallengeType.TwelveDaysOfFitness,
            -> {
                val attendanceChallenge = contents.items.filterIsInstance<AttendanceChallengeItem>()

                val attendanceDetail = attendanceChallenge.find {
                    it.challengeYear == CURRENT_YEAR
                }

                val startDate = if (attendanceDetail?.challengeStartDate.isNullOrEmpty()) {
                    challenge.challengeStartDate
                } else {
                    attendanceDetail?.challengeStartDate
                }

                val classes = attendanceDetail?.fullListOfClasses ?: listOf()

                ProgressShareBuilder(
                    requireContext(),
                    layoutInflater,
                    classes,
                    startDate.orEmpty(),
                    viewModel.customAnalyticsTracker,
                )
            }
            else -> null
        }
    }

    private fun handleError(
        challenge: CardType.PromotionChallenge,
        @StringRes dialogTitle: Int = R.string.alert_sorry_mate,
        @StringRes dialogMessage: Int = R.string.sharing_challenge_failed,
    ) {
        // The sharing state is cleared before the dialog so the card stops showing progress.
        challenge.isSharing = false
        baseAdapter.updatePromotionChallenge(challenge)

        // Title and message pass through the Translations builders; the OK button only dismisses.
        Translations.translateDialogMessageBuilder(
            Translations.translateDialogTitleBuilder(AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme), dialogTitle),
            dialogMessage)
            .setPositiveButton(getText(R.string.ok_button)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun handleSuccess(challenge: CardType.PromotionChallenge, contents: ChallengeDetailContents) {
        // When preview is allowed, the full contents go to ShareViewContainerActivity; otherwise a
        // builder shares directly for the two attendance types, and any other type shares nothing.
        if (challenge.allowToShowPreview) {
            val intent = ShareViewContainerActivity.createIntent(
                requireActivity(),
                challenge.challengeName,
                null,
                challenge.challengeStartDate,
                challenge.challengeType.code,
                challengeContents = contents.items,
            )

            startActivity(intent)
        } else {
            val helper = challengeContentsToHelper(contents, challenge)

            when (challenge.challengeType) {
                ChallengeType.RalmeFen -> helper?.shareRalmeFen()
                ChallengeType.TwelveDaysOfFitness -> helper?.shareTwelveDays()
                else -> {}
            }
        }

        // Runs on both branches, after the share screen or share call has been started.
        challenge.isSharing = false
        baseAdapter.updatePromotionChallenge(challenge)
    }

    /**
     * Set at construction, before onViewCreated hands it to the adapter; a null class or a missing
     * context is ignored.
     */
    private val bookWithMeClickHandler: (BookedClass?) -> Unit = { cls: BookedClass? ->
        if (cls != null) {
            context?.let { viewModel.shareButton(cls, it) }
        }
    }

    private val viewStudioDetailsHandler: (BookedClass?) -> Unit = { cls: BookedClass? ->
        if (cls != null) {
            // Opens studio details only when the view model returns a detail for the class's
            // studio; the extras give index 0 and mark it as the member's own studio.
            viewModel.getStudioDetail(cls.studioId)?.let {
                val intent = Intent(context, StudioDetailActivity::class.java).apply {
                    putExtra("studioDetailModel", it)
                    putExtra("studioIndex", 0)
                    putExtra("isMyStudio", true)
                }
                context?.startActivity(intent)
            }
        }
    }
}
