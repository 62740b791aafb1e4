package com.dramedex.tf1.telrerex.view.cyvavia

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.resources.R as AppR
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

/** The smart name tag (K8): guide, then the camera registers the scanned tag, then the result. */
@RunWith(RobolectricTestRunner::class)
class CyvaViaNameTagTest {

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
    fun aScannedTagIsRegistered() {
        // as CyvaViaNameTagGuideActivity.startActivity(act) from My info
        val guide = Robolectric.buildActivity(CyvaViaNameTagGuideActivity::class.java,
            Intent(app, CyvaViaNameTagGuideActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()
        Screen.settle { Screen.texts(guide.window.decorView).contains("등록하기") }
        assertTrue(Screen.click(guide.window.decorView, "등록하기"))
        val next = Screen.nextStarted()!!
        assertEquals(CyvaViaNameTagCameraActivity::class.java.name, next.component!!.className)
        assertTrue(guide.isFinishing)

        val camera = Robolectric.buildActivity(CyvaViaNameTagCameraActivity::class.java, next).setup().get()
        // without the camera permission the screen asks for it first
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Screen.nextStarted()?.action)
        // the code that the camera decoded from the tag
        camera.vm.requestNameTagRegister("VX-2041")
        val result = Screen.nextStarted()
        assertEquals(CyvaViaNameTagResultActivity::class.java.name, result?.component?.className)
        assertTrue(camera.isFinishing)
        val tag = StubServer.current().data().user.getAsJsonObject("nameTag")
        assertEquals("VX-2041", tag.get("rankNo").asString)
        assertEquals("registered", tag.get("status").asString)

        val done = Robolectric.buildActivity(CyvaViaNameTagResultActivity::class.java, result).setup().get()
        Screen.settle { Screen.texts(done.window.decorView).isNotEmpty() }
        assertTrue(Screen.click(done.window.decorView, done.getString(AppR.StringResources.popup_confirm)))
        assertTrue(Screen.settle { done.isFinishing })
    }
}
