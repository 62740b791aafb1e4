package com.dramedex.tf1.telrerex.view.event

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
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

/** An event's gift page (I7): the event and the bookings to come, and applying for the gift with one. */
@RunWith(RobolectricTestRunner::class)
class EventListActivityTest {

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

    @Test
    fun applyForTheGiftWithABooking() {
        // as EventListActivity.startActivity(from, "201")
        val intent = Intent(app, EventListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("eventMstSeq", "201")
        val act = Robolectric.buildActivity(EventListActivity::class.java, intent).setup().get()
        val vm = act.vm

        assertTrue(Screen.settle { vm.itemStateEventGiftInfo.value != null })
        assertTrue(Screen.texts(act.window.decorView).contains("Spring event"))
        val booking = vm.itemStateEventGiftInfo.value!!.resList!!.first()
        assertEquals(5001L, booking.resSeq)
        assertEquals("N", booking.applyStatus)

        // what the lucky ball button sends, then the page reloads
        var answer: String? = null
        vm.requestEventGiftApply(vm.eventMsgSeq, "${booking.resSeq}") {
            answer = it
            vm.requestEventGiftInfo(vm.eventMsgSeq)
        }
        assertTrue(Screen.settle { vm.itemStateEventGiftInfo.value?.resList?.first()?.applyStatus == "Y" })
        assertEquals("ok", answer)
        assertTrue(StubServer.current().data().user.getAsJsonArray("giftApplies").map { it.asString }.contains("201:5001"))
    }
}
