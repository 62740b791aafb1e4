package com.dramedex.tf1.telrerex.view.main

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dramedex.tf1.telrerex.view.gate.GateActivity
import com.dramedex.tf1.telrerex.view.splash.SplashActivity
import com.telrerex.stubserver.StubServer
import com.telrerex.view.main.fragments.BenefitsFragment
import com.telrerex.view.main.fragments.MainFragment
import com.telrerex.view.main.fragments.MyBookingFragment
import com.telrerex.view.main.fragments.MyInfoFragment
import com.telrerex.view.main.fragments.ScorePlusFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Lets the network threads answer and the main looper run what they post; returns the next started activity. */
internal fun settle(app: Application = ApplicationProvider.getApplicationContext()): Intent? {
    for (i in 0 until 80) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        shadowOf(app).nextStartedActivity?.let { return it }
    }
    return null
}

/**
 * Starts first and each activity it starts in turn, up to the main screen or an activity of type
 * stopAt; taps Splash's Kakao sign-in button where it shows (it must show only when signIn).
 */
internal fun follow(first: Intent, stopAt: Class<out Activity> = MainActivityKt::class.java, signIn: Boolean = true): Activity {
    val app = ApplicationProvider.getApplicationContext<Application>()
    var intent: Intent? = first
    var activity: Activity? = null
    var steps = 0
    while (intent != null && steps++ < 10) {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        activity = Robolectric.buildActivity(type, intent).setup().get()
        if (stopAt.isInstance(activity)) break
        intent = settle(app)
        if (intent == null && activity is SplashActivity && activity.binding.comKakaoLogin.visibility == View.VISIBLE) {
            assertTrue("the sign-in button shows", signIn)
            activity.binding.comKakaoLogin.performClick()
            intent = settle(app)
        }
    }
    return activity!!
}

/** The launcher's intent, checked to name GateActivity. */
internal fun launcher(): Intent {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
    val found = app.packageManager.queryIntentActivities(main, 0)
    assertEquals(GateActivity::class.java.name, found.single().activityInfo.name)
    return main.setClassName(app, found[0].activityInfo.name)
}

/**
 * The start as the launcher runs it: GateActivity, then SplashActivity (version check, static
 * data, Kakao sign-in through the sign-in stand-in, server login), then the screen DirectionHelper
 * picks for a signed-up user, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    /** Closes the windows that a test leaves open (see Screen.endTest). */
    @org.junit.After
    fun endTest() = com.telrerex.Screen.endTest()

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

    @Test
    fun launcherReachesMainWithItsFiveTabs() {
        val shown = follow(launcher())

        assertTrue("showing " + shown.javaClass.name, shown is MainActivityKt)
        val main = shown as MainActivityKt
        assertEquals(5, main.binding.tbLayout.tabCount)
        val pages = main.adapter!!.getFragmentList().map { it.javaClass }
        assertEquals(
            listOf(MainFragment::class.java, MyBookingFragment::class.java, ScorePlusFragment::class.java,
                BenefitsFragment::class.java, MyInfoFragment::class.java),
            pages
        )
        assertEquals(MainActivityKt.TAB.MAIN.ordinal, main.binding.vpLayout.currentItem)

        // each tab shows its icon and a tap on it shows its page
        for (i in 0 until 5) assertTrue(main.binding.tbLayout.getTabAt(i)!!.icon != null)
        main.binding.tbLayout.getTabAt(MainActivityKt.TAB.MYINFO.ordinal)!!.view.performClick()
        assertEquals(MainActivityKt.TAB.MYINFO.ordinal, main.binding.vpLayout.currentItem)

        // the splash marked its start, and its loading time counts up from the mark
        assertTrue(com.telrerex.helper.LogHelper._beforeLoggingTime > 0)
        com.telrerex.helper.LogHelper._beforeLoggingTime = com.telrerex.helper.StaticDataHelper.getInstance().currentTime - 1_000
        val loading = com.telrerex.helper.LogHelper.getInstance().durationFromBeforeToNow
        assertTrue("$loading", loading in 1_000..60_000)
    }

    @Test
    fun keptKakaoSessionSignsInAgainWithoutTheButton() {
        follow(launcher())
        MainActivityKt.mainInstance = null

        val shown = follow(launcher(), signIn = false)

        assertTrue("showing " + shown.javaClass.name, shown is MainActivityKt)
    }

    @Test
    fun linkGivenToGateOpensTheScreenItNames() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("kakaovxgolf://?type=score"), app, GateActivity::class.java)

        val shown = follow(link)
        settle(app)

        assertTrue("showing " + shown.javaClass.name, shown is MainActivityKt)
        assertEquals(MainActivityKt.TAB.SCOREPLUS.ordinal, (shown as MainActivityKt).binding.vpLayout.currentItem)
    }

    @Test
    fun mainOpenWhenALinkComesIsBroughtForward() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        follow(launcher())

        Robolectric.buildActivity(GateActivity::class.java, Intent(app, GateActivity::class.java)).setup()
        val next = shadowOf(app).nextStartedActivity

        assertEquals(MainActivityKt::class.java.name, next.component!!.className)
    }
}
