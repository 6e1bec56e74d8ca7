/*
 * Shows the member's purchase history by observing the view model's purchase result and switching
 * the screen between three states. Loading clears any modal and runs a shimmer skeleton. Success
 * stops the skeleton and either fills the list sorted newest first or shows an empty-state modal.
 * Error stops the skeleton and shows an error modal whose button calls fetchPurchases again. Both
 * modals reuse one included layout, so each show method sets the children it needs before
 * revealing the root.
 */
package com.tortavio.activity

import app.adapter.MemberPurchaseAdapter
import analytics2.ScreenName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import com.tortavio.data.LocaleRepository
import com.tortavio.data.OtfResult
import com.tortavio.viewmodel.activities.PaymentHistoryViewModel
import com.tortavio.databinding.ActivityPaymentHistoryBinding
import dagger.hilt.android.AndroidEntryPoint
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import javax.inject.Inject
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations

@AndroidEntryPoint
class PaymentHistoryActivity : Hilt_PaymentHistoryActivity<PaymentHistoryViewModel>() {
    override var screenName: ScreenName = ScreenName.EMPTY

    override val analyticsScreenName = "profile:settings:paymenthistory"
    override val analyticsScreenSection = "Profile"
    override val analyticsScreenSubsection = "Purchase"

    @Inject lateinit var localeRepository: LocaleRepository

    lateinit var adapter: MemberPurchaseAdapter

    @get:VisibleForTesting
    lateinit var binding: ActivityPaymentHistoryBinding
        private set

    override fun initializeViewModel(): PaymentHistoryViewModel {
        val viewModel: PaymentHistoryViewModel by viewModels()
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPaymentHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets on the top and bottom edges only.
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM),
        )

        // Built after super.onCreate, where Hilt has already injected localeRepository.
        adapter = MemberPurchaseAdapter(localeRepository)
        binding.purchaseHistoryRecyclerview.adapter = adapter

        viewModel.memberPurchasesLiveData.observe(this) { result ->
            when (result) {
                is OtfResult.Success -> {
                    binding.itemPurchaseHistorySkeleton.shimmerViewContainer.stopShimmer()
                    binding.itemPurchaseHistorySkeleton.shimmerViewContainer.visibility = View.GONE

                    // Reads the LiveData's current value instead of result; a null or empty list
                    // shows the empty-state modal rather than an empty list.
                    if (viewModel.memberPurchasesLiveData.value?.getOrNull().isNullOrEmpty()) {
                        showEmptyErrorModal()
                    } else {
                        clearErrors()

                        // The adapter gets a newly sorted list, so purchases dated day 1, 3 and 2
                        // arrive as 3, 2, 1.
                        adapter.setPurchases(result.value?.sortedWith(PurchaseDateComparator()))
                    }
                }
                is OtfResult.Loading -> {
                    // Hides a modal left from an earlier error or empty result, so a retry shows
                    // only the skeleton.
                    clearErrors()
                    binding.itemPurchaseHistorySkeleton.shimmerViewContainer.startShimmer()
                    binding.itemPurchaseHistorySkeleton.shimmerViewContainer.visibility = View.VISIBLE
                }
                is OtfResult.Error -> {
                    binding.itemPurchaseHistorySkeleton.shimmerViewContainer.stopShimmer()
                    binding.itemPurchaseHistorySkeleton.shimmerViewContainer.visibility = View.GONE
                    // Passes the translated generic service error as the fallback text.
                    showErrorModal(
                        result.getErrorMessageOrEmpty(
                            this,
                            Translations.translateObject(this, R.string.ErrorGenericServiceUnknown)
                        )
                    )
                }
                // The observed value is nullable; a null emission leaves the screen unchanged.
                null -> {}
            }
        }

        // Started after the observer is attached; every state change reaches the screen through
        // that observer.
        viewModel.fetchPurchases()

        binding.backButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Only the root is hidden; child views keep their last visibility until a show method resets
     * them.
     */
    private fun clearErrors() {
        binding.errorModal.errorModalRoot.visibility = View.GONE
    }

    private fun showEmptyErrorModal() {
        binding.errorModal.errorHead.visibility = View.GONE
        binding.errorModal.errorSubHead.text = Translations.translateObject(this, R.string.MessagePurchaseHistoryEmpty)

        // Studio-integrated members get no action button; others get a Buy Classes button that
        // opens BuyClassesActivity with showCelebrationView set.
        if (viewModel.isStudioIntegrated()) {
            binding.errorModal.actionButton.visibility = View.GONE
        } else {
            binding.errorModal.actionButton.visibility = View.VISIBLE
            binding.errorModal.actionButton.text = Translations.translateObject(this, R.string.ButtonBuyClasses)
            binding.errorModal.actionButton.setOnClickListener {
                val intent = Intent(this, BuyClassesActivity::class.java)
                intent.putExtra("showCelebrationView", true)
                startActivity(intent)
            }
        }

        binding.errorModal.errorModalRoot.visibility = View.VISIBLE
    }

    private fun showErrorModal(message: String) {
        binding.errorModal.errorHead.visibility = View.VISIBLE

        // A blank message hides the subhead, so the modal shows only its head and button.
        if (message.isBlank()) {
            binding.errorModal.errorSubHead.visibility = View.GONE
        } else {
            binding.errorModal.errorSubHead.text = message
            binding.errorModal.errorSubHead.visibility = View.VISIBLE
        }

        binding.errorModal.actionButton.visibility = View.VISIBLE
        binding.errorModal.actionButton.text = Translations.translateObject(this, R.string.TitleTryAgain)
        // Try again re-runs the fetch; the new result comes back through the observer set in
        // onCreate.
        binding.errorModal.actionButton.setOnClickListener {
            viewModel.fetchPurchases()
        }

        binding.errorModal.errorModalRoot.visibility = View.VISIBLE
    }

    /**
     * Wraps the base context with the Translations wrapper before attaching it.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(Translations.createContextWrapper(base))
    }

    /**
     * Each view this activity inflates passes through Translations.initView first.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }
}
