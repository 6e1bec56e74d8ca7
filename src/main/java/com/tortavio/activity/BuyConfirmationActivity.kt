/*
 * Shows a confirmation screen built from a dialog-buttons layout, drawn edge to edge with
 * system-bar insets added as padding on the top and bottom edges. Tapping the primary button
 * closes it. The base context is wrapped by the Translations helper, and each view created by name
 * passes through its initView first. The class supplies fixed analytics names and a view model
 * obtained with viewModels() to its base class.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import com.google.common.annotations.VisibleForTesting
import com.tortavio.viewmodel.activities.BuyConfirmationViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.DialogButtonsBinding
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import app.ble.device.EdgeToEdgeUtils
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations.initView
import sydalio.sdk.Translations.createContextWrapper

@AndroidEntryPoint
class BuyConfirmationActivity : Hilt_BuyConfirmationActivity<BuyConfirmationViewModel>() {

    override val analyticsScreenName: String
        get() = "profile:purchase:classesconfirmation"

    override var screenName: ScreenName = ScreenName.BUY_CLASSES_CONFIRMATION

    override val analyticsScreenSection: String
        get() = "Profile"

    override val analyticsScreenSubsection: String
        get() = "Purchase"

    @get:VisibleForTesting
    lateinit var binding: DialogButtonsBinding
        private set

    override fun initializeViewModel(): BuyConfirmationViewModel {
        // Returning the delegated local reads it, so the view model is created or fetched at this
        // call rather than later.
        val viewModel: BuyConfirmationViewModel by viewModels()
        return viewModel
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(createContextWrapper(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        EdgeToEdgeUtils.applyEdgeToEdge(window, false, false)

        // binding is lateinit, so reading it through the test-visible getter before this
        // assignment throws.
        binding = DialogButtonsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root by the system-bar insets on the top and bottom edges only, so content
        // clears the status and navigation bars once edge-to-edge is on.
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )

        // This is the only exit action, and because it never calls setResult, the caller receives
        // the default result.
        binding.primaryAction.setOnClickListener {
            finish()
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }
}
