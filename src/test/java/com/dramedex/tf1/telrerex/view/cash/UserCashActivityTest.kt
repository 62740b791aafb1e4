package com.dramedex.tf1.telrerex.view.cash

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The cash balance as the screen loads it from the stand-in server's seeded user. */
@RunWith(RobolectricTestRunner::class)
class UserCashActivityTest {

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

    /** Runs the main looper while the network threads answer, until done() or about four seconds. */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 80) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        }
    }

    @Test
    fun cashScreenShowsTheBalance() {
        val intent = Intent(app, UserCashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val cash = Robolectric.buildActivity(UserCashActivity::class.java, intent).setup().get()

        idleUntil { cash.vm.container.stateFlow.value.userCashInfo.data.total_cash != 0L }
        val shown = cash.vm.container.stateFlow.value.userCashInfo.data
        assertEquals(12000L, shown.total_cash)
        assertEquals(5000L, shown.refundable_cash)
        // the usable cash shown is the balance My info shows
        assertTrue(Screen.texts(cash.window.decorView).contains("12,000원"))
        // The refund button leads on to the refund screen's link.
        assertTrue(Screen.texts(cash.window.decorView).contains("환급캐시 출금 하러가기"))
        assertTrue(cash.vm.container.stateFlow.value.userCashInfo.topInfoButtomUrl!!.contains("type=withdrawal"))
    }
}
