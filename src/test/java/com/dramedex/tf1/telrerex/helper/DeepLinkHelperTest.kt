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
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import com.telrerex.view.bookingmanager.BMHomeActivity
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
import org.robolectric.shadows.ShadowChoreographer

/** The deep-link dispatcher: each kind of link type opens the screen the app's code has for it, with the link's parameters. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkHelperTest {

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
        ShadowChoreographer.setPaused(true)
    }

    private fun open(main: MainActivityKt, link: String): Intent? {
        DeepLinkHelper.redirectDeeplink(main, link)
        return Screen.nextStarted()
    }

    @Test
    fun tabLinksSwitchTheMainScreenAsTheCodeWritesThem() {
        val main = follow(launcher()) as MainActivityKt

        DeepLinkHelper.redirectDeeplink(main, "golfapp://golfapp_host?type=myinfo")
        assertTrue(Screen.settle { main.binding.vpLayout.currentItem == MainActivityKt.TAB.MYINFO.ordinal })

        // Written without "?" (PaymentWebActivity); back to the home page.
        DeepLinkHelper.redirectDeeplink(main, "golfapp://type=main")
        assertTrue(Screen.settle { main.binding.vpLayout.currentItem == MainActivityKt.TAB.MAIN.ordinal })

        // A reservation-plus link opens the home page's Booking plus page.
        DeepLinkHelper.redirectDeeplink(main, "examplegolf://examplegolf.example?type=requestReBrileMex")
        assertTrue(Screen.settle { main.mainFragment.binding.vpLayout.currentItem == MainFragment.TAB.RESERVATION_PLUS.ordinal })
    }

    @Test
    fun screenLinksOpenTheirScreensWhateverTheCase() {
        val main = follow(launcher()) as MainActivityKt
        val links = mapOf(
            "appscheme://app.example?type=cash" to UserCashActivity::class.java,
            "teetimeplus://teetimeplus.example?type=memberShipManage" to MembershipManageActivity::class.java,
            "examplegolf://examplegolf_host?type=interest&screenNo=0" to BookmarkActivity::class.java,
            "exampleapp://app.example?type=bookmanagerHome" to BMHomeActivity::class.java,
            "kakaovxgolf://?type=cyvavia" to CyvaViaActivity::class.java,
        )
        for ((link, screen) in links) {
            assertEquals(link, screen.name, open(main, link)?.component?.className)
        }

        assertEquals(InsuranceJoinBottomActivity::class.java.name, open(main, "golfapp://?type=insuranceproductview")?.component?.className)
        assertTrue("the insurance sheet knows a link opened it", InsuranceJoinBottomActivity.isDeepLink)
    }

    @Test
    fun linksWithParametersHandThemToTheirScreens() {
        val main = follow(launcher()) as MainActivityKt

        val course = open(main, "golfapp://?type=detailview&seq=1001&date=20261220")!!
        assertEquals(ElriTroActivity::class.java.name, course.component!!.className)
        assertEquals(1001, course.getIntExtra(ElriTroActivity.KEY_DATA1, 0))
        assertEquals("20261220", course.getStringExtra(ElriTroActivity.KEY_DATA2))

        val payment = open(main, "golfapp://?type=teetimepayment&bookseq=77&bookType=Hidden&hiddenPriceCase=2")!!
        assertEquals(PaymentActivity::class.java.name, payment.component!!.className)
        assertEquals(77L, payment.getLongExtra(PaymentActivity.KEY_DATA, 0))
        assertTrue(payment.getBooleanExtra(PaymentActivity.KEY_DATA8, false))
        assertEquals("2", payment.getStringExtra(PaymentActivity.KEY_DATA9))

        val map = open(main, "golfapp://?type=map&seq=1002&searchCondition=%7B%22date%22%3A%2220261221%22%7D")!!
        assertEquals(BradeRiaActivity::class.java.name, map.component!!.className)
        val payload = map.getStringExtra(BradeRiaActivity::class.java.name)!!
        assertTrue(payload, payload.contains("\"golfInfoSeq\":1002") && payload.contains("20261221"))

        val web = "kakaovxgolf://?type=webpagecall&title=Guide&url=https%3A%2F%2Fguide.example"
        val page = open(main, web)!!
        assertEquals(KakaoWebActivity::class.java.name, page.component!!.className)
        assertEquals(web, page.getStringExtra(KakaoWebActivity.KEY_DATA_URL))
    }
}
