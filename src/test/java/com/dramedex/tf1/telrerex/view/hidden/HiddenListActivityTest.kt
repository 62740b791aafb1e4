package com.dramedex.tf1.telrerex.view.hidden

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** B7: the hidden-price tee times (/v1/hidden) of the courses that offer them, nearest first. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
class HiddenListActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            StubServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            StubServer.stop()
        }
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun hiddenTimesShowWithTheirDiscountNearestFirst() {
        val main = follow(launcher())
        // as a hidden-price link opens it: the offer closes in a day
        val close = java.text.SimpleDateFormat("yyyyMMddHHmm").format(java.util.Date(System.currentTimeMillis() + 86_400_000))
        HiddenListActivity.startActivity(main, "히든특가", "", arrayListOf(), close, "")
        val intent = Screen.nextStarted()!!

        val hidden = Robolectric.buildActivity(HiddenListActivity::class.java, intent).setup().get()
        assertTrue(Screen.settle { hidden.vm.hiddenState.value?.hidden?.isNotEmpty() == true })

        val list = hidden.vm.hiddenState.value!!.hidden
        assertEquals(setOf(1001, 1003), list.map { it.golfInfoSeq }.toSet())
        assertEquals(1001, list.first().golfInfoSeq)
        assertEquals(list.first().greenFeeDC * 85 / 100, list.first().hiddenGreenFee)
        assertEquals(14, list.size)
        val shown = Screen.texts(hidden.window.decorView)
        assertTrue(shown.toString(), shown.contains("14"))

        // a row's tap opens the booking of its time, while the offer is open
        val price = String.format("%,d원", list.first().hiddenGreenFee)
        assertTrue(Screen.settle { Screen.texts(hidden.window.decorView).contains(price) }.also { println("TX " + Screen.texts(hidden.window.decorView)) })
        assertTrue(Screen.click(hidden.window.decorView, price))
        assertEquals(PaymentActivity::class.java.name, Screen.nextStarted()?.component?.className)
    }
}
