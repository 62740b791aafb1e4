package com.telrerex.view.elritro

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import app.resources.R.ViewIds
import app.resources.ViewIds as AllIds
import app.resources.StringResources
import androidx.test.core.app.ApplicationProvider
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A course's detail (/v3/golfinfo/view) with its tee times of the day (v3/golfinfo/booktime). */
// The static golf-course data stays from the first test on (the app loads it once a process), so
// every test opens the same course.
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ElriTroActivityTest {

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

    /** Compose's dispatcher is made afresh for each test (see Screen.composeAfresh). */
    @Before
    fun composeAfresh() = Screen.composeAfresh()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The detail of a course as the lists open it: its seq and the day. */
    private fun detail(seq: Int): ElriTroActivity {
        val intent = Intent(app, ElriTroActivity::class.java)
            .putExtra(ElriTroActivity.KEY_DATA1, seq)
            .putExtra(ElriTroActivity.KEY_DATA2, VXCalendarDayAndWeek.getMainFocusDateStr())
        val detail = Robolectric.buildActivity(ElriTroActivity::class.java, intent).setup().get()
        assertTrue(Screen.settle { detail.vm.vGolfDetailMidaZo.value?.list?.isNotEmpty() == true })
        return detail
    }

    /** Lays the window out at a phone's size, as a draw does. */
    private fun draw(detail: android.app.Activity): View {
        val root = detail.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2340)
        return root
    }

    /** Clicks the row (the nearest view that takes a click) around the first view under root that shows text. */
    private fun clickRowOf(root: View, text: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        var row: View = found.first()
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w1080dp-h2340dp-mdpi") // the window at the size draw lays it out (1080 x 2340), where the filter's word shows
    fun detailShowsTheCourseAndItsTeeTimesOfTheDay() {
        follow(launcher())
        val date = VXCalendarDayAndWeek.getMainFocusDateStr()
        val detail = detail(1001)

        // the day it was opened for, not the last day with times
        assertEquals(date, detail.vm.bookDate)
        val times = detail.vm.vGolfDetailMidaZo.value!!.list!!
        assertTrue(times.all { it.bookDate == date })
        assertTrue(Screen.settle { Screen.texts(detail.window.decorView).any { it.contains("Hanul CC") } })

        // the body gets the room below the tabs and shows the times ("06:30"), one of which goes on to payment
        val root = draw(detail)
        assertTrue(detail.binding.viewPagerContent.height > 1000)
        // the course's pictures at the top (the stand-in's: the course's and its two courses'), counted 1/3, the first
        // shown over the pager (drawn as on a device: native graphics), not the error picture
        val top = detail.binding.includeToolbarTop
        assertEquals("1/3", top.tvIndicator.text.toString())
        val pager = top.viewPagerThumbnail
        assertEquals(3, pager.adapter!!.count)
        var picture: android.widget.ImageView? = null
        assertTrue(Screen.settle { draw(detail); picture = pager.findViewById(AllIds.elritro_main_image); (picture?.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap?.width == 540 })
        val bitmap = (picture!!.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        assertTrue(picture!!.isShown && picture!!.width > 0 && com.telrerex.pictureGround(bitmap, 0, 200, 540, 340) > 540 * 100)
        // the pager gets the page's width and 240 dp, its count over its lower corner
        assertTrue(pager.width == 1080 && pager.height == (240 * detail.resources.displayMetrics.density).toInt())
        assertTrue(top.tvIndicator.isShown && top.tvIndicator.width > 0 && top.tvIndicator.bottom <= pager.bottom && top.tvIndicator.top >= pager.top)
        // the course's name and its info follow below the pictures
        assertTrue(top.tvGolfTitle.top >= top.clImages.bottom && top.clImages.bottom >= pager.bottom)
        // the bar at the top of the page, above the header and the tabs: "< Back", the course's name and the bookmark in one row
        val b = detail.binding
        assertTrue(b.toolbarBack.top < 300 && b.toolbarBack.bottom <= b.clToolbar.top && b.clToolbar.bottom <= b.tabLayout.top)
        assertTrue(b.tvElritroTitle.isShown && b.tvElritroTitle.text.contains("Hanul CC") && b.tvElritroTitle.left >= b.toolbarBack.right)
        assertTrue(b.elritroBtnBookmark.isShown && b.elritroBtnBookmark.left > b.tvElritroTitle.left && b.elritroBtnBookmark.top < b.toolbarBack.bottom)
        val shown = Screen.texts(detail.binding.viewPagerContent)
        assertTrue(shown.toString(), shown.containsAll(listOf("06:30", "07:10", "11:40", "12:20")))
        // the two-player filter's word, tapped where it shows, keeps the day's two-player times (the stand-in's 12:20 of each course)
        fun times() = Screen.texts(draw(detail).let { detail.binding.viewPagerContent }).filter { Regex("\\d\\d:\\d\\d").matches(it) }.toSet()
        assertEquals(detail.getString(StringResources.elritro_checkbobx_two_play), b.tvCheckTwo.text.toString())
        // the word lies on its band, which shows the filter off (grey) and, tapped, on (green)
        fun band(colour: Int): Boolean {
            val shot = com.telrerex.drawn(draw(detail))
            val at = IntArray(2).also { b.clTwoMidazo.getLocationInWindow(it) }
            return com.telrerex.pictureGround(shot, at[0], at[1], at[0] + b.clTwoMidazo.width, at[1] + b.clTwoMidazo.height, colour) > b.clTwoMidazo.width * b.clTwoMidazo.height / 2
        }
        assertTrue(b.tvCheckTwo.parent == b.clTwoMidazo && band(0xe6ebf0))
        assertTrue(Screen.tapShown(b.tvCheckTwo))
        assertTrue(Screen.settle { times() == setOf("12:20") } && band(0x1ab277))
        // that time's sheet is for two, at its fee a person for two, twice (greenFeeETC × 2)
        clickRowOf(draw(detail), "12:20")
        val twoPay = Screen.nextStarted()!!
        val sheet = Robolectric.buildActivity(com.dramedex.tf1.telrerex.view.payment.PaymentActivity::class.java, twoPay).setup().get()
        assertTrue(Screen.settle { sheet.vm.dataPaymentInfo.value?.bookInfo?.golfInfoName != null })
        val tee = StubServer.current().data().teeTimes.first { it.get("seq").asLong == sheet.vm.dataPaymentRequest.value.bookSeq }
        assertEquals("1220", tee.get("bookTime").asString)
        val two = String.format("%,d원", tee.get("greenFeeETC").asLong * 2)
        assertTrue(Screen.settle { Screen.texts(sheet.window.decorView).containsAll(listOf("2명", two)) })
        // paid (by the test's own call), it is booked for two at that fee a person
        com.telrerex.payOnSheet(sheet)
        val booked = StubServer.current().data().user.getAsJsonArray("bookings").last().asJsonObject
        assertEquals(listOf(2L, tee.get("greenFeeETC").asLong, tee.get("greenFeeETC").asLong * 2), listOf("visitorCnt", "greenFeeDC", "amount").map { booked.get(it).asLong })
        sheet.finish()
        // a second tap shows the filter off and brings the others back
        assertTrue(Screen.tapShown(b.tvCheckTwo))
        assertTrue(Screen.settle { times().containsAll(listOf("06:30", "07:10", "11:40", "12:20")) } && band(0xe6ebf0))
        val found = ArrayList<View>()
        root.findViewsWithText(found, "11:40", View.FIND_VIEWS_WITH_TEXT)
        // a time's card: the time inset at the start, its price on the same card at the end
        val card = found.first().parent as View
        val price = card.findViewById<android.widget.TextView>(AllIds.tv_normal_midazo_price)
        assertTrue(found.first().left > 0 && price.text.endsWith("원") && price.left > found.first().right && price.top < found.first().bottom)
        clickRowOf(root, "11:40")
        val pay = Screen.nextStarted()!!
        assertEquals(com.dramedex.tf1.telrerex.view.payment.PaymentActivity::class.java.name, pay.component!!.className)

        // the reviews and the course's info
        detail.binding.tabLayout.getTabAt(1)!!.view.performClick()
        assertTrue(Screen.settle { draw(detail); Screen.texts(detail.binding.viewPagerContent).any { it.contains("Great course") } })
        detail.binding.tabLayout.getTabAt(2)!!.view.performClick()
        assertTrue(Screen.settle { draw(detail); Screen.texts(detail.binding.viewPagerContent).any { it.contains("Yongin") } })
        // with the course's notice and event cards
        assertTrue(Screen.settle { draw(detail); Screen.texts(detail.binding.viewPagerContent).any { it.contains("Caddie fee 150,000") } })
        assertTrue(Screen.texts(detail.binding.viewPagerContent).any { it.contains("free lunch") })
        // the bar's "< Back" closes the page
        b.toolbarBack.performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun coursesOpenThatDayAreOfferedUnderTheTimesAndOpenTheirDetail() {
        follow(launcher())
        val detail = detail(1001)
        // below the day's times, once the list is scrolled to its end
        val times = detail.window.decorView.findViewById<RecyclerView>(ViewIds.elritroMidaZoRv)
        draw(detail)
        times.scrollToPosition(times.adapter!!.itemCount - 1)
        assertTrue(Screen.settle { Screen.texts(draw(detail)).contains("Pine Valley") })
        clickRowOf(draw(detail), "Pine Valley")
        val next = Screen.nextStarted()!!
        assertEquals(ElriTroActivity::class.java.name, next.component!!.className)
        assertEquals(1002, next.getIntExtra(ElriTroActivity.KEY_DATA1, 0))
    }

    @Test
    fun courseTabListsTheHolesOfTheChosenCourseAndTee() {
        follow(launcher())
        val detail = detail(1001)
        detail.binding.tabLayout.getTabAt(3)!!.view.performClick()
        val page = detail.mCourseFragment.requireView()
        // the first course's holes from the first tee: hole, par, length, tee
        assertTrue(Screen.settle { draw(detail); Screen.texts(page).containsAll(listOf("East", "Blue", "380", "172")) })
        // a picker's tap drops its list down; a pick shows that course's holes or that tee's lengths
        fun pick(picker: Int, item: String) {
            page.findViewById<View>(picker).performClick()
            val list = shadowOf(app).latestPopupWindow.contentView.let { v ->
                generateSequence(listOf(v)) { vs -> vs.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
                    .flatten().filterIsInstance<ListView>().first()
            }
            val at = (0 until list.adapter.count).first { list.adapter.getItem(it) == item }
            list.performItemClick(null, at, at.toLong())
        }
        pick(ViewIds.selector_course, "West")
        assertTrue(Screen.settle { draw(detail); Screen.texts(page).containsAll(listOf("West", "530", "181")) })
        pick(ViewIds.selector_tee, "White")
        assertTrue(Screen.settle { draw(detail); Screen.texts(page).containsAll(listOf("White", "500", "158")) })
    }

    @Test
    fun aCouponOfTheCourseIsDownloaded() {
        follow(launcher())
        val detail = detail(1001)
        // the offer shows under the course's name (not squeezed to nothing in the top) and its 받기 opens the sheet
        val root = draw(detail)
        assertTrue(Screen.settle { draw(detail); detail.binding.includeToolbarTop.cvDetailCoupon.height > 0 })
        assertTrue(Screen.settle { Screen.click(root, "받기") })
        assertTrue(Screen.settle { ShadowDialog.getLatestDialog() != null })
        val sheet = ShadowDialog.getLatestDialog()!!.window!!.decorView
        assertTrue(Screen.settle { Screen.texts(sheet).contains("Weekend coupon") })
        // the row's save button (받기) beside the coupon's name
        assertTrue(Screen.click(sheet, "받기", exact = true))
        val coupons = StubServer.current().data().user.getAsJsonArray("coupons")
        assertTrue(Screen.settle { coupons.any { it.asJsonObject.get("couponSeq").asLong == 301L } })
    }

    @Test
    fun bookmarkTapsAddAndRemoveTheCourseFromTheUsersInterests() {
        follow(launcher())
        val first = detail(1001)
        assertFalse(first.binding.elritroBtnBookmark.isSelected)

        first.binding.elritroBtnBookmark.performClick()
        assertTrue(Screen.settle { first.binding.elritroBtnBookmark.isSelected })
        first.finish()

        val again = detail(1001)
        assertTrue(again.vm.golfInfoView!!.isInterest == true)
        assertTrue(again.binding.elritroBtnBookmark.isSelected)

        again.binding.elritroBtnBookmark.performClick()
        assertTrue(Screen.settle { !again.binding.elritroBtnBookmark.isSelected })
        again.finish()
        assertFalse(detail(1001).vm.golfInfoView!!.isInterest == true)

    }

    @Test
    fun blogPostsOfTheCourseOpenTheirPageAndTheFullList() {
        follow(launcher())
        val detail = detail(1001)
        detail.binding.tabLayout.getTabAt(1)!!.view.performClick()
        assertTrue(Screen.settle { detail.vm.responseReviewData != null })
        // under 블로그 리뷰 (set here: under the test neither the chip's tap nor a post's reaches its handler; see README)
        detail.vm.selectedTab = com.dramedex.tf1.telrerex.view.elritro.composeui.ElriTroReviewTab.BLOG_REVIEW
        assertTrue(Screen.settle { draw(detail); Screen.texts(detail.binding.viewPagerContent).containsAll(listOf("Spring round at Hanul CC", "Hanul CC West, a windy morning")) })

        // the full list, as 블로그 더보기 opens it, shows the course's posts and opens a tapped one
        BlogMoreActivity.startActivity(detail, detail.mCourseName)
        val more = Robolectric.buildActivity(BlogMoreActivity::class.java, Screen.nextStarted()).setup().get()
        assertTrue(Screen.settle { draw(more); Screen.texts(more.window.decorView).containsAll(listOf("Spring round at Hanul CC", "Hanul CC West, a windy morning")) })
        val list = more.findViewById<RecyclerView>(ViewIds.recyclerView)
        assertFalse(Screen.texts(list).any { it.contains("Pine Valley") })
        val row = list.getChildAt(1)
        row.performClick()
        val url = Screen.nextStarted()!!.getStringExtra(com.telrerex.view.common.KakaoWebActivity.KEY_DATA_URL)
        assertEquals((row.tag as com.dramedex.tf1.telrerex.data.model.daumreview.Document).url, url)
        assertTrue(url, url!!.startsWith("https://blog.example/"))
    }
}
