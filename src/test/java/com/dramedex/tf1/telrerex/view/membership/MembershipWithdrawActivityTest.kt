package com.dramedex.tf1.telrerex.view.membership

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.util.ActivityIntentBuilder
import com.dramedex.tf1.telrerex.view.membership.state.VIEW_STATE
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

/** J3. Cancelling the membership: what cancelling offers, then the cancellation, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MembershipWithdrawActivityTest {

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
    fun cancellingTheMembershipShowsWhatItOffersThenEndsIt() {
        val builder = ActivityIntentBuilder().context(app).recevier(MembershipWithdrawActivity::class.java)
            .with("isShowWithDrawPopup", false)
        val intent = Intent(app, MembershipWithdrawActivity::class.java).putExtras(builder.bundle)
        val activity = Robolectric.buildActivity(MembershipWithdrawActivity::class.java, intent).setup().get()
        val root = activity.window.decorView

        assertTrue(Screen.settle { activity.vm.container.stateFlow.value.info.cancelCodeList.isNotEmpty() })
        Screen.settle { Screen.texts(root).contains("멤버십 해지하기") }
        assertTrue(Screen.texts(root).toString(), Screen.texts(root).contains("멤버십 해지하기"))
        assertTrue(Screen.texts(root).contains("혜택 유지하기"))

        activity.vm.requestWithDraw("1", "")
        assertTrue(Screen.settle { activity.vm.container.stateFlow.value.viewStep.value == VIEW_STATE.MEMBERSHIP_WITHDRAW_COMPLETE })
        Screen.settle { Screen.texts(root).contains("멤버십 해지완료") }
        assertTrue(Screen.texts(root).toString(), Screen.texts(root).contains("멤버십 해지완료"))
        assertEquals("N", membership.get("joinYN").asString)
    }
}
