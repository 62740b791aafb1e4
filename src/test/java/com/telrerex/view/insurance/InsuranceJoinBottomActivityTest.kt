/*
 * Starts the insurance join sheet with a terms id and a call type as extras and waits for the
 * bottom sheet to expand and show its offer. It then taps the same button twice and checks the
 * result sent back to the caller. StubServer is started once before the class's tests and stopped
 * after them, so the sheet's requests are answered throughout.
 */
package com.telrerex.view.insurance

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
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

/** The liability insurance sheet: it slides up with the offer; agreeing then joining returns the terms id. */
@RunWith(RobolectricTestRunner::class)
class InsuranceJoinBottomActivityTest {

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
    fun agreeThenJoinReturnsTheTermsId() {
        // as InsuranceJoinBottomActivity.startActivityForResult(from, termsid, callType, launcher)
        val intent = Intent(app, InsuranceJoinBottomActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("termsid", "KP1").putExtra("callType", "MEMBERSHIP_BOTINSU")
        // setup() takes the activity through create, start and resume, so the sheet can begin
        // expanding before the checks below.
        val act = Robolectric.buildActivity(InsuranceJoinBottomActivity::class.java, intent).setup().get()

        // The Boolean from settle is asserted, so the test fails if the sheet is still not
        // expanded when settle returns.
        assertTrue(Screen.settle { act.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED })
        assertTrue(Screen.settle { Screen.texts(act.window.decorView).contains("Golf liability insurance") })
        // The call type reaches the activity only as an extra, and no text in the window may
        // contain it.
        assertTrue(Screen.texts(act.window.decorView).none { it.contains("MEMBERSHIP_BOTINSU") })

        // the first tap agrees to every term, the second joins
        assertTrue(Screen.click(act.window.decorView, "Join"))
        // Between the two taps, every term in the view model's bottom event info must be checked,
        // because the second tap joins only after the first has agreed.
        assertTrue(Screen.settle { act.vm.dataBottomEventInfo.value.terms.all { it.checked } })
        assertTrue(Screen.click(act.window.decorView, "Join"))
        assertTrue(Screen.settle { act.isFinishing })
        // The result code is RESULT_OK, and the result intent carries back the same terms id, KP1,
        // that was passed in.
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        assertEquals("KP1", shadowOf(act).resultIntent.getStringExtra("termsid"))
    }
}
