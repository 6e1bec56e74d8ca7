package com.tortavio.analytics.google

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.tortavio.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTest
import tracking.PushTracking

/** Job 81: a data message from the push service becomes a notification that opens its link; its dismissal goes to the receiver. */
class PushTest : AppTest() {

    private fun deliver(vararg data: Pair<String, String>): android.app.Notification {
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.example").setData(mapOf(*data)).build())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).getNotification(0)
    }

    @Test
    fun aMessageWithALinkOpensTheLinkAndOneWithABadLinkOpensSplash() {
        val withLink = deliver("title" to "Class tomorrow", "body" to "Book your spot", "uri" to "https://mobile.gymapp.example/app?screen=booking",
            "_dId" to "d-1", "_mId" to "m-1")
        assertEquals("Class tomorrow", shadowOf(withLink).contentTitle)
        assertEquals("Book your spot", shadowOf(withLink).contentText)
        val open = shadowOf(withLink.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("booking", open.data?.getQueryParameter("screen"))
        assertEquals(NotificationDismissedReceiver::class.java.name, shadowOf(withLink.deleteIntent).savedIntent.component?.className)
        assertEquals("d-1", PushTracking.deliveryId)

        val withoutLink = deliver("title" to "Hello", "body" to "No link")
        assertEquals("Hello", shadowOf(withoutLink).contentTitle)
        assertEquals(SplashActivity::class.java.name, shadowOf(withoutLink.contentIntent).savedIntent.component?.className)
    }
}
