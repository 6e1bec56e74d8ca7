/*
 * Receives deep-link intents, lets the Iterable SDK resolve and track tracked links, then hands
 * the intent to DeepLinkingManager and closes itself. Push tracking identifiers held by
 * PushTracking are logged before each hand-off. The same path runs from onCreate and from
 * onNewIntent, and binding must be set before it runs because the manager is given
 * binding.parentView.
 */
package com.tortavio.deeplinking

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.tortavio.databinding.DeepLinkActivityBinding
import com.iterable.iterableapi.IterableApi
import tracking.PushTracking
import dagger.hilt.android.AndroidEntryPoint
import log.Logger2
import javax.inject.Inject
import sydalio.sdk.Translations

@AndroidEntryPoint class DeepLinkingActivity : Hilt_DeepLinkingActivity() {
    @Inject lateinit var deepLinkingManager: DeepLinkingManager

    private lateinit var binding: DeepLinkActivityBinding

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeepLinkActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleIntent(intent)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onPause() {
        super.onPause()
        // Passing 0 for both animations suppresses the transition as the activity leaves the
        // screen.
        overridePendingTransition(0, 0)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // Check if a link has been clicked.
        if (intent?.action == Intent.ACTION_VIEW && intent.dataString != null) {
            // The callback receives the resolved link, which replaces the intent's data before
            // handling; other intents go straight to handling.
            IterableApi.getInstance().getAndTrackDeepLink(intent.dataString!!) {
                intent.data = Uri.parse(it)
                // Handle the deep link.
                trackAndHandleDeepLink(intent)
            }
        } else {
            trackAndHandleDeepLink(intent)
        }
    }

    private fun handleTracking() {
        val aemDeliveryId = PushTracking.deliveryId
        val aemBroadlogId = PushTracking.broadlogId
        val aemTrackingRequestMap: HashMap<String, Any?> = hashMapOf()
        // Only logs: the map is filled once and logged as a click with action "2", then changed to
        // action "1" and logged again as an open.
        if (!aemDeliveryId.isNullOrEmpty() && !aemBroadlogId.isNullOrEmpty()) {
            aemTrackingRequestMap["deliveryId"] = aemDeliveryId
            aemTrackingRequestMap["broadlogId"] = aemBroadlogId
            aemTrackingRequestMap["action"] = "2"
            Logger2.debug("aem_tracking_click: $aemTrackingRequestMap")
            aemTrackingRequestMap["action"] = "1"
            Logger2.debug("aem_tracking_open: $aemTrackingRequestMap")
        }
    }

    private fun trackAndHandleDeepLink(intent: Intent?) {
        intent?.let {
            handleTracking()
        }
        // When the manager handles the link, the activity stays for 4000 ms before finishing;
        // otherwise it finishes on the next main-loop pass.
        if (deepLinkingManager.handleDeepLink(intent, binding.parentView)) {
            Handler(Looper.getMainLooper()).postDelayed({
                finish()
            }, 4000)
        } else {
            Handler(Looper.getMainLooper()).post {
                finish()
            }
        }
    }
}
