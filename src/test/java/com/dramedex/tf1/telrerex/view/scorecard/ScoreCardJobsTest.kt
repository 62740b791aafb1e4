/*
 * Drives the score tab's scorecard screens with Robolectric against the stub server's seeded
 * rounds. The companion starts the server once and keeps a deep copy of the seeded user; before
 * each test the scores, membership and smartScore entries are put back from that copy, and round
 * 504 is dated on Screen.golfDay. Tests open the main screen on the score tab and wait for its
 * ended and last rounds. They then reach screens through helpers: roundRow opens the list of
 * rounds in progress and lays out its rows, open builds a started intent into the expected
 * activity, and holeRows lays out a scorecard's first page. Assertions read both the views and the
 * server's JSON record of each round.
 */
package com.dramedex.tf1.telrerex.view.scorecard

import app.resources.R as AppR
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.scorecard.sheet.ScorecardInsertSheet
import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusListActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import com.telrerex.view.main.fragments.ScorePlusFragment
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
import scorecard2.ScorecardSettingBottomSheetHolder
import app.scorecard.sheet.ScoreModifySheetManager
import com.dramedex.tf1.telrerex.view.scoreplus.pickInCalendarPopup
import java.time.LocalDate

/**
 * Scorecards from the score tab against the stand-in server's seeded rounds: a round being
 * recorded (503 Pine Valley, holes 1 and 2 of Lake entered: bogey, par) opens its scorecard, takes a hole
 * score, is completed or deleted from its menu and edited; the last round (502) is shared; the
 * smart-score link is agreed to.
 */
@RunWith(RobolectricTestRunner::class)
class ScoreCardJobsTest {

    /** Closes the windows that a test leaves open (see Screen.endTest). */
    @org.junit.After
    fun endTest() = com.telrerex.Screen.endTest()

    companion object {
        // The user record as the server seeded it, taken once before any test changes it.
        private lateinit var seeded: JsonObject

        @BeforeClass @JvmStatic
        fun startServer() {
            StubServer.start()
            // A deep copy, so later writes to the live record leave the snapshot as seeded.
            seeded = StubServer.current().data().user.deepCopy()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            StubServer.stop()
        }
    }

    /** Each test starts from the seeded rounds, membership and smart-score agreement. */
    @Before
    fun seededRounds() {
        Screen.composeAfresh()
        Screen.rxJava1ClockOnly()
        val user = StubServer.current().data().user
        // Only these three entries are restored, each as a fresh copy; any other key a test
        // changes carries over to the next test.
        for (key in listOf("scores", "membership", "smartScore")) user.add(key, seeded.get(key).deepCopy())
        // round 504 is played on the app's golf day, at any hour of the run
        round(504).addProperty("bookDate", Screen.golfDay())
    }

    /**
     * Each call reads the live record, so it reflects the server's latest writes.
     */
    private fun scores() = StubServer.current().data().user.getAsJsonArray("scores").map { it as JsonObject }
    /**
     * single throws unless exactly one round has this seq, which is how the deletion test's 504
     * check relies on none instead.
     */
    private fun round(seq: Int) = scores().single { it.get("scoreSeq").asInt == seq }

    private fun scoreTab(): Pair<MainActivityKt, ScorePlusFragment> {
        // The cast fails unless the launcher flow ends on MainActivityKt.
        val main = follow(launcher()) as MainActivityKt
        main.moveScreen(MainActivityKt.TAB.SCOREPLUS)
        val tab = main.scorePlusFragment
        // Both the ended and the last round must be loaded before any test reads the tab's views.
        assertTrue(Screen.settle { tab.vm.endRound.value != null && tab.vm.lastRound.value != null })
        return main to tab
    }

    private fun <T : Activity> open(next: Intent?, type: Class<T>): T {
        // Checks the started class first, so a wrong or missing start fails here with both names
        // shown.
        assertEquals(type.name, next?.component?.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    private fun <T : View> first(root: View, type: Class<T>): T? {
        // Depth-first search that returns the first view of the type, the root itself included, or
        // null when none matches.
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) first(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The rounds being recorded, from the tab's bar, laid out, and the row of round seq. */
    private fun roundRow(main: MainActivityKt, tab: ScorePlusFragment, seq: Int): Pair<ScorePlusListActivity, View> {
        (tab.binding.tvScoreRounding.parent as View).performClick()
        // The click on the in-progress bar's parent starts the list screen from main.
        val list = open(shadowOf(main).nextStartedActivity, ScorePlusListActivity::class.java)
        assertTrue(Screen.settle { (list.vm.rounding.value as? List<*>)?.isNotEmpty() == true })
        val rows = first(list.window.decorView, RecyclerView::class.java)!!
        // Measured exactly at 1080 by 2000 px and laid out, so the rows' view holders exist for
        // findViewHolderForAdapterPosition below.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 2000)
        // The round's position in the list's data picks the row whose item view is returned.
        val at = (list.vm.rounding.value as List<*>).indexOfFirst { (it as Score).scoreSeq == seq }
        return list to rows.findViewHolderForAdapterPosition(at)!!.itemView
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aRoundBeingRecordedOpensItsScorecardAndTakesAHoleScore() {
        val (main, tab) = scoreTab()
        val (list, row) = roundRow(main, tab, 503)
        row.findViewById<View>(AppR.id.row_scplus_root)!!.performClick()
        val insert = open(Screen.nextStarted(), ScoreCardInsertActivity::class.java)
        assertTrue(Screen.settle { insert.vm.dataGetScores.value != null && Screen.texts(insert.window.decorView).contains("Lake") })
        val lake = insert.vm.dataGetScores.value!!.rounds[0].courses[0]
        // The seeded Lake card: hole 1 at 1 (bogey), hole 2 at 0 (par), hole 3 still empty; scores
        // are kept relative to par.
        assertEquals(listOf("1", "0", ""), lake.scores.take(3).map { it.score })
        // The bar shows strokes for the entered holes with the relative sum in brackets: 1 + 0
        // gives +1, on 8 strokes.
        assertEquals("8(+1)", insert.binding.tvAppbarScore.text.toString())

        // Lake hole 3 (par 4) from its row: par, 2 putts, as the score sheet hands them on.
        val holes = holeRows(insert)
        // each hole's row reads its par, length from the round's tee and handicap (Lake 3: par 4, 320 m)
        val third = Screen.texts(holes.findViewHolderForAdapterPosition(2)!!.itemView)
        // Lake hole 3's row reads par 4, 320 m from the round's tee, and handicap 3.
        assertTrue(third.toString(), third.contains("파4 | 320m | 핸디캡 3"))
        holes.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The tap keeps the open sheet in ScorecardInsertSheet's static field, read here directly.
        val sheet = ScorecardInsertSheet.scorecardInsertBottomSheetDialog!!
        assertTrue(Screen.settle { sheet.isAdded })
        // The score and putt wheels' choices as the sheet's window lays them out: par (0), 2 putts, fairway hit.
        val b = sheet.binding!!
        // Finds a wheel item by its label among the rows now attached to the picker's
        // RecyclerView; items not yet laid out aren't found, hence the settle before each use.
        fun choice(picker: View, text: String): View? {
            val rows = first(picker, RecyclerView::class.java)!!
            return (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(AppR.id.tv_wp_item)?.text.toString() == text }
        }
        assertTrue(Screen.settle { choice(b.wpScore, "0") != null })
        val par = choice(b.wpScore, "0")!!
        // A nonzero width shows the item was laid out in the sheet's window, not only bound.
        assertTrue(par.findViewById<View>(AppR.id.tv_wp_item)!!.width > 0)
        // The 0 choice is described as par.
        assertEquals("파", par.findViewById<TextView>(AppR.id.tv_wp_item_descript)!!.text.toString())
        par.performClick()
        assertTrue(Screen.settle { choice(b.wpPutting, "2") != null })
        choice(b.wpPutting, "2")!!.performClick()
        b.sbPairway.isChecked = true
        b.tvOkbtn.performClick()
        // Hole 3 at par 4 takes the total from 8 to 12, and the server's round now holds 3 holes.
        assertTrue(Screen.settle { insert.vm.dataGetScores.value!!.rounds[0].courses[0].scores[2].score == "0" })
        assertEquals(12, insert.vm.dataGetScores.value!!.rounds[0].totalScore)
        assertEquals(3, round(503).getAsJsonArray("holes").size())
        // hole 3's row reads its 2 putts whole beside the par, under them their one-line word
        holes.measure(0, 0); holes.layout(0, 0, 1080, 3000)
        val hole3 = holes.findViewHolderForAdapterPosition(2)!!.itemView
        val putts = hole3.findViewById<TextView>(AppR.id.tv_putting)!!
        val word = hole3.findViewById<TextView>(AppR.id.tv_putting_descript)!!
        assertEquals("2" to "퍼트", putts.text.toString() to word.text.toString())
        // The putt count must sit inside the row at least one line tall, and its word take one
        // line ending within the row.
        assertTrue(putts.top >= 0 && putts.height >= putts.lineHeight && word.lineCount == 1 && word.bottom <= hole3.height)
    }

    /** The hole rows of the scorecard's first page, laid out. */
    private fun holeRows(insert: ScoreCardInsertActivity): RecyclerView {
        // The first RecyclerView under vpLayout is the pager itself; the wait lasts until the
        // pager's first page holds a different RecyclerView, the hole list.
        val holes = first(insert.binding.vpLayout, RecyclerView::class.java).let { pager ->
            Screen.waitUntil { first(pager!!.getChildAt(0) ?: pager, RecyclerView::class.java)?.let { it !== pager } == true }
            val page = pager!!.getChildAt(0)
            (page as ViewGroup).let { first(it, RecyclerView::class.java)!! }
        }
        // measure(0, 0) passes UNSPECIFIED specs, so the list takes its own height; the 3000 px
        // layout then keeps every hole's holder available.
        holes.measure(0, 0); holes.layout(0, 0, 1080, 3000)
        return holes
    }

    @Test
    fun aBirdieOnTheCaddiesScorecardOpensItsCelebrationCard() {
        // The caddie has entered a birdie on East 1 of round 504.
        round(504).add("holes", com.google.gson.JsonParser.parseString("""[{"lvl": 1, "holeNo": 1, "score": "-1", "putting": "1", "fairway": "Y"}]""").asJsonArray)
        val (main, tab) = scoreTab()
        val (list, row) = roundRow(main, tab, 504)
        row.findViewById<View>(AppR.id.row_scplus_root)!!.performClick()
        val detail = open(shadowOf(list).nextStartedActivity, ScoreCardDetailActivity::class.java)
        val root = detail.window.decorView
        // Measures the whole screen exactly at 1080 by 2340 px and lays it out, redone on each
        // check so newly bound views get bounds.
        fun lay() = root.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 2340) }
        assertTrue(Screen.settle { lay(); Screen.shown(root, "-1") != null })
        Screen.shown(root, "-1")!!.performClick()
        // The -1 cell's tap keeps its sheet in the manager's static field.
        val sheet = app.scorecard.sheet.ScoreCardCelebrationDialogManager.scoreCardCelebrationBottomSheetDialog!!
        assertTrue(Screen.settle { sheet.isAdded && sheet.binding != null })
        val rows = first(sheet.binding!!.root, RecyclerView::class.java)!!
        assertTrue(Screen.settle {
            // Measured and laid out on each pass until the sheet's list has bound a row.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY)); rows.layout(0, 0, 1080, 1200)
            rows.childCount > 0
        })
        val birdie = rows.getChildAt(0).findViewById<TextView>(android.R.id.text1)!!
        // The row joins the hole number and the score's name.
        assertEquals("1H - 버디", birdie.text.toString())
        assertTrue(birdie.height > 0)
        // The row opens the hole's celebration card with its save, share and close words.
        birdie.performClick()
        // The card opens as a popup window of the detail screen.
        assertTrue(Screen.settle { detail.popupWindows.isNotEmpty() })
        val card = Screen.texts(detail.popupWindows.last()!!.contentView)
        assertTrue(card.toString(), card.containsAll(listOf("버디", "-1", "이미지 저장", "공유하기", "닫기")))
    }

    /** The celebration sheet shown when the phone turns: the recreated screen closes it (its list is lost). */
    @Test
    fun theCelebrationSheetClosesWhenThePhoneTurns() {
        round(504).add("holes", com.google.gson.JsonParser.parseString("""[{"lvl": 1, "holeNo": 1, "score": "-1", "putting": "1", "fairway": "Y"}]""").asJsonArray)
        val (main, tab) = scoreTab()
        val (list, row) = roundRow(main, tab, 504)
        row.findViewById<View>(AppR.id.row_scplus_root)!!.performClick()
        // The controller is kept so that recreate can rebuild the activity below.
        val screen = Robolectric.buildActivity(ScoreCardDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup()
        val root = screen.get().window.decorView
        assertTrue(Screen.settle { root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY)); root.layout(0, 0, 1080, 2340); Screen.shown(root, "-1") != null })
        Screen.shown(root, "-1")!!.performClick()
        assertTrue(Screen.settle { app.scorecard.sheet.ScoreCardCelebrationDialogManager.scoreCardCelebrationBottomSheetDialog!!.isAdded })
        // recreate() destroys and rebuilds the activity as a configuration change does; the new
        // instance's fragment manager must then hold no CelebrationBottomSheet.
        val again = screen.recreate().get()
        assertTrue(Screen.settle { again.supportFragmentManager.fragments.none { it is app.scorecard.sheet.CelebrationBottomSheet } })
    }

    /** The time sheet of a round's edit, shown when the phone turns: the turned screen closes it (its score is lost). */
    @Test
    fun theTimeSheetClosesWhenThePhoneTurns() {
        val (main, _) = scoreTab()
        // The edit screen is built directly, with round 503's JSON passed under the activity's
        // class name as the extra key.
        val screen = Robolectric.buildActivity(ScoreCardModifyActivity::class.java, Intent(main, ScoreCardModifyActivity::class.java).putExtra(ScoreCardModifyActivity::class.java.name, round(503).toString())).setup()
        screen.get().binding.tvTime.performClick()
        assertTrue(Screen.settle { ScoreModifySheetManager.scorecardModifyTimeBottomSheetDialog!!.isAdded })
        val again = screen.recreate().get()
        assertTrue(Screen.settle { again.supportFragmentManager.fragments.none { it is app.scorecard.sheet.ModifyTimeBottomSheet } })
    }

    /** The round menu shown when the phone turns: the turned list closes it (its round is lost). */
    @Test
    fun theRoundMenuClosesWhenThePhoneTurns() {
        val (main, tab) = scoreTab()
        (tab.binding.tvScoreRounding.parent as View).performClick()
        val screen = Robolectric.buildActivity(ScorePlusListActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val list = screen.get()
        assertTrue(Screen.settle { (list.vm.rounding.value as? List<*>)?.isNotEmpty() == true })
        // Calls the view model's menu handler with the first round, without going through the
        // row's dots.
        list.vm.onClickRoundDots((list.vm.rounding.value as List<*>)[0] as Score)
        assertTrue(Screen.settle { ScorecardSettingBottomSheetHolder.scorecardSettingBottomSheetDialog!!.isAdded })
        val again = screen.recreate().get()
        assertTrue(Screen.settle { again.supportFragmentManager.fragments.none { it is scorecard2.ScoreCardBottomSheetDialog } })
    }

    /** The scorecard's error alert: its retry button closes it, and it does not come back. */
    @Test
    fun aScorecardErrorClosesOnRetry() {
        val (main, tab) = scoreTab()
        val (list, row) = roundRow(main, tab, 503)
        row.findViewById<View>(AppR.id.row_scplus_root)!!.performClick()
        val insert = open(Screen.nextStarted(), ScoreCardInsertActivity::class.java)
        assertTrue(Screen.settle { insert.vm.dataGetScores.value != null })
        fun reconnect() = insert.popupWindows.lastOrNull { it?.isShowing == true && it.contentView?.findViewById<View>(AppR.id.reconnect) != null }
        // A timeout error set straight on the view model's error event shows the reconnect alert.
        insert.vm.vEventOnError.value = RuntimeException("timeout")
        assertTrue(Screen.settle { reconnect() != null })
        reconnect()!!.contentView.findViewById<View>(AppR.id.reconnect)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // After the click and the idle, no showing popup with a reconnect view remains, so the
        // error doesn't come back.
        assertEquals(null, reconnect())
    }

    /** Scores that come back with a second round: the scorecard gets a tab for each round. */
    @Test
    fun aSecondRoundInTheScoresAddsItsTab() {
        val (main, tab) = scoreTab()
        val (list, row) = roundRow(main, tab, 503)
        row.findViewById<View>(AppR.id.row_scplus_root)!!.performClick()
        val insert = open(Screen.nextStarted(), ScoreCardInsertActivity::class.java)
        assertTrue(Screen.settle { insert.vm.dataGetScores.value != null })
        val scores = insert.vm.dataGetScores.value!!
        // Appends a copy of the first round, giving two; the tab count is checked at once, with no
        // waiting.
        insert.vm.dataGetScores.value = scores.copy(rounds = scores.rounds + scores.rounds[0])
        assertEquals(2, insert.binding.toolbarWrapper.tabLayout.tabCount)
    }

    /** A closed scorecard stops watching its scores, so a late answer reaches none of its views. */
    @Test
    fun aClosedScorecardStopsWatchingItsScores() {
        val (main, tab) = scoreTab()
        val (list, row) = roundRow(main, tab, 503)
        row.findViewById<View>(AppR.id.row_scplus_root)!!.performClick()
        val closed = Robolectric.buildActivity(ScoreCardInsertActivity::class.java, Screen.nextStarted()).setup()
        assertTrue(Screen.settle { closed.get().vm.dataGetScores.value != null })
        closed.pause().stop().destroy()
        // After pause, stop and destroy, the scores LiveData has no observers left.
        assertTrue(!closed.get().vm.dataGetScores.hasObservers())
    }

    @Test
    fun aScorecardThatCannotReachTheServerSaysSoAndTriesAgain() {
        val (main, tab) = scoreTab()
        val (list, row) = roundRow(main, tab, 503)
        val server = StubServer.current()
        // The port is kept so the server can listen on the same address again; finally reopens it
        // even if the wait fails, so later steps and tests still reach it.
        val port = java.net.URI(server.baseUrl()).port
        // Any reconnect popup of the list, showing or not, so it can be checked as closed after
        // the retry.
        fun reconnect() = list.popupWindows.lastOrNull { it?.contentView?.findViewById<View>(AppR.id.reconnect) != null }
        server.close()
        try {
            row.findViewById<View>(AppR.id.row_scplus_root)!!.performClick()
            assertTrue(Screen.settle { reconnect() != null })
        } finally { server.listen(port) }
        val popup = reconnect()!!
        val texts = Screen.texts(popup.contentView)
        // The alert shows the service-not-available message and the retry label.
        assertTrue(texts.toString(), texts.containsAll(listOf(list.getString(AppR.string.error_service_not_available), "다시 시도")))
        // 다시 시도, with the server back, loads the round and opens its scorecard.
        popup.contentView.findViewById<View>(AppR.id.reconnect)!!.performClick()
        val insert = open(Screen.nextStarted(60_000), ScoreCardInsertActivity::class.java)
        assertTrue(Screen.waitUntil { insert.vm.dataGetScores.value != null })
        // The alert is closed once the scorecard has loaded.
        assertTrue(!popup.isShowing)
    }

    @Test
    fun roundMenuCompletesOneRoundAndDeletesAnother() {
        val (main, tab) = scoreTab()
        val (list, row) = roundRow(main, tab, 503)
        row.findViewById<View>(AppR.id.ll_dots)!!.performClick()
        val menu = ScorecardSettingBottomSheetHolder.scorecardSettingBottomSheetDialog!!
        // The dots open the round menu in its static holder; completing needs that option visible.
        assertTrue(Screen.settle { menu.isAdded && menu.binding?.tvRoundComplete?.visibility == View.VISIBLE })
        menu.binding!!.tvRoundComplete.performClick()
        menu.binding!!.popupDefaultOkBtn.performClick()
        assertTrue(Screen.settle { round(503).get("roundStatus").asString == "E" })
        // The ended round keeps totalScore 8, the two seeded holes, as the app bar showed.
        assertEquals("8", round(503).get("totalScore").asString)

        // Waits for the list to drop 503 but doesn't assert it; roundRow below opens a fresh list
        // anyway.
        Screen.settle { (list.vm.rounding.value as? List<*>)?.size == 1 }
        val (_, other) = roundRow(main, tab, 504)
        other.findViewById<View>(AppR.id.ll_dots)!!.performClick()
        assertTrue(Screen.settle { menu.isAdded })
        menu.binding!!.tvRoundDelete.performClick()
        menu.binding!!.popupDefaultOkBtn.performClick()
        // Deleting takes 504 out of the server's scores.
        assertTrue(Screen.settle { scores().none { it.get("scoreSeq").asInt == 504 } })
    }

    @Test
    fun editingARoundFromItsMenuStoresTheNewDateTimeMemoTeeAndCourse() {
        // 503 before its first stroke, as v2/score/addround leaves a round: its courses can still be changed;
        // an earlier edit set its second half to Lake (stored Lake 1, Lake 2)
        round(503).apply { remove("holes"); addProperty("roundStatus", "R"); getAsJsonArray("courses")[1].asJsonObject.apply { addProperty("courseSeq", 10021); addProperty("courseName", "Lake") } }
        val (main, tab) = scoreTab()
        val (_, row) = roundRow(main, tab, 503)
        row.findViewById<View>(AppR.id.ll_dots)!!.performClick()
        val menu = ScorecardSettingBottomSheetHolder.scorecardSettingBottomSheetDialog!!
        assertTrue(Screen.settle { menu.isAdded && menu.binding?.tvRoundModify?.visibility == View.VISIBLE })
        menu.binding!!.tvRoundModify.performClick()
        // The edit screen is started from main, not from the menu sheet.
        assertTrue(Screen.settle { shadowOf(main).peekNextStartedActivity() != null })
        val modify = open(shadowOf(main).nextStartedActivity, ScoreCardModifyActivity::class.java)
        // The tee list has to load before the screen's texts are read.
        assertTrue(Screen.settle { modify.vm.dataOutTeeList.value?.isNotEmpty() == true })
        val b = modify.binding
        assertEquals("Pine Valley Pocheon", b.tvGolfname.text.toString())
        assertTrue(b.tvGolfnameTitle.text.isNotEmpty() && b.tvOutcourse.text.startsWith("Lake"))

        // A memo typed in, the 1st of this month from the calendar, 09:20 from the time sheet.
        b.etRoundmemo.setText("Morning round")
        b.tvDate.performClick()
        pickInCalendarPopup(1)
        b.tvTime.performClick()
        val time = ScoreModifySheetManager.scorecardModifyTimeBottomSheetDialog!!
        assertTrue(Screen.settle { time.isAdded })
        // 9:20 on the picker is stored below as 0920.
        time.binding.tpPicker.apply { hour = 9; minute = 20 }
        time.binding.tvOkbtn.performClick()
        // Blue from the tee sheet, Hill for the first half and Lake again for the second from the course sheets,
        // each tapped in its row under its sheet's title (the app sends the halves second half first: Lake 2, Hill 1).
        val sheet = ScoreModifySheetManager.scorecardModifyBottomSheetDialog!!
        for ((field, name, title) in listOf(Triple(b.tvTeebox, "Blue", "teebox"), Triple(b.tvOutcourse, "Hill", "outcourse"), Triple(b.tvIncourse, "Lake", "incourse"))) {
            // One sheet serves tee, first and second half, so each pass waits for the previous one
            // to close.
            assertTrue(Screen.waitUntil { !sheet.isAdded })
            field.performClick()
            assertTrue(Screen.waitUntil { sheet.isAdded && sheet.binding?.rvList?.let { Screen.shown(it, name) } != null })
            assertEquals("Scorecard round modify $title", sheet.binding!!.tvTitle.text.toString())
            (Screen.shown(sheet.binding!!.rvList, name)!!.parent as View).performClick()
            sheet.binding!!.tvOkbtn.performClick()
            // The field reads the picked name, two spaces and a >.
            assertEquals("$name  >", field.text.toString())
        }
        b.tvModifybtn.performClick()
        assertTrue(Screen.settle { modify.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(modify).resultCode)
        assertEquals("Morning round", round(503).get("roundName").asString)
        // The 1st of the current month as yyyyMMdd: LocalDate's yyyy-MM-dd text with its dashes
        // removed.
        assertEquals(LocalDate.now().withDayOfMonth(1).toString().replace("-", ""), round(503).get("bookDate").asString)
        assertEquals("0920", round(503).get("bookTime").asString)
        assertEquals("Blue", round(503).get("teeName").asString)
        val halves = round(503).getAsJsonArray("courses").map { it as JsonObject }.map { it.get("courseName").asString to it.get("lvl").asInt }
        // Sorted by lvl because the app sends the second half first; Hill is then lvl 1 and Lake
        // lvl 2.
        assertEquals(listOf("Hill" to 1, "Lake" to 2), halves.sortedBy { it.second })

        // The round's row reads the picked courses, first half first, and tee; its scorecard Hill 전반 before
        // Lake 후반, Hill's rows with its Blue lengths (hole 1: 502 m).
        val (_, edited) = roundRow(main, tab, 503)
        // The row reads the halves in order, Lake marked as the second course, then the tee.
        assertTrue(Screen.texts(edited).toString(), Screen.texts(edited).contains("Hill - Lake(2코스) Blue"))
        edited.findViewById<View>(AppR.id.row_scplus_root)!!.performClick()
        val insert = open(Screen.nextStarted(), ScoreCardInsertActivity::class.java)
        assertTrue(Screen.waitUntil { insert.vm.dataGetScores.value != null })
        val hole1 = Screen.texts(holeRows(insert).findViewHolderForAdapterPosition(0)!!.itemView)
        val card = Screen.texts(insert.binding.vpLayout).filter { it in listOf("Hill", "Lake", "전반", "후반") }
        // The card's page labels, filtered to these four, read Hill as the first half before Lake
        // as the second.
        assertEquals(listOf("Hill", "전반", "Lake", "후반"), card)
        // Hill hole 1 from the Blue tee: par 5, 502 m, handicap 1.
        assertTrue(hole1.toString(), hole1.contains("파5 | 502m | 핸디캡 1"))
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun lastRoundShareOpensTheShareScreenWhichSharesAndSavesTheCard() {
        val (main, tab) = scoreTab()
        val card = tab.binding.clStamp.parent as ViewGroup
        // The share button is the stamp's sibling at index 1 in the last-round card.
        card.getChildAt(1).performClick()
        val next = Screen.settle { shadowOf(main).peekNextStartedActivity() != null }
        assertTrue(next)
        val share = open(shadowOf(main).nextStartedActivity, ScoreCardShareActivity::class.java)
        val preview = share.scShareVm.dataMyScorePreview.value!!
        // The preview is round 502, the last round, with its course and 84 total.
        assertEquals(502, preview.score!!.scoreSeq)
        assertEquals("Soyang Lakeside", preview.info!!.golfInfoName)
        assertEquals("84", preview.player!!.totalScore)

        // "friend share" hands the card's picture, stored in the host's media store, to the share sheet; "image save" stores it there
        val root = share.window.decorView
        // Drains start-for-result intents already recorded, so the next one read is the chooser.
        while (shadowOf(share).nextStartedActivityForResult != null) continue
        assertTrue(Screen.click(root, share.getString(AppR.string.scorecard_share_friend_share_button_title)))
        assertTrue(Screen.settle { shadowOf(share).peekNextStartedActivityForResult() != null })
        val chooser = shadowOf(share).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/*", sent.type)
        // Reads the stream at the URI and compares its first two bytes with FF D8, the JPEG
        // start-of-image marker.
        val jpeg = { uri: android.net.Uri -> share.contentResolver.openInputStream(uri)!!.use { it.readBytes() }.take(2) == listOf(0xFF.toByte(), 0xD8.toByte()) }
        assertTrue(jpeg(sent.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!))
        assertTrue(Screen.click(root, share.getString(AppR.string.scorecard_share_image_save_button_title)))
        val pictures = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Lists every picture in the media store as a content URI built from its _id.
        val saved = { share.contentResolver.query(pictures, arrayOf("_id"), null, null, null)!!.use { c -> List(c.count) { c.moveToNext(); android.content.ContentUris.withAppendedId(pictures, c.getLong(0)) } } }
        // Two pictures: the one stored for sharing and the saved one, and both must be JPEG.
        assertTrue(Screen.settle { saved().size == 2 })
        assertTrue(saved().all(jpeg))
    }

    /** A member taps the score tab's smart-score card: the link screen. */
    private fun smartScoreLink(): ZenvoTixLinkActivity {
        // A joined membership shows the smart-score card; @Before restores the seeded membership
        // afterwards.
        StubServer.current().data().user.getAsJsonObject("membership").addProperty("joinYN", "Y")
        val (main, tab) = scoreTab()
        assertTrue(Screen.settle { tab.binding.cvZenvotix.visibility == View.VISIBLE })
        tab.binding.cvZenvotix.performClick()
        val link = open(shadowOf(main).nextStartedActivity, ZenvoTixLinkActivity::class.java)
        return link
    }

    @Test
    fun membersLinkTheirSmartScoreFromTheScoreTab() {
        val link = smartScoreLink()
        val root = link.window.decorView
        // The term's row ticks it; the link button then sends the agreement.
        assertTrue(Screen.settle { Screen.texts(root).contains("Smart score data sharing") })
        assertTrue(Screen.click(root, "Smart score data sharing"))
        assertTrue(Screen.click(root, "Zenvotix link", exact = true))
        assertTrue(Screen.settle { link.isFinishing })
        // The link sends the agreement, and the server stores agreeYN as Y.
        assertEquals("Y", smartScore().get("agreeYN").asString)
    }

    @Test
    fun theLinkButtonTicksTheTermsFirstAndSendsOnTheNextTap() {
        val link = smartScoreLink()
        val root = link.window.decorView
        assertTrue(Screen.settle { Screen.texts(root).contains("Smart score data sharing") })
        assertTrue(Screen.click(root, "Zenvotix link", exact = true))
        // The first tap with the term unticked only ticks it; the sleep and idle let any request
        // land before agreeYN is read as still N.
        Thread.sleep(300); shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("N", smartScore().get("agreeYN").asString)
        assertTrue(Screen.click(root, "Zenvotix link", exact = true))
        assertTrue(Screen.settle { link.isFinishing })
        assertEquals("Y", smartScore().get("agreeYN").asString)
    }

    /**
     * Re-read from the live record on each call, so it reflects the latest agreement.
     */
    private fun smartScore() = StubServer.current().data().user.getAsJsonObject("smartScore")
}
