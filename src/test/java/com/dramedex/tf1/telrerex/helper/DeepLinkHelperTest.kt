/*
 * Tests DeepLinkHelper.redirectDeeplink by launching the main screen through follow(launcher())
 * and feeding it link strings. Each test then checks either which pager tab became current or
 * which intent the dispatcher started next, as captured by Screen.nextStarted. The links vary
 * scheme, host and the casing of type, and the tests expect the same screen regardless, so the
 * type parameter alone chooses the target. Parameter tests read the extras off the captured intent
 * without opening the screen. The payment and banner tests go one step further and build the
 * started activity from that intent, so its own server calls run against the StubServer.
 */
package com.dramedex.tf1.telrerex.helper

import android.content.Intent
import com.dramedex.tf1.telrerex.view.braderia.BradeRiaActivity
import com.dramedex.tf1.telrerex.view.cash.UserCashActivity
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaActivity
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.dramedex.tf1.telrerex.view.membership.MembershipManageActivity
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import com.dramedex.tf1.telrerex.view.hidden.HiddenListActivity
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import com.telrerex.view.bookingmanager.BMHomeActivity
import com.telrerex.view.bookingmanager.BMPaymentActivity
import com.dramedex.tf1.telrerex.view.earlybird.EarlyBirdAllActivity
import com.dramedex.tf1.telrerex.view.event.EventListActivity
import com.dramedex.tf1.telrerex.view.main.adapter.home.HomeAdapter
import android.view.View
import app.banner.AutoSwipeBannerAdapter
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainGolfResFgViewModel
import com.telrerex.base.Response
import io.reactivex.functions.Consumer
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.elritro.ElriTroActivity
import com.telrerex.view.insurance.InsuranceJoinBottomActivity
import com.telrerex.view.main.fragments.MainFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The deep-link dispatcher: each kind of link type opens the screen the app's code has for it, with the link's parameters. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkHelperTest {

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

    /** The Booking plus page's open-tee banner plays an endless animation: frames follow the test's clock. */
    @Before
    fun framesOnTheTestsClock() {
        // With the choreographer paused, frame callbacks only run as the test advances the
        // looper's clock, so the endless animation cannot run frames on its own.
        ShadowChoreographer.setPaused(true)
    }

    /**
     * Pairs a dispatch with the intent it started, or null if none started; callers that use !!
     * fail at once when a link opened nothing.
     */
    private fun open(main: MainActivityKt, link: String): Intent? {
        DeepLinkHelper.redirectDeeplink(main, link)
        return Screen.nextStarted()
    }

    @Test
    fun tabLinksSwitchTheMainScreenAsTheCodeWritesThem() {
        // The cast fails if the launch flow ends on a screen other than the main one.
        val main = follow(launcher()) as MainActivityKt

        DeepLinkHelper.redirectDeeplink(main, "golfapp://golfapp_host?type=myinfo")
        // Comparing against the enum ordinal assumes the pager's pages are in TAB's declaration
        // order.
        assertTrue(Screen.settle { main.binding.vpLayout.currentItem == MainActivityKt.TAB.MYINFO.ordinal })

        // Written without "?" (PaymentWebActivity); back to the home page.
        DeepLinkHelper.redirectDeeplink(main, "golfapp://type=main")
        assertTrue(Screen.settle { main.binding.vpLayout.currentItem == MainActivityKt.TAB.MAIN.ordinal })

        // A reservation-plus link opens the home page's Booking plus page.
        DeepLinkHelper.redirectDeeplink(main, "examplegolf://examplegolf.example?type=requestReBrileMex")
        // This link switches the pager nested in mainFragment, not the activity's own pager.
        assertTrue(Screen.settle { main.mainFragment.binding.vpLayout.currentItem == MainFragment.TAB.RESERVATION_PLUS.ordinal })
    }

    @Test
    fun screenLinksOpenTheirScreensWhateverTheCase() {
        val main = follow(launcher()) as MainActivityKt
        // Keys are links and values are expected screens; mapOf keeps insertion order, so a
        // failure names the first link that went wrong.
        val links = mapOf(
            "appscheme://app.example?type=cash" to UserCashActivity::class.java,
            "teetimeplus://teetimeplus.example?type=memberShipManage" to MembershipManageActivity::class.java,
            "examplegolf://examplegolf_host?type=interest&screenNo=0" to BookmarkActivity::class.java,
            "exampleapp://app.example?type=bookmanagerHome" to BMHomeActivity::class.java,
            "kakaovxgolf://?type=cyvavia" to CyvaViaActivity::class.java,
        )
        for ((link, screen) in links) {
            // The link is the assertion message; the safe-call chain turns "nothing started" into
            // a null mismatch instead of a crash.
            assertEquals(link, screen.name, open(main, link)?.component?.className)
        }

        assertEquals(InsuranceJoinBottomActivity::class.java.name, open(main, "golfapp://?type=insuranceproductview")?.component?.className)
        // The flag is read from the class after dispatch, so it shows the dispatcher marked the
        // sheet as opened by a link.
        assertTrue("the insurance sheet knows a link opened it", InsuranceJoinBottomActivity.isDeepLink)
    }

    @Test
    fun linksWithParametersHandThemToTheirScreens() {
        val main = follow(launcher()) as MainActivityKt

        // seq arrives as an Int extra (1001) while date stays the string "20261220".
        val course = open(main, "golfapp://?type=detailview&seq=1001&date=20261220")!!
        assertEquals(ElriTroActivity::class.java.name, course.component!!.className)
        assertEquals(1001, course.getIntExtra(ElriTroActivity.KEY_DATA1, 0))
        assertEquals("20261220", course.getStringExtra(ElriTroActivity.KEY_DATA2))

        // bookseq becomes a Long (77), bookType=Hidden becomes true under KEY_DATA8, and
        // hiddenPriceCase stays the string "2".
        val payment = open(main, "golfapp://?type=teetimepayment&bookseq=77&bookType=Hidden&hiddenPriceCase=2")!!
        assertEquals(PaymentActivity::class.java.name, payment.component!!.className)
        assertEquals(77L, payment.getLongExtra(PaymentActivity.KEY_DATA, 0))
        assertTrue(payment.getBooleanExtra(PaymentActivity.KEY_DATA8, false))
        assertEquals("2", payment.getStringExtra(PaymentActivity.KEY_DATA9))

        // The URL-encoded searchCondition and seq end up together in one JSON string payload.
        val map = open(main, "golfapp://?type=map&seq=1002&searchCondition=%7B%22date%22%3A%2220261221%22%7D")!!
        assertEquals(BradeRiaActivity::class.java.name, map.component!!.className)
        // The payload's extra key is the activity's class name.
        val payload = map.getStringExtra(BradeRiaActivity::class.java.name)!!
        assertTrue(payload, payload.contains("\"golfInfoSeq\":1002") && payload.contains("20261221"))

        // ccSeq "1001,1002" is split into an integer list under KEY_DATA3; the other four
        // parameters stay strings under keys 1, 2, 4 and 5.
        val hidden = open(main, "golfapp://?type=hidden&title=Tonight&date=20261220&ccSeq=1001,1002&closeLink=20261219180000&pushSeq=9")!!
        assertEquals(HiddenListActivity::class.java.name, hidden.component!!.className)
        assertEquals(listOf("Tonight", "20261220", "20261219180000", "9"),
            listOf(HiddenListActivity.KEY_DATA1, HiddenListActivity.KEY_DATA2, HiddenListActivity.KEY_DATA4, HiddenListActivity.KEY_DATA5).map { hidden.getStringExtra(it) })
        assertEquals(listOf(1001, 1002), hidden.getIntegerArrayListExtra(HiddenListActivity.KEY_DATA3))

        // The url parameter is percent-encoded inside the link.
        val web = "kakaovxgolf://?type=webpagecall&title=Guide&url=https%3A%2F%2Fguide.example"
        val page = open(main, web)!!
        assertEquals(KakaoWebActivity::class.java.name, page.component!!.className)
        // The screen gets the whole link as KEY_DATA_URL, not the decoded url parameter.
        assertEquals(web, page.getStringExtra(KakaoWebActivity.KEY_DATA_URL))
    }

    /** An unpaid fee's link opens its page, with the booking it is for; an order with nothing unpaid shows the server's refusal as an alert. */
    @Test
    fun unpaidPaymentLinkOpensItsPage() {
        val main = follow(launcher()) as MainActivityKt
        val page = open(main, "kakaovxgolf://?type=kgpaymentinfo&id=O-0003")!!
        assertEquals(AutoPayActivity::class.java.name, page.component!!.className)
        // The captured intent is built into a live AutoPayActivity so its page loads the booking
        // from the server.
        val pay = Robolectric.buildActivity(AutoPayActivity::class.java, page).setup().get()
        // Passes once the course name and a line starting with the fee text are both shown.
        assertTrue(Screen.settle { Screen.texts(pay.window.decorView).let { "Hanul CC" in it && it.any { t -> t.startsWith("오픈런 청약 당첨 수수료가") } } })

        // This order has nothing unpaid, so no screen starts; the refusal appears as a popup on
        // the main screen.
        DeepLinkHelper.redirectDeeplink(main, "kakaovxgolf://?type=kgpaymentinfo&id=1")
        // The lambda stores the popup it finds in this variable so its content can be read after
        // the wait.
        var popup: android.widget.PopupWindow? = null
        assertTrue(Screen.settle { popup = shadowOf(main.application).latestPopupWindow; popup?.isShowing == true })
        // The popup's texts serve as the failure message, so a mismatch shows what the popup
        // actually said.
        assertTrue(Screen.texts(popup!!.contentView).toString(), "No unpaid payment 1." in Screen.texts(popup!!.contentView))
    }

    /**
     * The home page's banners (v4/main) carry the links of screens nothing else opens: a tap on each banner's page
     * opens the web screen with its link, which hands it to the dispatcher. (The pages are built by the row's own
     * adapter.)
     */
    @Test
    fun homeBannersOpenTheScreensTheirLinksName() {
        val main = follow(launcher()) as MainActivityKt
        // A separate view model on the main screen asks for the home list directly, without the
        // screen's own request.
        val vm = MainGolfResFgViewModel(main)
        var answer: Response? = null
        vm.requestMainList(Consumer { answer = it })
        assertTrue(Screen.settle { answer != null })
        // Takes the first row of the auto-swipe banner type; its content is the banner list that
        // the adapter pages over.
        val banners = vm.mainRows.value!!.first { it.viewType == HomeAdapter.VIEW_TYPE.EVENT_AUTOSWIPE.value }.content as ArrayList<*>
        val pages = AutoSwipeBannerAdapter(main, banners)
        // Index 0 is skipped, so with four expected screens the row must hold five banners. Each
        // tap yields two started intents, read in order: first the web screen's, then the
        // dispatcher's.
        val opened = (1 until banners.size).map { i ->
            (pages.instantiateItem(android.widget.FrameLayout(main), i) as View).performClick()
            // Building the web screen from the first intent runs it, and the web screen hands the
            // link to the dispatcher.
            Robolectric.buildActivity(KakaoWebActivity::class.java, Screen.nextStarted()!!).setup()
            // The second intent is the one the dispatcher started, or null if the link opened
            // nothing.
            Screen.nextStarted()?.component?.className
        }
        assertEquals(listOf(EventListActivity::class.java, HiddenListActivity::class.java, EarlyBirdAllActivity::class.java,
            BMPaymentActivity::class.java).map { it.name }, opened)
    }
}
