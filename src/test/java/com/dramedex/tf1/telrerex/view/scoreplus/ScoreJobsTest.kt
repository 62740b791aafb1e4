package com.dramedex.tf1.telrerex.view.scoreplus

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.util.ActivityIntentBuilder
import com.dramedex.tf1.telrerex.data.model.scorecard.RecentRound
import com.dramedex.tf1.telrerex.data.model.scoreplus.CourseInOut
import com.dramedex.tf1.telrerex.data.model.teetimesubscriptionpopup.MidazoSubscriptionPopupGolfInfo
import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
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
 * (501 Hanul CC 88 and 502 Soyang Lakeside 84 completed, 503 Pine Valley being recorded).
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

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun scores() = StubServer.current().data().user.getAsJsonArray("scores").map { it as JsonObject }

    private fun <T : Activity> start(type: Class<T>, payload: Any? = null): T {
        val builder = ActivityIntentBuilder().context(app).recevier(type).apply { payload?.let { with(it) } }
        return Robolectric.buildActivity(type, Intent(app, type).putExtras(builder.bundle)).setup().get()
    }

    /** The score view model of the round list screen (the score tab's view model), with the list in. */
    private fun scoreScreen(): ScorePlusListActivity {
        val list = start(ScorePlusListActivity::class.java)
        assertTrue(Screen.settle { list.vm.endRound.value != null })
        return list
    }

    @Test
    fun scoreOverviewShowsTheLastRoundTheRoundsAndTheAverage() {
        val vm = scoreScreen().vm
        vm.endRound.value = null
        vm.requestScoreEnter()
        assertTrue(Screen.settle { vm.lastRound.value != null && vm.endRound.value != null })

        assertEquals("Soyang Lakeside", vm.lastRound.value!!.golfInfoName)
        assertEquals(listOf(502, 501), vm.endRound.value!!.map { it.scoreSeq })
        assertEquals(listOf(503), (vm.rounding.value as List<*>).map { (it as Score).scoreSeq })
        assertEquals("· 1", vm.roundingCnt.value)
        assertEquals("· 2", vm.completedCnt.value)

        vm.recentRound(RecentRound.MATCH_10)
        assertTrue(Screen.settle { vm.vBindSummary.value != null })
        assertEquals("최근10경기 평균 86타", vm.vBindSummary.value.toString())
    }

    @Test
    fun roundListsShowEveryRoundAndTheRoundsOfOneCourse() {
        val list = start(ScorePlusListActivity::class.java)
        assertTrue(Screen.settle { list.vm.endRound.value != null })
        assertEquals(listOf(503, 502, 501), list.vm.endRound.value!!.map { it.scoreSeq })

        val found = start(ScorePlusSearchResultListActivity::class.java,
            MidazoSubscriptionPopupGolfInfo(golfInfoSeq = 1001, golfInfoName = "Hanul CC"))
        assertTrue(Screen.settle { found.vm.searchResultRound.value != null })
        assertEquals(listOf("Hanul CC"), found.vm.searchResultRound.value!!.map { it.golfInfoName })
    }

    @Test
    fun aRoundIsAddedAtTheCoursesAndTimePicked() {
        val main = scoreScreen()
        val vm = main.vm
        vm.setGolfInfo(MidazoSubscriptionPopupGolfInfo(golfInfoSeq = 1002, golfInfoName = "Pine Valley Pocheon"))
        assertTrue(Screen.settle { vm.courseList != null })
        assertEquals(listOf("Lake", "Hill"), vm.courseList!!.map { it.courseName })

        // Lake for the first half and Hill for the second, as the course sheet hands them back
        // (CourseSelectBottomActivity can't open here: its layout lacks the CoordinatorLayout
        // its bottom sheet needs), and 07:30 as the time sheet gives it.
        val (lake, hill) = vm.courseList!!
        vm.setOutCourse(lake.copy(inOut = CourseInOut.OUT, selected = true))
        vm.setOutCourse(hill.copy(inOut = CourseInOut.IN, selected = true))
        vm.setTime(7, 30)
        vm.onClickCreateRound()
        assertTrue(Screen.settle { scores().size == 4 && vm.roundingCnt.value == "· 2" })
        assertEquals("오전 7:30", vm.vBindTimeStr.value)
        val added = scores().last()
        assertEquals(1002, added.get("golfInfoSeq").asInt)
        assertEquals("0730", added.get("bookTime").asString)
        assertEquals(listOf(10021L, 10022L), added.getAsJsonArray("courses").map { it.asJsonObject.get("courseSeq").asLong })
    }

    @Test
    fun anUnknownCourseGivesNoCourseList() {
        val vm = scoreScreen().vm
        var answer: String? = null
        vm.requestCourseList(999) { answer = it }
        Screen.settle { vm.vEventOnError.value is Pair<*, *> }
        assertNotNull(vm.vEventOnError.value)
        assertEquals(null, vm.courseList)
        assertEquals(null, answer)
    }
}
