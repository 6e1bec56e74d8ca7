/*
 * Shows a container screen that slides in from the right, closes itself after a fixed delay and
 * slides out to the right. The view model comes from the Hilt-generated base class through
 * viewModels. Both the base context and every view the inflater creates are passed through
 * Translations first.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ContainerLayoutBinding
import com.tortavio.R
import com.tortavio.viewmodel.activities.ReferralCelebrationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sydalio.sdk.Translations

@AndroidEntryPoint
class ReferralCelebrationActivity :
    Hilt_ReferralCelebrationActivity<ReferralCelebrationViewModel>() {
    override val screenName = ScreenName.STUDIO_SEARCH
    /**
     * Set only in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ContainerLayoutBinding

    override fun initializeViewModel(): ReferralCelebrationViewModel = viewModels<ReferralCelebrationViewModel>().value

    override fun attachBaseContext(newBase: Context) {
        // The wrapper is applied before super so the activity resolves resources through the
        // wrapped context.
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContainerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.stable)
        // Close the celebration screen automatically after a short delay
        lifecycleScope.launch {
            // lifecycleScope cancels this coroutine if the activity is destroyed first, so finish
            // is then skipped.
            delay(DELAY_ACTIVITY_FINISH)
            finish()
            // Applied right after finish so the exit keeps the underlying screen still while this
            // one slides out.
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.stable, android.R.anim.slide_out_right)
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Runs for each inflated view before the default factory builds it.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    companion object {
        /**
         * In milliseconds, so the screen stays up for two seconds.
         */
        const val DELAY_ACTIVITY_FINISH = 2000L
    }
}
