/*
 * Shows a consent-style screen for a class the user has been waitlisted for. onCreate inflates
 * ConsentBinding, pads the root for the system bars, fills the header from the launching intent
 * and asks the view model to increment the waitlist count. Tapping the description text flips the
 * checkbox. Tapping confirm with the box checked opts out of the waitlist confirmation and calls
 * setOptOutEnabled(false) before the activity finishes.
 */
package com.tortavio.activity

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import app.binding.ConsentBinding
import app.ble.device.EdgeToEdgeUtils
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import analytics2.ScreenName
import com.google.common.annotations.VisibleForTesting
import com.tortavio.util.classes.ClassDetailsBinder
import com.tortavio.viewmodel.activities.WaitlistClassViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations

/**
 * Displays a waitlist confirmation text with a checkbox to turn off the waitlist confirmation.
 */
@AndroidEntryPoint
class WaitlistClassActivity : Hilt_WaitlistClassActivity<WaitlistClassViewModel>() {

    /**
     * Only this class can assign it, once in onCreate; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    @get:VisibleForTesting
    lateinit var binding: ConsentBinding
        private set

    override var screenName: ScreenName = ScreenName.BOOKING_CONFIRMATION
    override val analyticsScreenName: String = "bookclasses:confirmation:waitlist"
    override val analyticsScreenSection: String = "BookClasses"
    override val analyticsScreenSubsection: String = "Confirmation"

    /**
     * The local viewModels() delegate resolves the activity-scoped instance when it is returned
     * here.
     */
    override fun initializeViewModel(): WaitlistClassViewModel {
        val viewModel: WaitlistClassViewModel by viewModels()
        return viewModel
    }

    /**
     * The base context is wrapped by Translations before super stores it, so resources are looked
     * up through the wrapper.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Translations sees each inflated view's name and attributes first; the view itself still
        // comes from the default factory.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeUtils.applyEdgeToEdge(window, false, false)
        binding = ConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the top and bottom edges receive the system bar insets.
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )
        binding.confirmButton.setOnClickListener { dismissWaitlistView() }
        // The description text is a second tap target for the same checkbox.
        binding.descriptionText.setOnClickListener { toggleCheckBox() }
        // The header is filled from the extras of the intent that started this screen.
        ClassDetailsBinder().bindClassDetails(binding.headerSection.root, intent)
        // savedInstanceState is not checked, so a recreated activity, such as after rotation,
        // increments the count again.
        viewModel.incrementWaitlistCount()
    }

    private fun dismissWaitlistView() {
        // With the box unchecked, confirm only closes the screen and leaves the setting unchanged.
        if (binding.agreeCheckBox.isChecked) {
            viewModel.optOutWaitlistConfirmation()
            viewModel.setOptOutEnabled(false)
        }
        finish()
    }

    private fun toggleCheckBox() {
        binding.agreeCheckBox.isChecked = !binding.agreeCheckBox.isChecked
    }
}
