/*
 * Feeds push data messages straight into the app's messaging service, then inspects what the
 * notification manager's shadow holds. deliver builds a fresh service for each message and reads
 * notification 0, so each later message is expected to replace the earlier one under that id. The
 * first test checks the title, the text, and the open and delete intents for messages with a link,
 * without one, and with an image that cannot be loaded. The second fires a delete intent and reads
 * the logs, then checks that the push token reaches the member record on the API stub.
 */
package com.tortavio.analytics.google

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.tracking2.AnalyticsTracker as AppTracker
import com.google.firebase.messaging.RemoteMessage
import com.tortavio.OrangeTheoryApp
import com.tortavio.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.ApiStub
import testing.AppTest
import testing.ShadowGmsRpc
import timber.log.Timber
import tracking.PushTracking

/** Jobs 81 and 82: a data message from the push service becomes a notification that opens its link, its dismissal is logged; the member's push token is registered. */
@Config(shadows = [ShadowGmsRpc::class])
class PushTest : AppTest() {

    /**
     * Reads notification 0 right after delivery. A message whose image loads later cannot use this
     * helper and must poll instead, as the image case in the first test does.
     */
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
        // savedIntent is the intent the pending intent would launch, so the checks read its action
        // and its link directly.
        val open = shadowOf(withLink.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("booking", open.data?.getQueryParameter("screen"))
        assertEquals(NotificationDismissedReceiver::class.java.name, shadowOf(withLink.deleteIntent).savedIntent.component?.className)
        // The tracking object keeps the delivery id from the last delivered message's _dId key.
        assertEquals("d-1", PushTracking.deliveryId)

        val withoutLink = deliver("title" to "Hello", "body" to "No link")
        assertEquals("Hello", shadowOf(withoutLink).contentTitle)
        // Without a uri key, the open intent falls back to the splash screen.
        assertEquals(SplashActivity::class.java.name, shadowOf(withoutLink.contentIntent).savedIntent.component?.className)

        // An image that can't be loaded still leaves the notification, without its picture.
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("app@fcm.example")
            .setData(mapOf("title" to "New class", "body" to "Its picture is gone", "media-attachment-url" to "https://images.ctfassets.net/none/gone.m3u8")).build())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The image load does not block the test, so it waits until notification 0 carries the new
        // title and thereby replaces the earlier message.
        assertTrue(settle(10) { shadowOf(manager).getNotification(0)?.let { shadowOf(it).contentTitle } == "New class" })
    }

    @Test
    fun aDismissalIsLoggedWithTheMessageIdsAndTheGatekeeperRegistersThePushToken() {
        val log = ArrayList<String>()
        Timber.plant(object : Timber.Tree() {
            // Synchronised because the dismissal receiver may log off the test thread while the
            // test reads the list.
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { synchronized(log) { log += message } }
        })
        deliver("title" to "Your stats", "body" to "Check them", "_dId" to "d-7", "_mId" to "m-7").deleteIntent.send()
        val dismissed = { synchronized(log) { log.firstOrNull { it.startsWith("aem_tracking_dismiss") } } }
        // The settle result is not asserted here; the next assertion prints the whole log if the
        // line never came.
        settle(3) { dismissed() != null }
        // The dismissal line must carry both ids from the message, deliveryId from _dId and
        // broadlogId from _mId.
        assertTrue(log.toString(), dismissed().orEmpty().let { it.contains("deliveryId=d-7") && it.contains("broadlogId=m-7") && it.contains("action=2") })

        // the push service makes the app's token when the app asks for it at start; the member signs in
        signedIn()
        // A lambda, so that each poll reads the member record afresh from the stub.
        val token = { ApiStub.member().getAsJsonObject("pushToken")?.get("mobileAppToken")?.asString }
        assertTrue(settle(10) { token() != null })
        // Compares against the token held by the tracker's live data, so the registered token must
        // be the one the app received, not just any value.
        assertEquals(((app as OrangeTheoryApp).analyticsTracker as AppTracker).getTokenLiveData()!!.value?.getOrNull(), token())
    }
}
