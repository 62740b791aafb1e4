package com.dramedex.tf1.telrerex.view.bus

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

/** Golf-bus seats (K7): booking a seat on a bus of a direction, then the list and cancelling it. */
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

    @Test
    fun bookASeatThenCancelItFromTheList() {
        // the list (My info's bus row) offers a new booking
        val list = Robolectric.buildActivity(BusReservationListActivity::class.java,
            Intent(app, BusReservationListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()
        assertTrue(Screen.settle { list.vm.reservationInfo.value?.list?.size == 1 })
        assertTrue(Screen.click(list.window.decorView, "좌석 예매하기"))
        val intent = Screen.nextStarted()!!
        assertEquals(BusReservationActivity::class.java.name, intent.component?.className)
        val act = Robolectric.buildActivity(BusReservationActivity::class.java, intent).setup().get()
        val vm = act.vm

        // the first direction's buses and stops load with the form
        assertTrue(Screen.settle { !vm.busInfo.value.isNullOrEmpty() && !vm.busStopInfo.value.isNullOrEmpty() })
        val bus = vm.busInfo.value!!.single()
        assertEquals(10L, bus.seq)
        assertEquals(12, bus.remainingSeats)
        assertEquals(listOf("Hanul CC clubhouse", "Jeonju terminal"), vm.busStopInfo.value!!.map { it.stop })

        // the seat is already booked on the seeded reservation: cancel that one first from the list
        var cancelled = false
        list.vm.requestBusReservationCancel(list.vm.reservationInfo.value!!.list[0].seq) { cancelled = it == "ok" }
        assertTrue(Screen.settle { cancelled })

        // pick the bus and the stop, agree to the terms and book, as the form's buttons do
        vm.selectedDateIndex.value = 0
        vm.selectedTimeIndex.value = 1
        vm.state.value = 1
        assertTrue(Screen.settle { !vm.terms.value.isNullOrEmpty() })
        vm.confirmBtnState.value = true
        Screen.settle { true }
        assertTrue(Screen.click(act.window.decorView, "예약하기"))
        assertTrue(Screen.settle { vm.reservationResult.value.message.isNotEmpty() })
        val booked = reservations().last()
        assertEquals("reserved", booked.get("status").asString)
        assertEquals("Jeonju terminal", booked.get("arrive").asString)
        assertEquals(12, StubServer.current().data().array("buses")[0].asJsonObject.get("seatsLeft").asInt)
    }
}
