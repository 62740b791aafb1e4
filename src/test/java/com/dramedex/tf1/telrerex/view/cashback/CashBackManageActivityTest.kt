/*
 * Checks that CashBackManageActivity, started on its own, loads the cashback info from StubServer
 * into its view model state and shows it. The test waits until the state holds a non-null
 * useRefundYN. It then reads one state snapshot and checks the refundable amount, the refund flag,
 * the empty refund-request list with its on-screen message, and the withdrawal link.
 */
package com.dramedex.tf1.telrerex.view.cashback

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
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

/** The cashback settings: the refundable cash and the refund requests, as the server keeps them. */
@RunWith(RobolectricTestRunner::class)
class CashBackManageActivityTest {

    /**
     * StubServer runs once for the whole class, started before any test and stopped after all of
     * them, so the activity's loads always have a server to reach.
     */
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
    fun showsTheRefundableCash() {
        val intent = Intent(app, CashBackManageActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val act = Robolectric.buildActivity(CashBackManageActivity::class.java, intent).setup().get()

        // A non-null useRefundYN is the sign that the loaded info has reached the state; the state
        // is read only after this, so the checks below never see the initial empty state.
        assertTrue(Screen.settle { act.vm.container.stateFlow.value.cashBackSaveInfo.info.useRefundYN != null })
        val state = act.vm.container.stateFlow.value
        assertTrue(state.status is UiStatus.Success)
        assertEquals(5000, state.cashBackSaveInfo.info.refundable_cash)
        assertEquals("Y", state.cashBackSaveInfo.info.useRefundYN)
        assertTrue(state.cashBackSaveInfo.history.refundRequestList.isEmpty())
        // The empty list says so in words; 출금하기 leads to the refund screen.
        assertTrue(Screen.settle { Screen.texts(act.window.decorView).contains("적립된 환급캐시 내역이 없습니다.") })
        // The !! makes the test fail with an exception if the state carries no link.
        assertTrue(state.cashBackSaveInfo.info.linkRefundableCash!!.contains("type=withdrawal"))
    }
}
