package com.dramedex.tf1.telrerex.view.membership

import android.app.Application
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import com.dramedex.tf1.telrerex.view.payment.PaymentWebActivity
import com.telrerex.Screen
import membership.manage.MembershipManageScreen
import com.telrerex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.launch

/** Managing the membership: its card, renewing it (refused: no payment provider), changing its payment method, and repaying a refused monthly charge (refused too). */
@RunWith(RobolectricTestRunner::class)
class MembershipManageActivityTest {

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
    private val membership get() = StubServer.current().data().user.getAsJsonObject("membership")

    @Before
    fun member() {
        membership.addProperty("joinYN", "Y")
        // a card registered on KakaoPay's pages
        com.telrerex.agreeOnKakaoPay("join", "card/register")
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // the page down to its payment card
    fun manageShowsTheMembershipRenewsAndChangesItsMethod() {
        val controller = Robolectric.buildActivity(MembershipManageActivity::class.java, Intent(app, MembershipManageActivity::class.java)).setup()
        val root = controller.get().window.decorView
        assertTrue(Screen.settle { Screen.texts(root).contains("Local card") })
        // the member's benefits (the fees waived) and its event, each with the stand-in's picture, as is the card's
        assertTrue(Screen.texts(root).toString(), Screen.texts(root).containsAll(listOf("멤버십 전용 이벤트", "Auto-matching with no fee",
            "Round plans are free for members (otherwise 5,000원)", "Open-run win fee waived", "Spring gift", "Apply a booking to come")))
        val state = controller.get().mViewModel.uiState.value!!
        val pictures = state.benefitList.map { it.image } + state.eventList.map { it.banner.imageUrl } +
            state.paymentList.filterIsInstance<MembershipManageScreen.ManageState.Card2.Method>().map { it.image }
        assertEquals(4, pictures.size)
        assertTrue(pictures.toString(), pictures.all { it.startsWith(StubServer.current().baseUrl() + "/etc/cardimage") && javax.imageio.ImageIO.read(java.net.URL(it))!!.width == 540 })
        assertTrue(Screen.texts(root).toString(), Screen.texts(root).contains("해지예정입니다."))

        // keeping the benefits renews with the stored card: with no payment provider behind the
        // stand-in, the charge is refused and the app shows its payment-failure screen
        assertTrue(Screen.click(root, "혜택 계속 받기"))
        assertEquals(PaymentWebActivity::class.java.name, Screen.nextStarted()!!.component!!.className)

        // tapping the card changes the method
        assertTrue(Screen.click(root, "Local card", exact = true))
        assertTrue(Screen.settle { ShadowDialog.getLatestDialog() != null })
        val sheet = ShadowDialog.getLatestDialog()!!.window!!.decorView
        // the registered card shows its name on its picture
        assertTrue(Screen.settle { Screen.texts(sheet).contains("Local card 1") })
        // what the method pays: the membership and its monthly price
        assertTrue(Screen.texts(sheet).toString(), Screen.texts(sheet).containsAll(listOf("Monthly membership", "총 결제 금액", "9,900원")))
        assertTrue(Screen.settle { Screen.click(sheet, "적용하기") })
        assertTrue(Screen.settle { Screen.texts(root).contains("Local card 1") })
        assertEquals("kakao-card-1", membership.getAsJsonObject("card").get("kardKey").asString)

        assertTrue(Screen.click(root, "설정"))
        assertEquals(MembershipSettingActivity::class.java.name, Screen.nextStarted()!!.component!!.className)

        // back on the screen, for a member paying monthly whose charge fell due (the seed's
        // payDate, three days ago) and was refused by billing: the screen says the payment failed
        // and is late, and paying with the card goes to /manage/repay, refused too; the card stays
        membership.addProperty("regularPayYN", "Y")
        val card = membership.get("card").toString()
        val first = ShadowDialog.getLatestDialog()
        controller.pause().resume()
        assertTrue(Screen.settle { Screen.texts(root).contains("결제가 실패되었습니다. 결제수단을 재등록하거나 다시 한번 확인 부탁드립니다.") })
        assertTrue(Screen.texts(root).toString(), Screen.texts(root).contains("Membership delay. 3"))

        assertTrue(Screen.click(root, membership.getAsJsonObject("card").get("cardName").asString, exact = true))
        assertTrue(Screen.settle { ShadowDialog.getLatestDialog() !== first })
        val repay = ShadowDialog.getLatestDialog()!!.window!!.decorView
        assertTrue(Screen.settle { Screen.click(repay, "결제하기") })
        assertEquals(PaymentWebActivity::class.java.name, Screen.nextStarted()!!.component!!.className)
        assertEquals(card, membership.get("card").toString())
    }

    /** The notice banner over the page's list goes once the list is scrolled past its top. */
    @Test
    fun theNoticeBannerHidesOnceTheListIsScrolled() {
        val screen = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val list = androidx.compose.foundation.lazy.LazyListState()
        val banner = com.dramedex.tf1.telrerex.data.model.Banner().apply { imageUrl = StubServer.current().baseUrl() + "/etc/cardimage/notice" }
        screen.setContent {
            androidx.compose.foundation.layout.Column {
                MembershipManageScreen.BannerView(MembershipManageScreen.ManageState(manageNoticeBanner = banner), {}, list)
                androidx.compose.foundation.lazy.LazyColumn(state = list) { items(50) { androidx.compose.material.Text("row $it") } }
            }
        }
        val root = screen.window.decorView
        val shown = { Screen.node(root) { it.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick) } != null }
        assertTrue(Screen.settle { shown() })
        screen.lifecycleScope.launch { list.scrollToItem(3) }
        assertTrue(Screen.settle { list.firstVisibleItemIndex == 3 && !shown() })
    }
}
