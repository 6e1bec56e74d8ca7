/*
 * Runs when the user dismisses a push notification, as the delete intent set in
 * FirebaseMessagingService. It logs a dismissal record built from the tracking ids last stored in
 * PushTracking.
 */
package com.tortavio.analytics.google

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.Logger
import tracking.PushTracking
import java.util.HashMap

//region Adobe

class NotificationDismissedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {

        val deliveryId = PushTracking.deliveryId
        val broadlogId = PushTracking.broadlogId

        val dismissalData = HashMap<String, String>()
        // Nothing is logged unless both ids are non-empty.
        if (!(deliveryId.isNullOrEmpty() || broadlogId.isNullOrEmpty())) {
            dismissalData["deliveryId"] = deliveryId
            dismissalData["broadlogId"] = broadlogId
            // "2" marks a dismissed message, "7" a received one
            dismissalData["action"] = "2"
            Logger.debug("aem_tracking_dismiss - $dismissalData")
        }
    }
}
//endregion
