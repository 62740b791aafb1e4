package com.telrerex.helper

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.databinding.GolfDetailReopenPopupBinding
import app.resources.ViewIds
import androidx.databinding.DataBindingUtil
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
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
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek

/** A tee-time open alarm asked from the course detail's alarm button, against the stand-in server. */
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
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone's 1080 x 2340 window
    fun anAlarmForAPartOfTheDayIsAskedFromTheCoursesDay() {
        val main = follow(launcher()) as com.dramedex.tf1.telrerex.view.main.MainActivityKt
        // the course's night has no tee times open
        val date = VXCalendarDayAndWeek.getMainFocusDateStr()
        val intent = Intent(app, ElriTroActivity::class.java)
            .putExtra(ElriTroActivity.KEY_DATA1, 1001).putExtra(ElriTroActivity.KEY_DATA2, date)
        val detail = Robolectric.buildActivity(ElriTroActivity::class.java, intent).setup().get()
        val button = detail.binding.includeToolbarTop.ivMidazoSubscription
        assertTrue(Screen.settle { detail.vm.vGolfDetailMidaZo.value?.serviceApplyInfo?.applyType == "31" })
        assertEquals(View.VISIBLE, button.visibility)

        button.performClick()
        assertTrue(Screen.settle { detail.popupWindows.lastOrNull()?.isShowing == true })
        val popup = detail.popupWindows.last()!!
        val binding = DataBindingUtil.getBinding<GolfDetailReopenPopupBinding>(popup.contentView!!)!!
        val rows = binding.rvList
        assertEquals(4, rows.adapter!!.itemCount)
        // the time rows, close and confirm show in the popup's window with their words; the rows and confirm are tapped there
        for (part in listOf(1, 2)) assertTrue(Screen.tapShown(rows.findViewHolderForAdapterPosition(part)!!.itemView.findViewById<View>(ViewIds.cl_row)!!))
        assertTrue(Screen.texts(rows.findViewHolderForAdapterPosition(1)!!.itemView).contains("7시대"))
        assertTrue(Screen.shows(binding.tvBtn1))

        assertTrue(Screen.tapShown(binding.tvBtn))
        assertTrue(Screen.settle { alarms?.size() == 1 })
        val alarm = alarms!![0].asJsonObject
        assertEquals(1001, alarm.get("golfInfoSeq").asInt)
        assertEquals(detail.vm.bookDate, alarm.get("bookDate").asString)
        assertEquals(6, alarm.get("bookTimeBit").asInt)
        // the done alert's Confirm shows its word and, tapped where it shows, closes it
        var done: android.widget.PopupWindow? = null
        assertTrue(Screen.settle { done = detail.popupWindows.lastOrNull { it?.isShowing == true && "정상적으로 신청되었어요." in Screen.texts(it.contentView) }; done != null })
        assertTrue(Screen.tapShown(done!!.contentView, "Confirm"))
        assertTrue(!done!!.isShowing)

        // My booking > 신청내역 > 티타임 오픈 알림 lists it; its 알림 취소, confirmed, takes it off
        main.moveScreen(com.dramedex.tf1.telrerex.view.main.MainActivityKt.TAB.MYBOOKING)
        val page = main.mybookingFragment.requireView()
        assertTrue(Screen.settle { Screen.click(page, "신청내역", exact = true) })
        assertTrue(tapUntil(page, "티타임 오픈 알림") { Screen.texts(page).contains("알림 취소") })
        assertTrue(tapUntil(page, "알림 취소") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue(tapUntil(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "취소하기") { alarms!!.size() == 0 })
    }

    /** Taps label until done holds (a tap soon after another is dropped by the app's click throttle). */
    private fun tapUntil(root: View, label: String, done: () -> Boolean): Boolean {
        repeat(6) { Screen.click(root, label, exact = true); if (Screen.settle(done)) return true }
        return false
    }
}
