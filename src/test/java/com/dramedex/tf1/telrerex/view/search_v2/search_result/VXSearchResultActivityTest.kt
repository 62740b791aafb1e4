package com.dramedex.tf1.telrerex.view.search_v2.search_result

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.search.state.SearchResultState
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** B3: the result list of a region search, as the home's area card opens it, from /v4/search/list. */
@RunWith(RobolectricTestRunner::class)
class VXSearchResultActivityTest {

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

    private fun gangwon(): VXSearchResultActivity {
        val condition = SearchCondition()
        condition.date = VXCalendarDayAndWeek.getMainFocusDateStr()
        condition.listType = SearchCondition.eResultListType.GOLF_CLUBS.value
        condition.searchType = SearchCondition.eSearchType.REGION.value
        condition.searchSeq = 4
        condition.areas1s = intArrayOf(4)
        condition.searchName = "Gangwon"
        condition.title = "Gangwon"
        val intent = Intent(app, VXSearchResultActivity::class.java)
            .putExtra(VXSearchResultActivity.KEY_DATA_SEARCH_CONDITION, Gson().toJson(condition))

        return Robolectric.buildActivity(VXSearchResultActivity::class.java, intent).setup().get()
    }

    @Test
    fun regionSearchListsTheCoursesOfTheArea() {
        follow(launcher())
        val result = gangwon()
        val state = { result.vm.container.stateFlow.value as SearchResultState }
        assertTrue(Screen.settle { state().info.list.any { it.golfInfo != null } })

        assertEquals(listOf(1003), state().info.list.filter { it.golfInfo != null }.map { it.golfInfo.seq })
        assertTrue(Screen.settle { Screen.texts(result.window.decorView).containsAll(listOf("Soyang", "잔여 6팀")) })

        // the course row opens its detail, which loads the course and its times of the day (B5)
        assertTrue(Screen.click(result.window.decorView, "Soyang"))
        val next = Screen.nextStarted()!!
        val detail = Robolectric.buildActivity(com.telrerex.view.elritro.ElriTroActivity::class.java, next).setup().get()
        assertTrue(Screen.settle { detail.vm.vGolfDetailMidaZo.value?.list?.isNotEmpty() == true })
        assertTrue(Screen.settle { detail.vm.golfInfoView != null })

        // "잔여 N팀" draws the row's times from /v4/search/booktime, and a time goes on to payment
        val root = result.window.decorView
        val time = Regex("\\d\\d:?\\d\\d")
        assertTrue(Screen.click(root, "잔여 6팀"))
        // (Compose lays the new times out when the window draws, which this host doesn't do)
        val compose = (root.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as androidx.compose.ui.platform.ViewRootForTest
        assertTrue(Screen.settle { compose.measureAndLayoutForTest(); Screen.texts(root).any { time.matches(it) } })
        Screen.settle { false }  // the times' tap collectors start
        assertTrue(Screen.click(root, Screen.texts(root).first { time.matches(it) }))
        assertEquals(com.dramedex.tf1.telrerex.view.payment.PaymentActivity::class.java.name, Screen.nextStarted()?.component?.className)
    }
}
