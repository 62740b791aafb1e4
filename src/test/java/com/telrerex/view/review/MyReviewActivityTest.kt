package com.telrerex.view.review

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.resources.ViewIds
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

/** My reviews: the list loads from the stand-in server's seeded reviews, and one is removed from its page, leaving the list without it. */
@RunWith(RobolectricTestRunner::class)
class MyReviewActivityTest {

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

    private fun status(grSeq: Long) = StubServer.current().data().array("reviews")
        .map { it.asJsonObject }.first { it.get("grSeq").asLong == grSeq }.get("status").asInt

    @Test
    fun myReviewsAreListedAndOneIsRemoved() {
        val activity = Robolectric.buildActivity(MyReviewActivity::class.java, Intent(app, MyReviewActivity::class.java)).setup().get()
        val root = activity.window.decorView

        assertTrue(Screen.settle { activity.vm.getMyReviewListData() != null })
        Screen.settle { Screen.texts(root).contains("Hanul CC") }
        val shown = Screen.texts(root)
        assertTrue(shown.toString(), shown.contains("Hanul CC"))
        assertTrue(shown.toString(), shown.contains("Soyang Lakeside"))
        // a shown review (status 0) is not drawn as blocked, and carries its round's date
        assertFalse(shown.toString(), shown.contains("차단된 게시물입니다."))
        assertTrue(shown.toString(), shown.any { it.startsWith("라운드 완료일  20") })

        // a tap opens the review; "리뷰 삭제하기" removes it and a notice says so
        assertTrue(Screen.click(root, "Hanul CC"))
        assertTrue(Screen.settle { activity.vm.showReviewDetail })
        assertTrue(Screen.click(root, "리뷰 삭제하기"))
        assertTrue(Screen.settle { status(1L) == 2 })
        assertTrue(Screen.settle { activity.popupWindows.isNotEmpty() })
        activity.popupWindows.last()!!.contentView.findViewById<View>(ViewIds.popup_default_ok_btn)!!.performClick()
        // the page closes and the list is asked again: the removed review is gone once the answer is in
        assertTrue(Screen.settle { !activity.vm.showReviewDetail && !Screen.texts(root).contains("Hanul CC") })
        assertTrue(Screen.texts(root).toString(), Screen.texts(root).contains("Soyang Lakeside"))
        assertEquals(0, status(2L))
    }
}
