/*
 * Shows a referral offer passed in the launching intent, loads the member's referral code through
 * the view model, and lets the user share it. onCreate fills the fixed texts from the parcelable
 * ReferralContent and then observes the referral state: Success shows the code and enables
 * sharing, Error hides the offer and shows a retry section, and Loading disables the share button.
 * Sharing opens a system chooser whose result goes to ShareIntentReceiver through a PendingIntent.
 * A separate tracker stream sets a flag that onResume turns into a single launch of
 * ReferralCelebrationActivity.
 */
package com.tortavio.activity

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import analytics2.ScreenName
import app.binding.ActivityReferFriendBinding
import app.graphics.getColorValue
import app.graphics.openUrl
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import app.graphics.setOnSafeClickListener
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.tortavio.R
import com.tortavio.analytics.google.ShareIntentReceiver
import com.tortavio.data.local.ReferralContent
import com.tortavio.data.local.ShareContent
import com.tortavio.viewmodel.activities.ReferralViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import sydalio.sdk.Translations

@AndroidEntryPoint
class ReferralActivity : Hilt_ReferralActivity<ReferralViewModel>() {

    /**
     * Refers to the activity itself; used wherever a Context is needed.
     */
    private var context = this
    override val screenName = ScreenName.SEARCHING_FOR_DEVICES

    override fun initializeViewModel(): ReferralViewModel {
        val viewModel: ReferralViewModel by viewModels()
        return viewModel
    }

    lateinit var binding: ActivityReferFriendBinding
        private set
    /**
     * Null when the intent has no REFERRAL_TAG extra; then none of the offer views are filled and
     * neither click listener is set.
     */
    private var content: ReferralContent? = null
    private var isReferralShared = false
    private var referralTrackerDisposable: Disposable? = null

    /**
     * REFERRAL_TAG keys the ReferralContent extra, REFERRAL_SHARE_LINK_KEY is the boolean extra on
     * the broadcast to ShareIntentReceiver, and REFERRAL_SHARE_ACTION is the tracker event that
     * counts as a share.
     */
    companion object {
        const val REFERRAL_TAG = "REFERRAL_SCREEN"
        const val REFERRAL_SHARE_LINK_KEY = "REFERRAL_SHARE_CODE"
        const val REFERRAL_SHARE_ACTION = "referralV2"
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferFriendBinding.inflate(layoutInflater)
        content = intent?.let {
            // From API 33 the typed getParcelableExtra overload is used; older versions fall back
            // to the untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(REFERRAL_TAG, ReferralContent::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra(REFERRAL_TAG)
            }
        }

        // viewModel must be set before the listeners and observers below use it.
        viewModel = initializeViewModel()

        content?.let { content ->
            Glide.with(context).load(content.referralImageUrl).into(binding.icon)

            binding.title.text = content.body
            binding.title.movementMethod = LinkMovementMethod.getInstance()
            binding.caption.text = content.referralSubtitle
            binding.valueTwo.text = content.title
            binding.actionButton.text = content.buttonCaption
            binding.valueOne.text = content.termsDisclaimer
            binding.valueOne.movementMethod = LinkMovementMethod.getInstance()
            binding.valueOne.setLinkTextColor(context.getColorValue(R.color.otf_light_dark_box_footer))
            binding.actionButton.setOnSafeClickListener {
                sendIntentChooser(content.shareContent, content.campaign)
                // The tracked code is read from valueFour, which only a Success state fills with
                // referralMemberInfo.code.
                viewModel.trackShareCode(binding.valueFour.text.toString())
            }
            binding.label.text = content.termsLabel
            binding.label.apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            binding.label.setOnClickListener {
                // A null termsLink is passed on as an empty string.
                this@ReferralActivity.openUrl(content.termsLink ?: "")
                viewModel.trackRestrictionsApplied()
            }
        }

        binding.statsSection.actionButton.text = Translations.translateObject(this, R.string.retry)
        // Retry only asks for a new fetch; its result comes back through the state observer below.
        binding.statsSection.actionButton.setOnClickListener {
            viewModel.fetchReferralInfo()
        }

        binding.divider.setOnClickListener {
            finish()
        }

        viewModel.getReferralState().observe(this) { referralState ->
            when (referralState) {
                is ReferralViewModel.ReferralState.Success -> {
                    // Success shows the offer views, hides the retry section and fills in the code
                    // before enabling sharing.
                    hideOrShowViews(View.VISIBLE)
                    binding.statsSection.root.visibility = View.GONE
                    binding.valueFour.text = referralState.referralMemberInfo.code
                    binding.actionButton.enable()
                }
                is ReferralViewModel.ReferralState.Error -> {
                    hideOrShowViews(View.GONE)
                    binding.statsSection.root.visibility = View.VISIBLE
                }
                // Loading only disables the button; every other view keeps the visibility that the
                // previous state gave it.
                ReferralViewModel.ReferralState.Loading -> {
                    binding.actionButton.disable()
                }
            }
        }
        // Only the REFERRAL_SHARE_ACTION event sets the flag. onResume consumes it; onDestroy
        // disposes the subscription.
        referralTrackerDisposable = viewModel.getReferralTracker().subscribe { event ->
            if (event == REFERRAL_SHARE_ACTION) isReferralShared = true
        }
        // The content view is set after all wiring; the inset listener pads the root's top and
        // bottom by the system bar insets.
        setContentView(binding.root)
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM),
        )
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Applies one visibility value to seven offer views; icon, valueOne and statsSection are left
     * as they are.
     */
    private fun hideOrShowViews(state: Int) {
        binding.valueTwo.visibility = state
        binding.title.visibility = state
        binding.caption.visibility = state
        binding.valueThree.visibility = state
        binding.valueFour.visibility = state
        binding.actionButton.visibility = state
        binding.label.visibility = state
    }

    private fun sendIntentChooser(shareContent: ShareContent, campaign: String) {
        val intent = viewModel.createShareIntent(shareContent, campaign)
        // From API 31 a PendingIntent must state its mutability; FLAG_MUTABLE lets the chooser add
        // the chosen component to the broadcast intent.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // FLAG_UPDATE_CURRENT makes a repeat share reuse the PendingIntent for this request code
        // and intent, replacing its extras.
        val pendingIntentSendBroadcast = PendingIntent.getBroadcast(
            context,
            112,
            Intent(
                context,
                ShareIntentReceiver::class.java
            ).putExtra(REFERRAL_SHARE_LINK_KEY, true),
            flags
        )
        // createShareIntent may return null, and then no chooser is shown.
        if (intent != null)
            startActivity(
                Intent.createChooser(
                    intent,
                    "",
                    pendingIntentSendBroadcast.intentSender
                )
            )
    }

    override fun onResume() {
        super.onResume()
        if (isReferralShared) {
            // The flag is cleared before launching, so one share event opens the celebration
            // screen once even if onResume runs again.
            isReferralShared = false
            context.startActivity(Intent(context, ReferralCelebrationActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the tracker subscription so events after destruction no longer set the flag.
        referralTrackerDisposable?.dispose()
    }
}
