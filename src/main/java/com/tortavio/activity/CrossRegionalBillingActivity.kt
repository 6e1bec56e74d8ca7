/*
 * Shows the cross-regional billing opt-in as a Compose screen. onCreate draws edge-to-edge under
 * transparent dark system bars, then sets the screen inside the app theme. When the screen reports
 * finish, the view model's optIn runs. Its callback returns OPT_IN_RESULT along with the launching
 * intent, then closes the activity.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.booking.ui.CrossRegionalBillingScreen
import com.tortavio.viewmodel.activities.CrossRegionalBillingViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.tortavio.ui.theme.OrangeTheoryTheme
import sydalio.sdk.Translations

@AndroidEntryPoint
class CrossRegionalBillingActivity : Hilt_CrossRegionalBillingActivity<CrossRegionalBillingViewModel>() {

    override var screenName: ScreenName = ScreenName.CROSS_REGIONAL_BILLING

    override fun initializeViewModel(): CrossRegionalBillingViewModel {
        val viewModel: CrossRegionalBillingViewModel by viewModels()
        return viewModel
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(Translations.createContextWrapper(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dark style with a transparent colour lets content draw behind both bars, with light
        // bar icons.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.dark(Color.TRANSPARENT)
        )

        setContent {
            OrangeTheoryTheme {
                CrossRegionalBillingScreen(
                    viewModel = viewModel,
                    onFinish = {
                        viewModel.optIn {
                            // The launching intent is sent back as the result data, so the caller
                            // receives its own extras unchanged.
                            setResult(OPT_IN_RESULT, intent)
                            finish()
                        }
                    }
                )
            }
        }
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    companion object {
        /**
         * At 11 this is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so callers must compare
         * against this constant.
         */
        const val OPT_IN_RESULT = 11
    }
}
