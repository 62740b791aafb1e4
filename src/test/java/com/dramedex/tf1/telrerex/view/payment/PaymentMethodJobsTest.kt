package com.dramedex.tf1.telrerex.view.payment

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.util.ActivityIntentBuilder
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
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

/** J4. Payment methods and the payment PIN: the manage screen, then setting and checking the PIN. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodJobsTest {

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
    private val user get() = StubServer.current().data().user

    @Test
    fun paymentMethodsAreShownAndThePinIsSetThenChecked() {
        val payload = AutoPayActivity.Payload(autoPayDestination = AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_MANAGE_VIEW)
        val builder = ActivityIntentBuilder().context(app).recevier(AutoPayActivity::class.java).with(payload)
        val intent = Intent(app, AutoPayActivity::class.java).putExtras(builder.bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = Robolectric.buildActivity(AutoPayActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        val vm = activity.vm

        var loaded = false
        vm.requestKgpaymentMypay { loaded = true }
        assertTrue(Screen.settle { loaded })
        assertEquals("N", vm.kgpaymentMypay.value.payPassYN)
        Screen.settle { Screen.texts(root).contains("결제 수단 관리") }
        assertTrue(Screen.texts(root).toString(), Screen.texts(root).contains("결제 수단 관리"))

        var set = false
        vm.requestKgpaymentAppovePaypassEdit("135790", "Y") { set = it }
        assertTrue(Screen.settle { set })
        assertEquals("135790", user.get("payPass").asString)

        var answers = ArrayList<String>()
        vm.requestkgpaymentAppovePaypassChecker("000000") { answers.add(it) }
        assertTrue(Screen.settle { answers.isNotEmpty() })
        assertTrue(answers[0], answers[0].contains("1/5"))

        answers = ArrayList()
        vm.requestkgpaymentAppovePaypassChecker("135790") { answers.add(it) }
        assertTrue(Screen.settle { answers.isNotEmpty() })
        assertEquals(listOf("ok"), answers)
        assertEquals(0, user.get("payPassFailCnt").asInt)
    }
}
