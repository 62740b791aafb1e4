/*
 * Drives the payment-method screens through Robolectric against the stub server, which the
 * companion starts once before the class and stops after it. One test follows a deep link from the
 * membership settings screen into AutoPayActivity, opens the lock-number keypad from there and
 * enters the same four digits twice, then checks that the server's user record holds them as
 * payPass. The other asks the membership view model for the payment list and opens
 * AutoPayActivity's list destination with it. It then checks that the shown rows include the
 * seeded green-fee payment and its amount.
 */
package com.dramedex.tf1.telrerex.view.payment

import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.dramedex.tf1.telrerex.view.membership.MembershipSettingActivity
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

/** Payment methods, the payment PIN set on the keypad, and the year's payments. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodJobsTest {

    /** Closes the windows that a test leaves open (see Screen.endTest). */
    @org.junit.After
    fun endTest() = com.telrerex.Screen.endTest()

    /**
     * One server serves the whole class, so both tests share one user record; the pin test writes
     * payPass into it, which the list test never reads.
     */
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

    /**
     * A getter, so each use re-reads the server's current record and an assertion sees what was
     * stored by that moment.
     */
    private val user get() = StubServer.current().data().user

    @Test
    fun thePinIsSetOnTheKeypadOnceAMethodIsRegistered() {
        // the user has joined KakaoPay on its page
        com.telrerex.agreeOnKakaoPay("join")
        val host = Robolectric.buildActivity(MembershipSettingActivity::class.java).setup().get()
        // The screen this link starts is taken from Screen.nextStarted and built below as
        // AutoPayActivity, whatever intent it is.
        DeepLinkHelper.redirectDeeplink(host, "kakaovxgolf://?type=mypay")
        val manage = Robolectric.buildActivity(AutoPayActivity::class.java, Screen.nextStarted()!!).setup().get()
        val root = manage.window.decorView
        // The registered method's label has to appear before the lock-number entry can be tapped.
        assertTrue(Screen.settle { Screen.texts(root).contains("카카오페이 머니") })
        assertTrue(Screen.click(root, "자동결제 잠금번호 설정"))

        // The lock-number setting starts a second AutoPayActivity; the keypad belongs to that
        // instance, not to manage.
        val lock = Robolectric.buildActivity(AutoPayActivity::class.java, Screen.nextStarted()!!).setup().get()
        val keypad = lock.window.decorView
        // The consent row is ticked first; the setting button follows it.
        assertTrue(Screen.settle { Screen.click(keypad, "개인정보 수집 동의") })
        assertTrue(Screen.settle { Screen.click(keypad, "잠금번호 설정", exact = true) })
        assertTrue(Screen.settle { Screen.texts(keypad).any { it.startsWith("자동결제 잠금번호를 입력하세요.") } })
        for (digit in "2468") assertTrue(Screen.click(keypad, digit.toString(), exact = true))
        // a fifth digit, pressed before the dots clear, is dropped and doesn't stand for the second entry
        assertTrue(Screen.click(keypad, "1", exact = true))
        // The screen must still be open after the fifth digit, so the first entry alone never
        // completes the setting.
        assertFalse(Screen.settle { lock.isFinishing })
        assertTrue(Screen.settle { Screen.texts(keypad).any { it.startsWith("잠금번호를 다시 한 번 입력하세요.") } })
        for (digit in "2468") assertTrue(Screen.click(keypad, digit.toString(), exact = true))
        // Only the matching second entry closes the keypad, and the server then holds the digits
        // as the user's payPass.
        assertTrue(Screen.settle { lock.isFinishing })
        assertEquals("2468", user.get("payPass").asString)
    }

    @Test
    fun theYearsPaymentsAreListedByKind() {
        val host = Robolectric.buildActivity(MembershipSettingActivity::class.java).setup().get()
        // Set inside the callback so the test can wait for the asynchronous list request to
        // answer.
        var loaded = false
        host.commonVM.requestKgpaymentListMembership { list ->
            loaded = true
            AutoPayActivity.startActivity(host, AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_LIST_VIEW, list)
        }
        assertTrue(Screen.settle { loaded })
        val list = Robolectric.buildActivity(AutoPayActivity::class.java, Screen.nextStarted()!!).setup().get()
        val root = list.window.decorView
        // Waits for a completed-status label, then reads all texts once; the list is the failure
        // message if either check fails.
        assertTrue(Screen.settle { Screen.texts(root).contains("결제 완료") })
        val shown = Screen.texts(root)
        assertTrue(shown.toString(), shown.contains("Hanul CC green fee") && shown.contains("150,000원"))
    }
}
