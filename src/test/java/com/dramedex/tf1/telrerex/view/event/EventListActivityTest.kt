package com.dramedex.tf1.telrerex.view.event

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.event.api.EventRequestService
import app.network.SuspendJsonApi
import com.dramedex.tf1.telrerex.data.remote.EventRepository
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventBottomViewModel
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An event's gift page: the event and the bookings to come, and applying for the gift with one. */
// The list's taps are tested first: run second in this JVM, the list at times neither redrew after
// loading nor took a tap (seen under Robolectric; the cause is not pinned down).
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class EventListActivityTest {

    /** Closes the windows that a test leaves open (see Screen.endTest). */
    @org.junit.After
    fun endTest() = com.telrerex.Screen.endTest()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            StubServer.stop()
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aBookingWithEveryPartnerAppliesForTheGift() {
        StubServer.current().data().user.add("giftApplies", JsonArray())
        // the event's name comes as HTML, here with a link on its last words
        StubServer.current().data().array("events")[0].asJsonObject.addProperty("eventName", "Spring rounds <a href=\"https://example.com/spring\">10% off</a>")
        // as EventListActivity.startActivity(from, "201")
        val intent = Intent(app, EventListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("eventMstSeq", "201")
        val act = Robolectric.buildActivity(EventListActivity::class.java, intent).setup().get()
        val vm = act.vm

        assertTrue(Screen.settle { vm.itemStateEventGiftInfo.value != null })
        val root = act.window.decorView
        assertTrue(Screen.settle { Screen.texts(root).contains("Spring event") })
        // the page's words (viewTexts): the event, its period and gifts, and how a booking applies
        assertTrue(Screen.settle { Screen.texts(root).containsAll(listOf("Spring rounds 10% off", "Gifts", "5,000 won coupon, Hole-in-one insurance", "Apply with a booking to come")) })
        assertEquals(listOf(5001L, 5004L, 5006L), vm.itemStateEventGiftInfo.value!!.resList!!.map { it.resSeq })
        // the name's link stays a link
        assertTrue(Screen.shown(root, "Spring rounds 10% off")!!.urls.any { it.url == "https://example.com/spring" })

        // the page's taps count once its loading (the progress dialog) is over; a booking with
        // partner places left (one of four: 30%) opens the lucky-ball popup but can't apply yet
        assertTrue(Screen.settle { vm.isProgress.value == false })
        assertTrue(Screen.click(root, "럭키볼 응모하기 행운 30%", exact = true))
        assertTrue(Screen.settle { vm.isShowPopup.value?.resSeq == 5001L })
        Screen.settle { false }
        assertTrue(StubServer.current().data().user.getAsJsonArray("giftApplies").isEmpty)

        // R5006 has all its partners (100%): its lucky ball button applies, and the page reloads
        assertTrue(Screen.click(root, "럭키볼 응모하기 행운 100%", exact = true))
        assertTrue(Screen.settle { vm.itemStateEventGiftInfo.value?.resList?.last()?.applyStatus == "Y" })
        assertEquals(listOf("201:5006"), StubServer.current().data().user.getAsJsonArray("giftApplies").map { it.asString })
        // applied, its ball can't be opened yet: the row names the day it opens, the day before the round
        val opens = java.time.LocalDate.parse(vm.itemStateEventGiftInfo.value!!.resList!!.last().bookDate, java.time.format.DateTimeFormatter.BASIC_ISO_DATE).minusDays(1)
        assertTrue(Screen.waitUntil { Screen.texts(root).contains("아직 열 수 없어요 ${opens.monthValue}월 ${opens.dayOfMonth}일 오픈") })
    }

    /** A booking applied to the event: its lucky-ball page, its gifts with their pictures, and joining the hole-in-one product from the gift's sheet. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun appliedBookingShowsItsGiftsAndJoinsTheProduct() {
        StubServer.current().data().user.add("giftApplies", JsonArray().apply { add("201:5001") })
        // as EventMelnoRixActivity.startActivity(from, "201", "5001")
        val ball = Robolectric.buildActivity(EventMelnoRixActivity::class.java, Intent(app, EventMelnoRixActivity::class.java)
            .putExtra(EventMelnoRixActivity::class.java.name, Gson().toJson(EventMelnoRixActivity.Payload("201", "5001")))).setup().get()
        assertTrue(Screen.settle { ball.vm.itemStateEventGiftInfo.value?.resInfo?.applyStatus == "Y" })
        assertEquals(listOf("럭키볼", "Coupon", "Hole-in-one"), ball.vm.tabList.toList())
        // the page shows the booking's card below its header's tab row: its day and course, and that it applied
        val broot = ball.window.decorView
        fun at(take: (String) -> Boolean) = Screen.boundsOf(broot, take)!!
        val tabs = at { it == "Coupon" }
        for (line in listOf(at { it.endsWith(" - Hanul CC/East") }, at { it == "응모가 완료되었습니다." }))
            assertTrue("$line under $tabs", line.top >= tabs.bottom && line.bottom <= broot.height)
        // a tab, tapped where it shows, takes the header down to its tab row with its section directly below
        assertTrue(Screen.tapShown(broot, "Coupon", below = 0f))
        assertTrue(Screen.settle { at { it == "럭키볼 이벤트" }.height == 0f && at { it == "Coupon" }.top < tabs.top })
        val row = at { it == "Coupon" }
        assertTrue(at { it == "A coupon for your next round" }.let { it.top >= row.bottom && it.bottom <= broot.height })
        // below its words, the coupon's box shows its plain picture (the stand-in's green, drawn as on a device)
        val words = at { it == "A coupon for your next round" }
        val dp = ball.resources.displayMetrics.density
        assertTrue(Screen.settle { com.telrerex.pictureGround(com.telrerex.drawn(broot), 0, words.bottom.toInt(), broot.width, broot.height) > 100 * 100 * dp * dp })

        // as EventDetailActivity.startActivity(from, "201", 2): the hole-in-one gift of the booking
        val detail = Robolectric.buildActivity(EventDetailActivity::class.java, Intent(app, EventDetailActivity::class.java)
            .putExtra(EventDetailActivity::class.java.name, Gson().toJson(EventDetailActivity.Payload("201", 2)))).setup().get()
        assertTrue(Screen.settle { detail.vm.itemStateEventGiftMyInfo.value?.giftItemList?.size == 1 })
        val item = detail.vm.itemStateEventGiftMyInfo.value!!.giftItemList.single()
        assertTrue(item.btnGiftJoinUrl!!.contains("resSeq=5001&goodsCode=HIO1"))
        assertTrue(Screen.settle { Screen.texts(detail.window.decorView).contains("Join") })
        // its top band: the gifts received, the booking's two, one of each gift
        assertTrue(Screen.texts(detail.window.decorView).containsAll(listOf("Gifts received", "2개", "5,000 won coupon (1)")))

        // the item's link opens the product's sheet for the booking; all terms agreed, then joined
        EventBottomActivity.isDeepLink = true
        val sheet = Robolectric.buildActivity(EventBottomActivity::class.java, Intent(app, EventBottomActivity::class.java)
            .putExtra(EventBottomActivity::class.java.name, Gson().toJson(EventBottomActivity.Payload("201", "5001", "HIO1")))).setup().get()
        val sroot = sheet.window.decorView
        assertTrue(Screen.settle { Screen.texts(sroot).contains("Agree and join") })
        // each box as drawn left of its words: ticked (the placeholder's green) or not (its tan)
        fun ticked(label: String) = com.telrerex.pictureGroundLeftOf(sroot, label, 0, 0, 0x1ab277) > 0
        fun unticked(label: String) = com.telrerex.pictureGroundLeftOf(sroot, label, 0, 0, 0xcba14d) > 0
        val terms = listOf("Insurance terms", "Personal information for the insurer")
        assertTrue(Screen.settle { (terms + "전체 동의").all { unticked(it) } })
        assertTrue(Screen.tapShown(sroot, "전체 동의", below = 0f))
        assertTrue(Screen.settle { (terms + "전체 동의").all { ticked(it) } })
        // one term tapped again shows unticked, and so does 전체 동의; the button waits for it
        assertTrue(Screen.tapShown(sroot, terms[1], below = 0f))
        assertTrue(Screen.settle { ticked(terms[0]) && unticked(terms[1]) && unticked("전체 동의") })
        val registers = { StubServer.current().data().user.getAsJsonArray("eventRegisters")?.map { it.asString } ?: listOf() }
        assertTrue(Screen.tapShown(sroot, "Agree and join", below = 0f))
        Screen.settle { false }
        assertEquals(listOf<String>(), registers())
        assertTrue(Screen.tapShown(sroot, terms[1], below = 0f))
        assertTrue(Screen.settle { (terms + "전체 동의").all { ticked(it) } })
        assertTrue(Screen.tapShown(sroot, "Agree and join", below = 0f))
        assertTrue(Screen.settle { registers() == listOf("HIO1:5001") })
    }

    /** The sheet opened by the plain launcher, with nothing in its intent, opens and slides up. */
    @Test
    fun theSheetOpenedWithNothingInItsIntentSlidesUp() {
        // as EventBottomActivity.startActivity(from)
        EventBottomActivity.isDeepLink = false
        val sheet = Robolectric.buildActivity(EventBottomActivity::class.java, Intent(app, EventBottomActivity::class.java)).setup().get()
        assertTrue(Screen.settle { sheet.bottomSheetBehavior?.state == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED })
    }

    /** A sheet's answer without the joined flag (not joined) still shows the product and hands on its gift event. */
    @Test
    fun theSheetsAnswerWithoutTheJoinedFlagShowsTheProduct() {
        EventBottomActivity.isDeepLink = true
        val sheet = Robolectric.buildActivity(EventBottomActivity::class.java, Intent(app, EventBottomActivity::class.java)
            .putExtra(EventBottomActivity::class.java.name, Gson().toJson(EventBottomActivity.Payload("201", "5004", "HIO1")))).setup().get()
        val real = sheet.vm.helper.repository
        // the stand-in's answer for booking 5004, not joined, with its eventRegisterYN left out
        val api = object : SuspendJsonApi by real.apiService {
            override suspend fun requestJsonToPost(url: String, body: okhttp3.RequestBody?) = real.apiService.requestJsonToPost(url, body).also {
                it.body()!!.remove("eventRegisterYN")
            }
        }
        val vm = EventBottomViewModel(sheet, EventRequestService(EventRepository(real.apiHelper, api)))
        var gift: String? = null
        vm.requestEventBottomSheetInfo(5004, "HIO1") { gift = it }
        assertTrue(Screen.settle { gift != null })
        assertTrue(gift!!.contains("eventName"))
        assertTrue(vm.itemStateBottomEventInfo.value != null && vm.itemStateBottomEventResInfo.value != null)
    }
}
