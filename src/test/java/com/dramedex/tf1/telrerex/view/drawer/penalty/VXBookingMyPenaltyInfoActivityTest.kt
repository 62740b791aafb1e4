/*
 * Runs against a stub server that is started once for the class, with Screen.rxJava1ClockOnly
 * applied before the test. It opens VXBookingMyPenaltyInfoActivity by a plain intent and waits
 * until a course name is drawn. It then checks the cancellation count and the penalty texts. The
 * expected period is built from today's date, so it matches only if the server's penalty runs from
 * 3 days before today to 5 days after.
 */
package com.dramedex.tf1.telrerex.view.drawer.penalty

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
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
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The cancellation-penalty info, opened as My info opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class VXBookingMyPenaltyInfoActivityTest {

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

    @Before
    fun rxJava1ClockOnly() = Screen.rxJava1ClockOnly()

    @Test
    fun penaltyInfoListsTheUsersPenalties() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, VXBookingMyPenaltyInfoActivity::class.java)
        val screen = Robolectric.buildActivity(VXBookingMyPenaltyInfoActivity::class.java, intent).setup().get()

        // The texts are read only after this wait, because the list fills in after the server
        // answers.
        assertTrue(Screen.settle { Screen.texts(screen.window.decorView).any { it.contains("Soyang Lakeside") } })
        assertEquals(1, screen.binding.vm!!.cancelCount.value)
        // A time-limited penalty shows its period and the days left; a blocked course says so.
        val day = DateTimeFormatter.ofPattern("yyyy.MM.dd")
        val shown = Screen.texts(screen.window.decorView)
        // containsAll ignores order; the failure message prints every text on the screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("예약불가 골프장",
            LocalDate.now().minusDays(3).format(day) + "~" + LocalDate.now().plusDays(5).format(day), "5일 뒤부터 예약가능",
            "Hanul CC", "예약불가", "가입이 차단되어 예약할 수 없습니다.")))
    }
}
