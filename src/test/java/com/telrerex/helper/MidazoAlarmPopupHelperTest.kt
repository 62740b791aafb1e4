package com.telrerex.helper

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.GolfDetailReopenPopupBinding
import app.resources.ViewIds
import androidx.databinding.DataBindingUtil
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.telrerex.view.elritro.ElriTroActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** E4: a tee-time open alarm asked from a course's day, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MidazoAlarmPopupHelperTest {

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
    private val alarms get() = StubServer.current().data().user.getAsJsonArray("timeOpenAlarms")

    @Before
    fun rxJava1ClockOnly() = Screen.rxJava1ClockOnly()

    @Test
    fun anAlarmForAPartOfTheDayIsAskedFromTheCoursesDay() {
        UserInfoManager.getInstance().initUserInfo()
        val date = VXCalendarDayAndWeek.getMainFocusDateStr()
        val intent = Intent(app, ElriTroActivity::class.java)
            .putExtra(ElriTroActivity.KEY_DATA1, 1001).putExtra(ElriTroActivity.KEY_DATA2, date)
        val detail = Robolectric.buildActivity(ElriTroActivity::class.java, intent).setup().get()
        Screen.settle { detail.vm.golfInfoView != null }

        // as a tee time's alarm button ("31") does
        MidazoAlarmPopupHelper.requestMidaZoOpen(detail.vm, date, 1001)
        assertTrue(Screen.settle { detail.popupWindows.isNotEmpty() })
        val popup = detail.popupWindows.last()!!
        val binding = DataBindingUtil.getBinding<GolfDetailReopenPopupBinding>(popup.contentView!!)!!
        val rows = binding.rvList
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, 1920)
        assertEquals(4, rows.adapter!!.itemCount)
        val morning = (rows.findViewHolderForAdapterPosition(1) as RecyclerView.ViewHolder).itemView
        assertTrue(Screen.texts(morning).contains("7시대"))
        morning.findViewById<View>(ViewIds.cl_row)!!.performClick()

        binding.tvBtn.performClick()
        assertTrue(Screen.settle { alarms?.size() == 1 })
        val alarm = alarms!![0].asJsonObject
        assertEquals(1001, alarm.get("golfInfoSeq").asInt)
        assertEquals(date, alarm.get("bookDate").asString)
        assertEquals(2, alarm.get("bookTimeBit").asInt)
    }
}
