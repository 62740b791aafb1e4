/*
 * Starts the stub server once for the class and opens NoticeActivity. It polls until the
 * RecyclerView's adapter has rows, then forces a full-screen layout so the list's height and its
 * first row can be checked. Tapping that row must start KakaoWebActivity, carrying the notice's
 * page URL under KEY_DATA_URL.
 */
package com.dramedex.tf1.telrerex.view.drawer.notice

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.resources.ViewIds
import com.telrerex.stubserver.StubServer
import com.telrerex.view.common.KakaoWebActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The notice list, read from /etc/noticelist of the stand-in server; a row opens in the web screen. */
@RunWith(RobolectricTestRunner::class)
class NoticeActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() { StubServer.stop() }
    }

    @Test
    fun noticesAreListedAndARowOpensItsPage() {
        val activity = Robolectric.buildActivity(NoticeActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(ViewIds.recyclerView)!!
        // Each round sleeps 20 ms of real time so the server's answer can arrive, then advances
        // the paused main looper by 50 ms to run what it posted. There are at most 100 rounds,
        // about 2 s of sleeping, and the loop ends quietly if the list stays empty; the count
        // assertion below then fails.
        for (i in 0 until 100) {
            if ((list.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // the list gets the screen below the back control
        val content = activity.findViewById<View>(android.R.id.content)!!
        // An exact 1080x1920 measure and layout gives the views real sizes, so the height check
        // below has numbers to compare.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        content.layout(0, 0, 1080, 1920)
        // More than 1500 of the 1920 px means the list fills nearly all of the screen under the
        // back control.
        assertTrue(list.height > 1500)

        assertEquals(2, list.adapter!!.itemCount)
        // The title is read from the row's second child, so this depends on the order of the row
        // layout's children.
        val row = list.getChildAt(0) as LinearLayout
        assertEquals("Service hours over the holidays", (row.getChildAt(1) as TextView).text.toString())

        row.performClick()
        // The click only queues its intent; the application's shadow hands back the intent that
        // was started.
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(KakaoWebActivity::class.java.name, started.component!!.className)
        assertEquals("https://webview.example/notice/1", started.getStringExtra(KakaoWebActivity.KEY_DATA_URL))
    }
}
