package com.dramedex.tf1.telrerex.view.search_v2.search_result

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.ViewIds
import app.search.state.SearchResultState
import app.util.AppUtils
import com.telrerex.helper.PopupCalendarHelper
import java.util.Calendar
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.google.gson.Gson
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The result list of a region search, as the home's area card opens it, from /v4/search/list. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)  // the course names come from static data loaded by the first test's start
class VXSearchResultActivityTest {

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

    private fun gangwon(): VXSearchResultActivity = region(4, "Gangwon")

    private fun region(area: Int, name: String): VXSearchResultActivity {
        val condition = SearchCondition()
        condition.date = VXCalendarDayAndWeek.getMainFocusDateStr()
        condition.listType = SearchCondition.eResultListType.GOLF_CLUBS.value
        condition.searchType = SearchCondition.eSearchType.REGION.value
        condition.searchSeq = area
        condition.areas1s = intArrayOf(area)
        condition.searchName = name
        condition.title = name
        val intent = Intent(app, VXSearchResultActivity::class.java)
            .putExtra(VXSearchResultActivity.KEY_DATA_SEARCH_CONDITION, Gson().toJson(condition))

        return Robolectric.buildActivity(VXSearchResultActivity::class.java, intent).setup().get()
    }

    /** Taps the label under root and lets the tap through (the sheet's taps wait 250 ms of real time; a row that leaves the screen first drops its tap). */
    private fun tap(root: android.view.View, label: String) {
        assertTrue(Screen.settle { Screen.click(root, label, exact = true) })
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** Scrolls the (vertical) list under root to its row at index, as a swipe would. */
    private fun scrollList(root: android.view.View, index: Int) {
        fun find(n: SemanticsNode): SemanticsNode? = if (n.config.getOrNull(SemanticsActions.ScrollToIndex) != null
            && n.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null) n else n.children.firstNotNullOfOrNull { find(it) }
        fun walk(v: android.view.View): SemanticsNode? = if (v is ViewRootForTest) find(v.semanticsOwner.rootSemanticsNode)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        walk(root)!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        Screen.settle { false }
    }

    @Test
    fun regionSearchListsTheCoursesOfTheArea() {
        follow(launcher())
        val result = gangwon()
        val state = { result.vm.container.stateFlow.value as SearchResultState }
        assertTrue(Screen.settle { state().info.list.any { it.golfInfo != null } })

        assertEquals(listOf(1003), state().info.list.filter { it.golfInfo != null }.map { it.golfInfo.seq })
        assertTrue(Screen.settle { Screen.texts(result.window.decorView).containsAll(listOf("Soyang", "잔여 6팀")) })

        // the course row opens its detail, which loads the course and its times of the day
        assertTrue(Screen.click(result.window.decorView, "Soyang"))
        val next = Screen.nextStarted()!!
        val detail = Robolectric.buildActivity(com.telrerex.view.elritro.ElriTroActivity::class.java, next).setup().get()
        assertTrue(Screen.settle { detail.vm.vGolfDetailMidaZo.value?.list?.isNotEmpty() == true })
        assertTrue(Screen.settle { detail.vm.golfInfoView != null })

        // "잔여 N팀" draws the row's times from /v4/search/booktime, and a time goes on to payment
        val root = result.window.decorView
        val time = Regex("\\d\\d:\\d\\d")
        assertTrue(Screen.click(root, "잔여 6팀"))
        // (Compose lays the new times out when the window draws, which this host doesn't do)
        val compose = (root.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as androidx.compose.ui.platform.ViewRootForTest
        assertTrue(Screen.settle { compose.measureAndLayoutForTest(); Screen.texts(root).any { time.matches(it) } })
        Screen.settle { false }  // the times' tap collectors start
        assertTrue(Screen.click(root, Screen.texts(root).first { time.matches(it) }))
        assertEquals(com.dramedex.tf1.telrerex.view.payment.PaymentActivity::class.java.name, Screen.nextStarted()?.component?.className)
    }

    @Test
    fun theMonthOpensTheCalendarPopupWhoseDaySearchesThatDay() {
        follow(launcher())
        val result = gangwon()
        val state = { result.vm.container.stateFlow.value as SearchResultState }
        assertTrue(Screen.settle { state().info.list.any { it.golfInfo != null } })
        result.window.decorView.findViewById<View>(ViewIds.cl_month)!!.performClick()
        assertTrue(Screen.settle { PopupCalendarHelper.popupWindow?.isShowing == true })
        val popup = PopupCalendarHelper.popupWindow!!.contentView
        // each month under its title; the day three days on is picked in its month's calendar
        val now = Calendar.getInstance()
        val day = (now.clone() as Calendar).apply { add(Calendar.DATE, 3) }
        assertEquals("${now[Calendar.MONTH] + 1}월", popup.findViewById<TextView>(ViewIds.tv_month1)!!.text.toString())
        val close = popup.findViewById<TextView>(ViewIds.popup_default_ok_btn)!!
        assertTrue(close.width > 0 && close.text.isNotEmpty())
        val calendar = popup.findViewById<View>(if (day[Calendar.MONTH] == now[Calendar.MONTH]) ViewIds.cv_calendar1 else ViewIds.cv_calendar2)!!
        fun dayView(v: View): View? = if (v.javaClass.simpleName == "DayView" && v.isShown && v.isEnabled && (v as TextView).text.toString() == "${day[Calendar.DATE]}") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { dayView(g.getChildAt(it)) } }
        assertTrue(Screen.settle { dayView(calendar) != null })
        dayView(calendar)!!.performClick()
        assertTrue(Screen.settle { PopupCalendarHelper.popupWindow?.isShowing != true })
        assertTrue(Screen.settle { state().condition.date == AppUtils.dateToString(day.time) })

        // a range that reaches a fourth month (the manager's 61 days do from a month's last days) adds the further months below, each under its title; the button closes
        PopupCalendarHelper.showWeekCalendarPopup(result, day.time, 100) {}
        assertTrue(Screen.settle { PopupCalendarHelper.popupWindow?.isShowing == true })
        val further = PopupCalendarHelper.popupWindow!!.contentView
        val added = further.findViewById<ViewGroup>(ViewIds.ll_add_calendar)!!
        assertTrue(added.childCount >= 1)
        val fourth = (now.clone() as Calendar).apply { add(Calendar.MONTH, 3) }
        assertEquals("${fourth[Calendar.MONTH] + 1}월", added.getChildAt(0).findViewById<TextView>(ViewIds.tv_month)!!.text.toString())
        assertTrue(added.getChildAt(0).findViewById<View>(ViewIds.cv_calendar)!!.height > 0)
        further.findViewById<TextView>(ViewIds.popup_default_ok_btn)!!.performClick()
        assertTrue(Screen.settle { PopupCalendarHelper.popupWindow?.isShowing != true })
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theSortAndFilterOfTheListShowAndSortItAgain() {
        follow(launcher())
        val result = region(1, "Seoul/Gyeonggi")
        val state = { result.vm.container.stateFlow.value as SearchResultState }
        val order = { state().info.list.filter { it.golfInfo != null }.map { it.golfInfo.seq } }
        assertTrue(Screen.settle { order() == listOf(1001, 1002) })
        val root = result.window.decorView

        // the row above the list: its sort (now "추천순") offers the orders, and the chosen one sorts the list again
        assertTrue(Screen.settle { Screen.click(root, "추천순", exact = true) })
        assertTrue(Screen.settle { ShadowDialog.getLatestDialog() != null })
        val sorts = ShadowDialog.getLatestDialog()!!.window!!.decorView
        assertTrue(Screen.settle { Screen.click(sorts, "골프장명 내림차순", exact = true) })
        // the chosen sort's disc is green, the others' grey (#bfcad6)
        val dp = result.resources.displayMetrics.density
        fun disc(label: String, colour: Int) = com.telrerex.pictureGroundLeftOf(sorts, label, (4 * dp).toInt(), (4 * dp).toInt(), colour) > 20 * 20 * dp * dp / 3
        assertTrue(Screen.settle { disc("골프장명 내림차순", 0x1ab277) && disc("추천순", 0xbfcad6) && !disc("추천순", 0x1ab277) })
        assertTrue(Screen.click(sorts, "선택", exact = true))
        assertTrue(Screen.settle { order() == listOf(1002, 1001) })
        assertTrue(Screen.settle { Screen.texts(root).contains("골프장명 내림차순") })

        // its filter opens the filter sheet, and a part of the day that Pine Valley has no time in searches again without it
        assertTrue(Screen.click(root, "필터", exact = true))
        assertTrue(Screen.settle { ShadowDialog.getLatestDialog() !== null && Screen.texts(ShadowDialog.getLatestDialog()!!.window!!.decorView).contains("맞춤 골프장 검색") })
        val sheet = ShadowDialog.getLatestDialog()!!.window!!.decorView
        tap(sheet, "오전7~12시")
        tap(sheet, "적용하기")
        // (the sheet sends the region's second areas in areas1s)
        assertTrue(Screen.settle { order() == listOf(1001) })
        // Hanul's row counts its morning times (two on each of its courses), and its times are those
        val compose = (root.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        assertTrue(Screen.settle { compose.measureAndLayoutForTest(); Screen.click(root, "잔여 4팀") })
        val time = Regex("\\d\\d:\\d\\d")
        assertTrue(Screen.settle { compose.measureAndLayoutForTest(); Screen.texts(root).filter { time.matches(it) }.toSet() == setOf("07:10", "11:40") })
        // both courses have 18 holes: with the morning undone and 18홀 chosen, both are back
        assertTrue(Screen.click(root, "필터", exact = true))
        assertTrue(Screen.settle { ShadowDialog.getLatestDialog()!!.window!!.decorView !== sheet })
        val again = ShadowDialog.getLatestDialog()!!.window!!.decorView
        tap(again, "오전7~12시")
        scrollList(again, 5)  // the hole row, below the sheet's fold
        tap(again, "18홀")
        tap(again, "적용하기")
        assertTrue(Screen.settle { order() == listOf(1002, 1001) })
        result.finish()
    }
}
