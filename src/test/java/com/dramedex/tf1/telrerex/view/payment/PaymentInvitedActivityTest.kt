package com.dramedex.tf1.telrerex.view.payment

import android.app.Activity
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Paying a share one was invited to (C2) and paying for whoever delegated the booking (C3) against
 * the stand-in server: the sheet of the invitation, then the payment, which the stand-in refuses as
 * no payment provider stands behind it.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentInvitedActivityTest {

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

    private fun open(delegation: Boolean): PaymentInvitedActivity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        PaymentInvitedActivity.startActivity(from, 7001L, delegation)
        val started = Screen.nextStarted()
        assertNotNull(started)
        val payment = Robolectric.buildActivity(PaymentInvitedActivity::class.java, started).setup().get()
        assertTrue(Screen.settle { payment.vm.dataPaymentInfo.value?.bookInfo?.golfInfoName != null })
        return payment
    }

    @Test
    fun invitedShareShowsTheBookingAndIsRefusedAtPayment() {
        val payment = open(false)
        val book = payment.vm.dataPaymentInfo.value!!.bookInfo!!
        assertEquals("Pine Valley Pocheon", book.golfInfoName)
        assertEquals("Hill", book.courseName)
        assertEquals(7001L, payment.vm.dataPaymentRequest.value!!.paymentSeq)
        assertEquals("N", payment.vm.dataPaymentRequest.value!!.resType)

        payment.request1NPayment()
        val next = Screen.nextStarted()

        assertEquals(PaymentWebActivity::class.java.name, next?.component?.className)
        assertFalse(payment.lockOfrequestPayment)
    }

    @Test
    fun delegatedBookingShowsTheBookingAndIsRefusedAtPayment() {
        val payment = open(true)
        assertEquals("Pine Valley Pocheon", payment.vm.dataPaymentInfo.value!!.bookInfo!!.golfInfoName)
        assertEquals("J", payment.vm.dataPaymentRequest.value!!.resType)

        payment.request1NPayment()
        val next = Screen.nextStarted()

        assertEquals(PaymentWebActivity::class.java.name, next?.component?.className)
        assertFalse(payment.lockOfrequestPayment)
    }
}
