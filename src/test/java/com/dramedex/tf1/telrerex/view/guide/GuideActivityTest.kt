package com.dramedex.tf1.telrerex.view.guide

import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.dramedex.tf1.telrerex.view.payment.viewmodel.PaymentViewModel
import com.telrerex.Screen
import com.telrerex.helper.StaticDataHelper
import com.telrerex.stubserver.StubServer
import com.telrerex.view.custom.base.BaseActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The guide pages: the start keeps the guide list, the payment guide fetches its pages; "다음" steps through the pages, the last one reads "닫기" and closes the guide. */
@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {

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

    @Test
    fun stepsThroughThePagesAndClosesOnTheLast() {
        // the start keeps the guide list; the payment screen's guide asks for its pages
        val main = follow(launcher()) as BaseActivity
        assertEquals(listOf("P2", "R2"), StaticDataHelper.getInstance().guideData.map { it.guideTypeName })
        PaymentViewModel(main, main.paymentApiHelper).requestGuideView(GuideActivity.TYPE_P2)
        val intent = Screen.nextStarted()!!
        val urls = intent.getStringArrayListExtra("list")!!
        val picture = OkHttpClient().newCall(Request.Builder().url(urls[0]).build()).execute()
        assertEquals("image/png", picture.header("Content-Type"))
        val act = Robolectric.buildActivity(GuideActivity::class.java, intent).setup().get()
        Screen.settle { act.binding.vpLayout.adapter != null }

        assertEquals(3, act.binding.vpLayout.adapter!!.itemCount)
        // the pages fill the screen above the tab strip and the buttons, which show whole
        val shown = android.graphics.Rect()
        assertTrue(act.binding.vpLayout.height > 0)
        assertTrue(act.binding.tvNextclose.getGlobalVisibleRect(shown) && shown.height() == act.binding.tvNextclose.height && shown.height() > 0)
        assertEquals("다음", act.binding.tvNextclose.text.toString())
        act.binding.tvNextclose.performClick()
        Screen.settle { act.binding.vpLayout.currentItem == 1 }
        act.binding.tvNextclose.performClick()
        Screen.settle { act.binding.vpLayout.currentItem == 2 }
        assertEquals("닫기", act.binding.tvNextclose.text.toString())
        assertFalse(act.isFinishing)
        act.binding.tvNextclose.performClick()
        assertTrue(act.isFinishing)
    }

    /** The guide opened for a result gets its pages too, and shows them. */
    @Test
    fun theGuideOpenedForAResultShowsItsPages() {
        val main = follow(launcher()) as BaseActivity
        val base = StubServer.current().baseUrl()
        GuideActivity.startActivityForResult(main, arrayListOf("$base/guide/1.png", "$base/guide/2.png"), 1)
        val act = Robolectric.buildActivity(GuideActivity::class.java, Screen.nextStarted()).setup().get()
        assertTrue(Screen.settle { act.binding.vpLayout.adapter?.itemCount == 2 })
    }
}
