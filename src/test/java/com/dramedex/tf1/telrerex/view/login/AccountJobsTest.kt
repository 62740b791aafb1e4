package com.dramedex.tf1.telrerex.view.login

import android.os.Looper
import android.view.View
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.dramedex.tf1.telrerex.view.usercert.UserCertIntroActivity
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Signing up from the start against the stand-in server: a new Kakao user agrees to the terms and
 * joins (A2), a user without identity check is sent to its intro (A3), and a user verified by card
 * registers the phone number by SMS (A4).
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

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

    private val user get() = StubServer.current().data().user

    @Before
    fun rxJava1ClockOnly() = Screen.rxJava1ClockOnly()

    @After
    fun signedUpAndVerifiedAgain() {
        user.addProperty("joined", true)
        user.addProperty("selfAuthYN", "Y")
        user.addProperty("selfAuthCardFinishYN", "Y")
    }

    private fun root(activity: android.app.Activity): View = activity.window.decorView

    @Test
    fun newUserAgreesToTheTermsJoinsAndGoesOnToTheIdentityCheck() {
        user.addProperty("joined", false)
        user.addProperty("selfAuthYN", "N")
        user.addProperty("selfAuthCardFinishYN", "N")

        val policy = follow(launcher(), stopAt = PolicyActivity::class.java) as PolicyActivity
        val rows = Screen.texts(root(policy))
        assertTrue(rows.toString(), rows.contains("(필수)Terms of service"))
        assertTrue(rows.contains("(선택)마케팅 정보 수신 (Marketing messages)"))
        assertFalse(policy.agreeButton.isEnabled)

        policy.termsWrapper.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(policy.agreeButton.isEnabled)
        policy.agreeButton.performClick()
        val next = Screen.nextStarted()

        assertEquals(UserCertIntroActivity::class.java.name, next?.component?.className)
        assertTrue(user.get("joined").asBoolean)
        assertEquals(listOf(1, 2, 3), user.getAsJsonArray("agreedTerms").map { it.asInt })
    }

    @Test
    fun userWithoutIdentityCheckIsShownTheWaysToVerify() {
        user.addProperty("selfAuthYN", "N")
        user.addProperty("selfAuthCardFinishYN", "N")

        val intro = follow(launcher(), stopAt = UserCertIntroActivity::class.java)

        assertTrue("showing " + intro.javaClass.name, intro is UserCertIntroActivity)
        assertTrue(Screen.settle { Screen.texts(root(intro)).contains("Verify with a credit card") })
        assertTrue(Screen.texts(root(intro)).contains("Verify with your phone"))
    }

    @Test
    fun phoneNumberIsStoredOnceTheSmsCodeIsConfirmed() {
        user.addProperty("selfAuthYN", "N")
        user.addProperty("selfAuthCardFinishYN", "Y")
        val phoneAdd = follow(launcher(), stopAt = PhoneAddActivity::class.java) as PhoneAddActivity

        phoneAdd.binding.userPhoneEdit.setText("010-9876-5432")
        phoneAdd.binding.btnSendConfirmNumberEdit.performClick()
        assertTrue(Screen.settle { user.has("sms") })
        val code = user.getAsJsonObject("sms").get("code").asString
        phoneAdd.binding.confirmNumBoxEdit.setText(if (code == "000000") "111111" else "000000")
        phoneAdd.binding.phoneAddNextBtn.performClick()
        Screen.settle { false }
        assertEquals("01012345678", user.getAsJsonObject("profile").get("userContact").asString)

        phoneAdd.binding.confirmNumBoxEdit.setText(code)
        phoneAdd.binding.phoneAddNextBtn.performClick()
        val next = Screen.nextStarted()

        assertEquals(MainActivityKt::class.java.name, next?.component?.className)
        assertEquals("01098765432", user.getAsJsonObject("profile").get("userContact").asString)
    }
}
