package com.dramedex.tf1.telrerex.view.payment

import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.dramedex.tf1.telrerex.view.membership.MembershipSettingActivity
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.telrerex.view.insurance.InsuranceJoinBottomActivity
import java.net.HttpURLConnection
import java.net.URL

/**
 * Buying the membership from the link where the app offers it: the product, registering KakaoPay
 * money through the provider's page, and the charge, which the stand-in refuses.
 */
@RunWith(RobolectricTestRunner::class)
class AutoPayActivityTest {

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

    private val user get() = StubServer.current().data().user

    @Test
    fun membershipIsOfferedAPaymentMethodRegisteredAndTheChargeRefused() {
        val host = Robolectric.buildActivity(MembershipSettingActivity::class.java).setup().get()
        DeepLinkHelper.redirectDeeplink(host, user.getAsJsonObject("membership").get("joinAppUrl").asString)
        val started = Screen.nextStarted()!!
        assertEquals(AutoPayActivity::class.java.name, started.component!!.className)
        val controller = Robolectric.buildActivity(AutoPayActivity::class.java, started).setup()
        val root = controller.get().window.decorView
        assertTrue(Screen.settle { Screen.texts(root).contains("9,900원 / 월") })
        assertTrue(Screen.texts(root).toString(), Screen.texts(root).contains("결제 수단을 등록해 주세요."))

        // agree, then pay: with no method yet, the method sheet opens
        assertTrue(Screen.click(root, "필수항목 동의하고 가입하기"))
        assertTrue(Screen.settle { Screen.click(root, "멤버십 가입하기") })
        assertTrue(Screen.settle { ShadowDialog.getLatestDialog() != null })
        val sheet = ShadowDialog.getLatestDialog()!!.window!!.decorView
        // its notice: the product's monthly charge, from the join day on
        val day = java.time.LocalDate.now().dayOfMonth
        assertTrue(Screen.texts(sheet).toString(), Screen.settle { Screen.texts(sheet).contains("매월 ${day}일 9,900원이 선택한 결제수단으로 정기결제됩니다.") })
        assertTrue(Screen.settle { Screen.click(sheet, "카카오페이머니 등록") })
        val provider = Screen.nextStarted()!!
        // the user agrees on KakaoPay's page and comes back to the app
        (URL(provider.dataString).openConnection() as HttpURLConnection).apply { requestMethod = "POST"; responseCode; disconnect() }
        controller.pause().resume()
        assertTrue(Screen.texts(sheet).toString(), Screen.settle { Screen.texts(sheet).contains("머니") })
        assertTrue(Screen.click(sheet, "적용하기"))
        assertTrue(Screen.settle { Screen.texts(root).contains("10,000원 자동충전") })

        // paying charges the money: with no payment provider behind the stand-in it is refused,
        // and the app shows its payment-failure page
        assertTrue(Screen.click(root, "멤버십 가입하기"))
        assertEquals(PaymentWebActivity::class.java.name, Screen.nextStarted()!!.component!!.className)
        assertEquals("N", user.getAsJsonObject("membership").get("joinYN").asString)
    }

    /** One who has a card registered on KakaoPay is offered it, shown with its picture (the stand-in's). */
    @Test
    fun aRegisteredCardIsOfferedWithItsPicture() {
        val kgpay = user.getAsJsonObject("kgpay").deepCopy()
        com.telrerex.agreeOnKakaoPay("join", "card/register")
        try {
            val host = Robolectric.buildActivity(MembershipSettingActivity::class.java).setup().get()
            DeepLinkHelper.redirectDeeplink(host, user.getAsJsonObject("membership").get("joinAppUrl").asString)
            val pay = Robolectric.buildActivity(AutoPayActivity::class.java, Screen.nextStarted()!!).setup().get()
            assertTrue(Screen.settle { Screen.texts(pay.window.decorView).contains("Local card 1") })
            val picture = pay.vm.membershipProductReadyinfo.value!!.paymentInfo!!.card.imageUrl
            assertTrue(picture, picture.startsWith(StubServer.current().baseUrl() + "/etc/cardimage") && javax.imageio.ImageIO.read(URL(picture))!!.width == 540)
        } finally {
            user.add("kgpay", kgpay)
        }
    }

    /** The membership's terms offer the liability insurance; its row opens the insurance sheet, whose agreement comes back ticked. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    fun membershipTermsOfferTheLiabilityInsurance() {
        val host = Robolectric.buildActivity(MembershipSettingActivity::class.java).setup().get()
        DeepLinkHelper.redirectDeeplink(host, user.getAsJsonObject("membership").get("joinAppUrl").asString)
        val pay = Robolectric.buildActivity(AutoPayActivity::class.java, Screen.nextStarted()!!).setup().get()
        val root = pay.window.decorView
        assertTrue(Screen.settle { Screen.texts(root).contains("Golf liability insurance") })

        assertTrue(Screen.click(root, "Golf liability insurance"))
        val asked = Screen.nextStarted()!!
        assertEquals(InsuranceJoinBottomActivity::class.java.name, asked.component!!.className)
        val insurance = Robolectric.buildActivity(InsuranceJoinBottomActivity::class.java, asked).setup().get()
        assertTrue(Screen.settle { Screen.click(insurance.window.decorView, "Join") })  // agrees to its terms
        assertTrue(Screen.settle { Screen.click(insurance.window.decorView, "Join") && insurance.isFinishing })
        shadowOf(pay).receiveResult(asked, shadowOf(insurance).resultCode, shadowOf(insurance).resultIntent)
        assertTrue(Screen.settle { pay.vm.termItems.value.any { it.terms_type == "TEMS_POP_BOTINSU" && it.checked } })
    }
}
