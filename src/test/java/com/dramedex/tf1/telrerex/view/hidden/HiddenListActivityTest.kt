package com.dramedex.tf1.telrerex.view.hidden

import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import com.telrerex.view.custom.base.BaseActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The hidden-price tee times (/v1/hidden) of the courses that offer them, nearest first; a time leads to its payment. */
@RunWith(RobolectricTestRunner::class)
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

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun hiddenTimesShowWithTheirDiscountNearestFirst() {
        HiddenListActivity.startActivity(follow(launcher()) as BaseActivity)
        val hidden = Robolectric.buildActivity(HiddenListActivity::class.java, Screen.nextStarted()).setup().get()
        assertTrue(Screen.settle { hidden.vm.hiddenState.value?.hidden?.isNotEmpty() == true })

        val list = hidden.vm.hiddenState.value!!.hidden
        assertEquals(setOf(1001, 1003), list.map { it.golfInfoSeq }.toSet())
        assertEquals(1001, list.first().golfInfoSeq)
        assertEquals(list.first().greenFeeDC * 85 / 100, list.first().hiddenGreenFee)
        assertEquals(14, list.size)
        val shown = Screen.texts(hidden.window.decorView)
        assertTrue(shown.toString(), shown.contains("14"))
        // a row's course picture beside its name: the stand-in's (drawn as on a device: native graphics), not the error picture
        val dp = hidden.resources.displayMetrics.density
        assertTrue(Screen.settle { com.telrerex.pictureGroundLeftOf(hidden.window.decorView, "Hanul CC", (20 * dp).toInt(), (90 * dp).toInt()) > 85 * 105 * dp * dp / 3 })

        // a row (once its tap is listened to, a frame after it is drawn) opens payment at the hidden price
        Screen.settle { true }
        assertTrue(Screen.click(hidden.window.decorView, "Hanul CC"))
        val pay = Screen.nextStarted()!!
        assertEquals(PaymentActivity::class.java.name, pay.component?.className)
        assertEquals(list.first().seq.toLong(), pay.getLongExtra(PaymentActivity.KEY_DATA, 0))
        assertTrue(pay.getBooleanExtra(PaymentActivity.KEY_DATA8, false))
        val sheet = Robolectric.buildActivity(PaymentActivity::class.java, pay).setup().get()
        val total = "%,d원".format(list.first().hiddenGreenFee * 4)  // four places at the hidden price
        assertTrue(Screen.settle { Screen.texts(sheet.window.decorView).contains(total) })

        // paid by this test's own call, the booking is made at that price
        com.telrerex.payOnSheet(sheet)
        val booking = StubServer.current().data().user.getAsJsonArray("bookings").last().asJsonObject
        assertEquals(list.first().hiddenGreenFee * 4L, booking.get("amount").asLong)
    }
}
