package com.dramedex.tf1.telrerex.view.departure

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.resources.R
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.telrerex.Screen
import com.telrerex.helper.StaticDataHelper
import com.telrerex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** B8: the departure screen shows the user's saved home (/myinfo/getdeparture); a tap makes it the departure (/myinfo/setdeparture). */
@RunWith(RobolectricTestRunner::class)
class DepartureActivityTest {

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
    fun savedHomeTappedBecomesTheDeparture() {
        follow(launcher())
        val departure = Robolectric.buildActivity(DepartureActivity::class.java, Intent(app, DepartureActivity::class.java)).setup().get()
        val home = departure.findViewById<TextView>(R.id.house_name)!!
        assertTrue(Screen.settle { home.text.contains("Giheung home") })

        val house = departure.findViewById<android.view.View>(R.id.btn_house)!!
        assertTrue(house.height > 0 && home.width > 0)  // a tap target that shows
        house.performClick()
        assertTrue(Screen.settle { departure.isFinishing })

        assertEquals(11, StaticDataHelper.getInstance().currentSiGunGu.seq)
        val again = Robolectric.buildActivity(DepartureActivity::class.java, Intent(app, DepartureActivity::class.java)).setup().get()
        assertTrue(Screen.settle { again.departures != null })
        assertEquals("Giheung home", again.interactor.findDepartureCurrent(again.departures).name)
    }
}
