package com.dramedex.tf1.telrerex.view.departure

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.resources.R
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The departure screen shows the user's saved home (/myinfo/getdeparture); a tap makes it the
 * departure (/myinfo/setdeparture). Its search finds places through Kakao's local search (the
 * stand-in's KakaoLocalRoutes).
 */
@RunWith(RobolectricTestRunner::class)
class DepartureActivityTest {

    /** Closes the windows that a test leaves open (see Screen.endTest). */
    @org.junit.After
    fun endTest() = com.telrerex.Screen.endTest()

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

    @Test
    fun aPlaceFoundByTheSearchBecomesTheDepartureTheHomeShows() {
        MainActivityKt.mainInstance = null  // a start anew, through Splash's static data (the areas the place is matched to)
        val main = follow(launcher()) as MainActivityKt
        main.mainFragment.binding.ivLocation.performClick()
        val departure = Robolectric.buildActivity(DepartureActivity::class.java, Screen.nextStarted()).setup().get()
        assertTrue(Screen.settle { departure.departures != null })

        // the search box opens the search; a word lists the places (keyword search), Enter their addresses
        val now = SystemClock.uptimeMillis()
        departure.findViewById<View>(R.id.search_box).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        val search = Robolectric.buildActivity(DepartureSearchActivity::class.java, shadowOf(departure).nextStartedActivity).setup().get()
        val box = search.findViewById<EditText>(R.id.search_box)
        val list = search.findViewById<RecyclerView>(R.id.recyclerView_normal)
        fun shown(): List<String> {
            search.window.decorView.let { it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY)); it.layout(0, 0, 1080, 2340) }
            return Screen.texts(list)
        }
        box.setText("Chuncheon")
        assertTrue(Screen.settle { shown().contains("Chuncheon Station") })
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertTrue(Screen.settle { shown().firstOrNull() == "Gangwon Chuncheon-si Geunhwa-dong 472" && list.childCount == 1 })

        // its choice is stored as the current departure, both screens close
        list.getChildAt(0).findViewById<View>(R.id.btn_setting).performClick()
        assertTrue(Screen.settle { search.isFinishing && departure.isFinishing })
        val stored = StubServer.current().data().user.getAsJsonObject("departure")
        assertEquals(21, stored.get("sigunguSeq").asInt)
        assertEquals("Gangwon Chuncheon-si Geunhwa-dong 472", stored.get("name").asString)

        // back on the home (it pauses and resumes as when the screens above it close), its header names the new area
        shadowOf(Looper.getMainLooper()).runPaused {
            ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, main, "performPause")
            ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, main, "performResume",
                ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "back"))
        }
        assertEquals("설정 위치 : Chuncheon-si", main.mainFragment.binding.tvLocation.text.toString())
    }
}
