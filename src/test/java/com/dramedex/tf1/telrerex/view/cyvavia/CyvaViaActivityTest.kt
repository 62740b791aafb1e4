package com.dramedex.tf1.telrerex.view.cyvavia

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/** Self check-in: a tap away from the course is refused; at the course it checks in and shows the locker. */
@RunWith(RobolectricTestRunner::class)
class CyvaViaActivityTest {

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

    /** The centre box plays endless animations: frames follow the test's clock, which Screen.settle moves in steps. */
    @Before
    fun framesOnTheTestsClock() {
        ShadowChoreographer.setPaused(true)
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun standAt(latitude: Double, longitude: Double) {
        val here = Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(here)
    }

    @Test
    fun aTapAtTheCourseChecksInAndShowsTheLocker() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // as DeepLinkHelper opens a type=cyvavia link
        val act = Robolectric.buildActivity(CyvaViaActivity::class.java,
            Intent(app, CyvaViaActivity::class.java).setData(Uri.parse("kakaovxgolf://?type=cyvavia"))).setup().get()
        val root = act.window.decorView
        // the next round: R5001 at Hanul CC, East course
        assertTrue(Screen.waitUntil { Screen.texts(root).contains("East 코스") })
        val checkIn = { StubServer.current().data().booking(5001).getAsJsonObject("checkIn") }

        standAt(37.5663, 126.9779) // at home in Seoul
        assertTrue(Screen.click(root, "화면을 터치해"))
        assertTrue(Screen.waitUntil { ShadowToast.getTextOfLatestToast()?.contains("골프장에 도착한 뒤") == true })
        assertFalse(checkIn()?.has("status") == true)
        // the box takes a tap again: still away, the check-in is refused again (a tap in the same
        // frame as the refusal still reaches the box's click of the animation in progress, which waits;
        // so the box is tapped again while it shows its first state, two seconds apart as its clicks
        // wait for 250 ms of quiet, until done holds, however long the stand-in's answer takes)
        ShadowToast.reset()
        fun tapUntil(done: () -> Boolean): Boolean {
            var next = System.nanoTime()
            return Screen.waitUntil {
                if (done()) return@waitUntil true
                if (System.nanoTime() - next >= 0 && Screen.click(root, "화면을 터치해")) next = System.nanoTime() + 2_000_000_000
                false
            }
        }
        assertTrue(tapUntil { ShadowToast.getTextOfLatestToast()?.contains("골프장에 도착한 뒤") == true })

        standAt(37.2301, 127.2012) // at Hanul CC
        // the touch animation, its composition read off the main thread, then the stand-in's answer
        assertTrue(tapUntil { Screen.texts(root).contains("13") })
        assertEquals("E", checkIn().get("status").asString)
        assertTrue(Screen.texts(root).contains("(남)"))
    }
}
