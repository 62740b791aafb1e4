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
import com.telrerex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** B4: the map search places a pin for each area whose courses have open times (/v4/search/list/map). */
@RunWith(RobolectricTestRunner::class)
class BradeRiaActivityTest {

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
    fun mapShowsTheCoursesWithOpenTimesByArea() {
        follow(launcher())
        val condition = SearchCondition.createBaseCondition()
        val builder = ActivityIntentBuilder().context(app).recevier(BradeRiaActivity::class.java)
            .with(BradeRiaActivity.Payload("", Gson().toJson(condition), 0))
        val intent = Intent(app, BradeRiaActivity::class.java).putExtras(builder.bundle)

        val map = Robolectric.buildActivity(BradeRiaActivity::class.java, intent).setup().get()
        assertTrue(Screen.settle { map.vm.newSearchResultInfo.list.isNotEmpty() })

        assertEquals(setOf(1001, 1002, 1003, 1004), map.vm.newSearchResultInfo.list.map { it.golfInfoSeq }.toSet())
        assertTrue(map.vm.totalAreaArray.isNotEmpty())
    }
}
