package com.telrerex.view.elritro

import android.app.Application
import android.content.Intent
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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** B5: a course's detail (/v3/golfinfo/view) with its tee times of the day (v3/golfinfo/booktime). */
@RunWith(RobolectricTestRunner::class)
class ElriTroActivityTest {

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

    /** The detail of a course as the lists open it: its seq and the day. */
    private fun detail(seq: Int): ElriTroActivity {
        val intent = Intent(app, ElriTroActivity::class.java)
            .putExtra(ElriTroActivity.KEY_DATA1, seq)
            .putExtra(ElriTroActivity.KEY_DATA2, VXCalendarDayAndWeek.getMainFocusDateStr())
        val detail = Robolectric.buildActivity(ElriTroActivity::class.java, intent).setup().get()
        assertTrue(Screen.settle { detail.vm.vGolfDetailMidaZo.value?.list?.isNotEmpty() == true })
        return detail
    }

    @Test
    fun detailShowsTheCourseAndItsTeeTimesOfTheDay() {
        follow(launcher())
        val detail = detail(1001)

        val times = detail.vm.vGolfDetailMidaZo.value!!.list!!
        assertEquals(8, times.size)
        assertTrue(Screen.settle { Screen.texts(detail.window.decorView).any { it.contains("Hanul CC") } })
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
}
