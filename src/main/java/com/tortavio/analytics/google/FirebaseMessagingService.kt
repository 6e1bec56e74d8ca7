/*
 * Receives push messages from Firebase Cloud Messaging and shows each one as a notification.
 * onMessageReceived reads the title, body, deep link and image URL from the data payload and hands
 * them to createNotification. createNotification stores the message's tracking ids in
 * PushTracking, builds the tap and dismiss PendingIntents, and optionally loads the image with
 * Glide. showNotification then builds either a custom image layout or plain text and posts it.
 * NotificationDismissedReceiver reads the ids from PushTracking later, so they are written before
 * the notification appears.
 */
package com.tortavio.analytics.google

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.RemoteMessage
import com.tortavio.R
import com.tortavio.activity.SplashActivity
import logging.Logger
import tracking.PushTracking
import java.util.HashMap
import sydalio.sdk.Translations

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    private val TAG = String::class.java.simpleName

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Only the data payload is read here; title, body and links must arrive as data keys.
        val dataMap: Map<String, String> = remoteMessage.data

        Logger.info( "Message received: ${remoteMessage.messageId}")
        Logger.debug("Message data payload: ${remoteMessage.data}")

        val title = dataMap["title"]
        val body = dataMap["body"]
        val deeplinkURL = dataMap["uri"]
        val largeImageUrl = dataMap["media-attachment-url"]

        // A message without these keys still yields a notification, with null text fields.
        createNotification(title, body, deeplinkURL, largeImageUrl, dataMap)

        //region Adobe
        if (dataMap.isNotEmpty()) {
            val deliveryId = dataMap.get("_dId")
            val broadlogId = dataMap.get("_mId")

            val impressionData = HashMap<String, String>()
            // The impression record is filled and logged only when both ids are present and
            // non-empty; otherwise it stays empty.
            if (!(deliveryId.isNullOrEmpty() || broadlogId.isNullOrEmpty())) {
                impressionData["deliveryId"] = deliveryId
                impressionData["broadlogId"] = broadlogId
                // "7" marks a received message, "2" a dismissed one
                impressionData["action"] = "7"
                Logger.debug("aem_tracking_impression - $impressionData")
            }
        }
        //endregion
    }

    private fun createNotification(
        title: String?,
        body: String?,
        deeplinkURL: String?,
        largeImageUrl: String?,
        dataMap: Map<String, String>
    ) {

        //region Adobe
        val deliveryId = dataMap.get("_dId")
        val broadlogId = dataMap.get("_mId")

        // These ids live in shared state because the dismiss intent carries no extras; each new
        // message overwrites the previous ids.
        PushTracking.deliveryId = deliveryId
        PushTracking.broadlogId = broadlogId
        //endregion

        var intent = Intent(applicationContext, SplashActivity::class.java)

        // With no deep link the tap opens SplashActivity; if parsing throws, the error is logged
        // and the splash intent is kept.
        if (!deeplinkURL.isNullOrEmpty()) {
            try {
                val uri = Uri.parse(deeplinkURL)
                val deepLinkIntent = Intent(Intent.ACTION_VIEW, uri)
                intent = deepLinkIntent
            } catch (e: Exception) {
                Logger.error(e, "Could not parse URI from the deeplink URL")
            }
        }

        // This applies to whichever intent was chosen, so the splash intent also carries
        // ACTION_VIEW. CLEAR_TOP closes activities above an existing instance of the target.
        intent.setAction(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        //region Adobe
        val pendingIntent = PendingIntent.getActivity(this@FirebaseMessagingService, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        // Explicit broadcast to NotificationDismissedReceiver, used as the delete intent when the
        // user swipes the notification away.
        val dismissIntent = Intent(applicationContext, NotificationDismissedReceiver::class.java)
        val deletePendingIntent = PendingIntent.getBroadcast(applicationContext, 0, dismissIntent, PendingIntent.FLAG_IMMUTABLE)
        //endregion

        if (!largeImageUrl.isNullOrEmpty()){
            // Glide loads asynchronously, so the notification is posted from a callback after this
            // method returns. A failed load still posts it, without the image.
            Glide.with(applicationContext)
                .asBitmap()
                .load(largeImageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        showNotification(
                            this@FirebaseMessagingService,
                            pendingIntent,
                            deletePendingIntent,
                            title,
                            body,
                            resource)
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Nothing to release
                    }
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        showNotification(
                            this@FirebaseMessagingService,
                            pendingIntent,
                            deletePendingIntent,
                            title,
                            body,
                            null)
                    }
                })

        } else {
            // No image
            showNotification(
                this@FirebaseMessagingService,
                pendingIntent,
                deletePendingIntent,
                title,
                body,
                null)
        }

    }

    /**
     * Builds and posts the notification: a non-null bitmap selects the custom collapsed and
     * expanded layouts, otherwise a standard title-and-text notification.
     */
    private fun showNotification(
        context: FirebaseMessagingService,
        pendingIntent: PendingIntent,
        deletePendingIntent: PendingIntent,
        title: String?,
        body: String?,
        largeImageBitmap: Bitmap?
    ) {
        val channelId = Translations.translateObject(context, R.string.default_notification_channel_id)

        // DecoratedCustomViewStyle keeps the system header and icon around any custom views, and
        // autoCancel removes the notification once it is tapped.
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.notification_icon)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setDeleteIntent(deletePendingIntent)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())

        if (largeImageBitmap != null) {

            val notificationLayout = RemoteViews(context.packageName, R.layout.custom_push_notification)
            notificationLayout.setTextViewText(R.id.notificationTitle, title)
            notificationLayout.setTextViewText(R.id.notificationBody, body)
            notificationLayout.setImageViewBitmap(R.id.notificationBannerMedia, largeImageBitmap)

            val expandedLayout = RemoteViews(context.packageName, R.layout.custom_push_notification_expanded)
            expandedLayout.setTextViewText(R.id.notificationBigBodyTitle, title)
            expandedLayout.setTextViewText(R.id.notificationBigBody, body)
            expandedLayout.setImageViewBitmap(R.id.BigNotStyleImg1, largeImageBitmap)

            notificationBuilder
                .setCustomContentView(notificationLayout)
                .setCustomBigContentView(expandedLayout)

        } else { //Simple text notification
            // No large icon is shown in the plain text form.
            notificationBuilder
                .setContentTitle(title)
                .setContentText(body)
                .setLargeIcon(null as Bitmap?)
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel must exist before notify on Android 8 and later. Creating it again with the
        // same id on every message does not reset settings the user changed.
        notificationManager.createNotificationChannel(NotificationChannel(channelId, "All Orange Theory Notifications", NotificationManager.IMPORTANCE_DEFAULT))
        // The fixed id 0 means each new notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build())

    }

}
