package com.telrerex.view.bookingmanager

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.util.ActivityIntentBuilder
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BMAccountCheckInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistBookTimeCourseInfo
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * F. Booking manager against the stand-in server, each step on the state the one before left: the
 * account, its home, registering a tee time and answering a buyer's request for it.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class BookingManagerJobsTest {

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
    private val data get() = StubServer.current().data()
    private val account get() = data.user.getAsJsonObject("manager")
    private val day = LocalDate.now().plusDays(5).format(DateTimeFormatter.BASIC_ISO_DATE)
    /** The day another golfer's seeded auto-matching plan asks for. */
    private val planned = LocalDate.now().plusDays(3).format(DateTimeFormatter.BASIC_ISO_DATE)

    @Before
    fun signedIn() {
        Screen.rxJava1ClockOnly()
        UserInfoManager.getInstance().initUserInfo()
    }

    private fun <T : android.app.Activity> start(type: Class<T>, fill: ActivityIntentBuilder.() -> Unit = {}): T {
        val builder = ActivityIntentBuilder().context(app).recevier(type).apply(fill)
        return Robolectric.buildActivity(type, Intent(app, type).putExtras(builder.bundle)).setup().get()
    }

    @Test
    fun a0_myInfoOffersAGolferTheManagerRegistrationAndTheHomeRefusesHim() {
        val main = follow(launcher()) as MainActivityKt
        main.binding.tbLayout.getTabAt(MainActivityKt.TAB.MYINFO.ordinal)!!.select()
        val info = main.myInfoFragment.binding
        var row: android.widget.TextView? = null
        assertTrue(Screen.settle {
            row = info.includeKakaogolfonly.llKakaogolfonly.touchables.filterIsInstance<android.widget.TextView>().firstOrNull { it.text == "부킹매니저 등록하기" }
            row != null
        })
        assertFalse(info.includeProfile.clBookingmanagerHeader.isShown)
        row!!.performClick()
        assertEquals(BMAccountRegistActivity::class.java.name, Screen.nextStarted()?.component?.className)

        // the manager's home, reached by a link, refuses a golfer who isn't one with the server's words
        start(BMHomeActivity::class.java)
        assertTrue(Screen.settle { ShadowToast.getTextOfLatestToast() == "부킹매니저로 등록한 뒤에 볼 수 있어요." })
    }

    @Test
    fun a_registeringAsManagerNeedsAFreeNicknameThenCertification() {
        val activity = start(BMAccountRegistActivity::class.java) { with(BMAccountCheckInfo()) }
        val vm = activity.vm
        vm.bmRegistInfo.userContact = "01012345678"
        var taken: Boolean? = null
        vm.requestBMNickNameChecker("golfking") { taken = it.isError }
        assertTrue(Screen.settle { taken != null })
        assertTrue(taken!!)

        var checked = false
        vm.requestBMNickNameChecker("골프왕") { checked = !it.isError }
        assertTrue(Screen.settle { checked })
        vm.bmRegistInfo.nickName = "골프왕"
        vm.isNickNameSameCheck = vm.bmRegistInfo.nickName
        assertTrue(activity.isVertification())
        vm.requestBMAccountRegister(vm.bmRegistInfo.bizcompName, vm.bmRegistInfo.userContact,
            vm.bmRegistInfo.userContactBit, vm.bmRegistInfo.nickName) { activity.finish() }
        assertTrue(Screen.settle { activity.isFinishing })
        assertEquals("골프왕", account.get("nickName").asString)
        assertEquals("4", account.get("status").asString)
        // the certification screen lists the ways to verify (/userident/intro/checked)
        val cert = start(BMCertificationActivity::class.java) { with("managerID", account.get("managerID").asLong) }
        assertTrue(Screen.settle { Screen.texts(cert.window.decorView).contains("Verify with your phone") })

        var certified = false
        vm.requestBMAccountAuthOK(account.get("managerID").asLong) { certified = true }
        assertTrue(Screen.settle { certified })
        assertEquals("0", account.get("status").asString)
    }

    @Test
    fun b_managerHomeShowsTheAccountAndKeepsTheManagerId() {
        val activity = start(BMHomeActivity::class.java)
        val id = account.get("managerID").asLong
        assertTrue(Screen.settle { activity.vm.bmHomeInfoLiveData.value?.managerInfo?.managerID == id })
        assertTrue(Screen.settle { Screen.texts(activity.window.decorView).any { it.contains("골프왕") } })
        assertEquals(id, UserInfoManager.getInstance().userInfo.managerID)

        // F3: the certified manager's add control opens the tee-time form
        assertTrue(Screen.click(activity.window.decorView, "Booking manager home midazo add"))
        assertEquals(BMMidazoRegistActivity::class.java.name, Screen.nextStarted()?.component?.className)
    }

    @Test
    fun c_aTeeTimeWithAnImpossibleStartIsNotSent() {
        val activity = start(BMMidazoRegistActivity::class.java)
        val vm = activity.vm
        vm.registBookTimeInfo = vm.registBookTimeInfo.copy(golfInfoSeq = 1001, bookDate = day, greenFeeDC = 150000,
            bookTimeCourseList = arrayListOf(RegistBookTimeCourseInfo(bookTime = "2460")))

        assertFalse(activity.isVertification())
        assertNotEquals("", vm.isTimeError.value)
        assertEquals("", vm.isGolfInfoNameError.value)
    }

    @Test
    fun d_aTeeTimeIsCheckedThenRegisteredForTheManager() {
        UserInfoManager.getInstance().run { updateUserInfo(userInfo.apply { managerID = account.get("managerID").asLong }) }
        val activity = start(BMMidazoRegistActivity::class.java)
        assertTrue(Screen.settle { activity.vm.registOptionLiveData.value?.joinOption?.isNotEmpty() == true })

        val vm = activity.vm
        vm.registBookTimeInfo = vm.registBookTimeInfo.copy(golfInfoSeq = 1001, golfInfoName = "Hanul CC", bookDate = planned,
            greenFeeDC = 140000, bookTimeCourseList = arrayListOf(RegistBookTimeCourseInfo(bookTime = "0750", golfCourseViewSeq = 10012)))
        activity.javaClass.getDeclaredMethod("submit").apply { isAccessible = true }.invoke(activity)
        assertTrue(Screen.settle { activity.isFinishing })

        val mine = data.seed.getAsJsonArray("managerTimes").map { it.asJsonObject }.last()
        assertEquals(account.get("managerID").asLong, mine.get("managerID").asLong)
        assertEquals(planned, mine.get("bookDate").asString)
        assertEquals("West", mine.get("courseNameDP").asString)
        assertEquals(140000, mine.get("greenFeeDC").asInt)
    }

    @Test
    fun e_aBuyersRequestIsShownAndConfirmed() {
        UserInfoManager.getInstance().run { updateUserInfo(userInfo.apply { managerID = account.get("managerID").asLong }) }
        val mine = data.seed.getAsJsonArray("managerTimes").map { it.asJsonObject }.last()
        // the golfer whose auto-matching plan asks for that area and day has requested it
        val request = mine.getAsJsonArray("requests").single().asJsonObject
        assertEquals("Lee Buyer", request.get("userName").asString)
        val seq = mine.get("seq").asLong

        val activity = start(BMRequestDetailActivity::class.java) { with("mbtSeq", seq) }
        assertTrue(Screen.settle { activity.vm.bmRequestDetailInfoLiveData.value?.reqList?.isNotEmpty() == true })
        assertTrue(Screen.settle { Screen.texts(activity.window.decorView).any { it.contains("Lee Buyer") } })

        var done = false
        activity.vm.requestBMBooktimeRequestStatus(mbtSeq = seq, requestSeq = request.get("reqJoinSeq").asLong, status = "E") { done = true }
        assertTrue(Screen.settle { done })
        assertEquals("E", (mine.getAsJsonArray("requests")[0] as JsonObject).get("status").asString)
    }
}
