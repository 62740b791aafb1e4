package com.dramedex.tf1.telrerex.view.special

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import androidx.recyclerview.widget.RecyclerView
import com.dramedex.tf1.telrerex.data.model.tag.Tag
import com.dramedex.tf1.telrerex.view.earlybird.EarlyBirdAllActivity
import com.dramedex.tf1.telrerex.view.earlybird.EarlyBirdByGfClubActivity
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import com.dramedex.tf1.telrerex.view.tags.TagPopularActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.resources.R
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The special-price list (/search/specialgolflist) of its first day, nearest course first, with
 * each discount; the early-bird list, a course's early-bird times and a tag's courses.
 */
@RunWith(RobolectricTestRunner::class)
class SpecialActivityTest {

    /** Closes the windows that a test leaves open (see Screen.endTest). */
    @org.junit.After
    fun endTest() = com.telrerex.Screen.endTest()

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

    @Test
    fun specialListShowsTheDiscountedCoursesNearestFirst() {
        follow(launcher())
        val special = Robolectric.buildActivity(SpecialActivity::class.java, Intent(app, SpecialActivity::class.java)).setup().get()
        assertTrue(Screen.settle { special.listManager?.arrayList?.size == 3 })

        val rows = special.listManager.arrayList.map { it.content }.filterIsInstance<com.dramedex.tf1.telrerex.data.model.Earlybird>()
        assertEquals(listOf(1002, 1004), rows.map { it.golfInfoSeq })
        assertEquals(listOf(20, 30), rows.map { it.discountRate })
        // the first list's day list sets the day and asks once for it; then the screen rests
        val asked = rows.size
        Screen.settle { false }
        assertEquals(asked + 1, special.listManager.arrayList.size)

        // a page: the bar with its title and the days on top, the courses in the room left; the month opens the calendar
        special.window.decorView.run { measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(2340, android.view.View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 2340) }
        val top = { id: Int -> IntArray(2).also { special.findViewById<android.view.View>(id)!!.getLocationInWindow(it) }[1] }
        assertTrue(top(R.id.toolbar_back) < top(R.id.vx_weekcalendar_view) && top(R.id.vx_weekcalendar_view) < top(R.id.recyclerView))
        assertTrue(special.findViewById<android.view.View>(R.id.recyclerView)!!.height > 1500)
        assertEquals("Special prices", special.findViewById<android.widget.TextView>(R.id.tv_title)!!.text.toString())
        special.findViewById<android.view.View>(R.id.tv_month)!!.performClick()
        assertTrue(Screen.settle { com.telrerex.helper.PopupCalendarHelper.popupWindow?.isShowing == true })
    }

    @Test
    fun earlyBirdAndTagListsDrawTheirRowsAndTheCoursesTimes() {
        val main = follow(launcher())
        val early = Robolectric.buildActivity(EarlyBirdAllActivity::class.java, Intent(main, EarlyBirdAllActivity::class.java)).setup().get()
        assertTrue(Screen.texts(early.window.decorView).toString(), Screen.settle { Screen.texts(early.window.decorView).let { it.containsAll(listOf("Soyang", "10%")) && it.any { t -> t.startsWith("잔여 ") } } })

        // the course's early-bird times by part of the day; a time leads to its payment
        EarlyBirdByGfClubActivity.startActivity(early, 1003)
        val club = Robolectric.buildActivity(EarlyBirdByGfClubActivity::class.java, Screen.nextStarted()).setup().get()
        val times = club.findViewById<RecyclerView>(R.id.elritro_morning_recycleview)!!
        assertTrue(Screen.settle { (times.adapter?.itemCount ?: 0) > 0 && times.findViewHolderForAdapterPosition(0) != null })
        assertTrue(Screen.texts(club.window.decorView).containsAll(listOf("오전", "07:00", "07:40", "오후", "12:00")))
        times.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val pay = Screen.nextStarted()!!
        assertEquals(PaymentActivity::class.java.name, pay.component?.className)
        val tee = StubServer.current().data().teeTimes.first { it["seq"].asLong == pay.getLongExtra(PaymentActivity.KEY_DATA, 0) }
        assertEquals(listOf(1003, "0700"), listOf(tee["golfInfoSeq"].asInt, tee["bookTime"].asString))
        // at its early-bird price (10% off), which the list shows: the sheet asks it for the four places and, paid by this test's own call, the booking is charged it
        val price = tee["greenFee"].asLong * 90 / 100
        assertTrue(Screen.texts(club.window.decorView).contains(String.format("%,d원", price)))
        val sheet = Robolectric.buildActivity(PaymentActivity::class.java, pay).setup().get()
        assertTrue(Screen.settle { Screen.texts(sheet.window.decorView).contains(String.format("%,d원", price * 4)) })
        com.telrerex.payOnSheet(sheet)
        assertEquals(price * 4, StubServer.current().data().user.getAsJsonArray("bookings").last().asJsonObject.get("amount").asLong)

        val tags = Gson().fromJson<ArrayList<Tag>>(Gson().toJson(StubServer.current().data().array("tags")), object : TypeToken<ArrayList<Tag>>() {}.type)
        TagPopularActivity.startActivity(main, tags, 7)
        val tag = Robolectric.buildActivity(TagPopularActivity::class.java, Screen.nextStarted()).setup().get()
        assertTrue(Screen.settle { Screen.texts(tag.window.decorView).containsAll(listOf("#Lake view", "Pine Valley"))  })
        // its month, tapped where it shows, opens the month calendar
        val before = com.telrerex.helper.PopupCalendarHelper.popupWindow
        assertTrue(Screen.tapShown(tag.findViewById<android.view.View>(R.id.tv_month)!!))
        assertTrue(Screen.settle { com.telrerex.helper.PopupCalendarHelper.popupWindow.let { it !== before && it?.isShowing == true } })
    }
}
