package com.dramedex.tf1.telrerex.view.withdrawal

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.dialog.sheet.ComposeBottomSheet
import com.dramedex.tf1.telrerex.view.cash.UserCashActivity
import com.dramedex.tf1.telrerex.view.usercert.UserCertJsBridge
import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.Shadows.shadowOf

/** Refunding cash: the refundable cash is read, the bank account checked on the stand-in's page, the refund requested. */
@RunWith(RobolectricTestRunner::class)
class WithDrawalActivityTest {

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

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** Posts the check page's form as the user fills it in; the page's answer. */
    private fun post(page: String, form: String) = OkHttpClient().newCall(Request.Builder().url(page)
        .post(form.toRequestBody("application/x-www-form-urlencoded".toMediaType())).build()).execute().body!!.string()

    @Test
    fun refundIsRequestedToTheCheckedAccount() {
        val intent = Intent(app, WithDrawalActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val act = Robolectric.buildActivity(WithDrawalActivity::class.java, intent).setup().get()
        val root = act.window.decorView
        Screen.settle { act.vm.container.stateFlow.value.withDrawalInfo.withDrawalUserCashInfo.refundableCash != 0L }
        val info = act.vm.container.stateFlow.value.withDrawalInfo.withDrawalUserCashInfo
        assertEquals(5000L, info.refundableRequstCash)

        // 계좌 인증 opens the stand-in's account check page in UserCertWebActivity
        assertTrue(Screen.click(root, "계좌 인증", exact = true))
        val open = Screen.nextStarted()!!
        assertEquals(UserCertWebActivity::class.java.name, open.component?.className)
        // the check page watches the app going to the background; opened twice, it watches once
        val lifecycle = androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle as androidx.lifecycle.LifecycleRegistry
        val watchers = lifecycle.observerCount
        val first = Robolectric.buildActivity(UserCertWebActivity::class.java, open).setup()
        val webPage = Robolectric.buildActivity(UserCertWebActivity::class.java, open).setup()
        val web = webPage.get()
        assertEquals(watchers + 1, lifecycle.observerCount)
        first.pause().stop().destroy()
        val page = open.getStringExtra("url")!!
        assertEquals(page, shadowOf(web.binding.webView).lastLoadedUrl)
        assertTrue(post(page, "number=3333-01-2345678&name=Someone+Else").contains("in your own name"))

        // the user's own account: the page keeps it and calls the bridge, whose result returns to the refund screen
        val html = post(page, "number=3333-01-2345678&name=Kim+Local")
        val args = Regex("ANDROID\\.bankAccountInfo\\((.*)\\);").find(html)!!.groupValues[1]
            .let { JsonParser.parseString("[$it]").asJsonArray.map { a -> a.asString } }
        UserCertJsBridge(web).bankAccountInfo(args[0], args[1], args[2], args[3], args[4], args[5], args[6])
        shadowOf(act).receiveResult(open, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        // closed, the page stops its token check and its watching
        webPage.pause().stop().destroy()
        assertEquals(watchers, lifecycle.observerCount)
        assertEquals(null, com.telrerex.view.custom.base.BaseActivity.mAccessTokenCheckTimer)
        assertTrue(Screen.settle { Screen.texts(root).contains("카카오뱅크 3333-**-***5678") })

        // 출금 신청하기, then the sheet's agree and request
        assertTrue(Screen.click(root, "출금 신청하기", exact = true))
        val sheet = { act.supportFragmentManager.fragments.filterIsInstance<ComposeBottomSheet>().last().composeView }
        assertTrue(Screen.settle { Screen.click(sheet(), "동의 후 출금 신청하기", exact = true) })
        assertTrue(Screen.settle { Screen.click(sheet(), "출금 신청하기", exact = true) })
        assertTrue(Screen.settle { act.vm.container.stateFlow.value.withDrawalCompleted })

        val cash = StubServer.current().data().user.getAsJsonObject("cash")
        assertEquals(0L, cash.get("refundable_cash").asLong)
        assertEquals(7000L, cash.get("total_cash").asLong)
        val refund = cash.getAsJsonArray("refunds")[0].asJsonObject
        assertEquals(5000L, refund.get("cash").asLong)
        assertEquals("3333012345678", refund.getAsJsonObject("bank_info").get("bank_number").asString)

        // the cash page lists the request with the seeded history; its 적립 tab only the cash saved
        val cashPage = Robolectric.buildActivity(UserCashActivity::class.java, Intent(app, UserCashActivity::class.java)).setup().get().window.decorView
        assertTrue(Screen.settle { Screen.texts(cashPage).containsAll(listOf("Refund request to 카카오뱅크", "-5,000원", "Used on a booking", "Welcome cash")) })
        assertTrue(Screen.tapShown(cashPage, "적립", below = 0f))
        assertTrue(Screen.settle { Screen.texts(cashPage).let { "Welcome cash" in it && "Refund request to 카카오뱅크" !in it && "Used on a booking" !in it } })
    }
}
