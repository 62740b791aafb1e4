package com.dramedex.tf1.telrerex.view.main

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.network.ServerAddress
import com.dramedex.tf1.telrerex.view.gate.GateActivity
import com.dramedex.tf1.telrerex.view.splash.SplashActivity
import com.telrerex.view.main.fragments.BenefitsFragment
import com.telrerex.view.main.fragments.MainFragment
import com.telrerex.view.main.fragments.MyBookingFragment
import com.telrerex.view.main.fragments.MyInfoFragment
import com.telrerex.view.main.fragments.ScorePlusFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start as the launcher runs it: GateActivity, then SplashActivity (version check, static
 * data, Kakao sign-in through the sign-in stand-in, server login), then the screen DirectionHelper
 * picks for a signed-up user. The app's server is a local one answering the calls of that path.
 */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    private val server = MockWebServer()

    /** The replies of the start path; every other call gets a plain success. */
    private val replies = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val path = request.path ?: ""
            val body = when {
                path.endsWith("/etc/checkversion") ->
                    """{"resultCode":200,"nowDate":"20261215","list":[
                        {"code":"0","version":"1"},{"code":"1","version":"1"},{"code":"2","version":"1"},
                        {"code":"4","version":"1"},{"code":"8","version":"1"},
                        {"code":"5","version":"0.0.1","status":"1","compulsion":"N"}]}"""
                path.endsWith("/etc/getsticker") -> """{"resultCode":200,"stickerlist":[]}"""
                path.endsWith("/location/area") || path.endsWith("/location/sigungu")
                    || path.endsWith("/etc/getholiday") || path.endsWith("/golfinfo/list") ->
                    """{"resultCode":200,"list":[]}"""
                path.endsWith("/user/login") ->
                    """{"resultCode":200,"resultAction":"login","selfAuthYN":"Y","preferenceType":"A",
                        "profile":{"nickName":"golfer","userName":"Golfer","userContact":"010-0000-0000"},
                        "departure":{"address":"Seoul","latitude":"37.56","longitude":"126.97","sigunguSeq":3}}"""
                else -> """{"resultCode":200,"resultMsg":"OK"}"""
            }
            return MockResponse().setBody(body)
        }
    }

    @Before
    fun setUp() {
        server.dispatcher = replies
        server.start()
        System.setProperty(ServerAddress.PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /** Lets the network threads answer and the main looper run what they post. */
    private fun settle(app: Application): Intent? {
        for (i in 0 until 80) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            shadowOf(app).nextStartedActivity?.let { return it }
        }
        return null
    }

    /**
     * Starts first and each activity it starts in turn, up to the main screen; signs in where
     * Splash offers it.
     */
    private fun follow(first: Intent): Activity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        var intent: Intent? = first
        var activity: Activity? = null
        var steps = 0
        while (intent != null && steps++ < 10) {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, intent).setup().get()
            if (activity is MainActivityKt) break
            intent = settle(app)
            if (intent == null && activity is SplashActivity && activity.binding.comKakaoLogin.visibility == View.VISIBLE) {
                activity.binding.comKakaoLogin.performClick()
                intent = settle(app)
            }
        }
        return activity!!
    }

    private fun launcher(): Intent {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val found = app.packageManager.queryIntentActivities(main, 0)
        assertEquals(GateActivity::class.java.name, found.single().activityInfo.name)
        return main.setClassName(app, found[0].activityInfo.name)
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
}
