package com.dramedex.tf1.telrerex.view.drawer.news

import android.os.Looper
import com.telrerex.MainApplication
import com.telrerex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * K3: the notification inbox reads v3/myinfo/news of the stand-in server, shows the news oldest
 * first with the first AR card (in server order) marked AR_MAX, and keeps them in the Room news table.
 */
@RunWith(RobolectricTestRunner::class)
class MyNewsActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() { StubServer.stop() }
    }

    @Test
    fun newsAreShownOldestFirstAndStored() {
        val activity = Robolectric.buildActivity(MyNewsActivity::class.java).setup().get()
        for (i in 0 until 100) {
            if (activity.myNewsViewModel.newsList.value != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val shown = activity.myNewsViewModel.newsList.value!!
        assertEquals(listOf(3L, 1L, 2L), shown.map { it.seq })
        // seq 1 is the first AR card the server sends, though not the oldest
        assertEquals(listOf("AR", "AR_MAX", "NT"), shown.map { it.CODE })
        val dao = MainApplication.getMainApplication().database.newsDao
        assertEquals(3, dao.getItemsAll().size)
        assertNotNull(dao.findItem(shown[0].newsType, 3L, shown[0].regMills))
        // the tabs by newsType; the first (R, bookings) draws its two cards
        val texts = com.telrerex.Screen.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Bookings", "Events", "Activity")))
        assertTrue(texts.toString(), texts.any { "Tee time booked" in it } && texts.any { "Tee time cancelled" in it })
    }
}
