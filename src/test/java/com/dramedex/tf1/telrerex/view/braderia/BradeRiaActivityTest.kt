package com.dramedex.tf1.telrerex.view.braderia

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.util.ActivityIntentBuilder
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.google.gson.Gson
import com.telrerex.Screen
import com.kakao.vectormap.MapView
import com.kakao.vectormap.label.Label
import com.dramedex.tf1.telrerex.data.model.search_v2.MapInfo
import com.telrerex.stubserver.StubServer
import com.telrerex.view.elritro.ElriTroActivity
import android.view.View
import android.view.ViewGroup
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.activity.OnBackPressedCallback

/**
 * The map search places a pin for each area and course whose courses have open times
 * (/v4/search/list/map); a course pin opens its sheet, whose course name opens the course.
 */
@RunWith(RobolectricTestRunner::class)
class BradeRiaActivityTest {

    /** Closes the windows that a test leaves open (see Screen.endTest). */
    @org.junit.After
    fun endTest() = Screen.endTest()

    /** Compose's dispatcher is made afresh for each test (see Screen.composeAfresh). */
    @org.junit.Before
    fun composeAfresh() = Screen.composeAfresh()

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
    fun mapShowsTheCoursesWithOpenTimesAndACoursePinLeadsToTheCourse() {
        follow(launcher())
        val condition = SearchCondition.createBaseCondition()
        val builder = ActivityIntentBuilder().context(app).recevier(BradeRiaActivity::class.java)
            .with(BradeRiaActivity.Payload("", Gson().toJson(condition), 0))
        val intent = Intent(app, BradeRiaActivity::class.java).putExtras(builder.bundle)

        val map = Robolectric.buildActivity(BradeRiaActivity::class.java, intent).setup().get()
        assertTrue(Screen.settle { map.vm.newSearchResultInfo.list.isNotEmpty() })

        assertEquals(setOf(1001, 1002, 1003, 1004), map.vm.newSearchResultInfo.list.map { it.golfInfoSeq }.toSet())
        assertTrue(map.vm.totalAreaArray.isNotEmpty())

        // at the map's first zoom each course shows its pin, which takes a tap
        fun find(v: View): MapView? = v as? MapView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun pins() = find(map.window.decorView)!!.let { m -> (0 until m.childCount).map { m.getChildAt(it) }.filter { it.tag is Label } }
        assertTrue(Screen.settle { pins().size == 4 })
        val pins = pins().associateBy { ((it.tag as Label).tag as MapInfo).golfInfoSeq }
        assertEquals(setOf(1001, 1002, 1003, 1004), pins.keys)
        assertTrue(pins.values.all { it.hasOnClickListeners() && it.width > 0 && it.height > 0 })

        pins.getValue(1002).performClick()
        assertTrue(Screen.settle { map.vm.bottomSheetComposeDialog?.dialog?.isShowing == true })
        val sheet = map.vm.bottomSheetComposeDialog!!.dialog!!.window!!.decorView
        assertTrue(Screen.settle { Screen.texts(sheet).any { it.contains("Pine Valley Pocheon") } })
        assertTrue(Screen.click(sheet, "Pine Valley Pocheon"))
        val detail = Screen.nextStarted()!!
        assertEquals(ElriTroActivity::class.java.name, detail.component!!.className)
        assertEquals(1002, detail.getIntExtra(ElriTroActivity.KEY_DATA1, 0))
    }

    /** Back from the map hands its search condition to the caller: the result is set when going back finishes the map. */
    @Test
    fun backHandsTheConditionToTheCaller() {
        val builder = ActivityIntentBuilder().context(app).recevier(BradeRiaActivity::class.java)
            .with(BradeRiaActivity.Payload("", Gson().toJson(SearchCondition.createBaseCondition()), 0))
        val map = Robolectric.buildActivity(BradeRiaActivity::class.java, Intent(app, BradeRiaActivity::class.java).putExtras(builder.bundle)).setup().get()
        var resultCode = -2
        var result: Intent? = null
        // the dispatcher's fallback is where the base class finishes; this callback sees what the caller would get there
        map.onBackPressedDispatcher.addCallback(map, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                resultCode = shadowOf(map).resultCode
                result = shadowOf(map).resultIntent
                isEnabled = false
                map.onBackPressedDispatcher.onBackPressed()
            }
        })
        map.onBackPressed()
        assertTrue(map.isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, resultCode)
        val condition = Gson().fromJson(result!!.getStringExtra("condition"), SearchCondition::class.java)
        assertEquals(SearchCondition.eSearchType.ADDRESS.value, condition.searchType)
    }
}
