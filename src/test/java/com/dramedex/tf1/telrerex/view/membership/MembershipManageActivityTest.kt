package com.dramedex.tf1.telrerex.view.membership

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dramedex.tf1.telrerex.view.payment.PaymentWebActivity
import com.telrerex.Screen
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

/** J2. Managing the membership: the manage screen loads the member's product and card from the stand-in server. */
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
    }

    @Test
    fun manageShowsTheMembershipAndItsCardAndLinksToTheSettings() {
        val activity = Robolectric.buildActivity(MembershipManageActivity::class.java, Intent(app, MembershipManageActivity::class.java)).setup().get()
        val root = activity.window.decorView

        assertTrue(Screen.settle { activity.mViewModel.uiState.value!!.hasData })
        assertEquals("Monthly membership", activity.mViewModel.uiState.value!!.summaryTitle)
        Screen.settle { Screen.texts(root).contains("Local card") }
        val shown = Screen.texts(root)
        assertTrue(shown.toString(), shown.contains("티타임 멤버십"))
        assertTrue(shown.toString(), shown.contains("Local card"))

        // renewing charges the stored card: with no payment provider behind it, the charge is
        // refused and the app shows its payment-failure screen
        var message: String? = null
        activity.mViewModel.renewPayment { message = it }
        val failed = Screen.nextStarted()!!
        assertEquals(PaymentWebActivity::class.java.name, failed.component!!.className)
        assertEquals(null, message)
        assertEquals("Y", membership.get("joinYN").asString)

        assertTrue(Screen.click(root, "설정"))
        val settings = Screen.nextStarted()!!
        assertEquals(MembershipSettingActivity::class.java.name, settings.component!!.className)
    }
}
