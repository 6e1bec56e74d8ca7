/*
 * Hosts the developer settings screen in Compose. The activity supplies its view model through
 * initializeViewModel, wraps its base context for translations, and then in onCreate draws edge to
 * edge and renders DeveloperSettingsScreen inside the app theme.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.tortavio.ui.theme.OrangeTheoryTheme
import com.tortavio.viewmodel.activities.DeveloperSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import sydalio.sdk.Translations

@AndroidEntryPoint
class DeveloperSettingsActivity : Hilt_DeveloperSettingsActivity<DeveloperSettingsViewModel>() {
    override var screenName = ScreenName.DEVELOPER_SETTINGS

    override fun initializeViewModel(): DeveloperSettingsViewModel {
        // The viewModels() delegate is lazy and scoped to this activity, so reading it here
        // creates or reuses the instance that survives configuration changes.
        val viewModel: DeveloperSettingsViewModel by viewModels()
        return viewModel
    }

    override fun attachBaseContext(newBase: Context) {
        // The wrapping happens here because the base context has to be set before any resources or
        // layouts are read from it.
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            OrangeTheoryTheme {
                DeveloperSettingsScreen(viewModel)
            }
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Each inflated view's name and attributes go to Translations before the default inflation
        // runs in super.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }
}
