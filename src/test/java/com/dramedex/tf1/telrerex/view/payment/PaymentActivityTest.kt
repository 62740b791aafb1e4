package com.dramedex.tf1.telrerex.view.payment

import android.app.Activity
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Booking a tee time (C1) against the stand-in server: the booking sheet of the chosen time, then
 * the payment, which the stand-in refuses as no payment provider stands behind it.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest {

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

    @Test
    fun refusedPaymentEndsOnTheFailurePage() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tee = StubServer.current().data().teeTimes.first()
        PaymentActivity.startActivity(from, tee.get("seq").asLong)
        val started = Screen.nextStarted()
        assertNotNull(started)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, started).setup().get()

        assertTrue(Screen.settle { payment.vm.dataPaymentInfo.value?.bookInfo?.golfInfoName != null })
        assertEquals("Hanul CC", payment.vm.dataPaymentInfo.value!!.bookInfo!!.golfInfoName)
        assertEquals(tee.get("seq").asLong, payment.vm.dataPaymentRequest.value.bookSeq)

        payment.requestPayment()
        val next = Screen.nextStarted()

        assertEquals(PaymentWebActivity::class.java.name, next?.component?.className)
        // the sheet takes a new tap once the refusal is in
        assertTrue(!payment.lockOfrequestPayment)
    }
}
