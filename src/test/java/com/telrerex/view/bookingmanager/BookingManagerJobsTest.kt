package com.telrerex.view.bookingmanager

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.network.SuspendJsonApi
import app.util.ActivityIntentBuilder
import bm.BmApiHelper
import app.resources.ViewIds
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BMAccountCheckInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistBookTimeCourseInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistBookTimeInfo
import com.dramedex.tf1.telrerex.data.remote.BMRepository
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMMidazoRegistViewModel
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.CheckAndRegisterFailureHandler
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
import org.robolectric.shadows.ShadowApplication
import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity
import com.dramedex.tf1.telrerex.view.usercert.UserCertIntroActivity
import com.dramedex.tf1.telrerex.view.usercert.UserCertJsBridge
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Booking manager against the stand-in server, each step on the state the one before left: the
 * account, its home, registering a tee time and answering a buyer's request for it.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class BookingManagerJobsTest {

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

        /** What My info's registration row started. */
        var registIntent: Intent? = null
        /** What the registration opened when it was done. */
        var homeLink: Intent? = null
    }

    /** Lets real time pass (the taps' 250 ms debounce) while the main looper runs. */
    private fun pause(ms: Long = 400) {
        repeat((ms / 100).toInt()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /** Taps label until done holds: a debounced tap is lost while its screen's collector hasn't started yet. */
    private fun tapUntil(root: android.view.View, label: String, exact: Boolean = false, done: () -> Boolean): Boolean {
        repeat(12) { Screen.click(root, label, exact); pause(); if (done()) return true }
        return false
    }

    /** Types text into the index-th text field of the screen, as the keyboard does. */
    private fun type(root: android.view.View, index: Int, text: String) {
        val fields = ArrayList<SemanticsNode>()
        fun collect(n: SemanticsNode) { if (n.config.getOrNull(SemanticsActions.SetText) != null) fields += n; n.children.forEach(::collect) }
        fun walk(v: android.view.View) {
            if (v is ViewRootForTest) { v.measureAndLayoutForTest(); collect(v.semanticsOwner.unmergedRootSemanticsNode) }
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Taps "Verify with your phone" on screen, fills the stand-in's check page with number as the
     * user does (under Robolectric the page's script doesn't run: its bridge call is made here) and
     * hands the page's result back to screen; returns the page's address.
     */
    private fun verifyByPhone(screen: android.app.Activity, number: String): String {
        assertTrue(tapUntil(screen.window.decorView, "Verify with your phone") { shadowOf(app).peekNextStartedActivity() != null })
        val open = Screen.nextStarted()!!
        assertEquals(UserCertWebActivity::class.java.name, open.component?.className)
        val web = Robolectric.buildActivity(UserCertWebActivity::class.java, open).setup().get()
        val page = open.getStringExtra("url")!!
        val form = "name=Kim+Local&gender=1&number=$number".toRequestBody("application/x-www-form-urlencoded".toMediaType())
        val html = OkHttpClient().newCall(Request.Builder().url(page).post(form).build()).execute().body!!.string()
        val args = Regex("ANDROID\\.pcc\\((.*)\\);").find(html)!!.groupValues[1].let { JsonParser.parseString("[$it]").asJsonArray.map { a -> a.asString } }
        UserCertJsBridge(web).pcc(args[0], args[1], args[2], args[3], args[4], args[5])
        shadowOf(screen).receiveResult(open, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        return page
    }

    /** Does action, then taps the OK button of the popup it shows (not one an earlier screen left open). */
    private fun popupOk(action: () -> Unit) {
        val before = shadowOf(app).latestPopupWindow
        action()
        var popup: android.widget.PopupWindow? = null
        assertTrue(Screen.settle { popup = shadowOf(app).latestPopupWindow; popup !== before && popup?.isShowing == true })
        popup!!.contentView.findViewById<android.view.View>(ViewIds.popup_default_ok_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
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
        Screen.composeAfresh()
        UserInfoManager.getInstance().initUserInfo()
        // the read-marks helper lives as long as the JVM: it gets this test's database, not the closed one of the test before
        com.telrerex.helper.ReadDoneHelper::class.java.getDeclaredField("readDoneDao").apply { isAccessible = true }
            .set(com.telrerex.helper.ReadDoneHelper.getInstance(), com.telrerex.MainApplication.getMainApplication().database.readDoneDAO)
    }

    private fun <T : android.app.Activity> start(type: Class<T>, fill: ActivityIntentBuilder.() -> Unit = {}): T {
        val builder = ActivityIntentBuilder().context(app).recevier(type).apply(fill)
        return Robolectric.buildActivity(type, Intent(app, type).putExtras(builder.bundle)).setup().get()
    }

    @Test
    fun a0_myInfoOffersAGolferTheManagerRegistrationWhichHeMakesByTaps() {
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
        registIntent = Screen.nextStarted()
        assertEquals(BMAccountRegistActivity::class.java.name, registIntent?.component?.className)

        // the manager's home, reached by a link, refuses a golfer who isn't one with the server's words
        start(BMHomeActivity::class.java)
        assertTrue(Screen.settle { ShadowToast.getTextOfLatestToast() == "부킹매니저로 등록한 뒤에 볼 수 있어요." })

        // The golfer registers by taps
        val activity = Robolectric.buildActivity(BMAccountRegistActivity::class.java, registIntent!!).setup().get()
        val root = activity.window.decorView
        // the guide: tick all terms, then the start button opens the form
        assertTrue(Screen.settle { Screen.click(root, "Booking manager guide booking manager term all") })
        pause()
        assertTrue(tapUntil(root, "Booking manager guide booking manager", exact = true) { Screen.texts(root).contains("Booking manager join") })

        // a nickname of one's own, checked with the server, then registered
        type(root, 1, "골프왕")
        assertTrue(tapUntil(root, "User certification nickname", exact = true) { ShadowToast.getTextOfLatestToast() == "Booking manager account register name same." })
        assertTrue(tapUntil(root, "Booking manager register", exact = true) { activity.isFinishing })
        assertEquals("골프왕", account.get("nickName").asString)
        assertEquals("4", account.get("status").asString)

        homeLink = Screen.nextStarted()
    }

    @Test
    fun a_theNewManagersHomeAsksForCertificationThenMyInfoShowsTheManagerRow() {
        // the registration's link opens the manager home; an uncertified manager's add control asks for certification
        val home = follow(homeLink!!, BMHomeActivity::class.java) as BMHomeActivity
        assertTrue(Screen.settle { Screen.texts(home.window.decorView).any { it.contains("골프왕") } })
        assertTrue(tapUntil(home.window.decorView, "Booking manager home midazo add") { home.vm.isShowAlertCertificationDialog.value })
        assertTrue(tapUntil(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "확인") { shadowOf(app).peekNextStartedActivity() != null })
        val certIntent = Screen.nextStarted()!!
        assertEquals(BMCertificationActivity::class.java.name, certIntent.component?.className)
        val cert = Robolectric.buildActivity(BMCertificationActivity::class.java, certIntent).setup().get()
        // the certification screen lists the ways to verify (/userident/intro/checked)
        assertTrue(Screen.settle { Screen.texts(cert.window.decorView).contains("Verify with your phone") })

        // a way opens the identity check's page; its result certifies the manager (/authok)
        val page = verifyByPhone(cert, "010-5555-1234")
        assertTrue(Screen.settle { cert.isFinishing })
        assertEquals(1000, shadowOf(cert).resultCode)
        assertEquals("0", account.get("status").asString)
        assertTrue(page.startsWith("http://127.0.0.1:"))

        // My info now shows the manager row
        val main = follow(launcher()) as MainActivityKt
        main.binding.tbLayout.getTabAt(MainActivityKt.TAB.MYINFO.ordinal)!!.select()
        assertTrue(Screen.settle { main.myInfoFragment.binding.includeProfile.clBookingmanagerHeader.isShown })
    }

    @Test
    fun b_managerHomeShowsTheAccountAndKeepsTheManagerId() {
        val activity = start(BMHomeActivity::class.java)
        val id = account.get("managerID").asLong
        assertTrue(Screen.settle { activity.vm.bmHomeInfoLiveData.value?.managerInfo?.managerID == id })
        assertTrue(Screen.settle { Screen.texts(activity.window.decorView).any { it.contains("골프왕") } })
        assertTrue(Screen.settle { UserInfoManager.getInstance().userInfo.managerID == id })

        // The certified manager's add control opens the tee-time form
        assertTrue(tapUntil(activity.window.decorView, "Booking manager home midazo add") { shadowOf(app).peekNextStartedActivity() != null })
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
        // the errors' state is applied before the test ends: a notice of it still queued then is lost with the
        // looper's queue, and Compose would send no later one, so no screen of a later test would recompose
        shadowOf(Looper.getMainLooper()).idle()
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
    fun ea_aCheckThatCouldNotBeSentIsSentAgainBeforeTheTeeTimeIsRegistered() {
        UserInfoManager.getInstance().run { updateUserInfo(userInfo.apply { managerID = account.get("managerID").asLong }) }
        val activity = start(BMMidazoRegistActivity::class.java)
        val real = activity.vm.bmApiHelper.repository
        val asked = java.util.Collections.synchronizedList(ArrayList<String>())
        val api = object : SuspendJsonApi by real.apiService {
            override suspend fun requestJsonToPost(url: String, body: okhttp3.RequestBody?) = real.apiService.requestJsonToPost(url.also { asked += it }, body)
        }
        val vm = BMMidazoRegistViewModel(activity, BmApiHelper(BMRepository(real.apiHelper, api)))
        val form = RegistBookTimeInfo(golfInfoSeq = 1001, bookDate = day, greenFeeDC = 140000,
            bookTimeCourseList = arrayListOf(RegistBookTimeCourseInfo(bookTime = "0820", golfCourseViewSeq = 10012)))
        var answer: com.telrerex.base.Response? = null
        // the check request threw: its error alert, then the user's retry
        kotlinx.coroutines.runBlocking {
            CheckAndRegisterFailureHandler(vm, account.get("managerID").asLong, form.golfInfoSeq, form.bookDate!!, form.greenFeeDC,
                form.joinOption, form.holeCD, form.paymentOption, form.paymentOption2, form.golfNameExposureYN, form.paymentMethod,
                form.bookTimeCourseList, form.holeCnt, form.bookType, form.etcInfo) { answer = it }(this)
        }
        assertTrue(Screen.settle { activity.popupWindows.lastOrNull()?.isShowing == true })
        activity.popupWindows.last()!!.contentView.findViewById<android.view.View>(ViewIds.reconnect).performClick()
        assertTrue(Screen.settle { answer != null })
        assertEquals(listOf("/v1/match/manager/booktime/register/midazo/check", "/v1/match/manager/booktime/register"), asked.toList())
    }

    /**
     * The tab showing label as drawn (native graphics), where it shows on the screen: its pixels
     * that aren't white above its bottom 4 dp (the words), and its dark pixels in that band (the
     * chosen tab's bar).
     */
    private fun tabLook(root: android.view.View, label: String): Pair<Int, Int> {
        val tab = node(root) { n -> n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { it.text == label } == true
            && n.config.getOrNull(SemanticsActions.OnClick) != null }.boundsInWindow.intersect(androidx.compose.ui.geometry.Rect(0f, 0f, root.width.toFloat(), root.height.toFloat()))
        if (tab.isEmpty) return 0 to 0
        val picture = com.telrerex.drawn(root)
        val band = tab.bottom.toInt() - (4 * root.resources.displayMetrics.density).toInt()
        fun count(top: Int, bottom: Int, take: (Int) -> Boolean) = (tab.left.toInt() until tab.right.toInt()).sumOf { x -> (top until bottom).count { y -> take(picture.getPixel(x, y)) } }
        return count(tab.top.toInt(), band) { c -> listOf(16, 8, 0).any { (c shr it and 0xff) < 0xe0 } } to count(band, tab.bottom.toInt()) { c -> listOf(16, 8, 0).all { (c shr it and 0xff) < 0x60 } }
    }

    /** The pages that scroll sideways under the tab strip. */
    private fun pages(root: android.view.View): SemanticsNode {
        val strip = tabStrip(root).boundsInWindow
        return node(root) { n -> n.config.getOrNull(SemanticsActions.ScrollBy) != null && n.boundsInWindow.top >= strip.bottom }
    }

    /** The scrolling strip that holds the screen's tabs. */
    private fun tabStrip(root: android.view.View): SemanticsNode {
        return node(root) { n -> n.config.getOrNull(SemanticsActions.ScrollBy) != null
            && n.children.any { c -> c.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text) != null } }
    }

    /** The first Compose node under root that take holds for (see Screen.node); there must be one. */
    private fun node(root: android.view.View, take: (SemanticsNode) -> Boolean): SemanticsNode = Screen.node(root, take)!!

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun e_aBuyersRequestIsReachedFromTheHomeByTapsAndConfirmed() {
        UserInfoManager.getInstance().run { updateUserInfo(userInfo.apply { managerID = account.get("managerID").asLong }) }
        val mine = data.seed.getAsJsonArray("managerTimes").map { it.asJsonObject }.last()
        // the golfer whose auto-matching plan asks for that area and day has requested it
        val request = mine.getAsJsonArray("requests").single().asJsonObject
        assertEquals("Lee Buyer", request.get("userName").asString)

        // the home's request card opens the list on its tab; the tabs read as words
        val home = start(BMHomeActivity::class.java)
        assertTrue(Screen.settle { Screen.texts(home.window.decorView).contains("1건") })
        assertTrue(tapUntil(home.window.decorView, "My info booking manager request") { shadowOf(app).peekNextStartedActivity() != null })
        val list = Robolectric.buildActivity(BMMyMidazoListActivity::class.java, Screen.nextStarted()!!).setup().get()
        val root = list.window.decorView
        val tabs = listOf("Tee times", "Requests", "Matching")
        assertTrue(Screen.settle { Screen.texts(root).containsAll(tabs) })
        // all three tabs show their words side by side in the 360 dp window
        assertTrue(tabs.all { tabLook(root, it).first > 0 })
        // the request tab the card opened shows its words over the bar that marks it (later the tab tapped)
        assertTrue(Screen.settle { tabLook(root, tabs[1]).let { it.first > 0 && it.second > 0 } })
        // 진행중 (the default) lists the open time asked for
        assertTrue(Screen.settle { list.vm.resRequestListPageLiveData.value?.bookTimeList?.map { it.mbtSeq } == listOf(mine.get("seq").asLong) })
        // 마감 lists none, 전체 lists it again
        assertTrue(tapUntil(root, "진행중", exact = true) { Screen.texts(root).contains("마감") })
        assertTrue(tapUntil(root, "마감", exact = true) { list.vm.resRequestListPageLiveData.value?.bookTimeList?.isEmpty() == true })
        assertTrue(tapUntil(root, "마감", exact = true) { Screen.texts(root).contains("전체") })
        assertTrue(tapUntil(root, "전체", exact = true) { list.vm.resRequestListPageLiveData.value?.bookTimeList?.size == 1 })

        // the tee-times tab, tapped, loads its list: none on hold, the open time under 진행
        assertTrue(tapUntil(root, tabs[0], exact = true) { Screen.texts(root).contains("진행") })
        assertTrue(Screen.settle { tabLook(root, tabs[0]).let { it.first > 0 && it.second > 0 } })
        assertTrue(tapUntil(root, "진행", exact = true) { list.vm.midaZoListPageLiveData.value?.bookTimeList?.map { it.mbtSeq } == listOf(mine.get("seq").asLong) })
        // a swipe of the pages back to the requests moves the bar to their tab
        pages(root).config[SemanticsActions.ScrollBy].action!!(root.width.toFloat(), 0f)
        assertTrue(Screen.settle { Screen.texts(root).contains("전체") && tabLook(root, tabs[1]).let { it.first > 0 && it.second > 0 } })
        // its row opens the request's detail, whose confirm button confirms the buyer's request
        assertTrue(tapUntil(root, "Hanul CC") { shadowOf(app).peekNextStartedActivity() != null })
        val detail = Robolectric.buildActivity(BMRequestDetailActivity::class.java, Screen.nextStarted()!!).setup().get()
        assertTrue(Screen.settle { Screen.texts(detail.window.decorView).any { it.contains("Lee Buyer") } })
        // the buyer's confirm button shows on the screen (2340 px high) above the 60 dp end bar, not pushed below by the header's dates
        fun confirm(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { it.text == "Confirm" } == true) n else n.children.firstNotNullOfOrNull { confirm(it) }
        fun composeRoot(v: android.view.View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }
        val bounds = confirm(composeRoot(detail.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)!!.boundsInWindow
        assertTrue(bounds.toString(), bounds.top >= 0 && bounds.bottom <= 2340 - 180 && bounds.width > 0)
        // beside the buyer the exclusion switch shows after its word; a tap, confirmed, excludes the request, a second lets it in again
        assertTrue(Screen.texts(detail.window.decorView).contains("Exclude"))
        fun switch(state: String): SemanticsNode? = composeRoot(detail.window.decorView)!!.let { it.measureAndLayoutForTest(); it.semanticsOwner.rootSemanticsNode }.let { r ->
            generateSequence(listOf(r)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
                .firstOrNull { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription) == listOf(state) && it.config.getOrNull(SemanticsActions.OnClick) != null } }
        val off = switch("Disabled")!!.boundsInWindow
        assertTrue(off.toString(), off.width > 0 && off.left >= 0 && off.right <= 1080)
        for ((from, to) in listOf("Disabled" to "Y", "Enabled" to "N")) {
            val before = shadowOf(app).latestPopupWindow
            popupOk { repeat(12) { if (shadowOf(app).latestPopupWindow === before) { switch(from)!!.config[SemanticsActions.OnClick].action!!(); pause() } } }
            assertTrue(Screen.settle { (mine.getAsJsonArray("requests")[0] as JsonObject).get("reqExceptYN")?.asString == to })
            assertTrue(Screen.settle { switch(if (to == "Y") "Enabled" else "Disabled") != null })
        }
        popupOk { assertTrue(tapUntil(detail.window.decorView, "Confirm", exact = true) { shadowOf(app).latestPopupWindow?.isShowing == true }) }
        assertTrue(Screen.settle { (mine.getAsJsonArray("requests")[0] as JsonObject).get("status").asString == "E" })
    }

    @Test
    fun f_theManagerChangesHisContactOnTheAccountScreenSavesAndWithdraws() {
        // the manager home's account row opens the account screen
        val home = start(BMHomeActivity::class.java)
        assertTrue(Screen.settle { Screen.texts(home.window.decorView).any { it.contains("골프왕") } })
        assertTrue(tapUntil(home.window.decorView, "My info booking manager account manage") { shadowOf(app).peekNextStartedActivity() != null })
        val accountIntent = Screen.nextStarted()!!
        assertEquals(BMAccountActivity::class.java.name, accountIntent.component?.className)
        val screen = Robolectric.buildActivity(BMAccountActivity::class.java, accountIntent).setup().get()
        val root = screen.window.decorView
        assertTrue(Screen.settle { Screen.texts(root).contains("골프왕") })

        // the contact changes through the identity check (the intro in update mode, then its phone page)
        assertTrue(tapUntil(root, "User certification phone editbtn") { shadowOf(app).peekNextStartedActivity() != null })
        val introIntent = Screen.nextStarted()!!
        assertEquals(UserCertIntroActivity::class.java.name, introIntent.component?.className)
        val intro = Robolectric.buildActivity(UserCertIntroActivity::class.java, introIntent).setup().get()
        assertTrue(Screen.settle { Screen.texts(intro.window.decorView).contains("Verify with your phone") })
        verifyByPhone(intro, "010-7777-1234")
        assertTrue(intro.isFinishing)
        popupOk { shadowOf(screen).receiveResult(introIntent, shadowOf(intro).resultCode, shadowOf(intro).resultIntent) }
        assertTrue(Screen.settle { Screen.texts(root).contains("01077771234") })

        // saving sends the new contact
        assertTrue(tapUntil(root, "Booking manager account save", exact = true) { screen.isFinishing })
        assertEquals("01077771234", account.get("userContact").asString)
        assertEquals("골프왕", account.get("nickName").asString)

        // withdrawing, confirmed in the popup, ends the account and its tee times and leads to My info
        val again = Robolectric.buildActivity(BMAccountActivity::class.java, accountIntent).setup().get()
        val managerID = account.get("managerID").asLong
        popupOk { assertTrue(Screen.settle { Screen.click(again.window.decorView, "Booking manager account register activity delete.", exact = true) }) }
        assertTrue(Screen.settle { !data.user.has("manager") })
        assertTrue(data.seed.getAsJsonArray("managerTimes").map { it.asJsonObject }.filter { it.get("managerID").asLong == managerID }.all { it.get("status").asInt == 3 })
        assertTrue(Screen.settle { again.isFinishing })
    }
}
