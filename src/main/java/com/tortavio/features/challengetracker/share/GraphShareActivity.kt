/*
 * Hosts the Compose share sheet for the second-by-second graph. Callers build the launch Intent
 * with createIntent, which stores the ChartDataModel under SEC_BY_SEC_DATA_KEY, and
 * GraphShareSheetViewModel reads it back from that same key. The base context and every inflated
 * view pass through Translations before the themed content is set.
 */
package com.tortavio.features.challengetracker.share

import analytics2.ScreenName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.compose.setContent
import com.tortavio.ui.theme.OrangeTheoryTheme
import dagger.hilt.android.AndroidEntryPoint
import sydalio.sdk.Translations

@AndroidEntryPoint
class GraphShareActivity : Hilt_GraphShareActivity() {

    override val screenName: ScreenName = ScreenName.FRAMED_SEC_BY_SEC_GRAPH_SHARE_SHEET

    companion object {
        /**
         * GraphShareSheetViewModel reads this extra from its SavedStateHandle, so a rename on only
         * one side leaves the view model with a null model.
         */
        const val SEC_BY_SEC_DATA_KEY = "telemetry"

        fun createIntent(context: Context, chartDataModel: ChartDataModel?): Intent {
            val intent = Intent(context, GraphShareActivity::class.java)
            intent.putExtra(SEC_BY_SEC_DATA_KEY, chartDataModel)
            return intent
        }
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Translations.createContextWrapper(context))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            OrangeTheoryTheme {
                GraphShareSheetScreen()
            }
        }
    }

}
