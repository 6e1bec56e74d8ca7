/*
 * Lets the user pick a class pack from a list and buy it with their primary payment card, then
 * finishes the screen with a success result. The view model's studioServicesLiveData fills the
 * list. A tap on a row opens a bottom sheet showing the price breakdown, or the card screen if no
 * card is stored. The sheet's complete button calls purchaseService, and purchaseLiveData then
 * drives the button state, error dialogs and the final result. The sheet's views are found once in
 * onCreate and kept in lateinit fields, so the adapter callback and observers depend on onCreate
 * having run first.
 */
package com.tortavio.activity

import app.adapter.ClassPackAdapter
import analytics2.ScreenName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import com.tortavio.data.OtfResult
import com.tortavio.data.local.ClassPackItem
import com.tortavio.data.remote.CognitoNetworkException
import com.tortavio.data.remote.OtfThirdPartyErrorException
import com.tortavio.util.classes.DialogHelper
import com.tortavio.view.OtfButton
import com.tortavio.viewmodel.activities.BuyClassesViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ListScreenBinding3
import app.graphics.getDrawableCompat
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import sydalio.sdk.Translations

@AndroidEntryPoint
class BuyClassesActivity : Hilt_BuyClassesActivity<BuyClassesViewModel>() {

    /**
     * Each row tap goes to showBottomSheetDialog, which decides between the card screen and the
     * purchase sheet.
     */
    val adapter = ClassPackAdapter { item -> showBottomSheetDialog(item) }

    override val analyticsScreenSubsection: String = "Purchase"
    override val analyticsScreenSection: String = "Profile"
    override val analyticsScreenName: String = "profile:purchase:classes"
    override var screenName: ScreenName = ScreenName.EMPTY

    override fun initializeViewModel(): BuyClassesViewModel {
        val viewModel: BuyClassesViewModel by viewModels()
        return viewModel
    }

    override fun attachBaseContext(newBase: Context) {
        // Every resource lookup in this activity goes through the Translations wrapper.
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    /**
     * Exposed for tests, but only this class can assign it, which happens in onCreate.
     */
    @get:VisibleForTesting
    lateinit var binding: ListScreenBinding3
        private set

    /**
     * The pack shown in the open sheet, or null when no sheet is open; purchase and tracking read
     * it.
     */
    private var selectedItem: ClassPackItem? = null

    private val alertDelegate = DialogHelper()
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. Only a result code of 11 refreshes the sheet's card number
     * and brand image; any other result leaves them unchanged.
     */
    private val creditCardResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if(result.resultCode == PURCHASE_SUCCESSFUL_RESULT) {
            cardNumberView.text = Translations.translateObject(this, R.string.payment_card_ending).format(viewModel.getPrimaryPaymentTail())
            cardImageView.setImageResource(viewModel.getPrimaryPaymentBrandResId())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListScreenBinding3.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the overlay by the top and bottom system bar insets so content is not drawn under
        // them.
        binding.overlayFrame.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM),
        )
        // Inflated with no parent because it becomes the bottom sheet's content view.
        val dialogView = layoutInflater.inflate(R.layout.bottom_sheet_buy_classes, null)
        nameTextView = dialogView.findViewById(R.id.nameTextView)
        priceTextView = dialogView.findViewById(R.id.priceTextView)
        taxTextView = dialogView.findViewById(R.id.taxTextView)
        totalTextView = dialogView.findViewById(R.id.totalTextView)
        completePurchaseButton = dialogView.findViewById(R.id.buttonComplete)
        cardNumberView = dialogView.findViewById(R.id.creditCardNumberTextView)
        cardImageView = dialogView.findViewById(R.id.creditCardImage)
        cardNumberView.text = Translations.translateObject(resources, R.string.payment_card_record).format(viewModel.getPrimaryPaymentTail())
        cardImageView.setImageResource(viewModel.getPrimaryPaymentBrandResId())
        binding.backgroundImage.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        dialogView.findViewById<TextView>(R.id.cancelTextView).setOnClickListener {
            bottomSheet.dismiss()
            // Cleared so a later purchase cannot reuse the pack from a cancelled sheet.
            selectedItem = null
        }
        dialogView.findViewById<OtfButton>(R.id.buttonComplete).setOnClickListener {
            showConfirmation()
        }
        bottomSheet = BottomSheetDialog(this)
        bottomSheet.setContentView(dialogView)
        binding.listView.adapter = adapter
        // Lets the list scroll inside its parent layout instead of handling nested scrolling
        // itself.
        binding.listView.isNestedScrollingEnabled = false
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            this@BuyClassesActivity.getDrawableCompat(R.drawable.line_divider)?.let {
                setDrawable(it)
            }
        }
        binding.listView.addItemDecoration(dividerItemDecoration)
        viewModel.studioServicesLiveData.observe(this) {
            when (it) {
                is OtfResult.Success -> {
                    // If the payload is not a list of ClassPackItem, the safe cast yields null and
                    // the list is shown empty.
                    adapter.setItems((it.getOrNull() as? List<ClassPackItem>) ?: emptyList())
                    binding.contentLayout.visibility = View.GONE
                }
                is OtfResult.Loading -> {
                    // contentLayout is visible only while loading, so it holds the shimmer
                    // placeholders that Success hides.
                    binding.contentLayout.visibility = View.VISIBLE
                    findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer).startShimmer()
                    findViewById<ShimmerFrameLayout>(R.id.shimmerButton).startShimmer()
                }
                is OtfResult.Error -> {
                    showRetryDialog(
                        it.getErrorMessageOrDefault(this@BuyClassesActivity, Translations.translateObject(this@BuyClassesActivity, R.string.dialog_error_oops))
                    )
                }
            }
        }
        viewModel.purchaseLiveData.observe(this) {
            when (it) {
                is OtfResult.Success -> {
                    // Each non-null state is reset to null after it is handled, so a
                    // re-subscribing observer receives null and hits the empty branch instead of
                    // repeating a purchase, dialog or finish.
                    viewModel.purchaseLiveData.value = null
                    // With no selected item, tracking receives 0 and an empty total.
                    viewModel.trackBuyClasses(selectedItem?.classType ?: 0L, selectedItem?.total() ?: "")
                    // Re-enables the button that the Loading state disabled, before the sheet
                    // closes.
                    completePurchaseButton.enable()
                    bottomSheet.dismiss()
                    // The celebration screen opens only when the caller put true under the
                    // showCelebrationView extra; otherwise the activity just finishes.
                    if (intent.getBooleanExtra(showCelebrationView, false)) {
                        startActivity(Intent(this, BuyConfirmationActivity::class.java))
                    }
                    selectedItem = null
                    // Returns the same code 11 that this screen expects from the card screen,
                    // together with the launching intent.
                    setResult(PURCHASE_SUCCESSFUL_RESULT, intent)
                    finish()
                }
                is OtfResult.Error -> {
                    viewModel.purchaseLiveData.value = null
                    completePurchaseButton.enable()
                    when (val exception = it.error) {
                        is CognitoNetworkException -> {
                            // Network failures get a fixed translated message, while third-party
                            // errors show the exception's own message.
                            alertDelegate.showOkDialog(this, Translations.translateObject(this, R.string.dialog_error_oops))
                        }
                        is OtfThirdPartyErrorException -> {
                            alertDelegate.showOkDialog(this, exception.message)
                        }
                        else -> {
                            // Falls back to the generic translated message when the exception has
                            // no message.
                            alertDelegate.showOkDialog(this@BuyClassesActivity, exception.message ?: Translations.translateObject(this@BuyClassesActivity, R.string.dialog_message_generic_error))
                        }
                    }
                }
                is OtfResult.Loading -> {
                    viewModel.purchaseLiveData.value = null
                    completePurchaseButton.disable()
                }
                null -> {}
            }
        }
        // Loading starts after both observers are attached, so the first states reach the
        // observers.
        viewModel.loadStudioServices()
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Lets Translations process each view as it is inflated, before the default view creation.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    fun showBottomSheetDialog(item: ClassPackItem) {
        // An empty card tail means no card is stored, so the card screen opens and the tapped pack
        // is not remembered.
        if (viewModel.getPrimaryPaymentTail().isEmpty()) {
            val intent = Intent(this@BuyClassesActivity, CreditCardActivity::class.java)
            creditCardResultLauncher.launch(intent)
        } else {
            selectedItem = item
            nameTextView.text = item.name
            priceTextView.text = item.price
            taxTextView.text = item.taxRate()
            totalTextView.text = item.total()
            bottomSheet.show()
        }
    }

    private fun showConfirmation() {
        // Does nothing if no pack is selected; the result arrives through purchaseLiveData.
        selectedItem?.let { viewModel.purchaseService(it.uuid) }
    }

    private fun showRetryDialog(error: String) {
        // The negative button retries by reloading services and keeps the screen open. The
        // positive button cancels the dialog and closes the activity.
        Translations.translateDialogButtonBuilder(
            Translations.translateDialogNegativeBuilder(
                Translations.translateDialogTitleBuilder(AlertDialog.Builder(this, R.style.MaterialAlertTheme), R.string.dialog_error_oops)
                    .setMessage(error),
                R.string.dialog_message_cancel
            ) { dialog, _ ->
                viewModel.loadStudioServices()
                dialog.dismiss()
            },
            R.string.dialog_title_warning
        ) { dialog, _ ->
            dialog.cancel()
            finish()
        }
            .show()
    }

    /**
     * Set in onCreate; reading any of these earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var nameTextView: TextView
    private lateinit var priceTextView: TextView
    private lateinit var taxTextView: TextView
    private lateinit var totalTextView: TextView
    private lateinit var completePurchaseButton: OtfButton
    private lateinit var cardNumberView: TextView
    private lateinit var cardImageView: ImageView

    companion object {
        /**
         * Intent extra key read at purchase success to decide whether BuyConfirmationActivity
         * opens.
         */
        const val showCelebrationView = "showCelebrationView"
        /**
         * Used both to recognise a successful card screen result and as this activity's own
         * success result.
         */
        const val PURCHASE_SUCCESSFUL_RESULT = 11
    }
}
