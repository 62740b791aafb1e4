package com.dramedex.tf1.telrerex.view.nordalix

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.util.ActivityIntentBuilder
import com.dramedex.tf1.telrerex.data.model.openteesubscription.TimeBits
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayRequest
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.telrerex.JobServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * E. Reservation-plus: the open-tee application; the screen started as
 * the app starts it, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class ReservationPlusJobsTest {

    companion object {
        private val server = JobServer()

        @BeforeClass @JvmStatic
        fun startServer() {
            server.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun clear() {
        server.calls.clear()
        server.replies.clear()
    }

    private fun openTee(unpaid: String): BrilemexSubscriptionDetailActivity {
        server.replies["/v1/applytee/golf/request/ready"] = """{"resultCode":200,
            "info":{"golfInfoName":"Hanul CC","addressShort":"Yongin"},"unPayList":[$unpaid]}"""
        val builder = ActivityIntentBuilder().context(app).recevier(BrilemexSubscriptionDetailActivity::class.java)
            .with(BrilemexSubscriptionDetailActivity.Payload(1001, "20261220", "OPEN"))
        val intent = Intent(app, BrilemexSubscriptionDetailActivity::class.java).putExtras(builder.bundle)
        return Robolectric.buildActivity(BrilemexSubscriptionDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun openTeeApplicationLoadsTheCourseThenAsksThePayment() {
        val activity = openTee("")
        server.settle { activity.vm.brilemexRequestInfo.value!!.info.golfInfoName.isNotEmpty() }
        val ready = server.body("/v1/applytee/golf/request/ready")!!
        assertEquals(1001, ready.get("golfInfoSeq").asInt)
        assertEquals("OPEN", ready.get("requestApplyType").asString)
        assertEquals("20261220", ready.get("bookDate").asString)
        assertEquals("OPEN", activity.vm.requestApplyType)

        var answered: Any? = null
        activity.vm.requestApplyteeGolfRequestPayinfo(
            AutoPayRequest(requestApplyType = "OPEN", golfInfoSeq = 1001, bookDates = listOf("20261220"), bookTimeBit = TimeBits(code = "6"))
        ) { answered = it }
        server.settle { answered != null }

        val pay = server.body("/v1/applytee/golf/request/payinfo")!!
        assertEquals("6", pay.get("bookTimeBit").asString)
        assertEquals("20261220", pay.getAsJsonArray("bookDates")[0].asString)
    }

    @Test
    fun anUnpaidApplicationGoesToItsPaymentInsteadOfTheForm() {
        server.replies["/v1/kgpayment/info/A-1"] = """{"resultCode":200,"orderNumber":"A-1"}"""
        val activity = openTee("""{"orderNumber":"A-1"}""")
        server.settle { activity.isFinishing }

        assertTrue(server.paths().contains("/v1/kgpayment/info/A-1"))
        assertEquals(AutoPayActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
