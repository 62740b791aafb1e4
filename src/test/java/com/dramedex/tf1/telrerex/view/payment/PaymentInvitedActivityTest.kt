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
 * Paying a share one was invited to and paying for whoever delegated the booking against
 * the stand-in server: the sheet of the invitation, then the payment, which the stand-in refuses as
 * no payment provider stands behind it.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentInvitedActivityTest {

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

    /** The stand-in's count of unknown paths when the sheet was opened. */
    private var unknownPaths = 0

    private fun open(delegation: Boolean, seq: Long = 7001L): PaymentInvitedActivity {
        follow(launcher())
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        unknownPaths = StubServer.current().unknownPaths
        PaymentInvitedActivity.startActivity(from, seq, delegation)
        val started = Screen.nextStarted()
        assertNotNull(started)
        return Robolectric.buildActivity(PaymentInvitedActivity::class.java, started).setup().get()
    }

    /**
     * The pay button's path by taps: the sheet shown whole (the date once), the terms ticked, the
     * pay button, the confirm sheet (read) and its button; then the payment page (the failure page
     * when refused). The sheet called no path the stand-in doesn't know.
     */
    private fun payThroughTheSheet(payment: PaymentInvitedActivity, paid: Boolean = false): List<String> {
        assertTrue(Screen.settle { payment.vm.dataPaymentInfo.value?.bookInfo?.golfInfoName != null })
        val root = payment.window.decorView
        assertTrue(Screen.settle { Screen.click(root, "Term all accept") })
        val day = java.time.LocalDate.now().plusDays(4).format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd"))
        assertEquals(1, Screen.texts(root).sumOf { it.split(day).size - 1 })
        assertTrue(Screen.click(root, "Payment final"))
        assertTrue(Screen.settle { payment.bottomSheetComposeDialog?.isVisible == true })
        val sheet = Screen.texts(payment.bottomSheetComposeDialog!!.composeView)
        assertTrue(Screen.click(payment.bottomSheetComposeDialog!!.composeView, "Confirm and"))
        val next = Screen.nextStarted()
        assertEquals(PaymentWebActivity::class.java.name, next?.component?.className)
        val web = Robolectric.buildActivity(PaymentWebActivity::class.java, next).setup().get()
        if (paid) {
            assertTrue(Screen.settle { org.robolectric.Shadows.shadowOf(web.binding.webView).lastLoadedUrl?.contains("/pg/pay?resSeq=") == true })
            assertTrue(payment.isFinishing)
        } else {
            assertEquals(android.view.View.VISIBLE, web.binding.paymentFailWrapper.visibility)
            assertFalse(payment.lockOfrequestPayment)
        }
        assertEquals(unknownPaths, StubServer.current().unknownPaths)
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

    /** Paid by this test's own call, the invited share joins the host's booking and the invitation is gone. */
    @Test
    fun paidInvitedShareJoinsTheHostsBooking() {
        val data = StubServer.current().data()
        val invitations = data.user.getAsJsonArray("invitations")
        invitations.add(invitations[0].asJsonObject.deepCopy().apply { addProperty("paymentSeq", 7002) })
        data.paymentsPaid = true
        try {
            payThroughTheSheet(open(false, 7002L), paid = true)
        } finally {
            data.paymentsPaid = false
        }
        val booking = data.user.getAsJsonArray("bookings").last().asJsonObject
        assertEquals("Park Host", booking.get("ownerUserName").asString)
        assertEquals("N", booking.get("owner").asString)
        assertEquals("Y", booking.get("paymentStatus").asString)
        assertTrue(invitations.none { it.asJsonObject.get("paymentSeq").asInt == 7002 })
    }

    /** The share delegated to the user (7003, which the home's payment banner opens: MainGolfResFragmentTest). */
    @Test
    fun delegatedBookingShowsTheBookingAndIsRefusedAtPayment() {
        val payment = open(true, 7003L)
        payThroughTheSheet(payment)
        assertEquals("Hanul CC", payment.vm.dataPaymentInfo.value!!.bookInfo!!.golfInfoName)
        assertEquals("J", payment.vm.dataPaymentRequest.value!!.resType)
    }

    /** Paid by this test's own call, the delegated booking (resType J) is paid whole, as its sheet asked. */
    @Test
    fun paidDelegatedBookingIsPaidWhole() {
        val data = StubServer.current().data()
        val invitations = data.user.getAsJsonArray("invitations")
        invitations.add(invitations.first { it.asJsonObject.get("paymentSeq").asInt == 7003 }.asJsonObject.deepCopy().apply { addProperty("paymentSeq", 7004) })
        data.paymentsPaid = true
        try {
            payThroughTheSheet(open(true, 7004L), paid = true)
        } finally {
            data.paymentsPaid = false
        }
        val booking = data.user.getAsJsonArray("bookings").last().asJsonObject
        assertEquals(listOf("Choi Owner", "J"), listOf(booking.get("ownerUserName").asString, booking.get("resType").asString))
        assertEquals(booking.get("greenFeeDC").asLong * 4, booking.get("amount").asLong)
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
