package com.dramedex.tf1.telrerex.view.nordalix

import android.app.Application
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.util.ActivityIntentBuilder
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixInfo
import com.dramedex.tf1.telrerex.data.model.openteesubscription.TimeBits
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayManagerRequestData
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayRequest
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telrerex.Screen
import com.telrerex.base.Response
import com.telrerex.stubserver.StubServer
import com.telrerex.view.bookingmanager.BMMidazoListActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** E. Reservation-plus: open-tee applications, managers' tee times and auto-matching plans, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ReservationPlusJobsTest {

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
    private val user get() = StubServer.current().data().user
    private fun day(plus: Long) = LocalDate.now().plusDays(plus).format(DateTimeFormatter.BASIC_ISO_DATE)
    private fun member(yes: Boolean) = user.getAsJsonObject("membership").addProperty("joinYN", if (yes) "Y" else "N")

    @Before
    fun signedIn() {
        Screen.rxJava1ClockOnly()
        Screen.composeAfresh()
        UserInfoManager.getInstance().initUserInfo()
        member(false)
    }

    @Test
    fun openTeeApplicationShowsTheCourseAndItsPriceAndAnUnpaidOneIsRefused() {
        val builder = ActivityIntentBuilder().context(app).recevier(BrilemexSubscriptionDetailActivity::class.java)
            .with(BrilemexSubscriptionDetailActivity.Payload(1001, day(9), "OPEN"))
        val intent = Intent(app, BrilemexSubscriptionDetailActivity::class.java).putExtras(builder.bundle)
        val activity = Robolectric.buildActivity(BrilemexSubscriptionDetailActivity::class.java, intent).setup().get()
        assertTrue(Screen.settle { Screen.texts(activity.window.decorView).any { it.contains("Hanul CC") } })
        val info = activity.vm.brilemexRequestInfo.value!!
        assertEquals(day(9), info.info.roundPlayDT)
        assertEquals(listOf("1", "2", "4"), info.timeBits.map { it.code })

        val request = AutoPayRequest(requestApplyType = "OPEN", golfInfoSeq = 1001, bookDates = listOf(day(9)), bookTimeBit = TimeBits(code = "2"))
        var answered: Response? = null
        activity.vm.requestApplyteeGolfRequestPayinfo(request) { answered = it as Response }
        assertTrue(Screen.settle { answered != null })
        assertEquals(3000, (answered!!.data as JsonObject).get("useAmount").asInt)

        // AutoPay's payment step: nothing is ever charged here, so an application that costs money is refused
        val refused = runBlocking { activity.autoPayApiHelper.requestApplyteeGolfRequestRegister(request) }
        assertTrue(refused.isError)
        assertEquals(504, (refused.error as JsonObject).get("resultCode").asInt)
        assertEquals(2, user.getAsJsonArray("teeApplications").size())
    }

    @Test
    fun openTeeDateIsPickedOnTheCalendarAndNextAsksThePriceAndOpensAutoPay() {
        val builder = ActivityIntentBuilder().context(app).recevier(BrilemexSubscriptionDetailActivity::class.java)
            .with(BrilemexSubscriptionDetailActivity.Payload(1001, day(9), "OPEN"))
        val activity = Robolectric.buildActivity(BrilemexSubscriptionDetailActivity::class.java,
            Intent(app, BrilemexSubscriptionDetailActivity::class.java).putExtras(builder.bundle)).setup().get()
        val root = activity.window.decorView
        assertTrue(Screen.settle { Screen.texts(root).any { it.contains("Hanul CC") } })
        // the field shows the round's day, chosen in advance; it opens that month on the calendar
        val shown = LocalDate.now().plusDays(9).format(DateTimeFormatter.ofPattern("MM.dd("))
        assertTrue(Screen.settle { Screen.click(root, shown) })
        var sheet: android.view.View? = null
        var dayView: android.widget.CheckedTextView? = null
        val dayOfMonth = LocalDate.now().plusDays(9).dayOfMonth.toString()
        assertTrue(Screen.settle {
            sheet = activity.supportFragmentManager.fragments.filterIsInstance<app.dialog.sheet.ComposeBottomSheet>().lastOrNull()?.composeView
            dayView = sheet?.let { days(it) }?.firstOrNull { it.text.toString() == dayOfMonth && it.isEnabled }
            dayView != null
        })
        assertTrue(dayView!!.isChecked)
        dayView!!.performClick() // off
        assertTrue(Screen.settle { !dayView!!.isChecked })
        dayView!!.performClick() // on again
        assertTrue(Screen.settle { Screen.click(sheet!!, "Brilemex subscription calendar bottom sheet.") })
        assertTrue(Screen.settle { activity.vm.selectedDateList.size == 1 })

        assertTrue(Screen.settle { Screen.click(root, "오전", exact = true) })
        assertTrue(Screen.settle { Screen.click(root, "\ub2e4\uc74c", exact = true) && Screen.nextStarted()?.component?.className == AutoPayActivity::class.java.name })
    }

    /** The day cells of the calendars under root. */
    private fun days(root: android.view.View): List<android.widget.CheckedTextView> {
        val out = ArrayList<android.widget.CheckedTextView>()
        fun walk(v: android.view.View) {
            if (v is android.widget.CheckedTextView) out += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    @Test
    fun aManagersTeeTimeIsListedForTheAreaAndDayThenRequested() {
        // as the impending-summary card of the manager sub-tab starts it
        val intent = Intent(app, BMMidazoListActivity::class.java).putExtra("areaSeq", "1").putExtra("date", day(3))
        val activity = Robolectric.buildActivity(BMMidazoListActivity::class.java, intent).setup().get()
        assertTrue(Screen.settle { Screen.texts(activity.window.decorView).any { it.contains("Hanul CC") } })
        assertEquals(listOf(55L), activity.vm.bmMidazoListLiveData.value!!.map { it.seq })

        var info: BMMatchTimeInfo? = null
        activity.vm.requestUserPlanMatchtimeInfo(55) { info = it }
        assertTrue(Screen.settle { info != null })
        assertEquals("golfking", info!!.matchTimeInfo.nickName)

        var requested = false
        activity.vm.requestUserManagertimeRequest(info!!.matchTimeInfo.seq) { requested = !it.isError }
        assertTrue(Screen.settle { requested })
        val time = StubServer.current().data().seed.getAsJsonArray("managerTimes")[0].asJsonObject
        val mine = time.getAsJsonArray("requests").map { it.asJsonObject }.last()
        assertEquals(1001, mine.get("userID").asInt)
        assertEquals("W", mine.get("status").asString)
    }

    @Test
    fun anAutoMatchingPlanGoesToItsPaymentAndAMembersPlanShowsItsMatchesAndIsDeleted() {
        // as the auto-matching card starts it after the registration check
        val builder = ActivityIntentBuilder().context(app).recevier(NordaLixRegistActivity::class.java)
            .with("recommandPlanName", "Weekend round").with("notiArray", JsonArray()).with("activeCnt", 0)
        val activity = Robolectric.buildActivity(NordaLixRegistActivity::class.java,
            Intent(app, NordaLixRegistActivity::class.java).putExtras(builder.bundle)).setup().get()
        activity.vm.dataRegistNordaLixInfo.apply {
            planName = "Weekend round"; areaList.addAll(listOf(1, 3)); bookDateList.add(day(3)); golfInfoList.add(1001); bookTimeList.add("0700")
        }
        assertTrue(Screen.click(activity.window.decorView, "Round plan register"))
        assertEquals(AutoPayActivity::class.java.name, Screen.nextStarted()!!.component!!.className)

        val plan = AutoPayManagerRequestData(status = "0", joinOption = "0", planName = "Weekend round", golfInfoList = arrayListOf(1001),
            bookDateList = arrayListOf(day(3)), bookTimeList = arrayListOf("0700"), areaList = arrayListOf(1, 3))
        assertTrue(runBlocking { activity.autoPayApiHelper.requestUserPlanRegist(plan) }.isError)
        member(true)
        val made = runBlocking { activity.autoPayApiHelper.requestUserPlanRegist(plan) }
        val seq = (made.data as JsonObject).get("seq").asLong

        // the detail's match toast plays an endless animation: frames follow the test's clock
        ShadowChoreographer.setPaused(true)
        val detailBuilder = ActivityIntentBuilder().context(app).recevier(NordaLixDetailActivity::class.java)
            .with(NordaLixDetailActivity.Payload(NordaLixInfo().apply { this.seq = seq }, false, true, "", ""))
        val detail = Robolectric.buildActivity(NordaLixDetailActivity::class.java,
            Intent(app, NordaLixDetailActivity::class.java).putExtras(detailBuilder.bundle)).setup().get()
        assertTrue(Screen.settle { detail.vm.bmMatchTimeSearchInfoLiveData.value?.matchList?.isNotEmpty() == true })
        assertEquals(55L, detail.vm.bmMatchTimeSearchInfoLiveData.value!!.matchList[0].seq)

        ConfirmPlanDeleteAction(mutableStateOf(true), detail, true).invoke()
        assertTrue(Screen.settle { detail.isFinishing })
        assertFalse(user.getAsJsonArray("userPlans").any { it.asJsonObject.get("seq").asLong == seq })
    }
}
