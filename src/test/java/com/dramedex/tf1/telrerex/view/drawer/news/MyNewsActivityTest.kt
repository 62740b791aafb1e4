package com.dramedex.tf1.telrerex.view.drawer.news

import android.content.Intent
import android.os.Looper
import com.dramedex.tf1.telrerex.view.event.EventListActivity
import com.dramedex.tf1.telrerex.view.event.EventMelnoRixActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.google.gson.Gson
import com.telrerex.Screen
import com.telrerex.view.common.KakaoWebActivity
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
 * The notification inbox reads v3/myinfo/news of the stand-in server, shows the news oldest
 * first with the first AR card (in server order) marked AR_MAX, and keeps them in the Room news table.
 */
@RunWith(RobolectricTestRunner::class)
class MyNewsActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() { StubServer.stop() }
    }

    @Test
    fun newsAreShownOldestFirstAndStoredAndTheirButtonsOpenWhatTheyName() {
        val main = follow(launcher()) as MainActivityKt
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
        bookingCardsButtonsOpenTheBookingAndItsLuckyBall(main)
    }

    private fun openNews(): MyNewsActivity {
        val news = Robolectric.buildActivity(MyNewsActivity::class.java).setup().get()
        assertTrue(Screen.settle { news.myNewsViewModel.newsList.value != null })
        while (shadowOf(news.application).nextStartedActivity != null) continue  // what earlier taps started
        return news
    }

    /** Taps a card's button; app links go through the web screen, which hands them to the dispatcher: returns what that opens. */
    private fun tapButton(news: MyNewsActivity, button: String, link: String): Intent? {
        assertTrue(button, Screen.settle { Screen.click(news.window.decorView, button) })
        val web = Screen.nextStarted()!!
        assertEquals(link, web.getStringExtra(KakaoWebActivity.KEY_DATA_URL))
        Robolectric.buildActivity(KakaoWebActivity::class.java, web).setup()
        return Screen.nextStarted()
    }

    /** A booking card's buttons: the booking, and once the booking is applied to an event, its lucky ball (one test: the news store is process-wide). */
    private fun bookingCardsButtonsOpenTheBookingAndItsLuckyBall(main: MainActivityKt) {
        tapButton(openNews(), "View booking", "kakaovxgolf://?type=booking&id=5001")
        assertTrue(Screen.settle { main.binding.vpLayout.currentItem == MainActivityKt.TAB.MYBOOKING.ordinal })

        // applied on the event's gift page, the booking gets a card with its lucky ball
        val gifts = Robolectric.buildActivity(EventListActivity::class.java, Intent(main, EventListActivity::class.java).putExtra("eventMstSeq", "201")).setup().get()
        assertTrue(Screen.settle { gifts.vm.itemStateEventGiftInfo.value != null })
        gifts.vm.requestEventGiftApply(gifts.vm.eventMsgSeq, "5001") { }
        assertTrue(Screen.settle { StubServer.current().data().array("news").size() == 4 })
        val ball = tapButton(openNews(), "Open lucky ball", "kakaovxgolf://?type=luckyball&eventMstSeq=201&resSeq=5001")!!
        assertEquals(EventMelnoRixActivity::class.java.name, ball.component!!.className)
        assertEquals(EventMelnoRixActivity.Payload("201", "5001"),
            Gson().fromJson(ball.getStringExtra(EventMelnoRixActivity::class.java.name), EventMelnoRixActivity.Payload::class.java))
    }
}
