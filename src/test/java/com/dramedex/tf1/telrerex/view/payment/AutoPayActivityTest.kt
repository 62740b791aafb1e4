package com.dramedex.tf1.telrerex.view.payment

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.util.ActivityIntentBuilder
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayManagerRequestPaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayRequest
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J1. Buying the membership: the product is shown, and with no payment provider no purchase goes through. */
@RunWith(RobolectricTestRunner::class)
class AutoPayActivityTest {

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
    private val membership get() = StubServer.current().data().user.getAsJsonObject("membership")

    @Test
    fun membershipPaymentShowsTheProductAndTheChargeIsRefused() {
        val payload = AutoPayActivity.Payload(autoPayDestination = AutoPayViewModel.AutoPayDestination.UI_MEMBERSHIP_AUTO_PAY_VIEW)
        val builder = ActivityIntentBuilder().context(app).recevier(AutoPayActivity::class.java).with(payload)
        val intent = Intent(app, AutoPayActivity::class.java).putExtras(builder.bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = Robolectric.buildActivity(AutoPayActivity::class.java, intent).setup().get()
        val root = activity.window.decorView

        activity.vm.requestUsermembershipProductReadyinfo("")
        assertTrue(Screen.settle { activity.vm.membershipProductReadyinfo.value.productInfo.prodCode == "M1" })
        Screen.settle { Screen.texts(root).contains("9,900원 / 월") }
        val shown = Screen.texts(root)
        assertTrue(shown.toString(), shown.contains("멤버십 결제"))
        assertTrue(shown.toString(), shown.contains("9,900원 / 월"))
        assertTrue(shown.toString(), shown.contains("필수항목 동의하고 가입하기"))

        val info = activity.vm.membershipProductReadyinfo.value
        val request = AutoPayRequest(paymentCardKey = info.paymentInfo!!.card.kardKey,
            paymentInfo = AutoPayManagerRequestPaymentInfo(info.paymentInfo!!.card.kardKey, "kakaopay", "", 0L, 0, "CARD"))
        activity.vm.requestUsermembershipProductRegister(info.productInfo.prodCode, "Y", request)

        val next = Screen.nextStarted()!!
        assertEquals(PaymentWebActivity::class.java.name, next.component!!.className)
        assertEquals("N", membership.get("joinYN").asString)
        assertFalse(activity.isFinishing)
    }
}
