package com.dramedex.tf1.telrerex.view.normevel

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.util.ActivityIntentBuilder
import com.google.gson.JsonArray
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * H6: the yardage map of seeded round 503 (Pine Valley, Lake then Hill, holes 1 and 2 of Lake
 * entered), its green sheet and its hole picker, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class NormevelActivityTest {

    companion object {
        private lateinit var seeded: JsonArray

        @BeforeClass @JvmStatic
        fun startServer() {
            StubServer.start()
            seeded = StubServer.current().data().user.getAsJsonArray("scores").deepCopy()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            StubServer.stop()
        }
    }

    /** Each test starts from the seeded rounds. */
    @Before
    fun seededRounds() {
        StubServer.current().data().user.add("scores", seeded.deepCopy())
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * The map screen, created and resumed but not laid out: its pager pages can't be laid out
     * until the rebuilt resources carry the match_parent page root (see normevel_adapater_item).
     */
    private fun map(): NormevelActivity {
        val payload = ActivityIntentBuilder().context(app).recevier(NormevelActivity::class.java)
            .with(NormevelActivity.Payload(503, 1002)).bundle
        val map = Robolectric.buildActivity(NormevelActivity::class.java,
            Intent(app, NormevelActivity::class.java).putExtras(payload)).create().start().resume().get()
        assertTrue(Screen.settle { map.vm.onSuccessApi.value == true })
        return map
    }

    @Test
    fun theMapOpensOnTheHoleToPlayAndLeadsToTheGreenAndTheHolePicker() {
        val map = map()
        val info = map.vm.normevelInfo.value!!
        assertEquals("Pine Valley Pocheon", info.golfInfoName)
        assertEquals(18, info.holes.size)
        assertEquals(listOf("Lake", "Hill"), info.courses.map { it.courseName })
        // Holes 1 and 2 of Lake have strokes, so the map opens on Lake 3.
        assertEquals(3, map.vm.fixHole!!.holeNo)
        assertEquals(2, map.binding.vpMap.currentItem)

        // The green sheet and the hole picker get the hole shown.
        map.vm.onClickGreen(map.binding.vpMap)
        val green = shadowOf(map).nextStartedActivity
        assertEquals(GreenBottomActivity::class.java.name, green.component!!.className)
        map.vm.onClickHole(map.binding.vpMap)
        val holes = shadowOf(map).nextStartedActivity
        assertEquals(HoleSelectActivity::class.java.name, holes.component!!.className)
        val sent = ActivityIntentBuilder().recevier(HoleSelectActivity::class.java).getExtraString(holes)
        val shown = com.google.gson.JsonParser.parseString(sent).asJsonObject.getAsJsonObject("holeVpager")
        assertEquals(3, shown.get("holeNo").asInt)
        assertEquals(10021L, shown.get("courseSeq").asLong)
    }
}
