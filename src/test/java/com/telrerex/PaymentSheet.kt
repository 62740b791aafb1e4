package com.telrerex

import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import com.telrerex.stubserver.StubServer
import org.junit.Assert.assertTrue

/** The user pays on a booking sheet by taps (all terms, pay, the confirm sheet's button), the payment paid by the test's own call; a next screen starts. */
fun payOnSheet(sheet: PaymentActivity) {
    StubServer.current().data().paymentsPaid = true
    try {
        for (label in listOf("Term all accept", "Payment final")) assertTrue(label, Screen.settle { Screen.click(sheet.window.decorView, label) })
        assertTrue(Screen.settle { sheet.bottomSheetComposeDialog?.isVisible == true })
        assertTrue(Screen.click(sheet.bottomSheetComposeDialog!!.composeView, "Confirm and"))
        assertTrue(Screen.nextStarted() != null)
    } finally {
        StubServer.current().data().paymentsPaid = false
    }
}
