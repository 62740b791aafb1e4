package com.dramedex.tf1.telrerex.view.bus

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.dialog.sheet.ComposeBottomSheet
import app.resources.ViewIds
import app.di.NetworkModule
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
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

/** Golf-bus seats: booking a seat on a bus of a direction from the form's sheets, a refused seat, the list. */
@RunWith(RobolectricTestRunner::class)
class BusJobsTest {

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

    private fun reservations() = StubServer.current().data().array("busReservations").map { it.asJsonObject }

    /** The open pick sheet of the form (date or stop). */
    private fun pick(act: BusReservationActivity, label: String) = Screen.settle {
        act.supportFragmentManager.fragments.filterIsInstance<ComposeBottomSheet>().lastOrNull()?.let { Screen.click(it.composeView, label) } == true }

    /** Picks a bus and a stop of the chosen direction from their sheets, then 다음, agree and 예약하기, as the form's user does. */
    private fun pickAndBook(act: BusReservationActivity, bus: String, stop: String) {
        val root = act.window.decorView
        assertTrue(Screen.click(root, "탑승일 선택"))
        assertTrue(pick(act, bus))
        assertTrue(Screen.settle { act.vm.selectedDateIndex.value == 0 } && Screen.click(root, "정류장 선택"))
        assertTrue(pick(act, stop))
        assertTrue(Screen.settle { act.vm.selectedTimeIndex.value >= 0 } && Screen.click(root, "다음"))
        assertTrue(Screen.settle { act.vm.state.value == 1 })
        assertTrue(Screen.settle { Screen.texts(root).contains("Golf bus service terms") })
        // the terms' check box
        val box = (root.rootView as android.view.ViewGroup).let { fun find(v: View): androidx.compose.ui.platform.ViewRootForTest? =
            v as? androidx.compose.ui.platform.ViewRootForTest ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(it)!! }.semanticsOwner.getAllSemanticsNodes(true).first { it.config.contains(SemanticsProperties.ToggleableState) }
        box.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(Screen.settle { act.vm.confirmBtnState.value })
        assertTrue(Screen.click(root, "예약하기", exact = true))
    }

    @Test
    fun bookASeatFromTheFormAndSeeItInTheList() {
        // the list (My info's bus row) offers a new booking
        val list = Robolectric.buildActivity(BusReservationListActivity::class.java,
            Intent(app, BusReservationListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()
        assertTrue(Screen.settle { list.vm.reservationInfo.value?.list?.size == 1 })
        assertTrue(Screen.click(list.window.decorView, "좌석 예매하기"))
        val intent = Screen.nextStarted()!!
        assertEquals(BusReservationActivity::class.java.name, intent.component?.className)
        val act = Robolectric.buildActivity(BusReservationActivity::class.java, intent).setup().get()

        // 전라행: the user already holds a seat on its bus, so the server's refusal shows
        assertTrue(Screen.waitUntil { act.vm.busStopInfo.value?.size == 2 && act.vm.busInfo.value != null })
        val day = act.vm.busInfo.value!!.single().name
        pickAndBook(act, day, "Jeonju terminal")
        assertTrue(Screen.waitUntil { act.popupWindows.any { it?.isShowing == true } })
        val popup = act.popupWindows.last()!!.contentView!!
        assertEquals("You already have a seat on this bus.", popup.findViewById<TextView>(ViewIds.popup_title)!!.text.toString())
        popup.findViewById<View>(ViewIds.popup_default_ok_btn)!!.performClick()  // 다시 선택
        assertEquals(0, act.vm.state.value)

        // 서울행: its bus and its stop, booked; the done popup leads to the list, which shows the seat
        assertTrue(Screen.settle { Screen.texts(act.window.decorView).contains("서울행") } && Screen.click(act.window.decorView, "서울행"))
        assertTrue(Screen.settle { act.vm.busInfo.value?.singleOrNull()?.seq == 11L && act.vm.busStopInfo.value?.size == 1 })
        pickAndBook(act, act.vm.busInfo.value!!.single().name, "Hanul CC clubhouse")
        val done = { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView }
        assertTrue(Screen.waitUntil { done()?.let { Screen.texts(it).contains("Your seat is booked.") } == true } && Screen.click(done()!!, "예매내역 확인"))
        val back = Screen.nextStarted()!!
        assertEquals(BusReservationListActivity::class.java.name, back.component?.className)
        val booked = reservations().last()
        assertEquals(11L, booked.get("recruitmentBusSeq").asLong)
        assertEquals("Hanul CC clubhouse", booked.get("departure").asString)
        assertEquals(19, StubServer.current().data().array("buses")[1].asJsonObject.get("seatsLeft").asInt)
        val list2 = Robolectric.buildActivity(BusReservationListActivity::class.java, back).setup().get()
        assertTrue(Screen.settle { Screen.texts(list2.window.decorView).contains("Hanul CC clubhouse 16:00 → 잠원한강공원 잠원3주차장 23:00") })
    }

    /**
     * Requests after a pause: the app's client (NetworkModule: pooled connections, no retry) sends
     * the form's two requests side by side after longer idle than the JDK server's own limit (30 s,
     * swept every clockTick, 10 s by default; read once per process, so a test can't shorten it).
     * Both reach the stand-in, which keeps idle connections 10 minutes (with 30 s the first one failed,
     * "unexpected end of stream", which the app shows as "Error service not available").
     */
    @Test
    fun theFormsRequestsAfterAPauseReachTheStandIn() {
        val client = NetworkModule.provideOkHttpClient(HttpLoggingInterceptor())
        val base = StubServer.current().baseUrl()
        fun get(path: String) = Callable<Int> { client.newCall(Request.Builder().url("$base$path?arrive=서울").build()).execute().use { it.code } }
        val threads = Executors.newFixedThreadPool(2)
        assertEquals(200, threads.submit(get("/v1/bus/recruitment")).get())
        Thread.sleep(30_000 + java.lang.Long.getLong("sun.net.httpserver.clockTick", 10_000) + 1_000)
        val buses = threads.submit(get("/v1/bus/recruitment"))
        val stops = threads.submit(get("/v1/bus/recruitment/stop"))
        assertEquals(listOf(200, 200), listOf(buses.get(), stops.get()))
    }
}
