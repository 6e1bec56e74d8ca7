/*
 * Hosts PerformanceDetailFragment in the inner frame and hands it the launching intent's extras as
 * its arguments. It also applies system bar inset padding to the top and bottom edges and the
 * Translations context and view hooks.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import com.google.common.annotations.VisibleForTesting
import com.tortavio.fragment.performanceDetail.PerformanceDetailFragment
import app.binding.ActivityPerformanceDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations

@AndroidEntryPoint
class PerformanceDetailActivity(
    override var screenName: ScreenName = ScreenName.EMPTY
) : Hilt_PerformanceDetailActivity<PerformanceDetailViewModel>() {

    @get:VisibleForTesting
    lateinit var binding: ActivityPerformanceDetailBinding
        private set

    override fun initializeViewModel(): PerformanceDetailViewModel {
        val viewModel: PerformanceDetailViewModel by viewModels()
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPerformanceDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )

        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = PerformanceDetailFragment()

            // The fragment reads the same extras bundle the activity was started with, which may
            // be null.
            fragment.arguments = intent.extras

            supportFragmentManager.beginTransaction()
                    .add(binding.innerFrame.id, fragment)
                    .commit()
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(Translations.createContextWrapper(base))
    }

    /**
     * Lets Translations see each view as it is inflated.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }
}
