package com.dramedex.tf1.telrerex.view.main

import android.view.View
import com.dramedex.tf1.telrerex.view.bus.BusReservationListActivity
import com.dramedex.tf1.telrerex.view.cash.UserCashActivity
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkActivity
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponActivity
import com.dramedex.tf1.telrerex.view.drawer.notice.NoticeActivity
import com.dramedex.tf1.telrerex.view.drawer.penalty.VXBookingMyPenaltyInfoActivity
import com.dramedex.tf1.telrerex.view.membership.MembershipManageActivity
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.profile.ProfileActivity
import com.telrerex.Screen
import com.telrerex.helper.StaticDataHelper
import com.telrerex.stubserver.StubServer
import com.telrerex.view.drawer.setting.AppVersionActivity
import com.telrerex.view.drawer.setting.SettingActivity
import com.telrerex.view.drawer.setting.TermActivity
import com.telrerex.view.main.fragments.MainFragment
import com.telrerex.view.review.MyReviewActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertFalse
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity
import org.robolectric.shadows.ShadowChoreographer

/** The main screen's pages as a user reaches them from the tabs: My info's rows and the Booking plus page. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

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

    /** A new main screen starts without the Booking plus tabs that an earlier test loaded. */
    @Before
    fun noBookingPlusTabsYet() {
        Screen.composeAfresh()
        StaticDataHelper.getInstance().reservPlusInfo.tabs.clear()
    }

    @Test
    fun myInfoRowsShowTheSummaryAndOpenTheirScreens() {
        val main = follow(launcher()) as MainActivityKt
        main.binding.tbLayout.getTabAt(MainActivityKt.TAB.MYINFO.ordinal)!!.select()
        val info = main.myInfoFragment.binding
        val user = StubServer.current().data().user
        assertTrue(Screen.settle { info.includeProfile.tvCashSet.text.isNotEmpty() })
        assertEquals(String.format("%,d", user.getAsJsonObject("cash").get("total_cash").asLong), info.includeProfile.tvCashSet.text.toString().filter { it != '원' })
        assertEquals(user.getAsJsonArray("interests").size().toString(), info.includeProfile.tvInterestSet.text.toString())
        assertTrue(Screen.texts(info.root).containsAll(listOf("Coupons", "Booking history", "Payment history", "Notices", "Settings")))

        val rows = listOf<Pair<View, Class<*>>>(
            info.includeProfile.llProfile to ProfileActivity::class.java,
            info.includeProfile.clCoupon to CouponActivity::class.java,
            info.includeProfile.clCash to UserCashActivity::class.java,
            info.includeProfile.clInterest to BookmarkActivity::class.java,
            info.includeMembership.clMembership to com.dramedex.tf1.telrerex.view.payment.AutoPayActivity::class.java,
            info.includeMyBooking.tvMybookingPenaltyInfo to VXBookingMyPenaltyInfoActivity::class.java,
            info.includeMyBooking.tvBusReservation to BusReservationListActivity::class.java,
            info.includeMyReview.root to MyReviewActivity::class.java,
            info.includeBookingPlusPay.clBookingPlusPayManage to AutoPayActivity::class.java,
            info.includeEtc.tvNotice to NoticeActivity::class.java,
            info.includeEtc.tvService to SettingActivity::class.java,
            info.includeEtc.tvTerm to TermActivity::class.java,
            info.includeEtc.clVersion to AppVersionActivity::class.java,
        )
        for ((row, screen) in rows) {
            assertTrue(row.isShown)
            row.performClick()
            assertEquals(screen.name, Screen.nextStarted()?.component?.className)
        }
        // a row tapped again (its taps then go through RxView's throttle) opens its screen again
        Screen.rxJava1ClockOnly()  // for runs with android-all on the JVM's class path (the build's tests run without)
        info.includeEtc.clVersion.performClick()
        assertEquals(AppVersionActivity::class.java.name, Screen.nextStarted()?.component?.className)

        info.includeMyBooking.tvMybookingList.performClick()
        assertTrue(Screen.settle { main.binding.vpLayout.currentItem == MainActivityKt.TAB.MYBOOKING.ordinal })
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun bookingPlusPageGetsItsSubTabsAndListsOpenTeesAndManagersTeeTimes() {
        val main = follow(launcher()) as MainActivityKt
        // the page's open-tee banner plays an endless animation: frames follow the test's clock
        ShadowChoreographer.setPaused(true)

        main.mainFragment.binding.tbLayout.getTabAt(MainFragment.TAB.RESERVATION_PLUS.ordinal)!!.select()

        val page = main.mainFragment.mainResPlusFragment!!.requireView()
        assertTrue(Screen.settle { StaticDataHelper.getInstance().reservPlusInfo.tabs.isNotEmpty() })
        assertTrue(Screen.settle { Screen.texts(page).containsAll(listOf("Open run", "Manager times", "Time deal")) })
        assertEquals(listOf("OT", "AM", "EB"), StaticDataHelper.getInstance().reservPlusInfo.tabs.map { it.menuCd })
        // 39.5: an open-tee course's closing day and its round date read as written
        val opens = java.time.LocalDate.now().plusDays(2)
        assertTrue(Screen.settle { Screen.texts(page).contains("마감 D-2") })
        assertTrue(Screen.texts(page).contains(opens.format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd")) + " (" +
            opens.dayOfWeek.getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.KOREAN) + ")"))
        // each course's logo beside its name: the course's plain picture, the stand-in's (drawn as on a device: native graphics)
        val dp = main.resources.displayMetrics.density
        assertTrue(Screen.settle { com.telrerex.pictureGroundLeftOf(main.window.decorView, "Soyang Lakeside", (40 * dp).toInt(), (70 * dp).toInt()) > 66 * 66 * dp * dp / 3 })
        // An open-tee course's row opens its application, with no day chosen; the day is picked on its calendar
        // Booking plus > Open run lists the courses; each row opens its application with no day chosen
        // its date field shows below the header (the course's picture and name) and is tapped there
        val activity = openRow(page, "Soyang Lakeside")
        val root = activity.window.decorView
        assertTrue(Screen.settle { Screen.tapShown(root, "Enter round plan date hint", below = at(root, "Soyang Lakeside").bottom) })
        // the calendar opens on the range the answer names for the day's kind (weekday or weekend/holiday)
        assertTrue(Screen.settle { calendarDay(activity, LocalDate.parse(LocalDate.now().plusDays(10).format(DateTimeFormatter.BASIC_ISO_DATE), DateTimeFormatter.BASIC_ISO_DATE)) != null })
        activity.finish()

        val hanul = openRow(page, "Hanul CC")
        val hroot = hanul.window.decorView
        // the round dates too show below the header
        assertTrue(at(hroot, "Brilemex subscription detail date").top >= at(hroot, "Hanul CC").bottom)
        assertTrue(Screen.settle { Screen.tapShown(hroot, "Enter round plan date hint", below = at(hroot, "Hanul CC").bottom) })
        var dayView: android.widget.CheckedTextView? = null
        assertTrue(Screen.settle { dayView = calendarDay(hanul, LocalDate.now().plusDays(9)); dayView != null })
        assertFalse(dayView!!.isChecked)
        dayView!!.performClick()
        assertTrue(Screen.settle { dayView!!.isChecked })
        // the picked day shows on the white sheet: its cell draws a green circle (#1ab277) behind the white number
        val cell = android.graphics.Bitmap.createBitmap(dayView!!.width, dayView!!.height, android.graphics.Bitmap.Config.ARGB_8888).also { dayView!!.draw(android.graphics.Canvas(it)) }
        assertTrue((0 until cell.width).sumOf { x -> (0 until cell.height).count { y -> cell.getPixel(x, y) == 0xff1ab277.toInt() } } > cell.width * cell.height / 5)
        val sheet = hanul.supportFragmentManager.fragments.filterIsInstance<app.dialog.sheet.ComposeBottomSheet>().last().composeView!!
        assertTrue(Screen.settle { Screen.click(sheet, "Brilemex subscription calendar bottom sheet.") })
        assertTrue(Screen.settle { hanul.vm.selectedDateList.map { it.date.time } == listOf(java.sql.Date.valueOf(LocalDate.now().plusDays(9)).time) })

        assertTrue(Screen.settle { Screen.click(hroot, "오전", exact = true) })
        // dragging the page up shrinks the header to its bar (which then names the page) and brings the lower sections up
        val product = at(hroot, "Payment golfitem")
        drag(hroot, hroot.height * 0.8f, hroot.height * 0.2f)
        assertTrue(at(hroot, "Hanul CC").height == 0f && at(hroot, "오픈런 청약").let { it.height > 0 && it.bottom <= 60 * dp })
        assertTrue(at(hroot, "Brilemex subscription detail date").top >= 60 * dp && at(hroot, "Payment golfitem").top <= product.top - 150 * dp)
        var payIntent: android.content.Intent? = null
        assertTrue(Screen.settle { Screen.click(hroot, "\ub2e4\uc74c", exact = true) && Screen.nextStarted().also { payIntent = it }?.component?.className == AutoPayActivity::class.java.name })
        // the payment page shows the day, the part of the day and the booker; a non-member's application is
        // refused (the payment-failure page), a member's is made and then listed under 신청내역
        val payRoot = Robolectric.buildActivity(AutoPayActivity::class.java, payIntent).setup().get().window.decorView
        val play = LocalDate.now().plusDays(9)
        assertTrue(Screen.settle { Screen.texts(payRoot).containsAll(listOf("Hanul CC", "오전 07:00~11:59", "Kim Local",
            play.format(DateTimeFormatter.ofPattern("yyyy.MM.dd")) + " (" + play.dayOfWeek.getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.KOREAN) + ")")) })
        val host = org.robolectric.Shadows.shadowOf(main.application)
        // with the terms unticked the page only says so; ticked, the button goes on
        assertTrue(Screen.click(payRoot, "동의하고 신청하기", exact = true))
        assertTrue(Screen.waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "필수 동의 항목을 확인해주세요" })
        assertEquals(null, host.peekNextStartedActivity())
        // a ticked term's disc is green, an unticked one's grey (#bfcad6) (the terms are at the page's foot)
        Screen.node(payRoot) { androidx.compose.ui.semantics.SemanticsActions.ScrollBy in it.config }!!
            .config[androidx.compose.ui.semantics.SemanticsActions.ScrollBy].action!!(0f, payRoot.height.toFloat())
        fun disc(label: String, colour: Int) = com.telrerex.pictureGroundLeftOf(payRoot, label, (4 * dp).toInt(), (4 * dp).toInt(), colour) > 20 * 20 * dp * dp / 3
        assertTrue(Screen.click(payRoot, "Terms of service", exact = true))
        assertTrue(Screen.settle { disc("Terms of service", 0x1ab277) && disc("Personal information", 0xbfcad6) && !disc("Personal information", 0x1ab277) })
        assertTrue(Screen.settle { Screen.click(payRoot, "Term all accept") })
        assertTrue(Screen.settle { disc("Personal information", 0x1ab277) })
        assertTrue(tapUntil(payRoot, "동의하고 신청하기") { host.peekNextStartedActivity() != null })
        assertEquals(com.dramedex.tf1.telrerex.view.payment.PaymentWebActivity::class.java.name, Screen.nextStarted()!!.component!!.className)
        val user = StubServer.current().data().user
        user.getAsJsonObject("membership").addProperty("joinYN", "Y")
        assertTrue(tapUntil(payRoot, "동의하고 신청하기") { user.getAsJsonArray("teeApplications").size() == 3 })
        // the app's success page follows, then its notice page (until the user turns that off)
        repeat(2) { assertEquals(AutoPayActivity::class.java.name, Screen.nextStarted()!!.component!!.className) }
        user.getAsJsonObject("membership").addProperty("joinYN", "N")
        assertEquals(listOf(1001, 2), user.getAsJsonArray("teeApplications")[2].asJsonObject.let { listOf(it.get("golfInfoSeq").asInt, it.get("timeBit").asInt) })

        // The manager tab lists the managers' tee times under the plan card, with the areas' counts
        assertTrue(Screen.click(page, "Manager times", exact = true))
        assertTrue(Screen.settle { Screen.texts(page).containsAll(listOf("Hanul CC", "07:10", "150,000원", "Soyang Lakeside", "Seoul/Gyeonggi", "2개")) })

        // The time-deal tab lists the special-price courses' days, at their rate off the struck fee; a deal opens its course on its day
        assertTrue(Screen.click(page, "Time deal", exact = true))
        val day = java.time.LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE)
        val fee = StubServer.current().data().openTimes(1004, day).minOf { it.get("greenFee").asLong }
        assertTrue(Screen.settle { Screen.texts(page).containsAll(listOf("Pine Valley Pocheon", "그린피 20% 할인", "Chungju Riverside", "그린피 30% 할인",
            String.format("%,d원~", fee * 70 / 100), String.format("%,d원~", fee))) })
        // (the row's tap waits 250 ms of real time, and is lost while its collector hasn't started)
        var deal: android.content.Intent? = null
        for (i in 0 until 10) {
            if (deal != null) break
            assertTrue(Screen.click(page, "그린피 30% 할인"))
            repeat(4) { Thread.sleep(100); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
            deal = org.robolectric.Shadows.shadowOf(main.application).nextStartedActivity
        }
        deal!!
        assertEquals(com.telrerex.view.elritro.ElriTroActivity::class.java.name, deal.component?.className)
        assertEquals(1004, deal.getIntExtra(com.telrerex.view.elritro.ElriTroActivity.KEY_DATA1, 0))
        assertEquals(day, deal.getStringExtra(com.telrerex.view.elritro.ElriTroActivity.KEY_DATA2))
        // there the partner course (partnerStatus 0) shows its date strip and the day's times, open to taps (no not-partner cover),
        // at the deal's price; a time's booking sheet asks it for the four places
        val river = Robolectric.buildActivity(com.telrerex.view.elritro.ElriTroActivity::class.java, deal).setup().get()
        val drawn = { river.window.decorView.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 2340) } }
        assertTrue(Screen.settle { Screen.texts(drawn()).containsAll(listOf("08:00", String.format("%,d원", fee * 70 / 100))) })
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(river.binding.viewWeekCalendarWrapper.visibility, river.findViewById<View>(app.resources.ViewIds.elritro_midazo_not_partner_wrapper)!!.visibility))
        var time: View = ArrayList<View>().also { drawn().findViewsWithText(it, "08:00", View.FIND_VIEWS_WITH_TEXT) }.first()
        while (!time.hasOnClickListeners()) time = time.parent as View
        time.performClick()
        val booking = Robolectric.buildActivity(com.dramedex.tf1.telrerex.view.payment.PaymentActivity::class.java, Screen.nextStarted()).setup().get()
        assertTrue(Screen.settle { Screen.texts(booking.window.decorView).contains(String.format("%,d원", fee * 70 / 100 * 4)) })
        // My booking's 신청내역 lists the application with 802, both to be drawn
        main.moveScreen(MainActivityKt.TAB.MYBOOKING)
        val mine = main.mybookingFragment.requireView()
        assertTrue(Screen.settle { Screen.click(mine, "신청내역", exact = true) })
        assertTrue(Screen.settle { Screen.texts(mine).count { it == "청약 취소" } == 2 })
        assertEquals(0, StubServer.current().unknownPaths)
    }

    /** Taps label until done holds (a tap soon after another is dropped by the app's click throttle). */
    private fun tapUntil(root: android.view.View, label: String, done: () -> Boolean): Boolean {
        repeat(6) { Screen.click(root, label, exact = true); if (Screen.settle(done)) return true }
        return false
    }

    /** Where, in its window, the first Compose node under root that reads label lies. */
    private fun at(root: View, label: String): androidx.compose.ui.geometry.Rect = Screen.boundsOf(root) { it == label }!!

    /** A finger's drag along the middle of root's window, from fromY to toY, in steps as a hand moves. */
    private fun drag(root: View, fromY: Float, toY: Float) {
        val start = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, y: Float, at: Long) = root.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + at, action, root.width / 2f, y, 0))
        send(android.view.MotionEvent.ACTION_DOWN, fromY, 0)
        for (i in 1..20) send(android.view.MotionEvent.ACTION_MOVE, fromY + (toY - fromY) * i / 20, i * 16L)
        send(android.view.MotionEvent.ACTION_UP, toY, 21 * 16L)
        Screen.settle { false }
    }

    /** Taps the Open run row of course and opens the application it starts. */
    private fun openRow(page: android.view.View, course: String): BrilemexSubscriptionDetailActivity {
        assertTrue(Screen.settle { Screen.click(page, course) })
        val intent = Screen.nextStarted()!!
        assertEquals(BrilemexSubscriptionDetailActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(BrilemexSubscriptionDetailActivity::class.java, intent).setup().get()
        assertTrue(Screen.settle { Screen.texts(activity.window.decorView).any { it.contains(course) } })
        return activity
    }

    /** The enabled cell of day in the activity's open calendar sheet, or null. */
    private fun calendarDay(activity: BrilemexSubscriptionDetailActivity, day: LocalDate): android.widget.CheckedTextView? {
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<app.dialog.sheet.ComposeBottomSheet>().lastOrNull()?.composeView ?: return null
        val cal = calendars(sheet).firstOrNull { it.currentDate.year == day.year && it.currentDate.month == day.monthValue - 1 } ?: return null
        return days(cal).firstOrNull { it.text.toString() == day.dayOfMonth.toString() && it.isEnabled }
    }

    /** The month calendars under root. */
    private fun calendars(root: android.view.View): List<com.prolificinteractive.materialcalendarview.MaterialCalendarView> {
        val out = ArrayList<com.prolificinteractive.materialcalendarview.MaterialCalendarView>()
        fun walk(v: android.view.View) {
            if (v is com.prolificinteractive.materialcalendarview.MaterialCalendarView) out += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The day cells of the calendars under root. */
    private fun days(root: android.view.View): List<android.widget.CheckedTextView> {
        val out = ArrayList<android.widget.CheckedTextView>()
        fun walk(v: android.view.View) {
            if (v is android.widget.CheckedTextView) out += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

}
