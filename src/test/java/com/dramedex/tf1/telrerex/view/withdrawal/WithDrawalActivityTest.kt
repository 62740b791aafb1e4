package com.dramedex.tf1.telrerex.view.withdrawal

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity
import com.google.gson.Gson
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

/** Refunding cash (I4): the refundable cash is read, the bank account verified, the refund requested. */
@RunWith(RobolectricTestRunner::class)
class WithDrawalActivityTest {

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

    /** Hands the screen the verified account the way UserCertWebActivity finishes with it. */
    private fun verifyAccount(act: WithDrawalActivity, result: UserCertWebActivity.AccountVerificationResult) {
        val data = Intent().putExtra(UserCertWebActivity.AccountVerificationResult::class.java.name, Gson().toJson(result))
        val m = Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
        m.isAccessible = true
        m.invoke(act, UserCertWebActivity.RT_CODE_USER_CERT, UserCertWebActivity.RT_CODE_USER_CERT, data)
    }

    @Test
    fun refundIsRequestedToTheVerifiedAccount() {
        val intent = Intent(app, WithDrawalActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val act = Robolectric.buildActivity(WithDrawalActivity::class.java, intent).setup().get()
        Screen.settle { act.vm.container.stateFlow.value.withDrawalInfo.withDrawalUserCashInfo.refundableCash != 0L }
        val info = act.vm.container.stateFlow.value.withDrawalInfo.withDrawalUserCashInfo
        assertEquals(5000L, info.refundableCash)
        assertEquals(5000L, info.refundableRequstCash)
        assertTrue(info.linkAuthBankAccount!!.contains("type=authbankaccount"))

        verifyAccount(act, UserCertWebActivity.AccountVerificationResult("00", "OK", "Kim Local", "Local bank", "088", "110123456789", "Local bank 110-***"))
        Screen.settle { act.vm.container.stateFlow.value.accountVerificationResult != null }
        val cert = act.vm.container.stateFlow.value.accountVerificationResult!!

        // what the refund sheet's confirm sends
        act.vm.requestWithDrawalRegister(info.refundableRequstCash, cert.bankName.orEmpty(), cert.bankCode.orEmpty(),
            cert.bankAccount.orEmpty(), cert.userName.orEmpty(), info.refundableDate.orEmpty())
        assertTrue(Screen.settle { act.vm.container.stateFlow.value.withDrawalCompleted })

        val cash = StubServer.current().data().user.getAsJsonObject("cash")
        assertEquals(0L, cash.get("refundable_cash").asLong)
        assertEquals(7000L, cash.get("total_cash").asLong)
        val refund = cash.getAsJsonArray("refunds")[0].asJsonObject
        assertEquals(5000L, refund.get("cash").asLong)
        assertEquals("110123456789", refund.getAsJsonObject("bank_info").get("bank_number").asString)
    }
}
