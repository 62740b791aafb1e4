package com.telrerex.view.main.fragments

import android.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.google.gson.JsonObject
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import com.telrerex.view.common.ReceiptWebActivity
import com.telrerex.view.main.composeui.mybook.inviteJoinerBottomSheet
import com.telrerex.view.main.subactivities.mybookdetail.MyBookingDetailActivity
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale

/**
 * The My booking tab as the main screen shows it, against the stand-in server. Each
 * job is a class of its own, so each starts in a JVM of its own from the seed: the app keeps its
 * session and database in singletons that one test leaves behind for the next.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
abstract class MyBookingTab {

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

    val user: JsonObject get() = StubServer.current()!!.data().user

    @Before
    fun rxJava1ClockOnly() = Screen.rxJava1ClockOnly()

    fun booking(resSeq: Long) = user.getAsJsonArray("bookings").map { it.asJsonObject }.firstOrNull { it.get("resSeq").asLong == resSeq }

    /** Signs in through the start path and shows the My booking tab with its first booking drawn. */
    fun myBookingTab(): Pair<MainActivityKt, View> {
        val main = follow(launcher()) as MainActivityKt
        main.moveScreen(MainActivityKt.TAB.MYBOOKING)
        val view = main.mybookingFragment.requireView()
        assertTrue(Screen.texts(view).toString(), Screen.settle { Screen.texts(view).contains("Hanul CC") })
        return main to view
    }

    /** Scrolls the booking list to the row at index, as a swipe would. */
    fun scrollTo(view: View, index: Int) {
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.ScrollToIndex) != null) n else n.children.firstNotNullOfOrNull { find(it) }
        fun walk(v: View): SemanticsNode? = if (v is ViewRootForTest) find(v.semanticsOwner.rootSemanticsNode)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        walk(view)!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        Screen.settle { false }
    }

    /** The alert whose words start with text, once it shows; null if it doesn't. */
    fun alert(text: String): android.widget.PopupWindow? {
        var shown: android.widget.PopupWindow? = null
        Screen.waitUntil(30_000) { shown = shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow
            ?.takeIf { it.isShowing && Screen.texts(it.contentView).any { t -> t.startsWith(text) } }; shown != null }
        return shown
    }

    /** Taps 편의기능 of the first booking and then the menu entry label. */
    fun moreMenu(view: View, label: String) {
        assertTrue(Screen.click(view, "편의기능"))
        // The card's buttons let a tap through after a 250 ms debounce.
        assertTrue(Screen.settle { ShadowDialog.getLatestDialog() != null })
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        val items = shadowOf(menu).items.map { it.toString() }
        assertTrue(items.toString(), items.contains(label))
        shadowOf(menu).clickOnItem(items.indexOf(label))
    }
}

/** The bookings, and the cancelled ones with their cancel date, refund and receipt row. */
class MyBookingFragmentTest : MyBookingTab() {

    /** Closes the windows that a test leaves open (see Screen.endTest). */
    @org.junit.After
    fun endTest() = com.telrerex.Screen.endTest()
    @Test
    fun tabListsTheBookingsAndTheCancelledOnes() {
        val (_, view) = myBookingTab()
        assertTrue(Screen.texts(view).contains("동반자 초대 (1/4)"))

        assertTrue(Screen.click(view, "취소/환불내역"))
        assertTrue(Screen.settle { Screen.texts(view).contains("Pine Valley Pocheon") })
        val shown = Screen.texts(view)
        val cancelled = SimpleDateFormat("yyyy.MM.dd(EEE) 15:30", Locale.getDefault())
            .format(java.sql.Date.valueOf(LocalDate.now().minusDays(25)))
        assertTrue(shown.toString(), shown.containsAll(listOf("예약 취소일시", cancelled, "예약 취소금액", "480,000원", "영수증")))
    }
}

/** A card's 예약상세 link opens the booking's detail. */
class MyBookingDetailTest : MyBookingTab() {
    @Test
    fun detailLinkOpensTheBooking() {
        val (_, view) = myBookingTab()
        assertTrue(Screen.click(view, "예약상세"))
        val intent = Screen.nextStarted()!!
        assertEquals(MyBookingDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(MyBookingDetailActivity::class.java, intent).setup().get()
        // the detail of the first card's booking (the list runs by round date)
        val courses = StubServer.current().data().user.getAsJsonArray("bookings").map { it.asJsonObject.get("golfInfoName").asString }
        assertTrue(Screen.settle { Screen.texts(detail.window.decorView).any { it in courses } })
    }
}

/** 편의기능 > 결제 취소 shows what is paid back and cancels the payment. */
class MyBookingCancelTest : MyBookingTab() {
    @Test
    fun cancellingThePaymentMovesTheBookingToTheCancelledList() {
        val (main, view) = myBookingTab()
        moreMenu(view, "결제 취소")
        val sheet = main.mybookingFragment.vm.cancelBookConfirmBottomSheet!!
        assertTrue(Screen.settle { Screen.texts(sheet.composeView).contains("600,000원") })
        assertFalse(Screen.texts(sheet.composeView).any { it.contains("null") })
        // Each step's 다음 lets the tap through after a 250 ms debounce.
        assertTrue(Screen.click(sheet.composeView, "다음"))
        assertTrue(Screen.settle { Screen.texts(sheet.composeView).contains("정말 결제를 취소하시겠습니까?") })
        assertTrue(Screen.click(sheet.composeView, "다음"))

        assertTrue(Screen.settle { booking(5001) == null })
        val row = user.getAsJsonArray("cancelled").map { it.asJsonObject }.single { it.get("resSeq").asLong == 5001L }
        assertEquals("PC", row.get("cancelType").asString)
        assertEquals(600000L, row.get("cancelAmount").asLong)
        // the done alert's Confirm, tapped where it shows, opens 취소/환불내역 (the tab that lists it)
        val done = alert("정상적으로 취소 완료")!!
        assertFalse("예약 취소일시" in Screen.texts(view))
        assertTrue(Screen.tapShown(done.contentView, "Confirm"))
        assertTrue(Screen.settle { !done.isShowing && "예약 취소일시" in Screen.texts(view) })
    }
}

/** 편의기능 > 예약시간 변경 lists the course's other tee times and moves the booking. */
class MyBookingChangeTest : MyBookingTab() {
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone's 1080 x 2340 window
    fun changingTheTimeMovesTheBookingToThePickedTeeTime() {
        val (_, view) = myBookingTab()
        moreMenu(view, "예약시간 변경")
        var popup: android.widget.PopupWindow? = null
        assertTrue(Screen.settle { popup = shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow; popup?.isShowing == true })
        val root = popup!!.contentView
        // the popup as its window lays it out: title, each part of the day with its title over its row of times
        assertTrue(Screen.texts(root).contains("예약시간 변경"))
        val parts = mapOf(ViewIds.tv_dawn_title to ViewIds.elritro_dawn_recycleview, ViewIds.tv_morning_title to ViewIds.elritro_morning_recycleview,
            ViewIds.tv_afternoon_title to ViewIds.elritro_afternoon_recycleview, ViewIds.tv_night_title to ViewIds.elritro_night_recycleview)
            .map { (title, times) -> root.findViewById<android.widget.TextView>(title)!! to root.findViewById<RecyclerView>(times)!! }.filter { it.second.isShown }
        assertTrue(parts.isNotEmpty() && parts.all { (title, times) -> title.isShown && title.text.isNotBlank() && times.height > 0 })
        val row = parts.first().second.findViewHolderForAdapterPosition(0)!!.itemView
        val time = row.findViewById<android.widget.TextView>(ViewIds.midazo_time)!!.text.toString()
        assertTrue(Screen.tapShown(row))
        // the bottom info names the picked time's course and holes
        val header = root.findViewById<android.widget.TextView>(ViewIds.elritro_bottom_course_info_tv)!!
        assertTrue(header.text.toString(), header.isShown && header.text.endsWith("| 18홀]") && !header.text.contains("null"))
        assertTrue(Screen.tapShown(root.findViewById(ViewIds.popup_default_ok_btn)!!))

        assertTrue(time, Screen.settle { booking(5001)!!.get("bookTime").asString == time.replace(":", "") })
    }
}

/** A cancelled booking's 영수증 보기 opens its receipt. */
class MyBookingReceiptTest : MyBookingTab() {
    @Test
    fun receiptOfACancelledBookingOpensWithTheStandInsReceipt() {
        val (_, view) = myBookingTab()
        assertTrue(Screen.click(view, "취소/환불내역"))
        // the cancelled list's own rows (the bookings list holds Pine Valley rounds too)
        assertTrue(Screen.settle { Screen.texts(view).let { it.contains("Pine Valley Pocheon") && it.contains("영수증 보기") } })
        Screen.settle { false }
        assertTrue(Screen.click(view, "영수증 보기"))
        val intent = Screen.nextStarted()!!
        assertEquals(ReceiptWebActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(ReceiptWebActivity::class.java, intent).setup().get()
        // the web view loads a page (not the JSON of an API reply) with what was refunded
        val url = shadowOf(page.binding.webView).lastLoadedUrl
        assertEquals(intent.getStringExtra(ReceiptWebActivity.KEY_RECEIPT_URL), url)
        val receipt = URL(url).openConnection()
        assertTrue(receipt.contentType, receipt.contentType.startsWith("text/html"))
        val html = receipt.getInputStream().reader().readText()
        assertTrue(html, html.contains("<td>Pine Valley Pocheon</td>") && html.contains("<th>환불금액</th><td>480,000원</td>"))
    }
}

/** A pending cancel's 취소진행 현황 asks the course for a consultation, then withdraws the cancel. */
class MyBookingCancelImpendingTest : MyBookingTab() {
    private fun latestPopup() = shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow

    /** Taps 취소진행 현황 (booking 5003), picks the popup's option and taps 확인. */
    private fun choose(view: View, option: Int) {
        assertTrue(Screen.settle { Screen.click(view, "취소진행 현황") })
        var popup: android.widget.PopupWindow? = null
        assertTrue(Screen.settle { popup = latestPopup(); popup?.isShowing == true && popup!!.contentView.findViewById<View>(ViewIds.popupNext) != null })
        val root = popup!!.contentView
        assertTrue(Screen.texts(root).toString(), Screen.texts(root).containsAll(listOf("취소진행 중인 예약", "상담 요청", "취소 요청 철회")))
        root.findViewById<View>(option).performClick()
        root.findViewById<View>(ViewIds.popupNext).performClick()
    }

    @Test
    fun consultationThenWithdrawal() {
        val (_, view) = myBookingTab()
        scrollTo(view, 3)
        assertTrue(Screen.settle { Screen.texts(view).contains("취소진행 중") })
        choose(view, ViewIds.alertBtn1)
        assertTrue(Screen.settle { booking(5003)!!.get("consultYN")?.asString == "Y" })
        assertTrue(Screen.settle { latestPopup()?.let { it.isShowing && Screen.texts(it.contentView).contains("상담 요청이 접수되었어요. 골프장 확인 후 연락드릴게요.") } == true })
        latestPopup()!!.contentView.findViewById<View>(ViewIds.popup_default_ok_btn).performClick()

        choose(view, ViewIds.alertBtn2)
        assertTrue(Screen.settle { booking(5003)!!.get("cancelStatus") == null })
        assertTrue(Screen.settle { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "취소 요청을 철회했어요. 예약이 그대로 유지됩니다." })
        assertTrue(Screen.settle { Screen.texts(view).let { "Soyang Lakeside" in it && "취소진행 중" !in it } })
    }
}

/** A member's cash in the benefits tab opens the cashback sheet of the rounds. */
class CashbackSheetTest : MyBookingTab() {
    @Test
    fun cashbackSheetShowsTheMembersRounds() {
        user.getAsJsonObject("membership").addProperty("joinYN", "Y")
        val main = follow(launcher()) as MainActivityKt
        main.moveScreen(MainActivityKt.TAB.BENEFITS)
        val page = main.benefitsFragment.requireView()
        assertTrue(Screen.settle { Screen.click(page, "Local user님의 환급가능캐시") })
        var shown = emptyList<String>()
        assertTrue(Screen.settle {
            val sheet = main.supportFragmentManager.fragments.filterIsInstance<app.dialog.sheet.ComposeBottomSheet>().lastOrNull()
            shown = sheet?.composeView?.let { Screen.texts(it) } ?: emptyList()
            shown.any { it.contains("회차") }
        })
        assertTrue(shown.toString(), shown.containsAll(listOf("지급완료 5,000원", "남은 캐시백 1회")))
    }
}

/** An unpaid join booking's companions sheet changes who pays (결제자 변경). */
class MyBookingPayerTest : MyBookingTab() {
    @Test
    fun payerChangeMakesTheChosenCompanionPay() {
        val (_, view) = myBookingTab()
        scrollTo(view, 3)
        assertTrue(Screen.settle { Screen.click(view, "동반자 초대 (2/4)") })
        assertTrue(Screen.settle { inviteJoinerBottomSheet?.isVisible == true })
        val sheet = inviteJoinerBottomSheet!!.composeView
        assertTrue(Screen.settle { Screen.click(sheet, "결제자 변경") })
        var popup: android.widget.PopupWindow? = null
        assertTrue(Screen.settle { popup = shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow; popup != null })
        val card = (popup!!.contentView as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup
        (0 until card.childCount).map { card.getChildAt(it) as android.widget.TextView }.single { it.text == "Park Host" }.performClick()

        assertTrue(Screen.settle { booking(5004)!!.get("opResBookPayUserID").asLong == 2002L })
    }
}

/** 신청내역 > 오픈런 청약: an application still to be drawn is cancelled, one that wasn't drawn is deleted. */
class MyOpenTeeApplicationsTest : MyBookingTab() {
    @Test
    fun applicationsAreCancelledAndDeletedByTaps() {
        val (_, view) = myBookingTab()
        assertTrue(Screen.click(view, "신청내역", exact = true))
        assertTrue(Screen.settle { Screen.texts(view).containsAll(listOf("Soyang Lakeside", "Hanul CC", "청약 취소", "삭제")) })
        // 801 (not drawn) offers only 삭제: no blank button under its date
        Screen.texts(view).let { assertEquals("삭제", it[it.indexOf("Soyang Lakeside") + 2]) }
        fun application(seq: Int) = user.getAsJsonArray("teeApplications").map { it.asJsonObject }.first { it.get("applySeq").asInt == seq }
        fun confirm() = assertTrue(Screen.settle { ShadowDialog.getLatestDialog()?.let { Screen.click(it.window!!.decorView, "확인", exact = true) } == true })

        // 802, still to be drawn, is cancelled; the list then offers to delete it too
        assertTrue(Screen.click(view, "청약 취소", exact = true))
        confirm()
        assertTrue(Screen.settle { application(802).get("applyStatus").asString == "8" })
        assertTrue(Screen.settle { "청약 취소" !in Screen.texts(view) && Screen.texts(view).count { it == "삭제" } == 2 })

        // 801, not drawn, is deleted from the list
        assertTrue(Screen.click(view, "삭제", exact = true))
        confirm()
        assertTrue(Screen.settle { application(801).has("hiddenYN") })
        // the done alert's Confirm shows its word and, tapped where it shows, closes it
        val done = alert("정상적으로 삭제되었습니다.")!!
        assertTrue(Screen.tapShown(done.contentView, "Confirm"))
        assertFalse(done.isShowing)
        assertTrue(Screen.settle { "Soyang Lakeside" !in Screen.texts(view) && "Hanul CC" in Screen.texts(view) })
    }
}
