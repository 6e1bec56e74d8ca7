/*
 * Screen that leads the user into device search, with a back button and a search button that hands
 * off to SearchingListDevicesActivity. The view model comes from the activity-scoped viewModels
 * delegate, and the context and every inflated view pass through Translations for localized text.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import com.google.common.annotations.VisibleForTesting
import dagger.hilt.android.AndroidEntryPoint
import com.tortavio.databinding.ActivityAddDeviceBinding
import app.graphics.setInsetPaddingOffsetsListener
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations

@AndroidEntryPoint
class AddDeviceActivity : Hilt_AddDeviceActivity<AddDeviceViewModel>() {

    /**
     * Tests can read the binding, but only this activity can assign it, which onCreate does before
     * any view is touched.
     */
    @get:VisibleForTesting
    lateinit var binding: ActivityAddDeviceBinding
        private set

    override fun initializeViewModel(): AddDeviceViewModel {
        // The delegate is lazy and scoped to this activity, so the same instance survives
        // configuration changes.
        val viewModel: AddDeviceViewModel by viewModels()
        return viewModel
    }

    override var screenName: ScreenName = ScreenName.ADD_DEVICE
    override val analyticsScreenName = "profile:myaccount:add"
    override val analyticsScreenSection = "Profile"
    override val analyticsScreenSubsection = "MyAccount"

    /**
     * Opens the device search screen and closes this one
     */
    private fun proceedToSearchActivity() {
        val nextIntent = Intent(this, SearchingListDevicesActivity::class.java)
        // Marks the search screen's intent as opened from this screen; finish() afterwards removes
        // this screen from the back stack, so going back from search skips it.
        nextIntent.putExtra("from_add_device_screen", true)
        startActivity(nextIntent)
        finish()
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with Translations before the activity reads any resources through
        // it.
        super.attachBaseContext(newBase.let(Translations::createContextWrapper))
    }

    /**
     * Inflates the layout, applies insets to the back button and sets the click listeners
     * @param savedInstanceState the activity's saved instance
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setInsetPaddingOffsetsListener(WindowInsetsCompat.Type.statusBars())
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.searchDevicesButton.setOnClickListener {
            proceedToSearchActivity()
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Each view being inflated is registered with Translations before the default inflater
        // creates it.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }
}
