package com.dramedex.tf1.telrerex.view.payment

import android.app.Activity
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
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

    private fun open(delegation: Boolean, seq: Long = 7001L): PaymentInvitedActivity {
        follow(launcher())
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        PaymentInvitedActivity.startActivity(from, seq, delegation)
        val started = Screen.nextStarted()
        assertNotNull(started)
        return Robolectric.buildActivity(PaymentInvitedActivity::class.java, started).setup().get()
    }

    /** The pay button's path: the check, the confirm sheet (read), its button, then the failure page. */
    private fun payThroughTheSheet(payment: PaymentInvitedActivity): List<String> {
        assertTrue(Screen.settle { payment.vm.dataPaymentInfo.value?.bookInfo?.golfInfoName != null })
        payment.requestPaymentDone(payment.vm.dataPaymentInfo.value, false)
        assertTrue(Screen.settle { payment.bottomSheetComposeDialog?.isVisible == true })
        val sheet = Screen.texts(payment.bottomSheetComposeDialog!!.composeView)
        payment.request1NPayment()  // the sheet's button
        val next = Screen.nextStarted()
        assertEquals(PaymentWebActivity::class.java.name, next?.component?.className)
        assertFalse(payment.lockOfrequestPayment)
        return sheet
    }

    @Test
    fun invitedShareShowsTheBookingAndIsRefusedAtPayment() {
        val payment = open(false)
        val sheet = payThroughTheSheet(payment)
        val book = payment.vm.dataPaymentInfo.value!!.bookInfo!!
        assertEquals("Pine Valley Pocheon", book.golfInfoName)
        assertEquals("Hill", book.courseName)
        assertEquals(7001L, payment.vm.dataPaymentRequest.value!!.paymentSeq)
        assertEquals("N", payment.vm.dataPaymentRequest.value!!.resType)
        assertTrue(sheet.containsAll(listOf("01012345678", "그린피 할인")))
        assertFalse(sheet.any { it.contains("null") })
    }

    @Test
    fun delegatedBookingShowsTheBookingAndIsRefusedAtPayment() {
        val payment = open(true)
        payThroughTheSheet(payment)
        assertEquals("Pine Valley Pocheon", payment.vm.dataPaymentInfo.value!!.bookInfo!!.golfInfoName)
        assertEquals("J", payment.vm.dataPaymentRequest.value!!.resType)
    }

    @Test
    fun unknownInvitationIsTheAppsMissingPaymentAlert() {
        val payment = open(false, 9999L)
        val alert = { payment.popupWindows.lastOrNull { it?.isShowing == true } }
        assertTrue(Screen.settle { alert() != null })
        assertTrue(Screen.texts(alert()!!.contentView).contains("결제정보가 존재하지 않음"))
        // its confirm closes the empty sheet
        alert()!!.contentView.findViewById<android.view.View>(app.resources.ViewIds.popup_default_ok_btn)!!.performClick()
        assertTrue(Screen.settle { payment.isFinishing })
    }
}
