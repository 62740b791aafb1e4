/*
 * Tests the push service under Robolectric against a StubServer that runs for the whole class: a
 * new token must reach both the server's user record and UserInfoManager's userInfo, and a data
 * message must post one notification whose tap opens GateActivity with the message's link. Each
 * test builds the service through Robolectric's create step, then polls with Screen.settle, since
 * uploads finish off the calling thread. The token test is a fixed sequence on one service and one
 * server record: it plants a marker value to detect a repeated upload, then redirects
 * ServerAddress.PROPERTY to an unreachable port and back to check that a failed upload can be
 * repeated.
 */
package com.dramedex.tf1.telrerex.domain.firebase

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.network.ServerAddress
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.view.gate.GateActivity
import com.google.firebase.messaging.RemoteMessage
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push: a new token reaches the server; a message becomes a notification that opens GateActivity with its link. */
@RunWith(RobolectricTestRunner::class)
class VXFirebaseMessagingServiceTest {

    /** Closes the windows that a test leaves open (see Screen.endTest). */
    @org.junit.After
    fun endTest() = com.telrerex.Screen.endTest()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            StubServer.stop()
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The getter runs again on each access, so every check reads the server's current user record
     * rather than one taken when the test began.
     */
    private val user get() = StubServer.current().data().user

    @Before
    fun signedIn() {
        UserInfoManager.getInstance().initUserInfo()
    }

    @Test
    fun newTokenIsSentToTheServerOnce() {
        val service = Robolectric.buildService(VXFirebaseMessagingService::class.java).create().get()

        service.onNewToken("token-a1")

        // Both stores are checked because the token must be uploaded and also recorded locally.
        assertTrue(Screen.settle { user.has("pushTokn") && user.get("pushTokn").asString == "token-a1" })
        assertTrue(Screen.settle { UserInfoManager.getInstance().userInfo.appPushToken == "token-a1" })

        // the same token again is not sent
        user.addProperty("pushTokn", "sent-before")
        // The marker planted just above would be replaced if this repeated token were uploaded
        // again.
        service.onNewToken("token-a1")
        // A predicate that never holds makes settle spend its whole wait, which gives any stray
        // upload time to land before the assertion.
        Screen.settle { false }
        assertEquals("sent-before", user.get("pushTokn").asString)

        // with the server out of reach the upload fails; the same token, given again, is sent then
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:1")
        // Port 1 on the loopback address has nothing listening, so this upload fails.
        service.onNewToken("token-b2")
        Screen.settle { false }
        System.setProperty(ServerAddress.PROPERTY, StubServer.current().baseUrl())
        // Sending token-b2 again only reaches the server if the failed attempt did not count the
        // token as already sent.
        service.onNewToken("token-b2")
        assertTrue(Screen.settle { user.get("pushTokn").asString == "token-b2" })
    }

    @Test
    fun messageShowsANotificationThatOpensItsLinkThroughGate() {
        val service = Robolectric.buildService(VXFirebaseMessagingService::class.java).create().get()
        val link = "kakaovxgolf://?type=booking"

        // Only a data payload is given (title, body, callUrl), so the service itself must build
        // the notification.
        service.onMessageReceived(RemoteMessage.Builder("server").addData("title", "Tee time booked")
            .addData("body", "Hanul CC tomorrow 07:10").addData("callUrl", link).build())

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() also fails the test if no notification or more than one was posted.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Tee time booked", shadowOf(shown).contentTitle)
        // The shadow exposes the intent inside the PendingIntent, which is the intent a tap would
        // fire.
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(GateActivity::class.java.name, opens.component!!.className)
        assertEquals(link, opens.dataString)
    }
}
