/*
 * Receives JSON messages from the agreement page's script and records the reported contract id in
 * the view model. Once a message says zero items remain, it enables the Next button and makes its
 * text blue.
 */
package com.tortavio.fragment.agreements

import android.content.Context
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.tortavio.R
import com.tortavio.viewmodel.activities.AgreementViewModel

class WebAppInterface(
    private val context: Context,
    private val viewModel: AgreementViewModel,
    private val nextButtonContainer: FrameLayout,
    private val nextButtonText: TextView
) {

    @JavascriptInterface
    fun postMessage(message: String) {
        val gsonResponse = GsonInstrumentation.fromJson(Gson(), message, JavaScriptResponse::class.java)
        val remainingCount = gsonResponse.remainingCount
        val contractId = gsonResponse.contractId

        viewModel.agreementId = contractId

        if (remainingCount == 0) {
            // JavaScript interface calls arrive on a WebView background thread, so the view
            // changes are posted to the UI thread.
            ThreadUtils.runOnUiThread {
                nextButtonContainer.isEnabled = true
                nextButtonText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.action_blue
                    )
                )
            }
        }
    }

    companion object {
        const val TAG = "WebAppInterface"
    }
}
