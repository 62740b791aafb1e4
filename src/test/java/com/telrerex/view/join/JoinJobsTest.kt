/*
 * Drives the join screens against StubServer's seeded data, covering several flows. These are the
 * list of a course and day with its counts and filters, a booking turned into a post through the
 * editor, a post viewed and applied to, and a refused application. They also include the button
 * flags of JoinInfoData, the companion diff of an edit, and sheets and dialogs across recreation.
 * Tests read the server's seeded posts back through post and member to check what the screens
 * stored. Each screen is built from the intent the app itself builds, or from Screen.nextStarted
 * after an earlier step started it. draw lays the window out at a fixed phone size so that Compose
 * lists compose and placed and widthOf can read their semantics.
 */
package com.telrerex.view.join

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.joinlist.JoinListState
import app.resources.ViewIds
import app.join.deposit.JoinPaymentPage
import app.join.deposit.RecruitPage
import app.join.modal.ParticipatorConditionModal
import app.join.modal.UIJoinRecruitCompleteModal
import app.join.modal.UIJoinNotificationSettingModal
import com.telrerex.view.drawer.setting.NotificationSettingActivity
import com.dramedex.tf1.telrerex.base.AlertDialogFragment
import androidx.activity.compose.setContent
import app.util.ActivityIntentBuilder
import com.dramedex.tf1.telrerex.data.model.join.JoinInfoData
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.data.model.join.JoinInfoFriendData
import com.dramedex.tf1.telrerex.data.model.join.JoinSearchCondition
import com.dramedex.tf1.telrerex.data.remote.createDelFriends
import com.dramedex.tf1.telrerex.data.remote.createNewFriends
import com.dramedex.tf1.telrerex.view.join.page.UIJoinEditorPage
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.telrerex.view.main.composeui.mybook.inviteJoinerBottomSheet
import com.dramedex.tf1.telrerex.view.join.page.UIJoinRequestPage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Join posts against the stand-in server: the posts of a course and day, a booking turned
 * into a post, a post viewed and applied to; each screen started as the app starts it.
 */
@RunWith(RobolectricTestRunner::class)
class JoinJobsTest {

    /** Closes the windows that a test leaves open (see Screen.endTest). */
    @org.junit.After
    fun endTest() = com.telrerex.Screen.endTest()

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            // Every screen here loads from this server, so it must be running before the first
            // test.
            StubServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            StubServer.stop()
        }
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Finds the post with this resSeq in the server seed's join.posts array, or returns null if
     * none matches. Tests call it after a screen finishes to check what that screen stored.
     */
    private fun post(resSeq: Long): JsonObject? = StubServer.current().data().seed.getAsJsonObject("join")
        .getAsJsonArray("posts").map { it.asJsonObject }.firstOrNull { it.get("resSeq").asLong == resSeq }

    /**
     * Returns the members entry whose userID matches, or null when the post or the member is
     * absent. The refused-applicant test relies on that null.
     */
    private fun member(resSeq: Long, userID: String) =
        post(resSeq)?.getAsJsonArray("members")?.map { it.asJsonObject }?.firstOrNull { it.get("userID").asString == userID }

    @Test
    fun theJoinPostsOfACourseAndDayAreListedAndFiltered() {
        // The date is three days ahead, so it is always in the future whenever the test runs.
        val day = LocalDate.now().plusDays(3)
        // as a search result row's join button starts it (ResultItemClicks.clickJoinList)
        val condition = JoinSearchCondition().apply { golfInfoSeq = 1001; date = day.format(DateTimeFormatter.BASIC_ISO_DATE); sigunguSeq = 11 }
        // The payload goes through ActivityIntentBuilder and its bundle is copied onto a plain
        // intent, so the activity reads its extras as the app passes them.
        val builder = ActivityIntentBuilder().context(app).recevier(JoinListActivity::class.java)
            .with(JoinListActivity.Payload(condition))
        val intent = Intent(app, JoinListActivity::class.java).putExtras(builder.bundle)
        val controller = Robolectric.buildActivity(JoinListActivity::class.java, intent).setup()
        val activity = controller.get()
        // This is a lambda, so each call reads the latest value of the view model's state flow
        // rather than a snapshot.
        val state = { activity.vm.container.stateFlow.value as JoinListState }
        // The checks below need both the post list and the filter groups loaded.
        assertTrue(Screen.settle { state().joinInfo.isNotEmpty() && state().joinFilter.isNotEmpty() })

        // Course 1001 on that day has only post 6001, and the first filter group is coded
        // reservJoinAge.
        assertEquals(listOf(6001), state().joinInfo.map { it.resSeq })
        assertEquals("Hanul CC", state().joinInfo.single().golfInfoName)
        assertEquals("reservJoinAge", state().joinFilter.first().codeMst)
        // the date strip draws its day numbers
        val strip = { activity.window.decorView.findViewById<View>(ViewIds.vx_weekcalendar_view) }
        // The strip may not be found until it is inflated, so the lookup is repeated inside the
        // wait. Its day numbers are unpadded, because dayOfMonth.toString turns the 5th into "5".
        assertTrue(Screen.settle { strip() != null && Screen.texts(strip()!!).contains(day.dayOfMonth.toString()) })

        // the area's posts of that day, then only those open to men
        var count = -1
        // The copy keeps date and sigunguSeq, then sets golfInfoSeq to -1 and areas1s to [1] so
        // the count covers the area instead of one course.
        val area = JoinSearchCondition(condition).apply { golfInfoSeq = -1; areas1s = intArrayOf(1) }
        // The count arrives through a callback, so count starts at -1 and the wait lasts until it
        // is non-negative. The area gives 2 posts, and adding genderBit 1 narrows that to 1.
        activity.vm.requestJoinListCount(state(), area) { count = it }
        assertTrue(Screen.settle { count >= 0 })
        assertEquals(2, count)
        // Reset so that the second wait cannot pass on the first result.
        count = -1
        activity.vm.requestJoinListCount(state(), JoinSearchCondition(area).apply { genderBit = 1 }) { count = it }
        assertTrue(Screen.settle { count >= 0 })
        assertEquals(1, count)

        // started again while on top (single-top) with the area's next day: that day's post
        val next = JoinSearchCondition().apply { date = day.plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE); sigunguSeq = 11; areas1s = intArrayOf(1) }
        // newIntent hands a new payload to the running activity instead of building another one.
        // The list must then switch to the next day's single post, 6003.
        controller.newIntent(Intent(app, JoinListActivity::class.java).putExtras(ActivityIntentBuilder().context(app)
            .recevier(JoinListActivity::class.java).with(JoinListActivity.Payload(next)).bundle))
        assertTrue(Screen.settle { state().joinInfo.map { it.resSeq } == listOf(6003) })
    }

    /** Whether a Compose node showing label is laid out with a size, on the screen. */
    private fun placed(root: View, label: String): Boolean {
        // A node matches when its Text holds exactly this label, it has a non-zero size, and its
        // bounds lie between 0 and 2340, the height draw uses. Otherwise the node's children are
        // searched depth first.
        fun find(n: androidx.compose.ui.semantics.SemanticsNode): Boolean =
            (n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { it.text == label } == true
                && n.size.width > 0 && n.size.height > 0 && n.boundsInRoot.top >= 0 && n.boundsInRoot.bottom <= 2340) || n.children.any { find(it) }
        // Compose content is reached through views that implement ViewRootForTest. Their unmerged
        // semantics tree keeps each text on its own node, while other view groups are walked child
        // by child.
        fun walk(v: View): Boolean = (v is androidx.compose.ui.platform.ViewRootForTest && find(v.semanticsOwner.unmergedRootSemanticsNode))
            || (v is android.view.ViewGroup && (0 until v.childCount).any { walk(v.getChildAt(it)) })
        return walk(root)
    }

    /** The width in pixels of the Compose node showing label (0 if none). */
    private fun widthOf(root: View, label: String): Int {
        // A matching node returns its own width without looking lower. Otherwise the widest result
        // among its children wins, e.g. one branch matching at 300 and another with none gives
        // 300.
        fun find(n: androidx.compose.ui.semantics.SemanticsNode): Int =
            if (n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { it.text == label } == true) n.size.width
            else n.children.maxOfOrNull { find(it) } ?: 0
        // Views that are neither Compose roots nor groups, and groups with no children, give 0.
        fun walk(v: View): Int = if (v is androidx.compose.ui.platform.ViewRootForTest) find(v.semanticsOwner.unmergedRootSemanticsNode)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).maxOfOrNull { walk(g.getChildAt(it)) } } ?: 0
        return walk(root)
    }

    /** The day cell of the date strip that holds day. */
    private fun dayCell(v: View, day: LocalDate): View? {
        // Day cells carry a java.util.Date tag. Both sides are compared as yyyyMMdd strings, so a
        // tag at any hour of the wanted day matches.
        val tag = v.tag
        if (tag is java.util.Date && java.text.SimpleDateFormat("yyyyMMdd").format(tag) == day.format(DateTimeFormatter.BASIC_ISO_DATE)) return v
        // The search is depth first and returns the first matching cell in child order.
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) dayCell(v.getChildAt(i), day)?.let { return it }
        return null
    }

    @Test
    fun closedPostsAreLeftOutAndTheFilterHoldsAcrossDays() {
        // the area's posts in four days' time: only 6003, every seat taken
        val day = LocalDate.now().plusDays(4)
        // Four days ahead the area has only 6003, whose seats are all taken, so hiding full posts
        // will leave the list empty.
        val condition = JoinSearchCondition().apply { date = day.format(DateTimeFormatter.BASIC_ISO_DATE); sigunguSeq = 11; areas1s = intArrayOf(1) }
        val intent = Intent(app, JoinListActivity::class.java).putExtras(ActivityIntentBuilder().context(app)
            .recevier(JoinListActivity::class.java).with(JoinListActivity.Payload(condition)).bundle)
        val activity = Robolectric.buildActivity(JoinListActivity::class.java, intent).setup().get()
        val state = { activity.vm.container.stateFlow.value as JoinListState }
        val root = activity.window.decorView
        // Waits for both list and filters so that the reply sent below starts from a loaded state.
        assertTrue(Screen.settle { state().joinInfo.map { it.resSeq } == listOf(6003) && state().joinFilter.isNotEmpty() })
        // the list and the filters are asked at once: a list reply that read the filters before they came keeps them
        activity.vm.sendIntent(UiStatus.Success, arrayListOf(), arrayListOf(), state().managerInfo)
        assertTrue(Screen.settle { state().joinInfo.isEmpty() })
        assertEquals(3, state().joinFilter.size)
        // A fresh request brings 6003 back before the chip that hides full posts is tapped.
        activity.vm.requestJoinList(state())
        assertTrue(Screen.settle { state().joinInfo.isNotEmpty() })

        // Tapping this chip leaves out full posts, so 6003 drops out and the list empties.
        assertTrue(Screen.click(root, "모집완료 제외"))
        assertTrue(Screen.settle { state().joinInfo.isEmpty() })
        // the day with no open post still shows the filters
        assertTrue(Screen.settle { draw(root); listOf("연령", "성별", "타수").all { placed(root, it) } })

        // 성별 -> 남성만 -> 결과보기
        assertTrue(Screen.click(root, "성별", exact = true))
        // Each click is a settle condition, because the sheet's options and its confirm button
        // appear only after the previous tap.
        assertTrue(Screen.settle { Screen.click(root, "남성만") })
        assertTrue(Screen.settle { Screen.click(root, "결과보기") })
        // The chosen option must reach the search condition as genderBit 1.
        assertTrue(Screen.settle { state().searchCondition.genderBit == 1 })

        // a day before in the strip: 6001 (any gender), not 6002 (women only)
        val strip = activity.window.decorView.findViewById<View>(ViewIds.vx_weekcalendar_view)
        // The strip's cells exist only after layout and drawing, so draw runs inside the wait
        // before the cell is searched for.
        assertTrue(Screen.settle { draw(root); dayCell(strip, day.minusDays(1)) != null })
        // The gender filter set above must stay in force for the new day, and the filter groups
        // must still be placed on screen.
        dayCell(strip, day.minusDays(1))!!.performClick()
        assertTrue(Screen.settle { state().joinInfo.isNotEmpty() })
        assertEquals(listOf(6001), state().joinInfo.map { it.resSeq })
        assertTrue(Screen.settle { draw(root); listOf("연령", "성별", "타수").all { placed(root, it) } })
    }

    /** Lays the window out as a phone's and draws it, which composes the lazy lists. */
    private fun draw(root: View) {
        // Exact 1080 by 2340 specs force a full measure at that size. Without this layout and
        // draw, the lazy lists compose nothing and placed finds no nodes.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2340)
        root.draw(Canvas(Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888)))
    }

    /**
     * The qualifiers give a 360 by 780 dp xxhdpi screen, and native graphics draws real bitmaps.
     * Together they let the card picture and the label width be measured.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aBookingIsTurnedIntoAJoinPostWithTheConditionsChosen() {
        // the user has a card registered on KakaoPay's pages
        com.telrerex.agreeOnKakaoPay("join", "card/register")
        // My booking tab -> the card's companions button -> the invite sheet's "조인으로 전환"
        val main = follow(launcher()) as MainActivityKt
        // Passing false switches to the booking tab at once, without a scroll animation.
        main.binding.vpLayout.setCurrentItem(MainActivityKt.TAB.MYBOOKING.ordinal, false)
        val root = main.window.decorView
        // The booking card's label must be found three times in a row, with a fresh draw before
        // each read.
        for (i in 0 until 3) assertTrue(Screen.settle { draw(root); Screen.texts(root).any { it.startsWith("동반자 초대 (") } })
        assertTrue(Screen.click(root, "동반자 초대"))
        assertTrue(Screen.settle { inviteJoinerBottomSheet?.isVisible == true })
        // The invite sheet is a dialog with its own window, so its texts are searched from that
        // window's decor view, not the activity's.
        val sheet = inviteJoinerBottomSheet!!.dialog!!.window!!.decorView
        assertTrue(Screen.settle { Screen.click(sheet, "조인으로 전환") })
        // The editor is built from the intent the sheet started, and it opens on its Recruit page
        // with the booking's course.
        val editor = Robolectric.buildActivity(JoinEditorActivity::class.java, Screen.nextStarted()).setup().get()
        val vm = editor.mViewModel
        assertTrue(Screen.settle { vm.uiState.value!!.subPage == UIJoinEditorPage.SubPage.Recruit })
        assertEquals("Hanul CC", vm.uiState.value!!.recruitState.clubTitle)

        // Sets age, gender and intro, then ends the recruit step, which must move the editor to
        // Payment.
        vm.onRecruitConditionAge(RecruitPage.Action.ConditionAge("30대", false))
        vm.onRecruitConditionGender(RecruitPage.Action.ConditionGender("남성만", false))
        vm.onRecruitConditionIntro("빠른 진행")
        vm.onRecruitDone()
        assertTrue(Screen.settle { vm.uiState.value!!.subPage == UIJoinEditorPage.SubPage.Payment })
        // methodExist holds because of the card registration made at the test's start.
        assertTrue(vm.uiState.value!!.paymentState.methodExist)
        // the stored card: its plain picture (the stand-in's, drawn as on a device: native graphics) beside its name,
        // which keeps its width (not a letter a line)
        assertEquals(540, javax.imageio.ImageIO.read(java.net.URL(vm.uiState.value!!.paymentState.methodContentImage.url!!))!!.width)
        assertTrue(Screen.settle { draw(editor.window.decorView); widthOf(editor.window.decorView, "Local card") > 150 })

        // Paying moves the editor to Result. Post 5001 is then read from the server to check the
        // bits, status and members it stored.
        vm.onPaymentDone()
        assertTrue(Screen.settle { vm.uiState.value!!.subPage == UIJoinEditorPage.SubPage.Result })
        val stored = post(5001)!!
        assertEquals(4, stored.get("ageRangeBit").asInt)
        assertEquals(1, stored.get("genderBit").asInt)
        assertEquals(4, stored.get("joinIntroBit").asInt)
        assertEquals("1", stored.get("joinResStatus").asString)
        // the booking's owner is its recruiter, once
        assertEquals(listOf("1001"), stored.getAsJsonArray("members").map { it.asJsonObject.get("userID").asString })
        // nothing is charged: the fee waits on the recruiter's card
        assertEquals("W", member(5001, "1001")!!.getAsJsonObject("pay").get("status").asString)
    }

    @Test
    fun aPostIsAppliedToAndTheViewerShowsTheRequest() {
        // as a row of the join list opens it
        JoinViewerActivity.startActivity(app, "6001")
        val viewer = Robolectric.buildActivity(JoinViewerActivity::class.java, Screen.nextStarted()).setup().get()
        // hasData turns true once post 6001 is loaded, and before the user applies it shows 2
        // seats left.
        assertTrue(Screen.settle { viewer.mViewModel.uiState.value!!.hasData })
        assertEquals("Hanul CC", viewer.mViewModel.uiState.value!!.clubTitle)
        assertEquals("2명", viewer.mViewModel.uiState.value!!.friendRemainCount)

        // The primary button starts the request screen, whose intent nextStarted returns so the
        // screen can be built.
        viewer.mViewModel.onPrimaryButton()
        val request = Robolectric.buildActivity(JoinRequestActivity::class.java, Screen.nextStarted()).setup().get()
        val vm = request.mViewModel
        val page = { vm.uiState.value!!.subPage }
        // The request flow goes Participation, Deposit, Payment, Result, and each done action
        // moves it exactly one page on.
        assertTrue(Screen.settle { page() == UIJoinRequestPage.SubPage.Participation })
        vm.onParticipationDone()
        assertTrue(Screen.settle { page() == UIJoinRequestPage.SubPage.Deposit })
        vm.onDepositDone()
        assertTrue(Screen.settle { page() == UIJoinRequestPage.SubPage.Payment })
        vm.onPaymentDone()
        assertTrue(Screen.settle { page() == UIJoinRequestPage.SubPage.Result })
        // After Result the user is a member of 6001, and that member's pay status is W.
        assertEquals("W", member(6001, "1001")!!.getAsJsonObject("pay").get("status").asString)

        // A new viewer, built with extra s set to 6001, must reflect the request: a cancel label,
        // one seat left and the user among the friends.
        val again = Robolectric.buildActivity(JoinViewerActivity::class.java, Intent(app, JoinViewerActivity::class.java).putExtra("s", "6001")).setup().get()
        assertTrue(Screen.settle { again.mViewModel.uiState.value!!.hasData })
        val shown = again.mViewModel.uiState.value!!
        assertEquals("참여 취소", shown.darkGrayButton)
        assertEquals("1명", shown.friendRemainCount)
        assertTrue(shown.friends.any { it.name == "Kim Local" })
    }

    @Test
    fun anApplicantOutsideThePostsConditionsIsRefused() {
        // 6002 takes women only; the user is a man
        val request = Robolectric.buildActivity(JoinRequestActivity::class.java, Intent(app, JoinRequestActivity::class.java).putExtra("s", "6002")).setup().get()
        val vm = request.mViewModel
        assertTrue(Screen.settle { vm.uiState.value!!.subPage == UIJoinRequestPage.SubPage.Participation })
        vm.onParticipationDone()
        // Its result is not asserted, because on a refusal the page stays on Participation and the
        // condition never holds. The assertions below decide the test.
        Screen.settle { vm.uiState.value!!.networking == false && vm.uiState.value!!.subPage != UIJoinRequestPage.SubPage.Participation }
        assertEquals(UIJoinRequestPage.SubPage.Participation, vm.uiState.value!!.subPage)
        // The server holds no member entry for the user on 6002.
        assertEquals(null, member(6002, "1001"))
    }

    @Test
    fun theButtonsOfAPostFollowWhoIsLookingAndItsStatus() {
        // Builds JoinInfoData through Gson from JSON that sets myOwner, the viewer's userID 7, a
        // status that defaults to 1, and one friend.
        fun post(myOwner: String, friendId: String, status: String = "1") = Gson().fromJson(
            """{"myOwner":"$myOwner","myUserInfo":{"userID":"7"},"info":{"joinResStatus":"$status"},"friends":[{"userID":"$friendId"}]}""",
            JoinInfoData::class.java)
        // Only myOwner, the friend's id and the status differ between these four, so each flag
        // checked below follows from those three values.
        val recruiter = post("Y", "7")
        val joined = post("R", "7")
        val other = post("N", "9")
        val closed = post("N", "9", "3")

        assertTrue(recruiter.canRecruitmentComplete)
        assertFalse(recruiter.canParticipationRequest)
        assertTrue(joined.canParticipationCancel)
        assertTrue(other.canParticipationRequest)
        assertFalse(other.canParticipationCancel)
        assertFalse(closed.canParticipationRequest)
        assertTrue(closed.cannotRecruitmentComplete)
    }

    @Test
    fun anEditSendsOnlyTheCompanionsAddedAndRemoved() {
        val kept = JoinInfoFriendData(userID = "1")
        val removed = JoinInfoFriendData(userID = "2")
        val added = JoinInfoFriendData(userID = "3")
        // friendsOrigin is the list before editing and friends the list after: user 1 is in both,
        // 2 only in the origin, and 3 only in the current list.
        val info = JoinInfoData(friends = mutableListOf(kept, added)).apply { friendsOrigin = listOf(kept, removed) }

        // single() fails if more than one id lands in a payload. So deletes must hold only 2, adds
        // only 3, and the kept user 1 appears in neither.
        assertEquals("2", createDelFriends(info).asJsonArray.single().asJsonObject.get("userID").asString)
        assertEquals("3", createNewFriends(info).asJsonArray.single().asJsonObject.get("userID").asString)
    }

    /** A join screen with the sheet or dialog that show opens on it, recreated as a turn of the phone does. */
    private fun recreatedWith(show: (JoinRequestActivity) -> Unit): JoinRequestActivity {
        // The screen is built for post 6001. Once show has opened its sheet or dialog, a
        // DialogFragment must be added before recreate runs.
        val screen = Robolectric.buildActivity(JoinRequestActivity::class.java, Intent(app, JoinRequestActivity::class.java).putExtra("s", "6001")).setup()
        show(screen.get())
        assertTrue(Screen.settle { screen.get().supportFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment && it.isAdded } })
        // recreate destroys and rebuilds the activity as a configuration change does. The new
        // instance is returned, with its fragments restored by the fragment manager.
        return screen.recreate().get()
    }

    /** A recreated sheet or dialog has lost the lists and callbacks that show gave it, so it closes. */
    @Test
    fun theStrokeSheetClosesWhenThePhoneTurns() {
        // The callback given to show is empty. After recreation the restored sheet lacks its
        // lists, so it must be gone from the fragment manager.
        val screen = recreatedWith { ParticipatorConditionModal.show(it, listOf("80타대", "90타대"), listOf("80타대"), "90타대") { } }
        assertTrue(Screen.settle { screen.supportFragmentManager.fragments.none { it is ParticipatorConditionModal } })
    }

    @Test
    fun theRecruitCompleteSheetClosesWhenThePhoneTurns() {
        val screen = recreatedWith { UIJoinRecruitCompleteModal.show(it, listOf("30대"), listOf("남성"), listOf("80타대"), 2) { } }
        assertTrue(Screen.settle { screen.supportFragmentManager.fragments.none { it is UIJoinRecruitCompleteModal } })
    }

    @Test
    fun theAlertClosesWhenThePhoneTurns() {
        val screen = recreatedWith { AlertDialogFragment.show(it, body = "참여를 취소할까요?", grayButton = "닫기", primaryButton = "확인") }
        assertTrue(Screen.settle { screen.supportFragmentManager.fragments.none { it is AlertDialogFragment } })
    }

    /** The notification sheet, recreated when the phone turns, still opens the notification settings. */
    @Test
    fun theNotificationSheetStillOpensTheSettingsWhenThePhoneTurns() {
        val screen = recreatedWith { UIJoinNotificationSettingModal.show(it) }
        // single fails unless exactly one notification sheet was restored.
        val sheet = screen.supportFragmentManager.fragments.single { it is UIJoinNotificationSettingModal } as UIJoinNotificationSettingModal
        // The click is made in the sheet's own dialog window, and it counts only once that window
        // exists.
        assertTrue(Screen.settle { sheet.dialog?.window?.decorView?.let { Screen.click(it, "기기 알림 설정 확인하러 가기") } == true })
        // The click must have started the notification settings activity.
        assertEquals(NotificationSettingActivity::class.java.name, Screen.nextStarted()?.component?.className)
    }

    /** The payment page drawn before its terms arrive (an empty state first) lists them when they do. */
    @Test
    fun thePaymentPageDrawnBeforeItsTermsArriveListsThemWhenTheyDo() {
        // A bare ComponentActivity hosts the page alone, so no view model or server is involved.
        val screen = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        // mutableStateOf makes the assignment below recompose Content, and this first state
        // carries no terms.
        val state = androidx.compose.runtime.mutableStateOf(JoinPaymentPage.State(action = "Pay"))
        screen.setContent { JoinPaymentPage.Content(state.value) { } }
        assertTrue(Screen.settle { Screen.texts(screen.window.decorView).contains("Pay") })
        // A new State with one term whose second value is empty. Its label must appear after
        // recomposition.
        state.value = JoinPaymentPage.State(action = "Pay", terms = listOf("Join terms" to ""))
        assertTrue(Screen.settle { Screen.texts(screen.window.decorView).contains("Join terms") })
    }
}
