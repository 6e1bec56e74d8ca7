/*
 * Shows a single layout and closes itself three seconds later, with no user action needed.
 * Contexts are wrapped by Translations when they are attached, and each view name passes through
 * Translations.initView before default inflation, so the layout set in onCreate is built through
 * that setup. The view model comes from Hilt through viewModels(), and the analytics fields name
 * the screen for the base class.
 */
package com.tortavio.activity

import analytics2.ScreenName
import com.tortavio.databinding.RatingConfirmationLayoutBinding
import app.ble.device.EdgeToEdgeUtils
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import com.tortavio.viewmodel.activities.RatingConfirmationViewModel
import dagger.hilt.android.AndroidEntryPoint
import sydalio.sdk.Translations

@AndroidEntryPoint
class RatingConfirmationActivity :
    Hilt_RatingConfirmationActivity<RatingConfirmationViewModel>() {

    override var screenName: ScreenName = ScreenName.REQUEST_PERMISSIONS
    override val analyticsScreenName: String = "profile:rating:classescoachconfirmation"
    override val analyticsScreenSection: String = "Profile"
    override val analyticsScreenSubsection: String = "Rating Class and Coach"

    private lateinit var binding: RatingConfirmationLayoutBinding

    override fun initializeViewModel(): RatingConfirmationViewModel {
        // viewModels() gives a lazy delegate, so the instance is created or looked up, scoped to
        // this activity, on this first read at return.
        val viewModel: RatingConfirmationViewModel by viewModels()
        return viewModel
    }

    /**
     * The activity is built on Translations.createContextWrapper(newBase) rather than on newBase itself.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeUtils.applyEdgeToEdge(window, false, false)
        // The binding is inflated after the window setup and before setContentView, so its root is
        // what gets shown.
        binding = RatingConfirmationLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The callback runs on the main thread after 3000 ms; isFinishing stops a second finish
        // call when the activity is already closing, for example after a back press within those
        // three seconds.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isFinishing) {
                finish()
            }
        }, 3000)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Translations.initView sees every view name before default inflation. Its return value is not used.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }
}
