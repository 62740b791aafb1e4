package com.dramedex.tf1.telrerex.view.drawer.coupon

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dramedex.tf1.telrerex.view.drawer.coupon.viewmodel.CouponViewModel
import com.google.gson.Gson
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

/** Coupons (I6) as My info opens them: an offered coupon is downloaded, then one is used on a booking. */
@RunWith(RobolectricTestRunner::class)
class CouponActivityTest {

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

    private fun owned(seq: Long) = StubServer.current().data().user.getAsJsonArray("coupons")
        .map { it.asJsonObject }.firstOrNull { it.get("couponSeq").asLong == seq }

    @Test
    fun downloadAnOfferThenUseACouponOnABooking() {
        // as CouponActivity.startActivity(act) from My info
        val intent = Intent(app, CouponActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(CouponActivity::class.java.name, Gson().toJson(CouponActivity.Payload()))
        val act = Robolectric.buildActivity(CouponActivity::class.java, intent).setup().get()
        val vm = act.vm

        assertTrue(Screen.settle { vm.couponData.value.mylist.isNotEmpty() })
        assertEquals(listOf(301L), vm.couponData.value.recomlist.map { it.couponSeq })
        assertEquals(CouponViewModel.CouponTab.COUPON_RECOMMEND, vm.selectedCouponTab.value)

        assertTrue(Screen.click(act.window.decorView, "다운받기"))
        assertTrue(Screen.settle { vm.couponData.value.mylist.size == 3 })
        assertEquals("available", owned(301)!!.get("couponStatus").asString)
        assertTrue(vm.couponData.value.recomlist.isEmpty())
        assertEquals(CouponViewModel.CouponTab.COUPON_MINE, vm.selectedCouponTab.value)

        // the Hanul CC coupon on the booking to come at Hanul CC
        val coupon = vm.couponData.value.mylist.first { it.couponSeq == 102L }
        val booking = vm.couponData.value.reservationlist.first()
        assertEquals(5001L, booking.resSeq)
        vm.requestCouponUse(coupon, booking)
        assertTrue(Screen.settle { owned(102)!!.get("couponStatus").asString == "used" })
        assertEquals(5001L, owned(102)!!.get("resSeq").asLong)
    }
}
