/*
 * Shows a single page whose content frame, when tapped, acts like a back press, and it supplies
 * its view model through the generated base class. The base context is wrapped by Translations,
 * and every inflated view passes through Translations first, in the same way as the announcement
 * screen.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import com.google.common.annotations.VisibleForTesting
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FabPageBinding
import sydalio.sdk.Translations

@AndroidEntryPoint
class AspireAlarmActivity : Hilt_AspireAlarmActivity<AspireAlarmViewModel>() {
    @get:VisibleForTesting
    lateinit var binding: FabPageBinding
        private set

    override var screenName: ScreenName = ScreenName.SETTINGS_BILLING_INFORMATION

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Translations.createContextWrapper(context))
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet,
    ): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FabPageBinding.inflate(layoutInflater)
        val root = binding.root
        setContentView(root)

        // Going through the dispatcher lets any registered back callbacks handle the tap first,
        // before the default finish.
        binding.contentFrame.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    override fun initializeViewModel(): AspireAlarmViewModel {
        val viewModel: AspireAlarmViewModel by viewModels()
        return viewModel
    }
}
