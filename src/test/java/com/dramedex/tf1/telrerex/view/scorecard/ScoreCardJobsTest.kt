package com.dramedex.tf1.telrerex.view.scorecard

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.util.ActivityIntentBuilder
import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusListActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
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
import org.robolectric.Shadows.shadowOf

/**
 * H3: entering and editing a round's scorecard, opened as the app opens it, against the
 * stand-in server's seeded round 503 (Pine Valley, being recorded, holes 1 and 2 entered).
 */
@RunWith(RobolectricTestRunner::class)
class ScoreCardJobsTest {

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

    private fun round(seq: Int) = StubServer.current().data().user.getAsJsonArray("scores")
        .map { it as JsonObject }.single { it.get("scoreSeq").asInt == seq }

    /** The round list, loaded, and the round with this seq as it shows there. */
    private fun roundList(seq: Int): Pair<ScorePlusListActivity, Score> {
        val list = Robolectric.buildActivity(ScorePlusListActivity::class.java,
            Intent(app, ScorePlusListActivity::class.java)).setup().get()
        assertTrue(Screen.settle { list.vm.endRound.value != null })
        return list to list.vm.endRound.value!!.single { it.scoreSeq == seq }
    }

    private fun <T : Activity> open(next: Intent?, type: Class<T>): T {
        assertEquals(type.name, next?.component?.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    @Test
    fun aRoundBeingRecordedOpensItsScorecardAndTakesAHoleScore() {
        val (list, score) = roundList(503)
        list.vm.onClickRound(false, score)
        val insert = open(Screen.nextStarted(), ScoreCardInsertActivity::class.java)
        val lake = insert.vm.dataGetScores.value!!.rounds[0].courses[0]
        assertEquals("Lake", lake.courseName)
        assertEquals(listOf("5", "3", ""), lake.scores.take(3).map { it.score })

        // Lake hole 3: 4 strokes, 2 putts, fairway kept.
        insert.vm.requestSetScore(503, 4, 1, 2, 3, "Y")
        assertTrue(Screen.settle { insert.vm.dataGetScores.value!!.rounds[0].courses[0].scores[2].score == "4" })
        assertEquals(12, insert.vm.dataGetScores.value!!.rounds[0].totalScore)
        assertEquals(3, round(503).getAsJsonArray("holes").size())
    }

    @Test
    fun editingARoundSendsTheNewMemo() {
        val (_, score) = roundList(503)
        val intent = ActivityIntentBuilder().context(app).recevier(ScoreCardModifyActivity::class.java).with(score).bundle
        val modify = Robolectric.buildActivity(ScoreCardModifyActivity::class.java,
            Intent(app, ScoreCardModifyActivity::class.java).putExtras(intent)).setup().get()
        assertTrue(Screen.settle { modify.vm.dataOutTeeList.value?.isNotEmpty() == true })
        assertEquals(listOf("Lake", "Hill"), modify.vm.dataOutCourseList.value!!.map { it.courseName })

        // The round as the sheets left it, sent with a memo, as the modify button sends it.
        val b = modify.vm.mBottomScore
        modify.vm.requestEditRound(b.scoreSeq, b.bookDate, b.bookTime, b.golfInfoSeq, b.courses, "Morning round", 0, "Blue") {
            modify.setResult(Activity.RESULT_OK)
            modify.finish()
        }
        assertTrue(Screen.settle { modify.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(modify).resultCode)
        assertEquals("Morning round", round(503).get("roundName").asString)
        assertEquals("Blue", round(503).get("teeName").asString)
    }
}
