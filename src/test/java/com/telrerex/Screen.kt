package com.telrerex

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What a screen shows, read as a person reads it: the texts of its views and Compose nodes. */
object Screen {

    /** Lets the network threads answer and the main looper run what they post, until done holds. */
    fun settle(done: () -> Boolean): Boolean {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * As settle, but bound by wall time rather than by turns: an answer from the stand-in can take
     * seconds on a busy machine. Runs the main looper and sleeps between checks; false after timeoutMs.
     */
    fun waitUntil(timeoutMs: Long = 60_000, done: () -> Boolean): Boolean {
        val end = System.nanoTime() + timeoutMs * 1_000_000
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * The app's golf day (yyyyMMdd), which turns at 2 a.m. (ScorePlusViewModel.isNormevelMap). Asked
     * in the two minutes before the turn, it waits the turn out, so that a round a test sets on it is
     * still on the app's golf day when the test's screens read it.
     */
    fun golfDay(): String {
        val left = java.time.Duration.between(java.time.LocalTime.now(), java.time.LocalTime.of(2, 0, 1))
        if (!left.isNegative && left.toMinutes() < 2) Thread.sleep(left.toMillis())
        return app.util.AppUtils.getCurrentDate("yyyyMMdd", -2)!!
    }

    /**
     * Click throttles (RxBinding on RxJava 1) ask RxJava 1 for its computation scheduler, whose
     * threads read android.os.Build through the system class loader, which this host can't
     * initialise; the throttles need only the scheduler's clock, so RxJava 1 runs its work in place.
     */
    fun rxJava1ClockOnly() {
        val plugins = rx.plugins.RxJavaPlugins.getInstance()
        if (plugins.schedulersHook.computationScheduler != null) return
        plugins.reset()
        plugins.registerSchedulersHook(object : rx.plugins.RxJavaSchedulersHook() {
            override fun getComputationScheduler(): rx.Scheduler = rx.schedulers.Schedulers.immediate()
            override fun getIOScheduler(): rx.Scheduler = rx.schedulers.Schedulers.immediate()
            override fun getNewThreadScheduler(): rx.Scheduler = rx.schedulers.Schedulers.immediate()
        })
    }

    /**
     * Ends what a test left open, as leaving the app does: its activities are paused, stopped and
     * destroyed (their view models' work is cancelled) and any window still shown (dialogs, sheets)
     * is removed. Otherwise an answer that a network thread posts after the test, when the host
     * has reset the main looper but not yet set up the next test, lays out an old window (with its
     * Compose texts) while the host has no activity thread, and the next test fails in its setup.
     * The app's access-token check runs every second on its own timer thread while the app is in
     * front and stops when the app goes to the background, which the host never reports: it is
     * stopped here, or its next tick (a failed check resets the signed-in user) lands in a later test.
     */
    fun endTest() {
        com.telrerex.view.custom.base.BaseActivity.mAccessTokenCheckTimer?.cancel()
        com.telrerex.view.custom.base.BaseActivity.mAccessTokenCheckTimer = null
        shadowOf(Looper.getMainLooper()).idle()
        val windows = android.view.WindowManagerGlobal.getInstance()
        for (name in windows.viewRootNames) windows.getRootView(name)?.let { windows.removeView(it, true) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Compose's main dispatcher lives as long as the JVM, but the host drops the main looper's queue
     * after each test: a dispatch it had posted then is lost, and its flags keep it from posting
     * again, so no coroutine of a later test's screens (effects, debounced taps) would run.
     */
    fun composeAfresh() {
        val d = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
        fun field(name: String) = d.javaClass.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(d)) {
            (field("toRunTrampolined").get(d) as MutableCollection<*>).clear()
            (field("toRunOnFrame").get(d) as MutableCollection<*>).clear()
            field("scheduledTrampolineDispatch").setBoolean(d, false)
            field("scheduledFrameDispatch").setBoolean(d, false)
        }
    }

    /** Types text into the first Compose text field under root. */
    fun type(root: View, text: String): Boolean {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull { find(it) }
        fun walk(v: View): SemanticsNode? {
            if (v is ViewRootForTest) find(v.semanticsOwner.unmergedRootSemanticsNode)?.let { return it }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        val node = walk(root) ?: return false
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
        return true
    }

    /** The next activity that the app starts, waiting for it a while (up to timeoutMs of wall time where given); null if none. */
    fun nextStarted(timeoutMs: Long? = null): Intent? {
        val app = ApplicationProvider.getApplicationContext<Application>()
        var intent: Intent? = null
        val started = { intent = shadowOf(app).nextStartedActivity; intent != null }
        if (timeoutMs == null) settle(started) else waitUntil(timeoutMs, started)
        return intent
    }

    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView) out += v.text.toString()
            if (v is ViewRootForTest) {
                v.measureAndLayoutForTest()
                collect(v.semanticsOwner.unmergedRootSemanticsNode, out)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { collect(it, out) }
    }

    /** Whether target shows in its own window as laid out: shown, of some size, with words, inside the window's bounds. */
    fun shows(target: View): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val root = target.rootView
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        return target.isShown && target.width > 0 && target.height > 0 && texts(target).any { it.isNotBlank() }
            && at[0] >= 0 && at[1] >= 0 && at[0] + target.width <= root.width && at[1] + target.height <= root.height
    }

    /**
     * Taps target as a finger does where its own window lays it out (a popup's window, a dialog's):
     * false unless it shows there (see shows); down and up then go to the window's root at its middle, so what lies on top there takes them.
     */
    fun tapShown(target: View): Boolean {
        if (!shows(target)) return false
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        tapAt(target.rootView, at[0] + target.width / 2f, at[1] + target.height / 2f)
        return true
    }

    /**
     * Taps, as tapShown does, the first Compose node under root that reads label, at its middle: false unless it
     * lies within its window, of some size, from below down (below: the bottom of what the page draws over its top, as a header).
     */
    fun tapShown(root: View, label: String, below: Float): Boolean {
        val window = root.rootView
        val at = boundsOf(root) { it == label } ?: return false
        if (at.width <= 0f || at.height <= 0f || at.left < 0f || at.top < below || at.right > window.width || at.bottom > window.height) return false
        tapAt(window, at.center.x, at.center.y)
        return true
    }

    /** Where, in its window, the first Compose node under root with a text that take holds for lies; null when there is none. */
    fun boundsOf(root: View, take: (String) -> Boolean): androidx.compose.ui.geometry.Rect? =
        node(root) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { take(it.text) } == true }?.boundsInWindow

    /** A finger's tap, down and up, at x, y of root's window, through its views (the one on top takes it). */
    fun tapAt(root: View, x: Float, y: Float) {
        val now = android.os.SystemClock.uptimeMillis()
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the Compose node that shows label (exactly that, with exact) and takes a click; false when there is none. */
    fun click(root: View, label: String, exact: Boolean = false): Boolean {
        fun takes(node: SemanticsNode): Boolean {
            val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: ""
            return (if (exact) text == label else text.contains(label)) && node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        // A node of no size (a list row composed but not placed) is tapped only when no placed one shows label.
        val target = node(root) { takes(it) && it.size.width > 0 } ?: node(root, ::takes) ?: return false
        target.config[SemanticsActions.OnClick].action?.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        return true
    }

    /** The first Compose node under root that take holds for, depth first through its views (each Compose view laid out first); null if none. */
    fun node(root: View, take: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun find(n: SemanticsNode): SemanticsNode? = if (take(n)) n else n.children.firstNotNullOfOrNull { find(it) }
        fun walk(v: View): SemanticsNode? {
            if (v is ViewRootForTest) {
                v.measureAndLayoutForTest()
                find(v.semanticsOwner.rootSemanticsNode)?.let { return it }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        return walk(root)
    }

    /** Taps, where it shows, the view under root that reads label (as tapShown); false when none does. */
    fun tapShown(root: View, label: String): Boolean = shown(root, label)?.let { tapShown(it) } ?: false

    /** A visible view of root showing text, depth first. */
    fun shown(root: View, text: String): TextView? {
        if (root is TextView && root.text.toString() == text && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
