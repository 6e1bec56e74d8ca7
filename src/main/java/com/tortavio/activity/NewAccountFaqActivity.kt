/*
 * Shows the new-account FAQ screen. onCreate inflates a view binding, pads the root's top and
 * bottom by the system-bar insets, and wires the fab to close the screen. The context and every
 * inflated view go through Translations, and the analytics names identify the screen as profile
 * support FAQ.
 */
package com.tortavio.activity

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import analytics2.ScreenName
import app.binding.ActivityNewAccountFaqBinding
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import com.google.common.annotations.VisibleForTesting
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations

@AndroidEntryPoint
class NewAccountFaqActivity : Hilt_NewAccountFaqActivity<NewAccountFaqViewModel>() {
    override var screenName: ScreenName = ScreenName.NOTIFICATIONS_RECONNECT
    override val analyticsScreenName = "profile:support:faq"
    override val analyticsScreenSection = "Profile"
    override val analyticsScreenSubsection = "Support"

    @get:VisibleForTesting
    lateinit var binding: ActivityNewAccountFaqBinding
        private set

    override fun initializeViewModel(): NewAccountFaqViewModel {
        // Resolves the viewModels lazy at once, giving the activity-scoped instance that Hilt
        // creates and that is kept across configuration changes.
        return viewModels<NewAccountFaqViewModel>().value
    }

    override fun attachBaseContext(newBase: Context) {
        val contextWrapper = Translations.createContextWrapper(newBase)
        super.attachBaseContext(contextWrapper)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewAccountFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Apply window insets to the top and bottom edges of the root layout
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )

        // Finishing returns to whichever activity started this one.
        binding.fab.setOnClickListener { finish() }
    }
}
