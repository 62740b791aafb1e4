package com.telrerex.view.bookingmanager

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.util.ActivityIntentBuilder
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BMAccountCheckInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistBookTimeCourseInfo
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.telrerex.JobServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * F. Booking manager: the account, its home, registering tee times and answering buyers; each
 * screen started as the app starts it, against a local server, for a signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class BookingManagerJobsTest {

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
    fun signedIn() {
        server.calls.clear()
        server.replies.clear()
        UserInfoManager.getInstance().initUserInfo()
    }

    private fun <T : android.app.Activity> start(type: Class<T>, fill: ActivityIntentBuilder.() -> Unit = {}): T {
        val builder = ActivityIntentBuilder().context(app).recevier(type).apply(fill)
        return Robolectric.buildActivity(type, Intent(app, type).putExtras(builder.bundle)).setup().get()
    }

    @Test
    fun registeringAsManagerNeedsTheNicknameCheckedThenSendsTheAccount() {
        server.replies["/v1/match/manager/account/nickname/checker"] = """{"resultCode":200}"""
        val activity = start(BMAccountRegistActivity::class.java) { with(BMAccountCheckInfo()) }
        val vm = activity.vm
        vm.bmRegistInfo.nickName = "골프왕"
        vm.bmRegistInfo.userContact = "01012345678"
        assertFalse(activity.isVertification())

        var checked = false
        vm.requestBMNickNameChecker("골프왕") { checked = !it.isError }
        server.settle { checked }
        vm.isNickNameSameCheck = vm.bmRegistInfo.nickName
        assertTrue(activity.isVertification())
        vm.requestBMAccountRegister(vm.bmRegistInfo.bizcompName, vm.bmRegistInfo.userContact,
            vm.bmRegistInfo.userContactBit, vm.bmRegistInfo.nickName) { activity.finish() }
        server.settle { activity.isFinishing }

        val sent = server.body("/v1/match/manager/account/register")!!
        assertEquals("골프왕", sent.get("nickName").asString)
        assertEquals("01012345678", sent.get("userContact").asString)
        assertFalse(sent.has("bizcompName"))
    }

    @Test
    fun managerHomeShowsTheAccountAndKeepsTheManagerId() {
        server.replies["/v1/match/manager/account/main"] = """{"resultCode":200,"bookTimeCount":3,
            "managerInfo":{"managerID":4242,"nickName":"골프왕"}}"""

        val activity = start(BMHomeActivity::class.java)
        server.settle { activity.vm.bmHomeInfoLiveData.value?.managerInfo?.managerID == 4242L }

        assertEquals(3L, activity.vm.bmHomeInfoLiveData.value!!.bookTimeCount)
        assertEquals(4242L, UserInfoManager.getInstance().userInfo.managerID)
    }

    @Test
    fun aTeeTimeIsCheckedThenRegisteredForTheManager() {
        server.replies["/v1/match/manager/booktime/register/midazo/check"] = """{"resultCode":200,"regAvailYN":"Y"}"""
        UserInfoManager.getInstance().run { updateUserInfo(userInfo.apply { managerID = 4242L }) }
        val activity = start(BMMidazoRegistActivity::class.java)
        server.settle { server.paths().contains("/v1/match/manager/booktime/register/ready") }
        assertEquals(4242, server.body("/v1/match/manager/booktime/register/ready")!!.get("managerID").asInt)

        val vm = activity.vm
        vm.registBookTimeInfo = vm.registBookTimeInfo.copy(golfInfoSeq = 1001, golfInfoName = "Hanul CC", bookDate = "20261220",
            greenFeeDC = 150000, bookTimeCourseList = arrayListOf(RegistBookTimeCourseInfo(bookTime = "0710", golfCourseViewSeq = 10011)))
        activity.javaClass.getDeclaredMethod("submit").apply { isAccessible = true }.invoke(activity)
        server.settle { activity.isFinishing }

        val sent = server.body("/v1/match/manager/booktime/register")!!
        assertEquals(1001, sent.get("golfInfoSeq").asInt)
        assertEquals("20261220", sent.get("bookDate").asString)
        assertEquals(150000, sent.get("greenFeeDC").asInt)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTeeTimeWithAnImpossibleStartIsNotSent() {
        val activity = start(BMMidazoRegistActivity::class.java)
        val vm = activity.vm
        vm.registBookTimeInfo = vm.registBookTimeInfo.copy(golfInfoSeq = 1001, bookDate = "20261220", greenFeeDC = 150000,
            bookTimeCourseList = arrayListOf(RegistBookTimeCourseInfo(bookTime = "2460")))

        assertFalse(activity.isVertification())
        assertNotEquals("", vm.isTimeError.value)
        assertEquals("", vm.isGolfInfoNameError.value)
    }

    @Test
    fun aBuyersRequestIsShownAndConfirmed() {
        server.replies["/v1/match/manager/booktime/request/info"] = """{"resultCode":200,
            "info":{"mbtSeq":88,"golfInfoName":"Hanul CC"}}"""
        val activity = start(BMRequestDetailActivity::class.java) { with("mbtSeq", 88L) }
        server.settle { activity.vm.bmRequestDetailInfoLiveData.value!!.info.mbtSeq == 88L }
        assertEquals(88, server.body("/v1/match/manager/booktime/request/info")!!.get("mbtSeq").asInt)

        var done = false
        activity.vm.requestBMBooktimeRequestStatus(mbtSeq = 88, requestSeq = 5, status = "E") { done = true }
        server.settle { done }

        val status = server.body("/v1/match/manager/booktime/request/status")!!
        assertEquals(5, status.get("reqJoinSeq").asInt)
        assertEquals("E", status.get("status").asString)
    }
}
