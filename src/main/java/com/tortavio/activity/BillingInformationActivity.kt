/*
 * Shows the member's primary saved credit card and billing address, or an empty or
 * complete-profile state, and for US studios hosts a Compose switch for the cross-regional card
 * opt-in. onCreate inflates the view binding and collects the view model's state to show a retry
 * snackbar on unknown errors. It also observes member details to resync state and repopulate the
 * card views, and wires the buttons. populateFields picks which of the three states to show, and
 * the button handlers start CreditCardActivity or AdditionalInformationActivity.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import com.tortavio.additionalinfo.AdditionalInformationActivity
import com.tortavio.data.OtfResult
import com.tortavio.data.remote.response.PrimaryPaymentMethod
import com.tortavio.viewmodel.activities.BillingInformationViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ScreenContentBinding
import com.tortavio.util.functions.extensions.getColorCompat
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import app.ble.device.annotatedStringResource
import com.tortavio.ui.theme.OrangeTheoryTheme
import app.theme.ColorPalette
import kotlinx.coroutines.launch
import java.util.Locale
import sydalio.sdk.Translations.initView
import com.sydalio.android.`$InternalALPlugin`
import sydalio.sdk.Translations.translateWithArgs
import sydalio.sdk.Translations.translateObject
import sydalio.sdk.Translations.createContextWrapper

/**
 * Hilt injects this activity, which extends the Hilt-generated base class typed by its view model.
 */
@AndroidEntryPoint
class BillingInformationActivity : Hilt_BillingInformationActivity<BillingInformationViewModel>() {

    /**
     * Tests can read the binding, but it is set only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @get:VisibleForTesting
    lateinit var binding: ScreenContentBinding
        private set

    override val analyticsScreenName: String = "profile:billing:info"

    override val analyticsScreenSection: String = "Profile"

    override val analyticsScreenSubsection: String = "Billing"

    override var screenName: ScreenName = ScreenName.BOOKING

    /**
     * The viewModels() delegate resolves the activity-scoped view model lazily, and returning it
     * here forces it to be created.
     */
    override fun initializeViewModel(): BillingInformationViewModel {
        val viewModel: BillingInformationViewModel by viewModels()
        return viewModel
    }

    /**
     * The whole row is the toggle target, so a tap anywhere on it calls onCheckedChange with the
     * flipped value. A null isChecked is drawn as unchecked, and isDisabled blocks interaction
     * with both the row and the switch.
     */
    @Composable
    fun PaymentMethodView(
        context: Context = LocalContext.current,
        isDisabled: Boolean = false,
        isChecked: Boolean? = null,
        onCheckedChange: (Boolean) -> Unit = { }
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .toggleable(
                        value = isChecked ?: false,
                        enabled = !isDisabled,
                        role = Role.Switch,
                        onValueChange = onCheckedChange
                    ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = `$InternalALPlugin`.getStringCompose(R.string.business_studio_switch_label),
                    modifier = Modifier.weight(1f),
                    color = ColorPalette.sky
                )
                // onCheckedChange is null, so the switch only displays the state and the row's
                // toggleable handles the click; otherwise there would be two competing click
                // targets.
                Switch(
                    checked = isChecked ?: false,
                    onCheckedChange = null,
                    enabled = !isDisabled,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = ColorPalette.toggleOn,
                        checkedTrackColor = ColorPalette.toggleOn,
                        uncheckedThumbColor = ColorPalette.toggleOff
                    )
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = annotatedStringResource(R.string.business_studio_switch_description),
                modifier = Modifier.semantics {
                    // Screen readers hear this separate translated description instead of the
                    // annotated text.
                    contentDescription = translateObject(context, R.string.business_studio_switch_content_description)
                },
                color = ColorPalette.sky,
                style = MaterialTheme.typography.caption
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenContentBinding.inflate(layoutInflater)
        val layout = binding.root
        setContentView(layout)

        // repeatOnLifecycle(STARTED) starts collecting each time the activity starts and cancels
        // it when the activity stops.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    when (it.error) {
                        is BillingInformationViewModel.BillingUiState.ShowSnackbarUnknownError -> {
                            val otfSnackbar = Snackbar.make(
                                layout, R.string.error_body_can_not_contact_server, Snackbar.LENGTH_SHORT
                            )
                            // The snackbar sends its retry exactly once per dismissal path, and
                            // the callback must be added before show().
                            otfSnackbar.addCallback(object : Snackbar.Callback() {
                                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                                    super.onDismissed(transientBottomBar, event)
                                    when (event) {
                                        // An action dismissal has already been handled by the
                                        // action click, which retried with isRetry = true. Every
                                        // other dismissal (timeout, swipe, replacement) falls
                                        // through and retries with isRetry = false.
                                        DISMISS_EVENT_ACTION -> return
                                        else -> viewModel.retryCrossRegionalOptIn(isRetry = false)
                                    }
                                }
                            })
                            // Locale.ROOT keeps the uppercasing independent of the device locale,
                            // so a Turkish locale does not change how "i" is cased.
                            otfSnackbar.setAction(
                                translateObject(this@BillingInformationActivity, R.string.try_again).uppercase(
                                    Locale.ROOT
                                )
                            ) { viewModel.retryCrossRegionalOptIn(isRetry = true) }
                            otfSnackbar.setActionTextColor(this@BillingInformationActivity.getColorCompat(R.color.c18_fire_alarm))
                            // The snackbar ignores the gesture-navigation bottom inset, because
                            // the root already pads for system bars.
                            otfSnackbar.setGestureInsetBottomIgnored(true)
                            otfSnackbar.show()
                        }
                        else -> {}
                    }
                }
            }
        }

        // Pads the root's top and bottom edges by the system bar insets.
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )

        // Only a Success result resyncs the opt-in state from the member and redraws the card
        // views; loading and error results are ignored here.
        viewModel.getMemberDetailsLiveData().observe(this) { otfResult ->
            when (otfResult) {
                is OtfResult.Success -> {
                    viewModel.syncStateFromMember()
                    populateFields(viewModel.getPrimaryPaymentMethod())
                }
                else -> {}
            }
        }

        // The Compose content draws nothing while uiState.isVisible is false. While an opt-in
        // request is loading the switch is disabled, and user toggles go straight to
        // updateCrossRegionalOptIn.
        binding.composeView.setContent {
            OrangeTheoryTheme {
                val uiState by viewModel.state.collectAsStateWithLifecycle()
                if (uiState.isVisible) {
                    PaymentMethodView(
                        isDisabled = uiState.isCrossRegionalOptInLoading,
                        isChecked = uiState.crossRegionalCreditCardOptInEnabled,
                        onCheckedChange = viewModel::updateCrossRegionalOptIn
                    )
                }
            }
        }


        // This visibility is decided once, at creation, from isUsStudio, and it gates the Compose
        // content along with uiState.isVisible.
        binding.composeView.visibility = if (viewModel.isUsStudio()) View.VISIBLE else View.GONE

        // The bottom bar's accessibility description combines brand, last digits and holder name,
        // and any of them may be null here.
        val primaryBrand = viewModel.getPrimaryPaymentBrand()
        val primaryTour = viewModel.getPrimaryPaymentMethod()?.tail
        val primaryName = viewModel.getPrimaryPaymentMethod()?.cardHolderName
        binding.bottomBar.contentDescription = translateWithArgs(this, R.string.profile_billing_info_credit_card_title, primaryBrand, primaryTour, primaryName)

        // actionButton opens the change-card flow, and divider works as a back button.
        binding.actionButton.setOnClickListener { changeBillingInformation() }
        binding.divider.setOnClickListener { back() }


        // Draws the card from whatever the view model holds now; the observer above draws it again
        // once member details arrive.
        populateFields(viewModel.getPrimaryPaymentMethod())
    }

    /**
     * Each view inflated by name goes through initView before the default view creation.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * The base context is wrapped before it is attached, so resources loaded later in this
     * activity go through createContextWrapper.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(createContextWrapper(newBase))
    }

    /**
     * Adding a card uses the same screen as changing one, but without the CHANGE_CARD extra.
     */
    private fun addBillingInformation() {
        val creditCardIntent = Intent(this, CreditCardActivity::class.java)
        creditCardIntent.putExtra("ICON_MODE", false)
        startActivity(creditCardIntent)
    }

    private fun back() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun changeBillingInformation() {
        val creditCardIntent = Intent(this, CreditCardActivity::class.java)
        creditCardIntent.putExtra("ICON_MODE", false)
        creditCardIntent.putExtra("CHANGE_CARD", true)
        startActivity(creditCardIntent)
    }

    private fun completePersonalInfo() {
        startActivity(Intent(this, AdditionalInformationActivity::class.java))
    }

    /**
     * Only the four exact brand strings get a logo. Any other brand, including null, leaves iconId
     * at 0, and the icon is hidden as INVISIBLE, which keeps its layout space.
     */
    private fun determineCardType() {
        var iconId = 0

        when (viewModel.getPrimaryPaymentBrand()) {
                "American Express" -> {
                        iconId = R.drawable.branding_amex_horizontal
                    }
                "Discover" -> {
                        iconId = R.drawable.branding_discover_horizontal
                    }
                "Master Card" -> {
                        iconId = R.drawable.branding_mastercard_horizontal
                    }
                "Visa" -> {
                        iconId = R.drawable.branding_visa_horizontal
                    }
            }
        if (iconId != 0) {
            binding.prevIcon.setImageDrawable(AppCompatResources.getDrawable(this, iconId))
            return
        }
        binding.prevIcon.visibility = View.INVISIBLE
    }

    /**
     * The holder name and last digits fall back to empty strings. If there is no address, the
     * address views are left as they were.
     */
    private fun populateCardFields(primaryPaymentMethod: PrimaryPaymentMethod) {
        updateCreditCardInfo(primaryPaymentMethod.cardHolderName.orEmpty(), primaryPaymentMethod.tail.orEmpty())
        primaryPaymentMethod.address?.let { address ->
            updateBillingAddressInfo(
                addressLine1 = address.line1.orEmpty(),
                city = address.city.orEmpty(),
                state = address.state.orEmpty(),
                zip = address.postalCode.orEmpty()
            )
        }
    }

    /**
     * Missing additional info takes precedence, so a member with a saved card still sees the
     * complete-profile prompt.
     */
    private fun populateFields(primaryPaymentMethod: PrimaryPaymentMethod?) {
        when {
            viewModel.hasMissingAdditionalInfo() -> {
                showCompleteProfilePrompt()
            }
            else -> {
                showCreditCardForBilling(primaryPaymentMethod)
            }
        }
    }

    /**
     * showEmptyState must run first because it sets secondActionButton to add a card. The override
     * that follows sends the button to the profile screen instead; with the calls reversed, the
     * button would start the card flow.
     */
    private fun showCompleteProfilePrompt() {
        showEmptyState()
        binding.secondActionButton.text = translateObject(this, R.string.cta_complete_profile)
        binding.secondActionButton.setOnClickListener { completePersonalInfo() }
    }

    private fun showCreditCard(primaryPaymentMethod: PrimaryPaymentMethod) {
        binding.secondaryButton.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        binding.actionButton.visibility = View.VISIBLE
        populateCardFields(primaryPaymentMethod)
        determineCardType()
    }

    /**
     * A card is shown only when the method exists and its tail is not blank. For example, a tail
     * of "  " or null leads to the empty state.
     */
    private fun showCreditCardForBilling(primaryPaymentMethod: PrimaryPaymentMethod?) {
        if (primaryPaymentMethod != null && primaryPaymentMethod.tail.isNullOrBlank().not()) {
            showCreditCard(primaryPaymentMethod)
        } else {
            showEmptyState()
        }
    }

    /**
     * Hides the card area and its change button, and shows the secondary button with a listener
     * that starts the add-card flow.
     */
    private fun showEmptyState() {
        binding.secondaryButton.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
        binding.actionButton.visibility = View.GONE
        binding.secondActionButton.setOnClickListener { addBillingInformation() }
    }

    /**
     * A blank first line hides the header, but the header's old text is not cleared.
     */
    private fun updateBillingAddressInfo(addressLine1: String, city: String, state: String, zip: String?) {
        if (addressLine1.isBlank()) {
            binding.headerText.visibility = View.GONE
        } else {
            binding.headerText.text = addressLine1
        }

        // City, state and zip are filled into a translated template. The sub-header is hidden only
        // if the formatted result is blank.
        val cityStateText = String.format(translateObject(this, R.string.credit_card_address), city, state, zip)

        if (cityStateText.isNotBlank()) {
            binding.subHeaderText.text = cityStateText
        } else {
            binding.subHeaderText.visibility = View.GONE
        }
    }

    private fun updateCreditCardInfo(billingName: String, ccLast4: String) {
        // The caption shows the card's last digits inside the translated saved-card label.
        binding.captionText.text = String.format(translateObject(this, R.string.saved_credit_card_label), ccLast4)

        if (billingName.isNotBlank()) {
            // The second format argument is always an empty string, so only the billing name fills
            // the template.
            binding.detailText.text = String.format(translateObject(this, R.string.profile_billing_info_credit_card_number), billingName, "")
        } else {
            binding.detailText.visibility = View.GONE
        }
    }
}
