/*
 * Shows the member's account and settings screen. It inflates a profile layout and fills it from
 * view-model LiveData for member details, membership and saved devices, and most row taps go
 * through one onClick switch to another activity, a web page or a dialog. Membership results pick
 * which placeholder and card sections are visible, through two small controllers keyed by integer
 * state codes. A scroll listener slides a date/time header up once the secondary button is fully
 * on screen and back down when it is not. A one-shot layout listener keeps the scroll position
 * steady the first time the content height changes. The binding exists only between onCreateView
 * and onDestroyView, so callbacks that may fire later check _binding first.
 */
package com.tortavio.fragment.home


import com.tortavio.util.functions.utils.showUpdateNowLaterDialog

import app.classes.remaining.ClassesRemainingBinder

import app.adapter.SavedDeviceAdapter

import app.binding.ProfileScreenBinding

import app.graphics.openUrl
import app.graphics.InsetEdge
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.util.functions.extensions.doNotSellMyInfoUrl
import app.graphics.loadImageInto
import app.graphics.setInsetPaddingListener
import app.graphics.setInsetPaddingOffsetsListener

import androidx.core.view.WindowInsetsCompat

import app.ui.summary.MembershipHeaderBinder

import analytics2.ScreenName

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager



import com.tortavio.R
import com.tortavio.activity.AddDeviceActivity
import com.tortavio.activity.AgreementSingleActivity
import com.tortavio.activity.BillingInformationActivity
import com.tortavio.activity.BuyClassesActivity
import com.tortavio.activity.ChangePasswordActivity
import com.tortavio.activity.EditCalendarActivity
import com.tortavio.activity.EditEmailActivity
import com.tortavio.activity.NotificationsActivity
import com.tortavio.activity.PaymentHistoryActivity
import com.tortavio.activity.PermissionsActivity
import com.tortavio.activity.PersonalInformationActivity
import com.tortavio.activity.TermsActivity
import com.tortavio.additionalinfo.AdditionalInformationActivity
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.LocaleRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.local.Member
import com.tortavio.data.local.Membership
import com.tortavio.data.local.MembershipType
import com.tortavio.data.local.SavedDevice
import com.tortavio.fragment.DeveloperSettingsPasswordDialog
import com.tortavio.util.classes.DialogHelper
import com.tortavio.util.classes.SupportTicketLauncher
import com.tortavio.viewmodel.fragments.home.SettingsFragmentViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject
import sydalio.sdk.Translations
import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.util.functions.extensions.orangeTheoryFAQURL
import com.tortavio.util.functions.extensions.orangeTheoryPrivacyPolicyURL
import io.reactivex.disposables.CompositeDisposable

/**
 * Acts as its own View.OnClickListener for the settings rows. It gets its view model by the
 * viewModels() delegate and its support launcher, locale repository and attribute manager by Hilt
 * field injection.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<SettingsFragmentViewModel>(), View.OnClickListener {
    /**
     * Backing field for the view binding: null before onCreateView and after onDestroyView.
     */
    private var _binding: ProfileScreenBinding? = null
    /**
     * Throws when read while _binding is null, so listeners and animations that can outlive the
     * view read _binding instead.
     */
    val binding: ProfileScreenBinding get() = _binding!!

    override val viewModel: SettingsFragmentViewModel by viewModels()

    override var screenName: ScreenName = ScreenName.SETTINGS
    /**
     * Passed to trackScreen in onViewCreated; the name is also handed to support ticket launches
     * and link tracking in onClick.
     */
    override val analyticsScreenName: String = "profile:myaccount:main"
    override val analyticsScreenSection: String = "Profile"
    override val analyticsScreenSubsection: String = "MyAccount"

    /**
     * Created in onViewCreated on the stats card root, and bound again on every successful
     * membership result.
     */
    private lateinit var classesRemainingCard: ClassesRemainingBinder

    /**
     * Its unread count is refreshed in onStart and observed in onViewCreated to drive the itemTime
     * badge.
     */
    @Inject
    lateinit var zendeskProvider: SupportTicketLauncher
    /**
     * Built on the whole fragment view in onViewCreated; bound with the membership and whether
     * classes remain.
     */
    private lateinit var membershipHeaderView: MembershipHeaderBinder

    /**
     * Shows the unit-of-measure radio dialog.
     */
    private val alertDelegate = DialogHelper()
    /**
     * True until the layout listener has recorded the first measured content height in
     * scrollViewHeight.
     */
    var isInitialScrollViewHeight = true

    /**
     * Assigned in onViewCreated; it unregisters itself after the first content-height change.
     */
    private lateinit var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
    /**
     * Last scrollY seen by the scroll listener, used to re-anchor the scroll when the content
     * height changes.
     */
    var currentY = 0
    var scrollViewHeight = 0

    /**
     * Blocks the hide animation from being started again by further scroll events while it runs;
     * onAnimationEnd clears it.
     */
    var isTitleAnimating = false

    @Inject
    lateinit var localeRepository: LocaleRepository

    @Inject
    lateinit var newRelicAttributeManager: NewRelicAttributeManager

    /**
     * Null until the device list first arrives non-empty; onResume pushes the firmware update list
     * into it only when it exists.
     */
    private var savedDevicesAdapter: SavedDeviceAdapter? = null

    /**
     * Registered in onViewCreated and onResume, removed in onPause. Tree-observer callbacks can
     * still arrive after the view is destroyed, hence the early return on a null binding.
     */
    private var onScrollChangeListener = ViewTreeObserver.OnScrollChangedListener {
        if (_binding == null) return@OnScrollChangedListener

        currentY = binding.scrollView.scrollY
        // Nothing is animated below STARTED, and at scrollY 0 the header keeps whatever state it
        // already has.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (binding.scrollView.scrollY != 0) {
                val scrollBounds = Rect()
                // getGlobalVisibleRect is false when the button is off screen. A visible height
                // equal to the full height means the whole button shows; for example, a 48 px
                // button clipped to 20 px visible counts as not fully shown.
                if (binding.secondaryButton.getGlobalVisibleRect(scrollBounds) &&
                    binding.secondaryButton.height == scrollBounds.height()
                ) {
                    // showing full button
                    if (binding.dateTimeText.visibility == View.VISIBLE && !isTitleAnimating) {
                        // Slides the header from y 0 to minus its own height, which puts it fully
                        // above its starting position, over 200 ms.
                        val objAnim = ObjectAnimator.ofFloat(binding.dateTimeText, "y", 0f, -binding.dateTimeText.height.toFloat())
                        objAnim.duration = 200
                        objAnim.interpolator = AccelerateInterpolator()
                        objAnim.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationEnd(animation: Animator) {
                                // Uses _binding because the animation can end after the view is
                                // gone.
                                _binding?.dateTimeText?.visibility = View.GONE
                                isTitleAnimating = false
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationStart(animation: Animator) {
                            }
                        })
                        objAnim.start()
                        // Set right after start; the end callback resets it and hides the view.
                        isTitleAnimating = true
                    }
                } else {
                    // Not showing full button
                    if (binding.dateTimeText.visibility == View.GONE) {
                        binding.dateTimeText.visibility = View.VISIBLE
                        // Made VISIBLE first so the slide from minus its height back to 0 is seen;
                        // this direction has no end listener.
                        val objAnim = ObjectAnimator.ofFloat(binding.dateTimeText, "y", -binding.dateTimeText.height.toFloat(), 0f)
                        objAnim.duration = 200
                        objAnim.interpolator = AccelerateInterpolator()
                        objAnim.start()
                    }
                }
            }
        }
    }

    /**
     * Classes-remaining count: 1 by default, replaced from the activity extras in onCreate and
     * from the view model on membership success. handleMemberShipInfo reads it to choose the pack
     * layout.
     */
    var memberClassesData = 1
    var memberShip = "BASIC"

    /**
     * Set only by a successful member-details result; populateFields and the support and
     * buy-classes taps read it.
     */
    lateinit var member: Member

    /**
     * Observers here use the fragment as owner rather than the view lifecycle, so they stay
     * registered across view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = activity?.intent?.extras

        // A null list is skipped; an empty one shows the empty-state text instead of the list.
        viewModel.savedDevicesLiveDataValue.observe(this) { deviceList ->
            deviceList?.let {
                populateDeviceList(deviceList.isNotEmpty(), deviceList)
            }
        }

        bundle?.let {
            // getInt yields 0 when the key is absent.
            memberClassesData = bundle.getInt(SETTING_CLASSES_REMAINING)
            // The string template produces the text "null" when the extra is absent.
            memberShip = "${bundle.getString(SETTING_MEMBERSHIP)}"
        }

        viewModel.refreshMemberServices()

        // An add-device tap re-enables the check. After one emission the flag is turned off, even
        // if that update has no device address, so each enable shows at most one dialog.
        viewModel.firmwareUpdateLiveData.observe(this) { update ->
            if (viewModel.isFirmwareCheckEnabled()) {
                update.deviceAddress?.let { deviceAddress ->
                    val device = viewModel.getSavedDevice(deviceAddress)
                    // Falls back to a generic label when the address matches no saved device.
                    val deviceName = device?.deviceName ?: "Wearable"
                    context?.let { showUpdateNowLaterDialog(it, {}, deviceName) }
                }
                viewModel.setFirmwareCheckEnabled(false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching, since the fragment manager adds the returned root to
        // container itself.
        _binding = ProfileScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The member-details observers are dropped and the subscriptions disposed before the binding
     * is cleared, so nothing touches views past this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.memberDetailsLiveData.removeObservers(this)
        disposables.dispose()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // The isDisposed check avoids a second dispose call.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        // Pairs with the add in onResume, so scroll events stop while the fragment is not in the
        // foreground.
        binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(onScrollChangeListener)
    }

    override fun onResume() {
        super.onResume()
        // Re-sends the update list each time the screen returns, for example after the add-device
        // activity closes.
        savedDevicesAdapter?.setDevicesNeedingUpdates(viewModel.firmwareUpdateList)
        // Removing before adding keeps one registration, because onViewCreated has already added
        // this same listener before the first onResume.
        _binding?.scrollView?.viewTreeObserver?.removeOnScrollChangedListener(onScrollChangeListener)
        _binding?.scrollView?.viewTreeObserver?.addOnScrollChangedListener(onScrollChangeListener)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the unread badge reflects messages read elsewhere.
        zendeskProvider.refreshUnreadCount()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The header and content frame are padded by the top system-bar inset. The scroll view is
        // offset for both top and bottom bars, so nothing is drawn under them.
        binding.dateTimeText.setInsetPaddingListener(WindowInsetsCompat.Type.systemBars(), arrayOf(InsetEdge.TOP))
        binding.contentFrame.setInsetPaddingListener(WindowInsetsCompat.Type.systemBars(), arrayOf(InsetEdge.TOP))
        binding.scrollView.setInsetPaddingOffsetsListener(WindowInsetsCompat.Type.systemBars(), arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM))

        viewModel.trackScreen(analyticsScreenName, analyticsScreenSection, analyticsScreenSubsection)

        // Uses the count known at view creation; a later membership success updates
        // memberClassesData but not this text.
        binding.countText.text = Translations.translateWithArgs(
            this,
            R.string.settings_remaining_classes_title,
            memberClassesData)
        // sectionOne shows only when the default locale equals Locale.US exactly, so a locale such
        // as en_CA, or plain "en", hides it.
        if (Locale.getDefault() == Locale.US) {
            binding.sectionOne.visibility = View.VISIBLE
        } else {
            binding.sectionOne.visibility = View.GONE
        }

        // Null or zero hides the badge. Otherwise the plural resource is formatted with the count;
        // for example, 3 picks the plural form and inserts 3.
        zendeskProvider.unreadCountData.observe(viewLifecycleOwner) { unreadMessages ->
            if (unreadMessages == null || unreadMessages == 0) {
                binding.itemTime.visibility = View.GONE
            } else {
                binding.itemTime.text = `$InternalALPlugin`.getQuantityStringNoDefaultValue(resources, R.plurals.support_messages_unreads, unreadMessages, unreadMessages)
                binding.itemTime.visibility = View.VISIBLE
            }
        }

        // A remote feature flag decides whether the change-email row is shown and tappable.
        if (viewModel.userPreferenceManager.isFeatureEnabledForFlag("enableDisableChangeEmailInSettings")) {
            binding.sectionTwo.visibility = View.VISIBLE
            binding.sectionTwo.isClickable = true
        } else {
            binding.sectionTwo.visibility = View.GONE
            binding.sectionTwo.isClickable = false
        }

        with(binding.statsBinding.root) {
            classesRemainingCard = ClassesRemainingBinder(this)
        }

        // Binds against the whole fragment view, not a sub-layout.
        membershipHeaderView = MembershipHeaderBinder(view)
        binding.contentFrame.setOnClickListener { navigateBack() }
        binding.itemName.text = Translations.translateWithArgs(this, R.string.settings_build_and_version, viewModel.versionLabel)
        binding.studioText.text = getLocaleString(viewModel.getUnitLocale())
        binding.dividerView.setOnClickListener(this)
        binding.priceText.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)
        binding.itemTime.setOnClickListener(this)
        binding.primaryButton.setOnClickListener(this)
        // Stays disabled until populateFields runs for a loaded member.
        binding.secondaryButton.isEnabled = false
        binding.bookingsTwo.setOnClickListener(this)
        binding.reservationContainer.setOnClickListener(this)
        binding.headerContainer.setOnClickListener(this)
        binding.rowFive.setOnClickListener(this)
        binding.sectionThree.setOnClickListener(this)
        binding.sectionTwo.setOnClickListener(this)
        binding.bottomOne.setOnClickListener(this)
        binding.bottomTwo.setOnClickListener(this)
        binding.bodyRow.setOnClickListener(this)
        binding.rowSix.setOnClickListener(this)
        binding.rowOne.setOnClickListener(this)
        binding.bookingsOne.setOnClickListener(this)
        binding.sectionOne.setOnClickListener(this)
        binding.headerRow.setOnClickListener(this)
        binding.headerSection.setOnClickListener(this)
        binding.footerButton.setOnClickListener(this)
        // Counts taps on the version label. The first tap, or any tap within 1000 ms of the
        // previous one, adds one, and the fourth in a row opens the developer dialog and resets
        // the count. A slower tap resets to 0 without counting itself, so the next quick tap
        // restarts at 1.
        binding.itemName.setOnClickListener(object : View.OnClickListener {
            private var count = 0
            private var lastTime = System.currentTimeMillis()

            override fun onClick(v: View) {
                val thisTime = System.currentTimeMillis()
                if (count == 0 || thisTime - lastTime < 1000) {
                    ++count
                    if (count >= 4) {
                        displayDeveloperSettings()
                        count = 0
                    }
                } else {
                    count = 0
                }
                lastTime = thisTime
            }
        })

        // Added here and again, after a remove, in onResume.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(onScrollChangeListener)
        // Measures the content on each layout pass. The first height seen becomes the reference,
        // and the first later height that differs triggers a scroll correction.
        onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            if (_binding == null) return@OnGlobalLayoutListener

            // The scroll view's single child holds all content, so its measured height is the full
            // content height.
            val currentScrollViewChildHeight = binding.scrollView.getChildAt(0).measuredHeight

            if (isInitialScrollViewHeight) {
                scrollViewHeight = currentScrollViewChildHeight
                isInitialScrollViewHeight = false
            }

            if (scrollViewHeight != currentScrollViewChildHeight) {
                // Keeps the scroll position steady when the content height changes
                binding.scrollView.clearAnimation()
                // Shifts the scroll by the height change. For example, scrolled to 500 with
                // content 2000 tall that shrinks to 1800 gives 500 - 200 = 300; growth to 2300
                // gives 800.
                val scrollY = currentY - (scrollViewHeight - currentScrollViewChildHeight)
                binding.scrollView.scrollTo(0, scrollY)
                val vto = binding.scrollView.viewTreeObserver
                // Only this first change is corrected; later height changes are left alone.
                vto.removeOnGlobalLayoutListener(onGlobalLayoutListener)
            }
        }

        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)

        // Errors, loading and null leave the screen as is; only a success carrying a non-null
        // member fills the fields.
        viewModel.memberDetailsLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is OtfResult.Success -> {
                    result.value?.let { member ->
                        this.member = member
                        populateFields(this.member)
                    }
                }
                is OtfResult.Error -> {
                }
                OtfResult.Loading -> {
                }
                null -> {}
            }
        }

        viewModel.membershipLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is OtfResult.Success -> {
                    memberClassesData = viewModel.getClassesRemaining()
                    // A null membership is treated as NONE.
                    handleMemberShipInfo(result.value?.type ?: MembershipType.NONE)
                    // These lines run after handleMemberShipInfo and override its stats, actions
                    // and headerTop visibilities. What it leaves in effect is placeholderOne and,
                    // on the hide-membership path, cardView, rowThree and secondaryIcon.
                    binding.statsBinding.root.visibility = View.VISIBLE
                    binding.headerBinding.root.visibility = View.GONE
                    binding.actionsBinding.root.visibility = View.GONE
                    binding.headerTopBinding.root.visibility = View.GONE
                    binding.headerTopBinding.root.stopShimmer()
                    binding.actionsBinding.root.stopShimmer()
                    membershipHeaderView.bind(result.value, viewModel.hasClassesRemaining())
                    classesRemainingCard.bind(result.value, viewModel.getClassesRemaining())
                    addMembershipAnalyticDimensions(result.value)
                }
                is OtfResult.Error -> {
                    // On failure the headerBinding section replaces the stats card and the actions
                    // shimmer is hidden.
                    viewModel.trackScheduleClass()
                    binding.statsBinding.root.visibility = View.GONE
                    binding.headerBinding.root.visibility = View.VISIBLE
                    binding.actionsBinding.root.visibility = View.GONE
                    binding.actionsBinding.root.stopShimmer()
                }
                is OtfResult.Loading -> {
                    // While loading, the actions placeholder is shown.
                    binding.actionsBinding.root.visibility = View.VISIBLE
                }
                null -> {}
            }
        }

        // Starts the member-details load; results arrive through the observer registered above.
        viewModel.refreshMemberDetails()
        if (viewModel.isMemberStudioNotIntegrated()) {
            // INVISIBLE keeps the button's layout space, while rowFour is removed from the layout.
            binding.secondaryButton.visibility = View.INVISIBLE
            binding.rowFour.visibility = View.GONE
        }
    }

    /**
     * A null membership sends no analytics.
     */
    private fun addMembershipAnalyticDimensions(membership: Membership?) {
        membership?.let {
            viewModel.trackMembershipType(it)
        }
    }

    /**
     * Matches on the constant's name. PREMIER shows the membership header and hides the pack area,
     * and the name "null" does the reverse. Any other type, NONE included, shows the pack area,
     * adding placeholderOne when memberClassesData is above 0; for example, NONE with 3 classes
     * gives SHOW_CLASSES_PACK_WITH_BOTTOM.
     */
    private fun handleMemberShipInfo(memberType: MembershipType) {
        when (memberType.name) {
            "PREMIER" -> {
                membershipController(SHOW_MEMBERSHIP_AREA)
                classesRemainingController(HIDE_CLASSES_PACK_AREA)
            }
            "null" -> {
                membershipController(HIDE_MEMBERSHIP_AREA)
                classesRemainingController(SHOW_CLASSES_PACK_AREA)
            }
            else -> {
                if (memberClassesData > 0) {
                    classesRemainingController(SHOW_CLASSES_PACK_WITH_BOTTOM)
                } else {
                    classesRemainingController(SHOW_CLASSES_PACK_AREA)
                }
            }
        }
    }

    /**
     * Every state hides the stats card. Only SHOW_CLASSES_PACK_WITH_BOTTOM shows placeholderOne,
     * and the two show states start the shimmer while the hide state stops it. Values not listed
     * change nothing.
     */
    private fun classesRemainingController(stateClassesData: Int) {
        when (stateClassesData) {
            SHOW_CLASSES_PACK_AREA -> {
                binding.statsBinding.root.visibility = View.GONE
                binding.actionsBinding.placeholderOne.visibility = View.GONE
                binding.actionsBinding.root.visibility = View.VISIBLE
                binding.actionsBinding.root.startShimmer()
            }
            SHOW_CLASSES_PACK_WITH_BOTTOM -> {
                binding.statsBinding.root.visibility = View.GONE
                binding.actionsBinding.placeholderOne.visibility = View.VISIBLE
                binding.actionsBinding.root.visibility = View.VISIBLE
                binding.actionsBinding.root.startShimmer()
            }
            HIDE_CLASSES_PACK_AREA -> {
                binding.statsBinding.root.visibility = View.GONE
                binding.actionsBinding.placeholderOne.visibility = View.GONE
                binding.actionsBinding.root.visibility = View.GONE
                binding.actionsBinding.root.stopShimmer()
            }
        }
    }

    /**
     * SHOW_MEMBERSHIP_AREA shows and shimmers the top header, and HIDE_MEMBERSHIP_AREA also hides
     * the card, rowThree and secondaryIcon. Its codes share numbers with
     * classesRemainingController's, so each controller must be passed only its own constants.
     */
    private fun membershipController(stateMemberShip: Int) {
        when (stateMemberShip) {
            SHOW_MEMBERSHIP_AREA -> {
                binding.headerTopBinding.root.visibility = View.VISIBLE
                binding.headerTopBinding.root.startShimmer()
            }
            HIDE_MEMBERSHIP_AREA -> {
                binding.cardView.visibility = View.GONE
                binding.rowThree.visibility = View.GONE
                binding.secondaryIcon.visibility = View.GONE
                binding.headerTopBinding.root.visibility = View.GONE
            }
        }
    }

    /**
     * The when covers every UnitLocale value, so adding a unit system needs a new branch here and
     * in getDialogIndex.
     */
    private fun getLocaleString(unit: UnitLocale): String =
        when (unit) {
            UnitLocale.IMPERIAL -> Translations.translateObject(this, R.string.generic_imperial_units)
            UnitLocale.METRIC -> Translations.translateObject(this, R.string.generic_metric_units)
        }

    /**
     * Index into the options array of displayUnitOfMeasureDialog, with IMPERIAL first and METRIC
     * second; the dialog listener maps index 1 back to METRIC.
     */
    private fun getDialogIndex(unit: UnitLocale): Int =
        when (unit) {
            UnitLocale.IMPERIAL -> 0
            UnitLocale.METRIC -> 1
        }

    /**
     * Builds a new adapter on every non-empty emission. On an empty list the old adapter stays
     * attached but the list is hidden behind the empty-state text.
     */
    private fun populateDeviceList(
        devicesPresent: Boolean,
        listOfDevices: List<SavedDevice>,
    ) {
        binding.recyclerView.visibility = if (devicesPresent) View.VISIBLE else View.GONE
        binding.startText.visibility = if (devicesPresent) View.GONE else View.VISIBLE

        if (devicesPresent) {
            binding.recyclerView.layoutManager = LinearLayoutManager(activity)
            savedDevicesAdapter =
                SavedDeviceAdapter(
                    listOfDevices,
                    viewModel.firmwareUpdateList,
                )
            binding.recyclerView.adapter = savedDevicesAdapter
        }
    }

    /**
     * The secondary button becomes usable only here, once a member has loaded.
     */
    private fun populateFields(member: Member) {
        binding.avatarImage.loadImageInto(member.profilePictureUrl, R.drawable.otf_placeholder)

        binding.secondaryButton.isEnabled = true
        setupHeaderName(member)
        setupHomeStudioInformation(member)
        setupMissingItemsIcon(member)
        setupMissingBillingInfoIcon(member)
    }

    private fun setupHeaderName(member: Member) {
        val fullName = member.fullName
        // A null or blank name hides the name text instead of showing an empty line.
        if (fullName.isNullOrBlank()) {
            binding.dateText.visibility = View.GONE
        } else {
            binding.dateText.text = fullName
            binding.dateText.visibility = View.VISIBLE
        }
    }

    private fun setupHomeStudioInformation(member: Member) {
        // A missing home studio becomes "", which hides both the studio text and its badge.
        val studioName = member.homeStudio?.studioName ?: ""
        if (studioName.isNullOrBlank()) {
            binding.usernameText.visibility = View.GONE
            binding.badgeImage.visibility = View.GONE
        } else {
            binding.usernameText.text = studioName
            binding.usernameText.visibility = View.VISIBLE
            binding.badgeImage.visibility = View.VISIBLE
        }
    }

    private fun setupMissingItemsIcon(member: Member) {
        // Marks the personal-information row with an error icon while data is missing, and removes
        // it otherwise.
        val itemsAreMissing = member.hasMissingPersonalInformation()
        if (itemsAreMissing) {
            setDrawableEnd(binding.footerTop, R.drawable.ic_error_circle)
        } else {
            clearDrawables(binding.footerTop)
        }
    }

    private fun setupMissingBillingInfoIcon(member: Member) {
        // An invalid card marks the billing row with the same error icon.
        if (!member.hasValidCreditCard()) {
            setDrawableEnd(binding.subtitleText, drawable = R.drawable.ic_error_circle)
        } else {
            clearDrawables(binding.subtitleText)
        }
    }

    private fun clearDrawables(view: TextView) {
        // Passing 0 for every position removes all compound drawables.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    }

    private fun setDrawableEnd(view: TextView, drawable: Int) {
        // Relative positions put the icon at the end, which is the right side in left-to-right
        // layouts.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0)
    }

    /**
     * Disposed in onPause and again in onDestroyView.
     */
    val disposables = CompositeDisposable()

    /**
     * Switches on the clicked view's id, and ids without a branch are ignored. Most branches go
     * through context because a click can arrive when the fragment is detached.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_button -> {
                navigateBack()
            }
            R.id.zendesk_message_banner -> {
                // member is lateinit and is set only by a successful member-details result. Before
                // that, the tap is ignored.
                if (::member.isInitialized) {
                    viewModel.zendeskProviderValue.launchTicketRequest(requireContext(), analyticsScreenName, member, member.email)
                }
            }
            R.id.faq_item -> {
                viewModel.trackMobileFAQ(analyticsScreenName)
                context?.let {
                    // The link is built from the current locale string, so each locale can open
                    // its own page.
                    val faqLink = orangeTheoryFAQURL(localeRepository.currentLocaleStr)
                    it.openUrl(faqLink)
                }
            }
            R.id.contact_us_item -> {
                if (::member.isInitialized) {
                    viewModel.zendeskProviderValue.launchTicketRequest(requireContext(), analyticsScreenName, member, member.email)
                }
            }
            R.id.orangetheory_privacy_policy_item -> {
                viewModel.trackPrivacyPolicy(analyticsScreenName)
                context?.let {
                    val privacyLink = orangeTheoryPrivacyPolicyURL(localeRepository.currentLocaleStr)
                    it.openUrl(privacyLink)
                }
            }
            R.id.terms_and_conditions_item -> {
                // Read before the context check, so the view model is asked for the URL even when
                // the fragment is detached.
                val latestAgreementUrl = viewModel.getLatestAgreementUrl()
                context?.let {
                    val intent = Intent(it, TermsActivity::class.java).apply {
                        putExtra("terms_url", latestAgreementUrl)
                        putExtra("from_settings", true)
                    }
                    it.startActivity(intent)
                }
            }
            R.id.signout_button -> {
                signOut()
            }
            R.id.change_email_item -> {
                context?.let {
                    it.startActivity(Intent(it, EditEmailActivity::class.java))
                }
            }
            R.id.change_password_item -> {
                context?.let {
                    it.startActivity(Intent(it, ChangePasswordActivity::class.java))
                }
            }
            R.id.edit_notification_item -> {
                context?.let {
                    it.startActivity(Intent(it, NotificationsActivity::class.java).apply {
                        putExtra("launch_from_settings", true)
                    })
                }
            }
            R.id.add_classes_to_calendar_item -> {
                context?.let {
                    val intent = Intent(it, EditCalendarActivity::class.java)
                    it.startActivity(intent)
                }
            }
            R.id.add_device_button -> {
                context?.let {
                    it.startActivity(Intent(it, AddDeviceActivity::class.java))
                }
                // Arms the check observed in onCreate, so the next firmware-update emission shows
                // the update dialog once.
                viewModel.setFirmwareCheckEnabled(true)
            }
            R.id.permission_item -> {
                context?.let {
                    it.startActivity(Intent(it, PermissionsActivity::class.java).apply {
                        putExtra("add_back_navigation", true)
                    })
                }
            }
            R.id.personal_information_item -> {
                context?.let {
                    it.startActivity(Intent(it, PersonalInformationActivity::class.java))
                }
            }
            R.id.payment_history_item -> {
                context?.let {
                    it.startActivity(Intent(it, PaymentHistoryActivity::class.java))
                }
            }
            R.id.payment_methods_item -> {
                context?.let {
                    it.startActivity(Intent(it, BillingInformationActivity::class.java))
                }
            }
            R.id.signed_agreements -> {
                context?.let {
                    it.startActivity(Intent(it, AgreementSingleActivity::class.java).apply {
                        // The extra asks the agreement screen for its list mode.
                        putExtra("agreement_pdf_list", "SHOW_LIST")
                    })
                }
            }
            R.id.unit_of_measure_item -> {
                displayUnitOfMeasureDialog()
            }
            R.id.buy_classes_button -> {
                // Members missing additional information go to that form first, with an extra
                // naming buy-classes as the next step; others go straight to purchase with the
                // celebration view.
                if (member.hasMissingAdditionalInformationData()) {
                    context?.let {
                        val intent = Intent(it, AdditionalInformationActivity::class.java).apply {
                            putExtra("finishing_activity_extra", "BUY_CLASSES")
                        }
                        it.startActivity(intent)
                    }
                } else {
                    context?.let {
                        val intent = Intent(it, BuyClassesActivity::class.java).apply {
                            putExtra("showCelebrationView", true)
                        }
                        it.startActivity(intent)
                    }
                }
            }
            R.id.ccpa_privacy_policy_item -> {
                context?.let {
                    it.openUrl(doNotSellMyInfoUrl())
                }
            }
        }
    }

    private fun displayDeveloperSettings() {
        // Needs a host activity. The transaction goes on the back stack, so back pops the dialog.
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        if (transaction != null) {
            transaction.addToBackStack("Developer screen config")
            DeveloperSettingsPasswordDialog.newInstance().show(transaction, "dialog")
        }
    }

    private fun displayUnitOfMeasureDialog() {
        context?.let {
            val options = arrayOf(
                Translations.translateObject(this, R.string.generic_imperial_units),
                Translations.translateObject(this, R.string.generic_metric_units),
            )
            val currentIndex = getDialogIndex(viewModel.getUnitLocale())
            // Saves the choice, then reads the unit back from the view model for the label, so the
            // label shows what was stored.
            val listener: (Int) -> Unit = { index ->
                viewModel.setUnitLocale(if (index == 1) {
                    UnitLocale.METRIC
                } else {
                    UnitLocale.IMPERIAL
                })
                binding.studioText.text = getLocaleString(viewModel.getUnitLocale())
            }
            val dialogTitle = Translations.translateObject(this, R.string.settings_unit_system_title)
            // The current unit decides which radio option starts checked.
            alertDelegate.showRadioDialog(it, dialogTitle, options, currentIndex, listener)
        }
    }

    private fun signOut() {
        // The session is signed out; the sign-out event it sends opens WelcomeActivity with a
        // cleared task (BaseActivity), and this activity then finishes.
        viewModel.signOut()
        viewModel.onResume()
        activity?.finish()
    }

    private fun navigateBack() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * The first two keys name the activity extras read in onCreate. The integer codes are states
     * for the two controllers, and 1 and 2 each appear in both sets.
     */
    companion object {
        const val SETTING_CLASSES_REMAINING = "classesRemaining"
        const val SETTING_MEMBERSHIP = "membership"
        const val SHOW_CLASSES_PACK_AREA = 1
        const val HIDE_MEMBERSHIP_AREA = 2
        const val HIDE_CLASSES_PACK_AREA = 3
        const val SHOW_CLASSES_PACK_WITH_BOTTOM = 2
        const val SHOW_MEMBERSHIP_AREA = 1
    }
}
