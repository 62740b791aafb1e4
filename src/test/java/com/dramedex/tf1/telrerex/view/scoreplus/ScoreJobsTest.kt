package com.dramedex.tf1.telrerex.view.scoreplus

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dramedex.tf1.telrerex.data.model.scorecard.RecentRound
import com.dramedex.tf1.telrerex.data.model.scoreplus.CourseInOut
import com.dramedex.tf1.telrerex.data.model.teetimesubscriptionpopup.MidazoSubscriptionPopupGolfInfo
import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telrerex.Screen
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

/**
 * H1 and H2: the score tab's overview and round lists, and adding a round (golf course, courses
 * from the course sheet, time from the time sheet), against the stand-in server's seeded rounds
 * (501 Hanul CC 88 and 502 Soyang Lakeside 84 completed; 503 Pine Valley and 504 Hanul CC, a
 * caddie-entered round, being recorded today).
 */
@RunWith(RobolectricTestRunner::class)
class ScoreJobsTest {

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

        val found = Robolectric.buildActivity(ScorePlusSearchResultListActivity::class.java,
            Intent(main, ScorePlusSearchResultListActivity::class.java).putExtras(app.util.ActivityIntentBuilder().context(main)
                .recevier(ScorePlusSearchResultListActivity::class.java).with(MidazoSubscriptionPopupGolfInfo(golfInfoSeq = 1001, golfInfoName = "Hanul CC")).bundle)).setup().get()
        assertTrue(Screen.settle { found.vm.searchResultRound.value != null })
        assertEquals(listOf("Hanul CC"), found.vm.searchResultRound.value!!.map { it.golfInfoName })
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

        tab.binding.clRound.getChildAt(tab.binding.clRound.childCount - 1).performClick()
        assertTrue(Screen.settle { scores().size == 5 && vm.roundingCnt.value == "3" })
        val added = scores().last()
        assertEquals(1002, added.get("golfInfoSeq").asInt)
        assertEquals("0730", added.get("bookTime").asString)
        assertEquals(listOf(10021L, 10022L), added.getAsJsonArray("courses").map { it.asJsonObject.get("courseSeq").asLong })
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
