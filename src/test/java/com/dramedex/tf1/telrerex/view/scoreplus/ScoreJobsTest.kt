package com.dramedex.tf1.telrerex.view.scoreplus

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.resources.ViewIds
import com.dramedex.tf1.telrerex.data.model.scorecard.RecentRound
import com.dramedex.tf1.telrerex.data.model.scoreplus.CourseInOut
import com.dramedex.tf1.telrerex.data.model.teetimesubscriptionpopup.MidazoSubscriptionPopupGolfInfo
import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.VXSearchKeywordDialogFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telrerex.Screen
import com.dramedex.tf1.telrerex.data.model.Version
import com.telrerex.helper.DirectionHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.stubserver.StubServer
import com.telrerex.view.main.fragments.ScorePlusFragment
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/**
 * In the calendar pop-up shown last (popup_calendar_picker), taps day of the lowest month shown
 * (it opens with this month at the bottom), then its confirm button.
 */
fun pickInCalendarPopup(day: Int) {
    val dialog = ShadowDialog.getLatestDialog()
    assertTrue(dialog.isShowing)
    val decor = dialog.window!!.decorView
    fun dayView(v: View): View? {
        if (v.javaClass.simpleName == "DayView" && v.isShown && (v as TextView).text.toString() == "$day") return v
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) dayView(v.getChildAt(i))?.let { return it }
        return null
    }
    assertTrue(Screen.settle { dayView(decor) != null })
    val confirm = decor.findViewById<TextView>(ViewIds.txt_confirm)!!
    assertTrue(confirm.width > 0 && confirm.text.isNotEmpty())
    dayView(decor)!!.performClick()
    confirm.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(!dialog.isShowing)
}

/**
 * The score tab's overview and round lists, and adding a round (golf course, courses
 * from the course sheet, time from the time sheet), against the stand-in server's seeded rounds
 * (501 Hanul CC 88 and 502 Soyang Lakeside 84 completed; 503 Pine Valley and 504 Hanul CC, a
 * caddie-entered round, being recorded today).
 */
@RunWith(RobolectricTestRunner::class)
class ScoreJobsTest {

    /** Closes the windows that a test leaves open (see Screen.endTest). */
    @org.junit.After
    fun endTest() = com.telrerex.Screen.endTest()

    companion object {
        private lateinit var seeded: JsonArray

        @BeforeClass @JvmStatic
        fun startServer() {
            StubServer.start()
            seeded = StubServer.current().data().user.getAsJsonArray("scores").deepCopy()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            StubServer.stop()
        }
    }

    /** Each test starts from the seeded rounds. */
    @Before
    fun seededRounds() {
        StubServer.current().data().user.add("scores", seeded.deepCopy())
        Screen.composeAfresh()
    }

    private fun scores() = StubServer.current().data().user.getAsJsonArray("scores").map { it as JsonObject }

    /** Signs in through the start path and shows the score tab, loaded. */
    private fun scoreTab(): Pair<MainActivityKt, ScorePlusFragment> {
        val main = follow(launcher()) as MainActivityKt
        main.moveScreen(MainActivityKt.TAB.SCOREPLUS)
        val tab = main.scorePlusFragment
        assertTrue(Screen.settle { tab.vm.endRound.value != null && tab.vm.vBindSummary.value != null })
        return main to tab
    }

    private fun <T : Activity> open(next: Intent?, type: Class<T>): T {
        assertEquals(type.name, next?.component?.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    @Test
    fun scoreTabShowsTheLastRoundTheRoundsAndTheAverage() {
        val (_, tab) = scoreTab()
        val vm = tab.vm
        assertEquals("Soyang Lakeside", vm.lastRound.value!!.golfInfoName)
        assertEquals(listOf(502, 501), vm.endRound.value!!.map { it.scoreSeq })
        assertEquals(listOf(504, 503), (vm.rounding.value as List<*>).map { (it as Score).scoreSeq })
        assertEquals("2", vm.roundingCnt.value)
        assertEquals("2", vm.completedCnt.value)
        assertEquals("최근5경기 평균 86타", vm.vBindSummary.value.toString())
        Screen.settle { Screen.texts(tab.requireView()).contains("Hanul CC") }
        val shown = Screen.texts(tab.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("최근5경기 평균 86타", "Soyang Lakeside", "84", "Hanul CC", "88")))
        // the last round's card shows its holes (over par) and each nine's strokes, not dashes and 0
        assertTrue(shown.toString(), shown.containsAll(listOf("+1", "42")) && !shown.contains("-"))

        // The summary opens the round-count sheet; ten rounds are asked for (/v2/score/summary).
        tab.binding.scTop.getChildAt(1).performClick()
        assertEquals(RecentRound.MATCH_5, vm.vEventAverageScore.value)
        vm.recentRound(RecentRound.MATCH_10)
        assertTrue(Screen.settle { vm.vBindSummary.value.toString() == "최근10경기 평균 86타" })
    }

    @Test
    fun roundListShowsTheRoundsBeingRecorded() {
        val (main, tab) = scoreTab()
        (tab.binding.tvScoreRounding.parent as View).performClick()
        val list = open(shadowOf(main).nextStartedActivity, ScorePlusListActivity::class.java)
        assertTrue(Screen.settle { (list.vm.rounding.value as? List<*>)?.size == 2 })
        assertEquals(listOf(504, 503), (list.vm.rounding.value as List<*>).map { (it as Score).scoreSeq })
        assertEquals("2", list.vm.roundingTotalCnt.value)
    }

    @Test
    fun aRoundIsAddedAtTheCoursesAndTimePicked() {
        val (main, tab) = scoreTab()
        val vm = tab.vm
        vm.setGolfInfo(MidazoSubscriptionPopupGolfInfo(golfInfoSeq = 1002, golfInfoName = "Pine Valley Pocheon"))
        assertTrue(Screen.settle { vm.courseList != null })

        // The first-half course from the course sheet: Lake, with Hill picked for the second half.
        vm.onClickCourse(CourseInOut.OUT)
        val request = shadowOf(main).nextStartedActivity
        val sheet = open(request, CourseSelectBottomActivity::class.java)
        val rows = sheet.binding.rvCourses
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1000)
        assertEquals(2, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        sheet.binding.txtConfirm.performClick()
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(sheet).resultIntent)
        assertEquals("Lake", vm.vBindOutCourse.value!!.courseName)
        assertEquals("Hill", vm.vBindInCourse.value!!.courseName)

        // 07:30 from the time sheet.
        vm.onClickTime()
        val timeRequest = shadowOf(main).nextStartedActivity
        val times = open(timeRequest, TimePickerBottomActivity::class.java)
        times.binding.timePicker.apply { hour = 7; minute = 30 }
        times.binding.txtConfirm.performClick()
        shadowOf(main).receiveResult(timeRequest, Activity.RESULT_OK, shadowOf(times).resultIntent)
        assertEquals("오전 7:30", vm.vBindTimeStr.value)

        // The date from the calendar pop-up: the 1st of this month.
        val dateTime = tab.requireView().findViewById<ViewGroup>(app.resources.R.id.cl_date_time)!!
        (dateTime.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        pickInCalendarPopup(1)
        val first = LocalDate.now().withDayOfMonth(1)
        assertEquals(first.toString().replace("-", ""), app.util.AppUtils.dateToString(vm.vBindDate.value))

        tab.binding.clRound.getChildAt(tab.binding.clRound.childCount - 1).performClick()
        assertTrue(Screen.settle { scores().size == 5 && vm.roundingCnt.value == "3" })
        val added = scores().last()
        assertEquals(1002, added.get("golfInfoSeq").asInt)
        assertEquals("0730", added.get("bookTime").asString)
        assertEquals(first.toString().replace("-", ""), added.get("bookDate").asString)
        assertEquals(listOf(10021L, 10022L), added.getAsJsonArray("courses").map { it.asJsonObject.get("courseSeq").asLong })
    }

    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)

    /** The course search sheet the tab opened (not `before`) and the root of its window, once it shows `shown`. */
    private fun searchSheet(main: MainActivityKt, before: Any? = null, shown: String? = null): Pair<VXSearchKeywordDialogFragment, View> {
        var sheet: VXSearchKeywordDialogFragment? = null
        assertTrue(Screen.settle {
            sheet = main.supportFragmentManager.fragments.filterIsInstance<VXSearchKeywordDialogFragment>().firstOrNull { it !== before && it.dialog != null }
            sheet?.let { s -> s.dialog!!.window!!.decorView.apply { measure(exactly(1080), exactly(2000)); layout(0, 0, 1080, 2000) }; (shown == null || Screen.texts(s.dialog!!.window!!.decorView).any { it.contains(shown) }) } == true
        })
        shadowOf(Looper.getMainLooper()).idle()  // the rows' tap collectors start
        return sheet!! to sheet!!.dialog!!.window!!.decorView
    }

    @Test
    fun theCourseSearchOffersTheLastCourseAndShowsACoursesRounds() {
        val (main, tab) = scoreTab()
        // The course list as the splash stores it from /golfinfo/list (this host's start path leaves it empty).
        DirectionHelper.getGolfInfoObservable(main, Version().apply { version = "1" }).subscribe()
        assertTrue(Screen.settle { StaticDataHelper.getInstance().golfInfoAll.isNotEmpty() })
        // Create round's course field: "Pine" finds Pine Valley Pocheon, which the round takes.
        tab.binding.clGfSelect.performClick()
        val (first, root) = searchSheet(main)
        assertTrue(Screen.type(root, "Pine"))
        searchSheet(main, shown = "Pocheon")  // the name drawn letter by letter, then its town
        assertTrue(Screen.click(root, "Pocheon"))
        assertTrue(Screen.settle { tab.vm.vBindGfSelected.value?.golfInfoSeq == 1002 && tab.vm.courseList != null })

        // The score bar's search, opened again, lists it under recent searches; its tap shows that course's rounds.
        tab.binding.clScSearch.performClick()
        val (_, again) = searchSheet(main, first, "Pine Valley Pocheon")
        assertTrue(Screen.click(again, "Pine Valley Pocheon"))
        assertTrue(Screen.settle { shadowOf(main).peekNextStartedActivity() != null })
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ScorePlusSearchResultListActivity::class.java.name, next.component?.className)
        val sent = app.util.ActivityIntentBuilder().recevier(ScorePlusSearchResultListActivity::class.java).getExtraString(next)
        assertEquals(1002, com.google.gson.Gson().fromJson(sent, MidazoSubscriptionPopupGolfInfo::class.java).golfInfoSeq)
        // Pine Valley has no completed round: its page says so.
        val pine = open(next, ScorePlusSearchResultListActivity::class.java)
        val empty = pine.getString(app.resources.R.string.scorecard_search_result_empty)
        assertTrue(Screen.settle { Screen.shown(pine.binding.root, empty) != null })
        assertTrue(Screen.shows(Screen.shown(pine.binding.root, empty)!!))

        // "Hanul" typed in the score bar's search: its completed round, counted beside the title (v2/score/list2).
        tab.binding.clScSearch.performClick()
        val (_, third) = searchSheet(main, first)
        assertTrue(Screen.type(third, "Hanul"))
        searchSheet(main, first, "Yongin")
        assertTrue(Screen.click(third, "Yongin"))
        val hanul = open(Screen.nextStarted(), ScorePlusSearchResultListActivity::class.java)
        assertTrue(Screen.settle { hanul.binding.tvEroundCnt.text.toString() == "1" })
        assertTrue(Screen.shows(hanul.binding.tvEroundCnt) && Screen.shows(hanul.binding.tvToolbarTitle))
        assertEquals("Hanul CC", hanul.binding.tvToolbarTitle.text.toString())
        assertEquals(listOf(501), hanul.vm.searchResultRound.value!!.map { it.scoreSeq })
        assertTrue(Screen.texts(hanul.binding.root).containsAll(listOf("Hanul CC", "88")))
        assertEquals(null, Screen.shown(hanul.binding.root, empty))
    }

    /** The sort sheet of a course's rounds, shown when the phone turns: the turned page closes it (its choices are lost). */
    @Test
    fun theSortSheetClosesWhenThePhoneTurns() {
        val (main, _) = scoreTab()
        val hanulCc = com.google.gson.Gson().toJson(MidazoSubscriptionPopupGolfInfo(golfInfoSeq = 1001, golfInfoName = "Hanul CC"))
        val page = Robolectric.buildActivity(ScorePlusSearchResultListActivity::class.java, Intent(main, ScorePlusSearchResultListActivity::class.java).putExtra(ScorePlusSearchResultListActivity::class.java.name, hanulCc)).setup()
        page.get().binding.tvSortTxt.performClick()
        assertTrue(Screen.settle { page.get().supportFragmentManager.fragments.any { it is app.dialog.sheet.DataBindingBottomSheet && it.isAdded } })
        val again = page.recreate().get()
        assertTrue(Screen.settle { again.supportFragmentManager.fragments.none { it is app.dialog.sheet.DataBindingBottomSheet } })
    }

    @Test
    fun aSearchReloadThatClearsTheResultsShowsTheRoundsAgain() {
        val (main, _) = scoreTab()
        val hanulCc = com.google.gson.Gson().toJson(MidazoSubscriptionPopupGolfInfo(golfInfoSeq = 1001, golfInfoName = "Hanul CC"))
        val hanul = open(Intent(main, ScorePlusSearchResultListActivity::class.java).putExtra(ScorePlusSearchResultListActivity::class.java.name, hanulCc), ScorePlusSearchResultListActivity::class.java)
        assertTrue(Screen.settle { hanul.vm.searchResultRound.value?.isNotEmpty() == true })
        val shown = hanul.vm.searchResultRound.value
        // As paging does: paging is closed, and the shown results are cleared before the page is asked for.
        hanul.vm.vBindEndCanPaging2.value = false
        hanul.vm.requestSearchResultList("Hanul CC", 1001, 1, hanul.vm.PAGE_SIZE, true)
        assertTrue(Screen.settle { hanul.vm.searchResultRound.value.let { it != null && it !== shown } })
        assertEquals(listOf(501), hanul.vm.searchResultRound.value!!.map { it.scoreSeq })
    }

    @Test
    fun anUnknownCourseGivesNoCourseList() {
        val (_, tab) = scoreTab()
        val vm = tab.vm
        var answer: String? = null
        vm.requestCourseList(999) { answer = it }
        Screen.settle { vm.vEventOnError.value is Pair<*, *> }
        assertNotNull(vm.vEventOnError.value)
        assertEquals(null, vm.courseList)
        assertEquals(null, answer)
    }
}
