/*
 * Drives the smart name tag screens on Robolectric against StubServer. The first test goes from
 * the guide to the camera and then to the result screen. Each screen is built from the intent its
 * predecessor started, read through Screen.nextStarted, and the test checks the nameTag entry that
 * the server stored. The second test grants the camera permission on a fixed phone size. It checks
 * that the camera picture fills the window and is drawn under the Close bar and the guide message,
 * then taps Close through real touch dispatch to close the screen.
 */
package com.dramedex.tf1.telrerex.view.cyvavia

import android.app.Application
import android.content.Intent
import android.view.MotionEvent
import android.view.View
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The smart name tag: guide, then the camera registers the scanned tag, then the result. */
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
        // The settle result is not asserted here; the click on the next line fails the test if the
        // button never appears.
        Screen.settle { Screen.texts(guide.window.decorView).contains("등록하기") }
        assertTrue(Screen.click(guide.window.decorView, "등록하기"))
        // The !! fails the test if the guide started nothing; the guide is expected to finish
        // itself as it opens the camera.
        val next = Screen.nextStarted()!!
        assertEquals(CyvaViaNameTagCameraActivity::class.java.name, next.component!!.className)
        assertTrue(guide.isFinishing)

        // The camera screen is built from the guide's own intent, so it starts with whatever
        // extras the guide put in.
        val camera = Robolectric.buildActivity(CyvaViaNameTagCameraActivity::class.java, next).setup().get()
        // without the camera permission the screen asks for it first
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Screen.nextStarted()?.action)
        // the code that the camera decoded from the tag
        camera.vm.requestNameTagRegister("VX-2041")
        // The registration is called directly with a code instead of a real scan; success shows as
        // a started result screen, a finishing camera screen and the stub's stored user nameTag.
        val result = Screen.nextStarted()
        assertEquals(CyvaViaNameTagResultActivity::class.java.name, result?.component?.className)
        assertTrue(camera.isFinishing)
        val tag = StubServer.current().data().user.getAsJsonObject("nameTag")
        assertEquals("VX-2041", tag.get("rankNo").asString)
        assertEquals("registered", tag.get("status").asString)

        // On the result screen the confirm button is found by the text of popup_confirm, so the
        // check follows the string resource rather than a fixed word.
        val done = Robolectric.buildActivity(CyvaViaNameTagResultActivity::class.java, result).setup().get()
        Screen.settle { Screen.texts(done.window.decorView).isNotEmpty() }
        assertTrue(Screen.click(done.window.decorView, done.getString(AppR.StringResources.popup_confirm)))
        assertTrue(Screen.settle { done.isFinishing })
    }

    /** With the camera allowed, its picture lies under the Close bar and the guide, which show on the screen; Close closes it. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun withTheCameraAllowedTheBarAndTheGuideShowOverItsPicture() {
        // With CAMERA granted before the camera screen is built, it skips the permission request
        // and shows its camera fragment.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val guide = Robolectric.buildActivity(CyvaViaNameTagGuideActivity::class.java,
            Intent(app, CyvaViaNameTagGuideActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()
        Screen.settle { Screen.texts(guide.window.decorView).contains("등록하기") }
        assertTrue(Screen.click(guide.window.decorView, "등록하기"))
        val camera = Robolectric.buildActivity(CyvaViaNameTagCameraActivity::class.java, Screen.nextStarted()).setup().get()
        val b = camera.binding
        assertTrue(Screen.settle { camera.cyvaViaNameTagCameraFragment?.view?.isShown == true })
        // the picture fills the screen and is drawn first, under the bar and the guide
        val screen = camera.window.decorView.height
        assertEquals(screen, b.cameraViewContainer.height)
        // Walks up from v through its parents to the ancestor that is a direct child of clAll and
        // returns that ancestor's index; a lower index is drawn earlier, so it lies underneath.
        // For example, a container at index 0 and a toolbar wrapper at index 2 pass the check.
        // first throws if v is not inside clAll.
        fun order(v: View): Int = generateSequence(v) { it.parent as? View }.first { it.parent === b.clAll }.let(b.clAll::indexOfChild)
        for (v in listOf(b.toolbarWrapper.toolbarClose, b.tvMsg)) assertTrue(order(b.cameraViewContainer) < order(v))
        // getLocationInWindow fills [x, y] with the view's top-left corner in window coordinates;
        // the message's bottom edge, msg[1] plus its height, must lie within the window.
        val close = IntArray(2).also { b.toolbarWrapper.toolbarClose.getLocationInWindow(it) }
        val msg = IntArray(2).also { b.tvMsg.getLocationInWindow(it) }
        assertTrue(b.toolbarWrapper.toolbarClose.isShown && b.toolbarWrapper.toolbarClose.width > 0 && close[1] >= 0)
        assertTrue(Screen.texts(b.toolbarWrapper.root).contains("Close"))
        assertTrue(b.tvMsg.isShown && b.tvMsg.text.contains("QR code") && b.tvMsg.height > 0 && msg[1] + b.tvMsg.height <= screen)
        // a tap on Close, where the user sees it, closes the page
        val x = close[0] + b.toolbarWrapper.toolbarClose.width / 2f
        val y = close[1] + b.toolbarWrapper.toolbarClose.height / 2f
        // A down and an up at the same point go through the decor view's normal dispatch, so the
        // click reaches whichever view is on top there, as a user's tap would.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            camera.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        assertTrue(Screen.settle { camera.isFinishing })
    }
}
