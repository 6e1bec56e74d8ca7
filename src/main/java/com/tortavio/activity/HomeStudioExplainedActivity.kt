/*
 * Shows a fixed explanatory layout with a close button. onCreate inflates the binding, pads the
 * container for system bar insets on the top and bottom edges, and finishes the activity when the
 * image button is tapped. Strings go through Translations both when the base context is attached
 * and when each view is inflated.
 */
package com.tortavio.activity

import app.graphics.InsetEdge
import app.graphics.setInsetPaddingListener
import analytics2.ScreenName
import app.binding.ActivityHomeStudioExplainedBinding
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import com.google.common.annotations.VisibleForTesting
import com.tortavio.viewmodel.activities.HomeStudioExplainedViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations

@AndroidEntryPoint
class HomeStudioExplainedActivity : Hilt_HomeStudioExplainedActivity<HomeStudioExplainedViewModel>() {

    /**
     * Set in onCreate; getBinding throws if called earlier.
     */
    private lateinit var binding: ActivityHomeStudioExplainedBinding

    override val analyticsScreenName: String
        get() = "profile:myaccount:homestudiodetail"
    override val analyticsScreenSection: String
        get() = "Profile"
    override val analyticsScreenSubsection: String
        get() = "MyAccount"
    /**
     * Unlike the analytics strings, this is a mutable property overriding the base class's var.
     */
    override var screenName: ScreenName = ScreenName.MORE_INFO_NEEDED

    override fun initializeViewModel(): HomeStudioExplainedViewModel {
        return viewModels<HomeStudioExplainedViewModel>().value
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeStudioExplainedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.container.setInsetPaddingListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )

        // Closing just finishes the activity and sets no result for the caller.
        binding.imageButton.setOnClickListener {
            finish()
        }
    }

    @VisibleForTesting
    fun getBinding(): ActivityHomeStudioExplainedBinding {
        return binding
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }
}
