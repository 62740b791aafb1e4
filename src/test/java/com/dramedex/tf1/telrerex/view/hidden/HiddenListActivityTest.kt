package com.dramedex.tf1.telrerex.view.hidden

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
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

/** B7: the hidden-price tee times (/v1/hidden) of the courses that offer them, nearest first. */
@RunWith(RobolectricTestRunner::class)
class HiddenListActivityTest {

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

    @Test
    fun hiddenTimesShowWithTheirDiscountNearestFirst() {
        follow(launcher())
        val intent = Intent(app, HiddenListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        val hidden = Robolectric.buildActivity(HiddenListActivity::class.java, intent).setup().get()
        assertTrue(Screen.settle { hidden.vm.hiddenState.value?.hidden?.isNotEmpty() == true })

        val list = hidden.vm.hiddenState.value!!.hidden
        assertEquals(setOf(1001, 1003), list.map { it.golfInfoSeq }.toSet())
        assertEquals(1001, list.first().golfInfoSeq)
        assertEquals(list.first().greenFeeDC * 85 / 100, list.first().hiddenGreenFee)
        assertEquals(14, list.size)
        val shown = Screen.texts(hidden.window.decorView)
        assertTrue(shown.toString(), shown.contains("14"))
    }
}
