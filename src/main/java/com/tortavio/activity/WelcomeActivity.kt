/*
 * Runs the welcome screen: a staged intro animation, then buttons that open account creation or
 * sign-in, plus links to support, the FAQ and the privacy policy. onCreate inflates the binding,
 * wires the listeners, hides the logo, mesh and navigation, and then chains delayed main-thread
 * posts. In order, these fade in the logo, play and move the logo, then fade in the mesh and slide
 * up the navigation. The two buttons stay unclickable until that slide ends. Text comes from the
 * translation helpers, whose context wrapper is installed in attachBaseContext, and rapid taps on
 * the version label open a developer password dialog.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.tortavio.databinding.ActivityWelcomeBinding
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import com.tortavio.data.LocaleRepository
import com.tortavio.deeplinking.DeepLinkingManager
import com.tortavio.fragment.DeveloperSettingsPasswordDialog
import com.tortavio.util.classes.SupportTicketLauncher
import com.tortavio.viewmodel.activities.WelcomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.graphics.InsetEdge
import com.tortavio.util.functions.extensions.orangeTheoryFAQURL
import com.tortavio.util.functions.extensions.orangeTheoryPrivacyPolicyURL
import app.graphics.openUrl
import app.graphics.setInsetPaddingOffsetsListener
import androidx.core.view.WindowInsetsCompat
import javax.inject.Inject
import sydalio.sdk.Translations.createContextWrapper
import sydalio.sdk.Translations.translateWithArgs
import sydalio.sdk.Translations.translateObject
import sydalio.sdk.Translations.initView

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity<WelcomeViewModel>() {
    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: ActivityWelcomeBinding
    @Inject
    lateinit var deepLinkingManager: DeepLinkingManager
    @Inject
    lateinit var zendeskProvider: SupportTicketLauncher

    @Inject
    lateinit var localeRepository: LocaleRepository
    /**
     * Also sent as the source screen with support tickets and FAQ logging.
     */
    override val analyticsScreenName: String = "profile:accountaccess:welcome"

    override val analyticsScreenSection: String = "Profile"

    override val analyticsScreenSubsection: String = "AccountAccess"

    override var screenName: ScreenName = ScreenName.PROFILE_ACCOUNT_ACCESS_WELCOME
    override fun initializeViewModel(): WelcomeViewModel {
        // The viewModels delegate scopes the model to this activity; it is read once here and
        // returned.
        val viewModel: WelcomeViewModel by viewModels()
        return viewModel
    }

    private fun createAccount() {
        startActivity(Intent(this, CreateAccountActivity::class.java))
    }

    private fun developerSettings() {
        val ft = supportFragmentManager.beginTransaction()
        // The dialog is shown through this transaction, so it is recorded on the back stack under
        // this name.
        ft.addToBackStack("Developer screen config")
        val dialog = DeveloperSettingsPasswordDialog.newInstance()
        dialog.show(ft, "dialog")
    }

    private fun fadeInLogo() {
        // Clearing the listener drops any listener left on this view's shared property animator.
        binding.logoIcon.animate().alpha(1f).setListener(null).setDuration(250)
    }

    private fun fadeInMesh() {
        binding.backgroundMesh.animate().alpha(1f).setListener(null).setDuration(1500)
    }

    /**
     * Shrinks the logo to 70% and slides it so the scaled drawable lands on logoTargetPosition's
     * on-screen corner.
     */
    private fun translationLogoAnimation() {
        val logoViewLocation = IntArray(2)
        binding.logoTargetPosition.getLocationOnScreen(logoViewLocation)

        val iconViewLocation = IntArray(2)
        binding.logoIcon.getLocationOnScreen(iconViewLocation)

        val iconDrawableWidth = binding.logoIcon.drawable.intrinsicWidth
        val iconDrawableHeight = binding.logoIcon.drawable.intrinsicHeight

        val animScale = 0.7f

        val animatorSet = AnimatorSet()

        val animatorScaleX = ObjectAnimator.ofFloat(binding.logoIcon, "scaleX", animScale).apply {
            duration = 1000
        }
        val animatorScaleY = ObjectAnimator.ofFloat(binding.logoIcon, "scaleY", animScale).apply {
            duration = 1000
        }

        // With the default center pivot, scaling moves the left edge inward by half the lost
        // width, so that amount is subtracted; e.g. a drawable 200 wide at 0.7 loses 60, giving
        // 30, and a target x of 100 with the icon at 50 gives 100 - 50 - 30 = 20.
        val animatorTranslateX = ObjectAnimator.ofFloat(
            binding.logoIcon,
            "translationX",
            logoViewLocation[0] - iconViewLocation[0] - ((iconDrawableWidth - (iconDrawableWidth * animScale)) / 2)
        ).apply {
            duration = 1000
        }

        val animatorTranslateY = ObjectAnimator.ofFloat(
            binding.logoIcon,
            "translationY",
            logoViewLocation[1] - iconViewLocation[1] - ((iconDrawableHeight - (iconDrawableHeight * animScale)) / 2)
        ).apply {
            duration = 1000
        }

        // All four run in parallel; the set's duration and AccelerateInterpolator apply to every
        // child.
        animatorSet.playTogether(animatorTranslateX, animatorTranslateY, animatorScaleX, animatorScaleY)
        animatorSet.apply {
            interpolator = AccelerateInterpolator()
            duration = 1000
            start()
        }
    }

    private fun signIn() {
        startActivity(Intent(this, SignInActivity::class.java))
    }

    private fun slideUpWelcomeNav() {
        // Made visible first, then moved from the 2000px offset set in onCreate back to its
        // resting place.
        binding.welcomeNavigation.visibility = View.VISIBLE
        binding.welcomeNavigation.animate().translationY(0f).setListener(object : AnimatorListenerAdapter() {
            // The buttons become clickable only after the slide finishes, so they can't be tapped
            // while moving.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.createAccount.isClickable = true
                binding.signIn.isClickable = true
            }
        }).setDuration(3000)
    }

    override fun attachBaseContext(newBase: Context) {
        // Every context this activity builds on first passes through the translation SDK's
        // wrapper.
        super.attachBaseContext(createContextWrapper(newBase))
    }

    @VisibleForTesting
    fun getBinding(): ActivityWelcomeBinding = binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the top by the status bar and the navigation area's bottom by the navigation bar.
        binding.root.setInsetPaddingOffsetsListener(WindowInsetsCompat.Type.statusBars(), arrayOf(InsetEdge.TOP), consumeInsets)
        binding.welcomeNavigation.setInsetPaddingOffsetsListener(WindowInsetsCompat.Type.navigationBars(), arrayOf(InsetEdge.BOTTOM), consumeInsets)

        binding.contactUs.setOnClickListener(contactUs)
        binding.mobileFaq.setOnClickListener(mobileFaq)
        binding.privacyPolicyLayout.setOnClickListener(privacyPolicy)
        binding.launchContentfulConfig.text = translateWithArgs(this, R.string.welcome_version_value, viewModel.versionLabel)
        // Tapping the version label COUNTER_THRESHOLD times in quick succession opens the developer settings.
        binding.launchContentfulConfig.setOnClickListener(object : View.OnClickListener {
            private var clickCount = 0
            // Starts at creation time but is only compared once clickCount is nonzero.
            private var lastClickTime = System.currentTimeMillis()

            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                // A gap of TIME_THRESHOLD ms or more resets the count without counting the tap, so
                // after a pause five taps are needed; e.g. taps at 0, 300, 600 and 900 ms reach 4
                // and open the dialog.
                if (clickCount != 0 && currentTime - lastClickTime >= TIME_THRESHOLD) {
                    clickCount = 0
                } else {
                    clickCount += 1
                    if (clickCount >= COUNTER_THRESHOLD) {
                        developerSettings()
                        // Reset after opening so the next four quick taps are needed again.
                        clickCount = 0
                    }
                }
                // Updated on every tap, including a resetting one, so each gap is measured from
                // the previous tap.
                lastClickTime = currentTime
            }
        })
        binding.createAccount.setOnClickListener { createAccount() }
        binding.signIn.setOnClickListener { signIn() }

        // Starting state for the intro: logo and mesh invisible, navigation 2000px below, buttons
        // inert.
        binding.logoIcon.alpha = 0f
        binding.backgroundMesh.alpha = 0f
        binding.welcomeNavigation.translationY = 2000f
        binding.createAccount.isClickable = false
        binding.signIn.isClickable = false

        // With splash time S, the logo fades in at S, the logo animation and move start at 2S, the
        // mesh fades at 3S (same resource) and the navigation slides at 2S plus the medium time.
        val splashDuration: Long = resources.getInteger(R.integer.config_longAnimTime).toLong()
        Handler(Looper.getMainLooper()).postDelayed({
            fadeInLogo()
            Handler(Looper.getMainLooper()).postDelayed({
                binding.logoAnimation.playAnimation()

                translationLogoAnimation()

                Handler(Looper.getMainLooper()).postDelayed({
                    fadeInMesh()
                }, resources.getInteger(R.integer.config_longAnimTime).toLong())

                Handler(Looper.getMainLooper()).postDelayed({
                    slideUpWelcomeNav()
                }, resources.getInteger(R.integer.config_mediumAnimTime).toLong())
            }, splashDuration)
        }, splashDuration)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Each view created through this factory is passed to initView before the default creation
        // runs.
        initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so the label shows the backend environment current when the
        // screen returns.
        binding.launchServicesApiConfig.text = "${translateObject(this, R.string.general_environment)} ${viewModel.backendEnvResolver.currentEnvironment.environment}"
    }
    /**
     * Built on the first contact-us tap and reused, so the same input view, with any typed text,
     * returns on later openings.
     */
    private val dialog: AlertDialog by lazy {
        val titleView = layoutInflater.inflate(R.layout.dialog_custom_title, null)
        val dialogView = layoutInflater.inflate(R.layout.dialog_input, null)
        val dialogInput = dialogView.findViewById<EditText>(R.id.dialog_input)

        AlertDialog.Builder(this, R.style.MaterialDialog)
            .setView(dialogView)
            .setCustomTitle(titleView)
            .setPositiveButton(translateObject(this, R.string.welcome_contact_support_dialog_submit)) { dialog, _ ->
                dialogInput.text.toString().apply {
                    // Blank or whitespace-only input sends no ticket.
                    if (isNotBlank()) {
                        zendeskProvider.launchTicketRequest(this@WelcomeActivity, analyticsScreenName, null, this)
                        dialog.dismiss()
                    }
                }
            }.setNeutralButton(translateObject(this, R.string.alert_dialog_cancel_button_text)) { dialog, _ ->
                dialog.cancel()
            }.create()
    }
    /**
     * These initializers run at construction, while the dialog and the views they touch are only
     * used after onCreate hands them out.
     */
    private val contactUs = View.OnClickListener { dialog.show() }
    private val mobileFaq = View.OnClickListener {
        viewModel.logMobileFaq(analyticsScreenName)
        // The URL is built from the locale string current at tap time.
        openUrl(orangeTheoryFAQURL(localeRepository.currentLocaleStr))
    }
    private val privacyPolicy = View.OnClickListener {
        viewModel.logPrivacyPolicy()
        openUrl(orangeTheoryPrivacyPolicyURL(localeRepository.currentLocaleStr))
    }
    companion object {
        /**
         * Four taps in a row, each under 1000 ms after the previous one, open developer settings.
         */
        const val COUNTER_THRESHOLD = 4
        const val TIME_THRESHOLD = 1000
    }
}
