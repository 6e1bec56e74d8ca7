/*
 * Shows a layout-based screen confirming that a device is connected. onCreate draws the window
 * edge to edge, inflates the view binding and pads the root layout for the top and bottom system
 * bars. Both the close button and the back gesture lead to dismissView, which finishes the
 * activity.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.tortavio.databinding.ActivityDeviceConnectedBinding
import app.ble.device.EdgeToEdgeUtils
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import androidx.core.view.WindowInsetsCompat
import dagger.hilt.android.AndroidEntryPoint
import sydalio.sdk.Translations

@AndroidEntryPoint
class DeviceConnectedActivity : Hilt_DeviceConnectedActivity<DeviceConnectedViewModel>() {
    /**
     * The binding is assigned in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityDeviceConnectedBinding
    override val analyticsScreenName: String = "profile:myaccount:deviceconnected"
    override var screenName = ScreenName.DEVICE_CONNECTED
    override val analyticsScreenSection: String = "Profile"
    override val analyticsScreenSubsection: String = "MyAccount"

    override fun initializeViewModel(): DeviceConnectedViewModel {
        val viewModel: DeviceConnectedViewModel by viewModels()
        return viewModel
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeUtils.applyEdgeToEdge(window, false, false)
        binding = ActivityDeviceConnectedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set insets for root layout
        binding.rootLayout.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )

        // The close button shares the same exit path as the back gesture.
        binding.closeButton.setOnClickListener {
            dismissView()
        }

        // Custom back press handling
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback is registered with this activity as lifecycle owner and is enabled from
            // the start. It therefore overrides the default back handling while the activity is
            // started and is removed when the activity is destroyed.
            override fun handleOnBackPressed() {
                dismissView()
            }
        })
    }

    /**
     * Each inflated view's name and attributes go to Translations before the default inflation
     * runs in super.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * finish() ends this activity, so the user returns to whatever screen is below it on the back
     * stack.
     */
    private fun dismissView() {
        this@DeviceConnectedActivity.finish()
    }
}
