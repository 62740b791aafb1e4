package com.dramedex.tf1.telrerex.view.normevel

import app.resources.R as AppR
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.network.SuspendJsonApi
import app.normevel.NormevelViewModel
import app.util.ActivityIntentBuilder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dramedex.tf1.telrerex.data.remote.NormevelRepository
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardDetailActivity
import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusListActivity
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
import kotlin.math.roundToInt

/**
 * The yardage map of seeded round 504 (Hanul CC, East then West, a caddie-entered round played
 * today, no hole entered yet), its tees, its green sheet and its hole picker; its pictures with the
 * tee-to-green distances drawn on them, and the way back to the hole to play; against the stand-in
 * server.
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
        Screen.rxJava1ClockOnly()
        StubServer.current().data().user.add("scores", seeded.deepCopy())
        // round 504 is played on the app's golf day, at any hour of the run
        StubServer.current().data().user.getAsJsonArray("scores").map { it.asJsonObject }.single { it.get("scoreSeq").asInt == 504 }
            .addProperty("bookDate", Screen.golfDay())
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun <T : View> first(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) first(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * The map of round 504 (Hanul CC, being recorded today with the caddie's scores) as the user
     * reaches it: the score tab's rounds being recorded, the round's row, its scorecard's yardage
     * map button.
     */
    private fun map(): NormevelActivity {
        val main = follow(launcher()) as MainActivityKt
        main.moveScreen(MainActivityKt.TAB.SCOREPLUS)
        val tab = main.scorePlusFragment
        assertTrue(Screen.settle { tab.vm.rounding.value != null })
        (tab.binding.tvScoreRounding.parent as View).performClick()
        val list = Robolectric.buildActivity(ScorePlusListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(Screen.settle { (list.vm.rounding.value as? List<*>)?.isNotEmpty() == true })
        val rows = first(list.window.decorView, RecyclerView::class.java)!!
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        val at = (list.vm.rounding.value as List<*>).indexOfFirst { (it as com.dramedex.tf1.telrerex.data.model.scorecard.Score).scoreSeq == 504 }
        rows.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(AppR.id.row_scplus_root)!!.performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(ScoreCardDetailActivity::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(ScoreCardDetailActivity::class.java, next).setup().get()
        assertTrue(Screen.settle { detail.binding.ScorShareBtn.text.toString() == "야디지맵 보기" })
        detail.binding.ScorShareBtn.performClick()
        val opened = Screen.nextStarted()!!
        assertEquals(NormevelActivity::class.java.name, opened.component!!.className)
        val map = Robolectric.buildActivity(NormevelActivity::class.java, opened).setup().get()
        assertTrue(Screen.settle { map.vm.onSuccessApi.value == true })
        return map
    }

    @Test
    fun theMapOpensOnTheHoleToPlayWithItsTeesAndLeadsToTheGreenAndTheHolePicker() {
        val map = map()
        val info = map.vm.normevelInfo.value!!
        assertEquals("Hanul CC", info.golfInfoName)
        assertEquals(18, info.holes.size)
        assertEquals(listOf("East", "West"), info.courses.map { it.courseName })
        // No hole has strokes yet, so the map opens on East 1, with its tee drawn in its colour.
        assertEquals(1, map.vm.fixHole!!.holeNo)
        assertEquals(0, map.binding.vpMap.currentItem)
        map.window.decorView.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 2340) }
        val tees = map.binding.teeList
        assertTrue(Screen.settle { (tees.adapter?.itemCount ?: 0) > 0 && tees.childCount > 0 })
        assertTrue(Screen.texts(tees).toString(), Screen.texts(tees).any { it.matches(Regex("\\d+[A-Za-z]+")) })

        // The green button opens the green sheet of the hole shown, which slides up.
        map.binding.greenBtn.performClick()
        val green = shadowOf(map).nextStartedActivity
        assertEquals(GreenBottomActivity::class.java.name, green.component!!.className)
        val sheet = Robolectric.buildActivity(GreenBottomActivity::class.java, green).setup().get()
        assertTrue(Screen.settle { sheet.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED })
        assertEquals(1, sheet.normevelHole.hole!!.holeNo)

        // The hole button opens the picker on the hole shown; West 3 moves the map there.
        map.binding.holeDashboard.performClick()
        val holes = shadowOf(map).nextStartedActivity
        assertEquals(HoleSelectActivity::class.java.name, holes.component!!.className)
        val sent = ActivityIntentBuilder().recevier(HoleSelectActivity::class.java).getExtraString(holes)
        val shown = com.google.gson.JsonParser.parseString(sent).asJsonObject.getAsJsonObject("holeVpager")
        assertEquals(1, shown.get("holeNo").asInt)
        assertEquals(10011L, shown.get("courseSeq").asLong)
        val picker = Robolectric.buildActivity(HoleSelectActivity::class.java, holes).setup().get()
        assertTrue(Screen.settle { picker.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED })
        val rows = picker.binding.rvHoles
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 4000)
        val west3 = rows.findViewHolderForAdapterPosition(11)!!.itemView
        assertEquals(listOf("3H"), Screen.texts(west3).filter { it.isNotEmpty() })
        assertEquals(listOf("West", "1H"), Screen.texts(rows.findViewHolderForAdapterPosition(9)!!.itemView).filter { it.isNotEmpty() })
        val tap = west3.findViewById<View>(AppR.id.holeSelect)!!
        assertTrue(tap.width > 0 && tap.height > 0)
        tap.performClick()
        assertTrue(Screen.settle { picker.isFinishing })
        shadowOf(map).receiveResult(holes, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertTrue(Screen.settle { map.binding.vpMap.currentItem == 11 })
    }

    /** Lays a screen out as a phone's and draws it. */
    private fun lay(screen: Activity) = screen.window.decorView.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2340)
        draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 2340, android.graphics.Bitmap.Config.ARGB_8888)))
    }

    private fun metres(aLat: Double, aLon: Double, bLat: Double, bLon: Double) =
        FloatArray(1).also { android.location.Location.distanceBetween(aLat, aLon, bLat, bLon, it) }[0]

    @Test
    fun theMapDrawsTheTeeToGreenDistancesAndTheUsersPlaceLeadsToTheHoleToPlay() {
        // the user lets the app know where they are
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        val map = map()
        val hole = map.vm.normevelInfo.value!!.holes[0]
        val (tee, middle, green) = Triple(hole.tees[0], hole.spots[0], hole.spots[1])
        // the hole's picture loads, the map is projected on it: tee to green, and the first leg's label
        val view = { first(map.binding.vpMap, NormevelView::class.java)!! }
        assertTrue(Screen.settle { lay(map); map.binding.tvHolecupDistance.text.isNotEmpty() })
        assertEquals("${metres(tee.latitude, tee.longitude, green.latitude, green.longitude).roundToInt()}m", map.binding.tvHolecupDistance.text.toString())
        val leg = Screen.texts(view().distanceViewSero).single { it.endsWith("m") }.removeSuffix("m").toInt()
        assertEquals(metres(tee.latitude, tee.longitude, middle.latitude, middle.longitude).toDouble(), leg.toDouble(), 2.0)
        // the green sheet shows the green's picture
        map.binding.greenBtn.performClick()
        val sheet = Robolectric.buildActivity(GreenBottomActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
        assertTrue(Screen.settle { first(lay(sheet), GreenView::class.java)!!.drawable != null })

        // a fix at the next hole's tee, as the fused location client hands it over, moves the map there
        val next = map.vm.normevelInfo.value!!.holes[1].tees[0]
        val here = android.location.Location("gps").apply { latitude = next.latitude; longitude = next.longitude }
        map.fusedLocationCallback!!.onLocationResult(com.google.android.gms.location.LocationResult.create(listOf(here)))
        assertTrue(Screen.settle { lay(map); map.binding.vpMap.currentItem == 1 })
        // the caddie enters East 1; the user looks ahead a hole, and the back button asks the
        // server for the hole to play: East 2
        StubServer.current().data().user.getAsJsonArray("scores").map { it.asJsonObject }.single { it.get("scoreSeq").asInt == 504 }
            .add("holes", com.google.gson.JsonParser.parseString("""[{"lvl":1,"holeNo":1,"score":"1"}]"""))
        map.binding.nextHole.performClick()
        assertTrue(Screen.settle { lay(map); map.binding.vpMap.currentItem == 2 && map.binding.replaceBtn.isEnabled })
        map.binding.replaceBtn.performClick()
        assertTrue(Screen.settle { map.binding.vpMap.currentItem == 1 })
        assertEquals(0, StubServer.current().unknownPaths)
    }

    /** A hole whose picture comes with no corners (an empty imageLoc) leaves the round's holes on the map. */
    @Test
    fun aHoleWithoutPictureCornersLeavesTheRoundsHolesOnTheMap() {
        val map = map()
        val real = map.vm.repository
        // the stand-in's answer with the second hole's corners left empty
        val api = object : SuspendJsonApi by real.apiService {
            override suspend fun requestJsonToPost(url: String, body: okhttp3.RequestBody?) = real.apiService.requestJsonToPost(url, body).also {
                it.body()!!.getAsJsonObject("info").getAsJsonArray("holes")[1].asJsonObject.addProperty("imageLoc", "")
            }
        }
        val vm = NormevelViewModel(map, NormevelRepository(real.apiHelper, api))
        vm.scoreSeq = map.vm.scoreSeq
        vm.initViewNormevelViewPager.apply(androidx.viewpager2.widget.ViewPager2(map))
        assertTrue(Screen.settle { vm.onSuccessApi.value == true })
        assertEquals(18, vm.onVpInit.value!!.itemCount)
        assertEquals(1, vm.fixHole!!.holeNo)
    }

    /** The hole to play, answered without its info, leaves the map as it is, and the app running. */
    @Test
    fun aHoleToPlayAnsweredWithoutItsInfoLeavesTheMap() {
        val map = map()
        val real = map.vm.repository
        var answered = false
        val api = object : SuspendJsonApi by real.apiService {
            override suspend fun requestJsonToPost(url: String, body: okhttp3.RequestBody?) = real.apiService.requestJsonToPost(url, body).also {
                it.body()!!.remove("info")
                answered = true
            }
        }
        val vm = NormevelViewModel(map, NormevelRepository(real.apiHelper, api))
        vm.scoreSeq = map.vm.scoreSeq
        val crashes = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            vm.requestCurrentNormevel()
            assertTrue(Screen.settle { answered })
            Screen.waitUntil(2_000) { crashes.isNotEmpty() }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        assertEquals(emptyList<Throwable>(), crashes.toList())
        assertEquals(null, vm.clickReplace.value)
    }
}
