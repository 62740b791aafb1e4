/*
 * Drives the app from the launcher through the sign-up screens against a stub server. Each test
 * sets flags on the server's user JSON (joined, selfAuthYN, selfAuthCardFinishYN), and these
 * decide where follow stops: PolicyActivity, UserCertIntroActivity or PhoneAddActivity. After each
 * test, Screen.endTest closes open windows, and signedUpAndVerifiedAgain clears the local user and
 * sets all three flags back on. A test therefore changes only the flags it needs. Most assertions
 * check both what a screen shows and what the server recorded, for example agreed terms, tokens
 * and contact numbers.
 */
package com.dramedex.tf1.telrerex.view.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import app.resources.ViewIds
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.dramedex.tf1.telrerex.view.usercert.UserCertIntroActivity
import com.dramedex.tf1.telrerex.view.usercert.UserCertJsBridge
import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity
import com.google.gson.JsonParser
import com.telrerex.view.common.KakaoWebActivity
import java.net.URL
import com.telrerex.view.custom.base.BaseActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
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
 * joins, the session check, a user without identity check verifies on the check's page,
 * and a user verified by card registers the phone number by SMS.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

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

    /**
     * This is a getter, so every read goes to the data of the server that is running now.
     */
    private val user get() = StubServer.current().data().user

    @Before
    fun rxJava1ClockOnly() = Screen.rxJava1ClockOnly()

    @After
    fun signedUpAndVerifiedAgain() {
        // the next test starts signed out, as a first start does
        UserInfoManager.getInstance().initUserInfo()
        // These are the defaults every test starts from; a test that needs another screen
        // overrides them before calling follow.
        user.addProperty("joined", true)
        user.addProperty("selfAuthYN", "Y")
        user.addProperty("selfAuthCardFinishYN", "Y")
    }

    private fun root(activity: android.app.Activity): View = activity.window.decorView

    @Test
    fun newUserAgreesToTheTermsJoinsAndGoesOnToTheIdentityCheck() {
        // Not joined and not verified, so the launch chain stops at the terms screen.
        user.addProperty("joined", false)
        user.addProperty("selfAuthYN", "N")
        user.addProperty("selfAuthCardFinishYN", "N")

        val policy = follow(launcher(), stopAt = PolicyActivity::class.java) as PolicyActivity
        val rows = Screen.texts(root(policy))
        assertTrue(rows.toString(), rows.contains("(필수)Terms of service"))
        assertTrue(rows.contains("(선택)마케팅 정보 수신 (Marketing messages)"))
        assertFalse(policy.agreeButton.isEnabled)
        // the controls say what they do; each term's tick shows unchecked, then checked
        assertTrue(rows.toString(), rows.containsAll(listOf("Agree to all terms", "Agree and continue")))
        // Collects each term row's tick; mapNotNull skips rows that have none.
        val ticks = policy.findViewById<ViewGroup>(ViewIds.policy_terms_wrapper)!!.let { terms ->
            (0 until terms.childCount).mapNotNull { terms.getChildAt(it).findViewById<CompoundButton>(ViewIds.checkbox) } }
        assertTrue(ticks.isNotEmpty() && ticks.all { it.buttonDrawable != null && !it.isChecked })
        // The unticked state's drawable is kept so that, after ticking, the check can show by
        // identity that a different drawable is current.
        val unticked = ticks[0].buttonDrawable!!.current
        // each term offers its page (">"); the first one's opens the term's words in the web screen
        val details = policy.findViewById<ViewGroup>(ViewIds.policy_terms_wrapper)!!.let { terms ->
            (0 until terms.childCount).map { terms.getChildAt(it).findViewById<View>(ViewIds.btn_detail_term) } }
        assertTrue(details.size == 3 && details.all { it.visibility == View.VISIBLE })
        details[0].performClick()
        val page = Robolectric.buildActivity(KakaoWebActivity::class.java, Screen.nextStarted()!!).setup().get()
        // The URL the web view loaded is then fetched for real with URL.readText, so its words
        // come from the server.
        val url = shadowOf(page.binding.webView).lastLoadedUrl
        assertEquals("Terms of service", page.binding.toolbarTitle.text.toString())
        assertTrue(url, URL(url).readText().contains("the golf course's: its fees, cancellation and penalty rules"))
        page.finish()

        // The wrapper tap ticks every term; idling the main looper runs the posted updates before
        // the button's enabled state is checked.
        policy.termsWrapper.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(policy.agreeButton.isEnabled)
        assertTrue(ticks.all { it.isChecked } && ticks[0].buttonDrawable!!.current !== unticked)
        policy.agreeButton.performClick()
        val next = Screen.nextStarted()

        assertEquals(UserCertIntroActivity::class.java.name, next?.component?.className)
        assertTrue(user.get("joined").asBoolean)
        // All three term ids are recorded because every term was ticked.
        assertEquals(listOf(1, 2, 3), user.getAsJsonArray("agreedTerms").map { it.asInt })
    }

    @Test
    fun joiningWithoutAMarketingTermSaysAlertsAreOff() {
        user.addProperty("joined", false)
        val terms = StubServer.current().data().array("terms")
        // Removes the term at index 2, the third one. The finally block appends it again, which
        // puts it back in its place when the list holds three terms, so later tests still see it.
        val marketing = terms.remove(2)
        try {
            val policy = follow(launcher(), stopAt = PolicyActivity::class.java) as PolicyActivity
            policy.termsWrapper.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            policy.agreeButton.performClick()
            // the join's answer ends in the toast that marketing alerts are off
            assertTrue(Screen.settle { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.startsWith("Alarm event off.") == true })
        } finally {
            terms.add(marketing)
        }
    }

    @Test
    fun sessionIsRefreshedWithTheServersUserId() {
        // signed in, on the first screen after the splash that runs the session check
        user.addProperty("selfAuthYN", "N")
        user.addProperty("selfAuthCardFinishYN", "N")
        // Joined but not verified, so the chain stops at the identity check's intro.
        val screen = follow(launcher(), stopAt = UserCertIntroActivity::class.java) as BaseActivity
        val info = UserInfoManager.getInstance().userInfo
        assertEquals(1001L, info.userId)
        // the refreshed token goes to /user/wakeup with the user's id, as the session check sends it
        StubServer.current().data().sessionToken = null
        var answered = false
        screen.wakeupViewModel.requestWakeUp(info, "refreshed", { answered = true })
        assertTrue(Screen.settle { answered })
        assertEquals("refreshed", StubServer.current().data().sessionToken)
        // another id (the Kakao id) is no user of this server
        assertTrue(screen.apiHelper.requestWakeUp(1L, info.uuid, "token").blockingFirst().isError)
    }

    @Test
    fun userWithoutIdentityCheckVerifiesOnThePhonePage() {
        user.addProperty("selfAuthYN", "N")
        user.addProperty("selfAuthCardFinishYN", "N")

        val intro = follow(launcher(), stopAt = UserCertIntroActivity::class.java) as UserCertIntroActivity
        assertTrue(Screen.settle { Screen.texts(root(intro)).contains("Verify with a credit card") })
        assertTrue(Screen.texts(root(intro)).containsAll(listOf("Identity verification", "Choose how to verify yourself")))
        assertTrue(Screen.click(root(intro), "Verify with your phone"))
        val open = Screen.nextStarted()!!
        assertEquals(UserCertWebActivity::class.java.name, open.component?.className)
        val web = Robolectric.buildActivity(UserCertWebActivity::class.java, open).setup().get()
        // The page's address comes from the intent's "url" extra, and the web view must have
        // loaded exactly that address.
        val page = open.getStringExtra("url")!!
        assertEquals(page, shadowOf(web.binding.webView).lastLoadedUrl)

        // the page's form, as the user fills it in: the page marks the user and calls the bridge
        val form = "name=Kim+Local&gender=1&number=010-5555-1234".toRequestBody("application/x-www-form-urlencoded".toMediaType())
        // The form is posted directly with OkHttp, because no script runs here. The server marks
        // the user verified and answers with HTML that contains an ANDROID.pcc(...) call.
        val html = OkHttpClient().newCall(Request.Builder().url(page).post(form).build()).execute().body!!.string()
        assertEquals("Y", user.get("selfAuthYN").asString)
        // The captured argument text is wrapped in brackets and parsed as a JSON array of strings.
        // The bridge call below needs at least six of them.
        val args = Regex("ANDROID\\.pcc\\((.*)\\);").find(html)!!.groupValues[1].let { JsonParser.parseString("[$it]").asJsonArray.map { a -> a.asString } }
        // The bridge is called by hand, as the page's script would call it. The phone
        // "010-5555-1234" must then be stored as digits only, "01055551234".
        UserCertJsBridge(web).pcc(args[0], args[1], args[2], args[3], args[4], args[5])
        assertEquals(UserCertWebActivity.RT_CODE_USER_CERT, shadowOf(web).resultCode)
        assertEquals("01055551234", UserInfoManager.getInstance().userInfo.phone)
    }

    @Test
    fun checkLinkWithoutAPageOpensThePhoneCheck() {
        user.addProperty("selfAuthYN", "N")
        user.addProperty("selfAuthCardFinishYN", "N")
        val intro = follow(launcher(), stopAt = UserCertIntroActivity::class.java) as UserCertIntroActivity
        // An authbankaccount link with no page opens UserCertWebActivity on the pcc page, titled
        // 본인인증.
        DeepLinkHelper.redirectDeeplink(intro, "kakaovxgolf://?type=authbankaccount")
        val web = Robolectric.buildActivity(UserCertWebActivity::class.java, Screen.nextStarted()!!).setup().get()
        assertEquals("https://appapi.service.example/bizsiren/pcc", shadowOf(web.binding.webView).lastLoadedUrl)
        assertEquals("본인인증", web.binding.toolbarTitle.text.toString())
    }

    @Test
    fun phoneNumberIsStoredOnceTheSmsCodeIsConfirmed() {
        user.addProperty("selfAuthYN", "N")
        // Verified by card but without selfAuthYN, the chain stops at the phone screen.
        user.addProperty("selfAuthCardFinishYN", "Y")
        val phoneAdd = follow(launcher(), stopAt = PhoneAddActivity::class.java) as PhoneAddActivity

        // The contact is kept so the rejected code can be shown to change nothing.
        val before = user.getAsJsonObject("profile").get("userContact").asString
        assertEquals("Send code", phoneAdd.binding.btnSendConfirmNumberEdit.text.toString())
        assertEquals("Next", phoneAdd.binding.phoneAddNextBtn.text.toString())
        phoneAdd.binding.userPhoneEdit.setText("010-9876-5432")
        phoneAdd.binding.btnSendConfirmNumberEdit.performClick()
        // Sending the code makes the server store an sms object that holds the expected code.
        assertTrue(Screen.settle { user.has("sms") })
        val code = user.getAsJsonObject("sms").get("code").asString
        // Picks a code that can never match: 111111 when the real one is 000000, and 000000
        // otherwise.
        phoneAdd.binding.confirmNumBoxEdit.setText(if (code == "000000") "111111" else "000000")
        phoneAdd.binding.phoneAddNextBtn.performClick()
        // The condition is never true, so settle runs to its limit; its result is ignored, and the
        // rejected request has time to finish.
        Screen.settle { false }
        assertEquals(before, user.getAsJsonObject("profile").get("userContact").asString)

        phoneAdd.binding.confirmNumBoxEdit.setText(code)
        phoneAdd.binding.phoneAddNextBtn.performClick()
        // With the right code, the next screen started must be the main screen, and the contact is
        // stored as digits only.
        val next = Screen.nextStarted()

        assertEquals(MainActivityKt::class.java.name, next?.component?.className)
        assertEquals("01098765432", user.getAsJsonObject("profile").get("userContact").asString)
    }
}
