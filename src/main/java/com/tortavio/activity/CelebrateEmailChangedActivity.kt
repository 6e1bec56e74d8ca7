/*
 * Shows a confirmation screen after an email change. It inflates the layout, pads the root for the
 * system bars and waits for a tap anywhere on the container. That tap returns result code 9 to the
 * caller and closes the screen. Its analytics values are the same as the booking confirmation
 * screen's, so both report under that booking name.
 */
package com.tortavio.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import app.binding.ActivityEmailChangeConfirmationBinding
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import com.google.common.annotations.VisibleForTesting
import dagger.hilt.android.AndroidEntryPoint
import analytics2.ScreenName
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations

@AndroidEntryPoint
class CelebrateEmailChangedActivity : Hilt_CelebrateEmailChangedActivity<CelebrateChangeEmailViewModel>() {

    /**
     * Exposed for tests and assigned in onCreate; reading it earlier throws because it is
     * lateinit.
     */
    @get:VisibleForTesting
    lateinit var binding:ActivityEmailChangeConfirmationBinding
        private set
    // to get analytics data
    override var screenName = ScreenName.BOOKING_CONFIRMATION
    override val analyticsScreenName = "bookclasses:confirmation:booked"
    override val analyticsScreenSection = "BookClasses"
    override val analyticsScreenSubsection = "Confirmation"

    override fun initializeViewModel(): CelebrateChangeEmailViewModel {
        val viewModel : CelebrateChangeEmailViewModel by viewModels()
        return viewModel
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Translations.createContextWrapper(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmailChangeConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Padding tracks the top and bottom system-bar insets so the content stays clear of the
        // status and navigation bars.
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )

        // The whole container acts as the close target; no other control ends this screen.
        binding.container.setOnClickListener {
            onClose()
        }
    }

    private fun onClose() {
        val returnIntent = Intent()
        // The caller receives code 9 with an empty intent and no extras.
        setResult(9, returnIntent)
        finish()
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // Each inflated view goes through Translations before default inflation.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

}
