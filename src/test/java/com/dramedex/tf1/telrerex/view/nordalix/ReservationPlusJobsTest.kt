package com.dramedex.tf1.telrerex.view.nordalix

import android.app.Application
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.util.ActivityIntentBuilder
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
import com.dramedex.tf1.telrerex.data.model.openteesubscription.TimeBits
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayManagerRequestData
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayRequest
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telrerex.Screen
import com.telrerex.base.Response
import com.telrerex.stubserver.StubServer
import com.telrerex.view.bookingmanager.BMMidazoListActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.telrerex.view.main.fragments.MainFragment
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.getOrNull
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Reservation-plus: open-tee applications, managers' tee times and auto-matching plans, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ReservationPlusJobsTest {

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
    private val user get() = StubServer.current().data().user
    private fun day(plus: Long) = LocalDate.now().plusDays(plus).format(DateTimeFormatter.BASIC_ISO_DATE)
    private fun member(yes: Boolean) = user.getAsJsonObject("membership").addProperty("joinYN", if (yes) "Y" else "N")

    @Before
    fun signedIn() {
        Screen.rxJava1ClockOnly()
        Screen.composeAfresh()
        UserInfoManager.getInstance().initUserInfo()
        member(false)
    }

    @Test
    fun openTeeApplicationShowsTheCourseAndItsPriceAndAnUnpaidOneIsRefused() {
        val builder = ActivityIntentBuilder().context(app).recevier(BrilemexSubscriptionDetailActivity::class.java)
            .with(BrilemexSubscriptionDetailActivity.Payload(1001, day(9), "OPEN"))
        val intent = Intent(app, BrilemexSubscriptionDetailActivity::class.java).putExtras(builder.bundle)
        val activity = Robolectric.buildActivity(BrilemexSubscriptionDetailActivity::class.java, intent).setup().get()
        assertTrue(Screen.settle { Screen.texts(activity.window.decorView).any { it.contains("Hanul CC") } })
        val info = activity.vm.brilemexRequestInfo.value!!
        assertEquals(day(9), if (info.info.applyDayType == 2) info.info.holyRoundPlayDT else info.info.roundPlayDT)
        assertEquals(listOf("1", "2", "4"), info.timeBits.map { it.code })

        val request = AutoPayRequest(requestApplyType = "OPEN", golfInfoSeq = 1001, bookDates = listOf(day(9)), bookTimeBit = TimeBits(code = "2"))
        var answered: Response? = null
        activity.vm.requestApplyteeGolfRequestPayinfo(request) { answered = it as Response }
        assertTrue(Screen.settle { answered != null })
        assertEquals(3000, (answered!!.data as JsonObject).get("useAmount").asInt)

        // AutoPay's payment step: nothing is ever charged here, so an application that costs money is refused
        val refused = runBlocking { activity.autoPayApiHelper.requestApplyteeGolfRequestRegister(request) }
        assertTrue(refused.isError)
        assertEquals(504, (refused.error as JsonObject).get("resultCode").asInt)
        assertEquals(2, user.getAsJsonArray("teeApplications").size())
    }

    private fun plans() = if (user.has("userPlans")) user.getAsJsonArray("userPlans").map { it.asJsonObject } else emptyList()

    /** Taps label until done holds (a tap soon after another is dropped by the app's click throttle). */
    private fun tapUntil(root: android.view.View, label: String, exact: Boolean = false, done: () -> Boolean): Boolean {
        repeat(6) { Screen.click(root, label, exact); if (Screen.settle(done)) return true }
        return false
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

    @Test
    fun aManagersTeeTimeIsListedForTheAreaAndDayThenRequested() {
        // as the impending-summary card of the manager sub-tab starts it
        val intent = Intent(app, BMMidazoListActivity::class.java).putExtra("areaSeq", "1").putExtra("date", day(3))
        val activity = Robolectric.buildActivity(BMMidazoListActivity::class.java, intent).setup().get()
        assertTrue(Screen.settle { Screen.texts(activity.window.decorView).any { it.contains("Hanul CC") } })
        assertEquals(listOf(55L), activity.vm.bmMidazoListLiveData.value!!.map { it.seq })

        var info: BMMatchTimeInfo? = null
        activity.vm.requestUserPlanMatchtimeInfo(55) { info = it }
        assertTrue(Screen.settle { info != null })
        assertEquals("golfking", info!!.matchTimeInfo.nickName)

        var requested = false
        activity.vm.requestUserManagertimeRequest(info!!.matchTimeInfo.seq) { requested = !it.isError }
        assertTrue(Screen.settle { requested })
        val time = StubServer.current().data().seed.getAsJsonArray("managerTimes")[0].asJsonObject
        val mine = time.getAsJsonArray("requests").map { it.asJsonObject }.last()
        assertEquals(1001, mine.get("userID").asInt)
        assertEquals("W", mine.get("status").asString)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    fun theAutoMatchingPlanIsFilledByTapsPaidListedModifiedAndDeleted() {
        val main = follow(launcher()) as MainActivityKt
        ShadowChoreographer.setPaused(true) // the page's banner plays an endless animation: frames follow the test's clock
        main.mainFragment.binding.tbLayout.getTabAt(MainFragment.TAB.RESERVATION_PLUS.ordinal)!!.select()
        val page = main.mainFragment.mainResPlusFragment!!.requireView()
        assertTrue(Screen.settle { Screen.click(page, "Manager times", exact = true) })
        // the month's first visit shows the auto-matching sheet, whose Confirm opens the form too
        var guide: android.view.View? = null
        assertTrue(Screen.settle { guide = main.supportFragmentManager.fragments.filterIsInstance<app.dialog.sheet.ComposeBottomSheet>().lastOrNull()?.composeView; guide != null })
        assertTrue(tapUntil(guide!!, "Confirm", exact = true) { org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(NordaLixRegistActivity::class.java.name, Screen.nextStarted()!!.component?.className)
        // the plan card (its word) asks the registration check, then opens the form
        assertTrue(Screen.settle { Screen.click(page, "Round plan register", exact = true) })
        val intent = Screen.nextStarted()!!
        assertEquals(NordaLixRegistActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(NordaLixRegistActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        // area, day, time and fee band by taps
        assertTrue(Screen.settle { Screen.click(root, "Enter round plan area hint") })
        fun sheet() = activity.supportFragmentManager.fragments.filterIsInstance<app.dialog.sheet.ComposeBottomSheet>().lastOrNull()?.composeView ?: root
        assertTrue(Screen.settle { Screen.click(sheet(), "Seoul/Gyeonggi", exact = true) })
        assertTrue(Screen.settle { Screen.click(sheet(), "Gyeonggi south", exact = true) })
        assertTrue(Screen.settle { Screen.click(sheet(), "Round plan area bottom sheet area", exact = true) })
        assertTrue(Screen.settle { Screen.texts(root).any { it.contains("Gyeonggi south") } })
        // the day on the calendar (paging to its month)
        val playDay = LocalDate.now().plusDays(3)
        var cal: com.prolificinteractive.materialcalendarview.MaterialCalendarView? = null
        assertTrue(tapUntil(root, "Enter round plan date hint") { cal = calendars(sheet()).firstOrNull(); cal != null })
        if (cal!!.currentDate.month != playDay.monthValue - 1) cal!!.goToNext()
        assertTrue(Screen.settle { days(cal!!).any { it.text.toString() == playDay.dayOfMonth.toString() && it.isEnabled } })
        days(cal!!).first { it.text.toString() == playDay.dayOfMonth.toString() && it.isEnabled }.performClick()
        assertTrue(Screen.settle { Screen.click(sheet(), "Round plan calendar bottom sheet.", exact = true) })
        assertTrue(Screen.settle { activity.vm.dataRegistNordaLixInfo.bookDateList == listOf(playDay.format(DateTimeFormatter.BASIC_ISO_DATE)) })
        assertTrue(Screen.settle { Screen.click(root, "07시", exact = true) })
        assertTrue(Screen.settle { Screen.click(root, "9~15만원", exact = true) })
        assertTrue(Screen.settle { Screen.click(root, "Round plan register", exact = true) })
        val payIntent = Screen.nextStarted()!!
        assertEquals(AutoPayActivity::class.java.name, payIntent.component?.className)
        val pay = Robolectric.buildActivity(AutoPayActivity::class.java, payIntent).setup().get()
        val payRoot = pay.window.decorView
        assertTrue(Screen.settle { Screen.texts(payRoot).containsAll(listOf("My round", "7시대", "Gyeonggi south", "Kim Local")) })
        // the fee a non-member is charged: its row and the total
        assertEquals(listOf("Auto-matching fee", "5,000원", "총 결제 금액", "5,000원"), Screen.texts(payRoot).dropWhile { it != "Auto-matching fee" }.take(4))
        // the charge is refused (the payment-failure page) and no plan is made, unless the user is a member (free)
        assertTrue(Screen.settle { Screen.click(payRoot, "Term all accept") })
        assertTrue(tapUntil(payRoot, "동의하고 매칭받기", exact = true) { org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(com.dramedex.tf1.telrerex.view.payment.PaymentWebActivity::class.java.name, Screen.nextStarted()!!.component!!.className)
        assertEquals(0, plans().size)
        member(true)
        // a member's page: the fee comes off as the membership's benefit, and the total is nothing
        assertTrue(tapUntil(root, "Round plan register", exact = true) { org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null })
        val memberPay = Robolectric.buildActivity(AutoPayActivity::class.java, Screen.nextStarted()!!).setup().get()
        assertTrue(Screen.settle { Screen.texts(memberPay.window.decorView).dropWhile { it != "Auto-matching fee" }.take(6) == listOf("Auto-matching fee", "5,000원", "멤버십 회원 혜택", "-5,000원", "총 결제 금액", "0원") })
        assertTrue(Screen.settle { Screen.click(memberPay.window.decorView, "Term all accept") })
        assertTrue(tapUntil(memberPay.window.decorView, "동의하고 매칭받기", exact = true) { plans().size == 1 })
        val plan = plans().single()
        assertEquals(listOf(3), plan.getAsJsonArray("areaList").map { it.asJsonObject.get("area2Code").asInt })
        assertEquals("0700", plan.getAsJsonArray("bookTimeList")[0].asJsonObject.get("bookTime").asString)
        assertTrue(Screen.settle { memberPay.isFinishing })
        // back on the page, the plan is listed (userplan/list); its card opens it
        // (a tab tapped before the pager has left the last page for the one tapped before finds it already there and stays)
        val pager = main.mainFragment.mainResPlusFragment!!.pagerState
        fun shown(index: Int) = pager.currentPage == index && !pager.isScrollInProgress
        assertTrue(Screen.settle { Screen.click(page, "Open run", exact = true) })
        assertTrue(Screen.settle { shown(0) })
        assertTrue(tapUntil(page, "Manager times", exact = true) { shown(1) && Screen.texts(page).contains("My round") })
        assertTrue(tapUntil(page, "My round") { org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null })
        val detailIntent = Screen.nextStarted()!!
        ShadowChoreographer.setPaused(true)
        val detailController = Robolectric.buildActivity(NordaLixDetailActivity::class.java, detailIntent).setup()
        val detail = detailController.get()
        val droot = detail.window.decorView
        assertTrue(Screen.settle { Screen.texts(droot).containsAll(listOf("My round", "Gyeonggi south", "07:00", "9~15만원", "Hanul CC")) })
        // the top of its list shows below its header's date tabs
        fun at(label: String) = Screen.boundsOf(droot) { it == label }!!
        assertTrue(at("총 1건").let { it.top >= at("Search simple all").bottom && it.bottom <= droot.height })
        // 수정: the form again, with the plan; another time is chosen and saved
        assertTrue(tapUntil(droot, "Nordalix modify", exact = true) { org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null })
        val edit = Robolectric.buildActivity(NordaLixRegistActivity::class.java, Screen.nextStarted()!!).setup().get()
        val eroot = edit.window.decorView
        assertTrue(Screen.settle { Screen.texts(eroot).contains("Round plan register modify") })
        assertTrue(tapUntil(eroot, "07시", exact = true) { edit.vm.dataRegistNordaLixInfo.bookTimeList.isEmpty() })
        assertTrue(tapUntil(eroot, "08시", exact = true) { edit.vm.dataRegistNordaLixInfo.bookTimeList == listOf("0800") })
        assertTrue(tapUntil(eroot, "Round plan register modify", exact = true) { plans().single().getAsJsonArray("bookTimeList")[0].asJsonObject.get("bookTime").asString == "0800" })
        // no time matches 08시 now: the day's tab, then all days', shows the empty message and alarm button below the tabs
        fun empty() = listOf("Booking manager list midazo empty.", "Booking manager list midazo alarm").all { Screen.boundsOf(droot) { t -> t == it }?.let { b -> b.top >= at("Search simple all").bottom && b.bottom <= droot.height } == true }
        fun chosen(label: String) = Screen.node(droot) { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { t -> t.text.startsWith(label) } == true && it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Selected) == true } != null
        val tab = LocalDate.now().plusDays(3).format(DateTimeFormatter.ofPattern("MM/dd"))
        assertTrue(tapUntil(droot, tab) { chosen(tab) && empty() && !Screen.texts(droot).contains("총 1건") })
        assertTrue(tapUntil(droot, "Search simple all", exact = true) { chosen("Search simple all") && empty() })
        // its alarm button sends the plan's alarm to the stand-in, and the toast then says it is on
        assertTrue(tapUntil(droot, "Booking manager list midazo alarm", exact = true) { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Booking manager list midazo alarm on." })
        // 삭제: the app bar's action shows the plan's management, whose cancel asks, and the confirmation deletes the plan
        assertTrue(tapUntil(droot, "Booking manager list", exact = true) { Screen.texts(droot).contains("Round plan manage cancel") })
        val before = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(tapUntil(droot, "Round plan manage cancel", exact = true) { org.robolectric.shadows.ShadowDialog.getLatestDialog().let { it !== before && it?.isShowing == true } })
        val ask = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView
        assertTrue(Screen.settle { Screen.texts(ask).any { it.contains("취소하시겠습니까") } })
        assertTrue(tapUntil(ask, "Confirm", exact = true) { plans().isEmpty() })
        detailController.pause().stop().destroy() // its match toast's endless animation ends with it
        // the page's list no longer has it
        assertTrue(Screen.settle { Screen.click(page, "Open run", exact = true) })
        assertTrue(Screen.settle { shown(0) })
        assertTrue(tapUntil(page, "Manager times", exact = true) { shown(1) && Screen.texts(page).contains("Round plan register") && !Screen.texts(page).contains("My round") })
        // the home tab again: the app keeps the last one, and a later start on this page's endless banner wouldn't settle
        main.mainFragment.binding.tbLayout.getTabAt(MainFragment.TAB.GOLF_RESERVATION.ordinal)!!.select()
    }
}
