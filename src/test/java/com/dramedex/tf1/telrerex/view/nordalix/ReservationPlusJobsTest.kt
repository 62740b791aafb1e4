package com.dramedex.tf1.telrerex.view.nordalix

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.util.ActivityIntentBuilder
import com.dramedex.tf1.telrerex.data.model.openteesubscription.TimeBits
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayRequest
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.google.gson.JsonArray
import com.telrerex.JobServer
import com.telrerex.Screen
import com.telrerex.view.bookingmanager.BMMidazoListActivity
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
import org.robolectric.shadows.ShadowChoreographer

/**
 * E. Reservation-plus: the open-tee application; the screen started as
 * the app starts it, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class ReservationPlusJobsTest {

    companion object {
        private val server = JobServer()

        @BeforeClass @JvmStatic
        fun startServer() {
            server.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun clear() {
        server.calls.clear()
        server.replies.clear()
    }

    private fun openTee(unpaid: String): BrilemexSubscriptionDetailActivity {
        server.replies["/v1/applytee/golf/request/ready"] = """{"resultCode":200,
            "info":{"golfInfoName":"Hanul CC","addressShort":"Yongin"},"unPayList":[$unpaid]}"""
        val builder = ActivityIntentBuilder().context(app).recevier(BrilemexSubscriptionDetailActivity::class.java)
            .with(BrilemexSubscriptionDetailActivity.Payload(1001, "20261220", "OPEN"))
        val intent = Intent(app, BrilemexSubscriptionDetailActivity::class.java).putExtras(builder.bundle)
        return Robolectric.buildActivity(BrilemexSubscriptionDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun openTeeApplicationLoadsTheCourseThenAsksThePayment() {
        val activity = openTee("")
        server.settle { activity.vm.brilemexRequestInfo.value!!.info.golfInfoName.isNotEmpty() }
        val ready = server.body("/v1/applytee/golf/request/ready")!!
        assertEquals(1001, ready.get("golfInfoSeq").asInt)
        assertEquals("OPEN", ready.get("requestApplyType").asString)
        assertEquals("20261220", ready.get("bookDate").asString)
        assertEquals("OPEN", activity.vm.requestApplyType)

        var answered: Any? = null
        activity.vm.requestApplyteeGolfRequestPayinfo(
            AutoPayRequest(requestApplyType = "OPEN", golfInfoSeq = 1001, bookDates = listOf("20261220"), bookTimeBit = TimeBits(code = "6"))
        ) { answered = it }
        server.settle { answered != null }

        val pay = server.body("/v1/applytee/golf/request/payinfo")!!
        assertEquals("6", pay.get("bookTimeBit").asString)
        assertEquals("20261220", pay.getAsJsonArray("bookDates")[0].asString)
    }

    @Test
    fun anUnpaidApplicationGoesToItsPaymentInsteadOfTheForm() {
        server.replies["/v1/kgpayment/info/A-1"] = """{"resultCode":200,"orderNumber":"A-1"}"""
        val activity = openTee("""{"orderNumber":"A-1"}""")
        server.settle { activity.isFinishing }

        assertTrue(server.paths().contains("/v1/kgpayment/info/A-1"))
        assertEquals(AutoPayActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aManagersTeeTimeIsListedForTheAreaAndDayThenRequested() {
        UserInfoManager.getInstance().initUserInfo()
        server.replies["/v1/match/user/managertime/search"] = """{"resultCode":200,"area1Code":2,
            "bookTimeList":[{"seq":55,"golfInfoSeq":1001,"golfInfoName":"Hanul CC","golfNameDP":"Hanul CC","bookDate":"20261220","bookTime":"0710","nickName":"golfking"}]}"""
        server.replies["/v1/match/userplan/matchtime/info"] = """{"resultCode":200,
            "matchTimeInfo":{"seq":55,"golfInfoSeq":1001,"golfInfoName":"Hanul CC","bookDate":"20261220"}}"""
        // as the impending-summary card of the manager sub-tab starts it
        val intent = Intent(app, BMMidazoListActivity::class.java).putExtra("areaSeq", "2").putExtra("date", "20261220")
        val activity = Robolectric.buildActivity(BMMidazoListActivity::class.java, intent).setup().get()
        server.settle { activity.vm.bmMidazoListLiveData.value!!.isNotEmpty() }

        val search = server.body("/v1/match/user/managertime/search")!!
        assertEquals("20261220", search.get("bookDate").asString)
        assertEquals(2, search.getAsJsonArray("area1CodeList")[0].asInt)
        assertEquals(2, activity.vm.areaCodeLiveData.value)
        server.settle { Screen.texts(activity.window.decorView).any { it.contains("Hanul CC") } }
        assertTrue(Screen.texts(activity.window.decorView).any { it.contains("Hanul CC") })

        var info: BMMatchTimeInfo? = null
        activity.vm.requestUserPlanMatchtimeInfo(55) { info = it }
        server.settle { info != null }
        assertEquals(55, server.body("/v1/match/userplan/matchtime/info")!!.get("seq").asInt)

        var requested = false
        activity.vm.requestUserManagertimeRequest(info!!.matchTimeInfo.seq) { requested = !it.isError }
        server.settle { requested }
        assertEquals(55, server.body("/v1/match/user/managertime/request")!!.get("seq").asInt)
    }

    @Test
    fun anAutoMatchingPlanIsCheckedAndGoesToItsPaymentThenShowsItsMatches() {
        UserInfoManager.getInstance().initUserInfo()
        server.replies["/v1/match/userplan/regist/payinfo"] = """{"resultCode":200,"memberShipInfo":{"joinYN":"N"}}"""
        server.replies["/v1/match/userplan/matchtime/search"] = """{"resultCode":200,"totalMatchCount":1,
            "userPlanBookInfo":{"seq":31,"planName":"Weekend round"},
            "matchList":[{"seq":55,"golfInfoSeq":1001,"golfNameDP":"Hanul CC","bookDate":"20261220"}]}"""
        // as the home's auto-matching card starts it after the registration check
        val builder = ActivityIntentBuilder().context(app).recevier(NordaLixRegistActivity::class.java)
            .with("recommandPlanName", "Weekend round").with("notiArray", JsonArray()).with("activeCnt", 0)
        val intent = Intent(app, NordaLixRegistActivity::class.java).putExtras(builder.bundle)
        val activity = Robolectric.buildActivity(NordaLixRegistActivity::class.java, intent).setup().get()
        assertEquals("Weekend round", activity.vm.randomPlanName)

        activity.vm.dataRegistNordaLixInfo.apply {
            planName = "Weekend round"; areaList.addAll(listOf(1, 11)); bookDateList.add("20261220"); bookTimeList.add("1")
        }
        assertTrue(Screen.click(activity.window.decorView, "Round plan register"))
        val next = Screen.nextStarted()!!
        assertEquals(AutoPayActivity::class.java.name, next.component!!.className)
        assertEquals("Weekend round", server.calls.last { it.first == "/etc/chktextfilter" }.second)
        assertTrue(server.paths().contains("/v1/match/userplan/regist/payinfo"))

        // the payment page answers with the plan made
        shadowOf(activity).receiveResult(next, android.app.Activity.RESULT_OK, Intent().putExtra("resultNordaLixSeq", 31L))
        val detailIntent = Screen.nextStarted()!!
        assertEquals(NordaLixDetailActivity::class.java.name, detailIntent.component!!.className)
        assertTrue(activity.isFinishing)

        // the detail's match toast plays an endless animation: frames follow the test's clock
        ShadowChoreographer.setPaused(true)
        val detail = Robolectric.buildActivity(NordaLixDetailActivity::class.java, detailIntent).setup().get()
        server.settle { detail.vm.bmMatchTimeSearchInfoLiveData.value?.matchList?.isNotEmpty() == true }
        assertEquals(31, server.body("/v1/match/userplan/matchtime/search")!!.get("seq").asInt)
        assertEquals(1, detail.vm.bmMatchTimeSearchInfoLiveData.value!!.totalMatchCount)
    }
}
