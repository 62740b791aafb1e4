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
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Coupons as My info opens them: an offered coupon is downloaded, then one is used on a booking. */
@RunWith(RobolectricTestRunner::class)
class CouponActivityTest {

    /** Closes the windows that a test leaves open (see Screen.endTest). */
    @org.junit.After
    fun endTest() = com.telrerex.Screen.endTest()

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

    /** Compose's dispatcher is made afresh for each test (see Screen.composeAfresh). */
    @Before
    fun composeAfresh() = Screen.composeAfresh()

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
        // the offer for any course links its courses (자세히보기) as an owned one does
        assertTrue(Screen.settle { Screen.click(act.window.decorView, "자세히보기", exact = true) })
        val courses = Robolectric.buildActivity(CouponAvailableGfListActivity::class.java, Screen.nextStarted()!!).setup().get()
        assertTrue(Screen.settle { Screen.texts(courses.window.decorView).contains("Gangwon") })

        assertTrue(Screen.click(act.window.decorView, "다운받기"))
        assertTrue(Screen.settle { vm.couponData.value.mylist.size == 3 })
        assertEquals("available", owned(301)!!.get("couponStatus").asString)
        assertTrue(vm.couponData.value.recomlist.isEmpty())
        assertEquals(CouponViewModel.CouponTab.COUPON_MINE, vm.selectedCouponTab.value)

        // the coupon for any course, 30 days to expiry, tapped and used on the booking to come at Hanul CC
        assertEquals(5001L, vm.couponData.value.reservationlist.first().resSeq)
        Screen.settle { Screen.texts(act.window.decorView).any { it.contains("D-30") } }
        val shown = Screen.texts(act.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("D-30") })
        assertTrue(Screen.click(act.window.decorView, "Welcome coupon"))
        assertTrue(Screen.settle { ShadowDialog.getLatestDialog() != null })
        // two bookings to come: the user picks the course first
        val chooser = ShadowDialog.getLatestDialog()
        assertTrue(Screen.click(chooser.window!!.decorView, "Hanul CC"))
        assertTrue(Screen.click(chooser.window!!.decorView, "선택", exact = true))
        assertTrue(Screen.settle { ShadowDialog.getLatestDialog() !== chooser })
        val confirm = ShadowDialog.getLatestDialog()
        val asked = Screen.texts(confirm.window!!.decorView)
        assertTrue(asked.toString(), asked.any { it.contains("Hanul CC 현장결제") })
        assertTrue(Screen.click(confirm.window!!.decorView, "확인"))
        // the stand-in writes the status before the booking: wait for both
        assertTrue(Screen.settle { owned(101)!!.get("couponStatus").asString == "used" && owned(101)!!.has("resSeq") })
        assertEquals(5001L, owned(101)!!.get("resSeq").asLong)
    }

    /** The coupon for any course (전체골프장) offers 자세히보기, which lists every course by area. */
    @Test
    fun aCouponsCoursesAreListedFromItsCard() {
        val intent = Intent(app, CouponActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(CouponActivity::class.java.name, Gson().toJson(CouponActivity.Payload(CouponViewModel.CouponTab.COUPON_MINE)))
        val act = Robolectric.buildActivity(CouponActivity::class.java, intent).setup().get()
        assertTrue(Screen.settle { Screen.click(act.window.decorView, "자세히보기", exact = true) })
        val opened = Screen.nextStarted()!!
        assertEquals(101L, opened.getLongExtra(CouponAvailableGfListActivity.KEY_DATA1, 0))
        val list = Robolectric.buildActivity(CouponAvailableGfListActivity::class.java, opened).setup().get()
        assertTrue(Screen.settle { Screen.texts(list.window.decorView).any { it.contains("Hanul CC") && it.contains("Pine Valley Pocheon") } })
        assertTrue(Screen.texts(list.window.decorView).containsAll(listOf("Gangwon", "Gyeonggi")))
    }
}
