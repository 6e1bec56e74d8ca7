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
import app.binding.ScreenDetailBinding
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import com.tortavio.data.LocaleRepository
import com.tortavio.deeplinking.DeepLinkingManager
import com.tortavio.fragment.DeveloperSettingsPasswordDialog
import com.tortavio.util.classes.SupportTicketLauncher
import com.tortavio.viewmodel.activities.WelcomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.graphics.InsetEdge
import graphics.WebUrls
import app.graphics.openUrl
import app.graphics.setInsetPaddingOffsetsListener
import androidx.core.view.WindowInsetsCompat
import javax.inject.Inject
import localization.createContextWrapper
import localization.getFormattedTranslatedString
import localization.getTranslatedString
import localization.initView
import localization.setNeutralButtonWithText
import localization.setPositiveButtonWithText

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity<WelcomeViewModel>() {
    private lateinit var binding: ScreenDetailBinding
    @Inject
    lateinit var deepLinkingManager: DeepLinkingManager
    @Inject
    lateinit var zendeskProvider: SupportTicketLauncher

    @Inject
    lateinit var localeRepository: LocaleRepository
    override val analyticsScreenName: String = "profile:accountaccess:welcome"

    override val analyticsScreenSection: String = "Profile"

    override val analyticsScreenSubsection: String = "AccountAccess"

    override var screenName: ScreenName = ScreenName.profileAccountAccessWelcome()
    override fun initializeViewModel(): WelcomeViewModel {
        val viewModel: WelcomeViewModel by viewModels()
        return viewModel
    }

    private fun createAccount() {
        startActivity(Intent(this, CreateAccountActivity::class.java))
    }

    private fun developerSettings() {
        val ft = supportFragmentManager.beginTransaction()
        // Tapping back pops the dialog along with this transaction.
        ft.addToBackStack("Developer screen config")
        val dialog = DeveloperSettingsPasswordDialog.newInstance()
        dialog.show(ft, "dialog")
    }

    private fun fadeInLogo() {
        binding.iconRight.animate().alpha(1f).setListener(null).setDuration(250)
    }

    private fun fadeInMesh() {
        binding.mesh.animate().alpha(1f).setListener(null).setDuration(1500)
    }

    private fun translationLogoAnimation() {
        val logoViewLocation = IntArray(2)
        // Screen positions are read when this runs, so both views must already be laid out and in
        // place.
        binding.logo.getLocationOnScreen(logoViewLocation)

        val iconViewLocation = IntArray(2)
        binding.iconRight.getLocationOnScreen(iconViewLocation)

        val iconDrawableWidth = binding.iconRight.drawable.intrinsicWidth
        val iconDrawableHeight = binding.iconRight.drawable.intrinsicHeight

        val animScale = 0.7f

        val animatorSet = AnimatorSet()

        val animatorScaleX = ObjectAnimator.ofFloat(binding.iconRight, "scaleX", animScale).apply {
            duration = 1000
        }
        val animatorScaleY = ObjectAnimator.ofFloat(binding.iconRight, "scaleY", animScale).apply {
            duration = 1000
        }

        // Scaling pivots on the view centre, so the scaled icon's left edge moves inward by half
        // the shrink. With a 100px drawable at 0.7 that is (100 - 70) / 2 = 15px, subtracted so
        // the scaled edge lands on the logo's left edge.
        val animatorTranslateX = ObjectAnimator.ofFloat(
            binding.iconRight,
            "translationX",
            logoViewLocation[0] - iconViewLocation[0] - ((iconDrawableWidth - (iconDrawableWidth * animScale)) / 2)
        ).apply {
            duration = 1000
        }

        val animatorTranslateY = ObjectAnimator.ofFloat(
            binding.iconRight,
            "translationY",
            logoViewLocation[1] - iconViewLocation[1] - ((iconDrawableHeight - (iconDrawableHeight * animScale)) / 2)
        ).apply {
            duration = 1000
        }

        animatorSet.playTogether(animatorTranslateX, animatorTranslateY, animatorScaleX, animatorScaleY)
        animatorSet.apply {
            interpolator = AccelerateInterpolator()
            // An AnimatorSet duration overrides each child's own duration.
            duration = 1000
            start()
        }
    }

    private fun signIn() {
        startActivity(Intent(this, SignInActivity::class.java))
    }

    private fun slideUpWelcomeNav() {
        // Made visible before sliding so the movement is seen.
        binding.welcomeNavigation.visibility = View.VISIBLE
        binding.welcomeNavigation.animate().translationY(0f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.actionButton.isClickable = true
                binding.footerButton.isClickable = true
            }
        }).setDuration(3000)
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context so resources resolve through the localization wrapper.
        super.attachBaseContext(createContextWrapper(newBase))
    }

    @VisibleForTesting
    fun getBinding(): ScreenDetailBinding = binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ScreenDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.topLayout.setInsetPaddingOffsetsListener(WindowInsetsCompat.Type.statusBars(), arrayOf(InsetEdge.TOP), consumeInsets)
        binding.welcomeNavigation.setInsetPaddingOffsetsListener(WindowInsetsCompat.Type.navigationBars(), arrayOf(InsetEdge.BOTTOM), consumeInsets)

        binding.rowOne.setOnClickListener(contactUs)
        binding.rowTwo.setOnClickListener(mobileFaq)
        binding.rowThree.setOnClickListener(privacyPolicy)
        binding.labelThree.text = getFormattedTranslatedString(R.string.welcome_version_value, viewModel.versionLabel)
        // Tapping the version label COUNTER_THRESHOLD times in quick succession opens the developer settings.
        binding.labelThree.setOnClickListener(object : View.OnClickListener {
            private var clickCount = 0
            private var lastClickTime = System.currentTimeMillis()

            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                // A tap coming a second or more after the previous one only resets the count and
                // is not counted itself; the first tap always counts, because clickCount is 0.
                if (clickCount != 0 && currentTime - lastClickTime >= TIME_THRESHOLD) {
                    clickCount = 0
                } else {
                    clickCount += 1
                    if (clickCount >= COUNTER_THRESHOLD) {
                        developerSettings()
                        clickCount = 0
                    }
                }
                lastClickTime = currentTime
            }
        })
        binding.actionButton.setOnClickListener { createAccount() }
        binding.footerButton.setOnClickListener { signIn() }

        binding.iconRight.alpha = 0f
        binding.mesh.alpha = 0f
        // Starts the navigation far below its resting place; slideUpWelcomeNav animates it back to
        // 0.
        binding.welcomeNavigation.translationY = 2000f
        // Must come after the setOnClickListener calls above, which make the views clickable
        // again; slideUpWelcomeNav re-enables them once the slide ends.
        binding.actionButton.isClickable = false
        binding.footerButton.isClickable = false

        val splashDuration: Long = resources.getInteger(R.integer.config_longAnimTime).toLong()
        // Timeline: logo fades in after one splash delay; after a second one the animation and
        // logo move start, the mesh fades in a long delay later, and the navigation slides up a
        // medium delay later.
        Handler(Looper.getMainLooper()).postDelayed({
            fadeInLogo()
            Handler(Looper.getMainLooper()).postDelayed({
                binding.animation.playAnimation()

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
        // Every inflated view passes through initView before the default inflation.
        initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, not once in onCreate.
        binding.labelTwo.text = "${getTranslatedString(R.string.general_environment)} ${viewModel.backendEnvResolver.label()}"
    }
    /**
     * Built on the first contact tap and reused afterwards, along with its input view.
     */
    private val dialog: AlertDialog by lazy {
        val titleView = layoutInflater.inflate(R.layout.dialog_custom_title, null)
        val dialogView = layoutInflater.inflate(R.layout.dialog_input, null)
        val dialogInput = dialogView.findViewById<EditText>(R.id.dialog_input)

        AlertDialog.Builder(this, R.style.MaterialDialog)
            .setView(dialogView)
            .setCustomTitle(titleView)
            .setPositiveButtonWithText(R.string.welcome_contact_support_dialog_submit) { dialog, _ ->
                dialogInput.text.toString().apply {
                    // Blank or whitespace-only input launches no ticket.
                    if (isNotBlank()) {
                        zendeskProvider.launchTicketRequest(this@WelcomeActivity, analyticsScreenName, null, this)
                        dialog.dismiss()
                    }
                }
            }.setNeutralButtonWithText(R.string.alert_dialog_cancel_button_text) { dialog, _ ->
                dialog.cancel()
            }.create()
    }
    /**
     * Evaluated at construction, but the lazy dialog is built only on click, after onCreate.
     */
    private val contactUs = View.OnClickListener { dialog.show() }
    private val mobileFaq = View.OnClickListener {
        viewModel.logMobileFaq(analyticsScreenName)
        openUrl(WebUrls.mobileFaq(localeRepository.currentLocaleStr))
    }
    private val privacyPolicy = View.OnClickListener {
        viewModel.logPrivacyPolicy()
        openUrl(WebUrls.privacyPolicy(localeRepository.currentLocaleStr))
    }
    companion object {
        /**
         * Taps needed to open developer settings.
         */
        const val COUNTER_THRESHOLD = 4
        /**
         * Longest gap between taps, in milliseconds.
         */
        const val TIME_THRESHOLD = 1000
    }
}
