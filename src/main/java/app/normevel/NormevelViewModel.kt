/*
 * Loads the hole layout for one score sequence into a ViewPager2 and works out from GPS fixes
 * which hole the user is on. The pager setup lambda fetches the data on the IO dispatcher and
 * parses the "$.info" object into normevelInfo on the main thread. It then builds one NormevelHole
 * per hole, fills the adapter and selects the page for the server's current hole through
 * setCartHole. The location helpers read normevelInfo, so they find nothing until that load has
 * succeeded. findHoleInMePlus also keeps its last chosen segment in lastFixLinear between calls,
 * and the click handlers only post values to LiveData for the view to observe.
 */
package app.normevel

import android.location.Location
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import app.geometry.PointD
import app.holes.NormevelAdapter
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import app.binding.ViewPagerViewSetup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.telrerex.base.StableViewModel
import com.dramedex.tf1.telrerex.data.model.Course
import com.dramedex.tf1.telrerex.data.model.CurrentNormevel
import com.dramedex.tf1.telrerex.data.model.Hole
import com.dramedex.tf1.telrerex.data.model.HoleP
import com.dramedex.tf1.telrerex.data.model.ImageLoc
import com.dramedex.tf1.telrerex.data.model.Linear
import com.dramedex.tf1.telrerex.data.model.Normevel
import com.dramedex.tf1.telrerex.data.model.NormevelHole
import com.dramedex.tf1.telrerex.data.model.NormevelInfo
import com.dramedex.tf1.telrerex.data.remote.NormevelRepository
import com.telrerex.view.custom.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class NormevelViewModel(val act: BaseActivity, val repository: NormevelRepository) : StableViewModel() {
    /**
     * Must be set before the pager setup or requestCurrentNormevel runs; while it is null both
     * return without making a request.
     */
    var scoreSeq: Long? = null
    /**
     * Set by setCartHole and compared against a shown hole by isWatchingGpsHole and
     * showReplaceBtn.
     */
    var fixHole: Hole? = null
    /**
     * Holds the segment chosen by the last successful findHoleInMePlus call; it is the fallback
     * when no segment is close enough and the reference direction for weighting new candidates.
     */
    var lastFixLinear: Linear? = null

    /***** BASE ****/
    val onSuccessApi = MutableLiveData(false)

    /***** START ****/
    val initViewNormevelViewPager = ViewPagerViewSetup { vPager ->
        val normevelAdapter = NormevelAdapter()
        vPager.adapter = normevelAdapter
        // The adapter is published before any data arrives, so observers can hold it while the
        // holes are filled in later.
        onVpInit.value = normevelAdapter
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val seq = scoreSeq ?: return@launch
                val normevel = repository.requestNormevelInfo(seq)
                if (normevel.isError()) return@launch
                val response = (normevel.data as? JsonObject) ?: return@launch
                // LiveData values are set on the main thread, so parsing and every write happen
                // inside this block.
                withContext(Dispatchers.Main) {
                    // The Gson object is turned back into JSON text so JsonPath, with Gson
                    // providers, can map the nested "info" object straight to NormevelInfo.
                    normevelInfo.value =
                        JsonPath.using(Configuration.defaultConfiguration().jsonProvider(GsonJsonProvider())
                            .mappingProvider(GsonMappingProvider())).parse(Gson().toJson(response))
                            .read("\$.info", NormevelInfo::class.java)
                    normevelInfo.value?.let { yInfo ->
                        if (yInfo.result == "Y") {
                            val holeList = ArrayList<NormevelHole>().also { list ->
                                yInfo.holes.forEach { h ->
                                    // A hole without image corners is kept, with none.
                                    val im = Gson().fromJson(h.imageLoc, Array<ImageLoc>::class.java) ?: emptyArray()
                                    // Image corners are put in ascending index order; lists of
                                    // zero or one entry are left as they are.
                                    if (im.size > 1) { im.sortBy { it.index } }
                                    // Unlike imageLoc, this parse has no empty-array fallback.
                                    h.greenImageLocArr = Gson().fromJson(h.greenImageLoc, Array<ImageLoc>::class.java)
                                    list.add(NormevelHole(
                                        h,
                                        Course(
                                            yInfo.golfInfoName,
                                            h.courseName,
                                            courseSeq = h.courseSeq
                                        ),
                                        im
                                    ))
                                }
                            }
                            // The adapter must hold the list before setCartHole calls
                            // setCurrentItem, so that the target page index exists.
                            normevelAdapter.setHoleList(holeList)
                            setCartHole(holeList, yInfo, vPager)
                            // This is not reached if setCartHole throws on an empty hole list; the
                            // catch below absorbs that and the flag stays false.
                            onSuccessApi.value = true
                        }
                        else { act.showAlert(yInfo.resultMsg, "", null) }
                    }
                }
            } catch (e: Exception) {
                // a failed request leaves the pager empty
            }
        }
    }

    /**
     * Planar distance on raw degree values, with latitude as x and longitude as y, scaled by
     * 100000. For example, differences of 0.0003 and 0.0004 give sqrt(0.00000025) * 100000 = 50.
     */
    fun distance2P(l1: Location, p2: PointD) : Double{
        return sqrt((p2.x - l1.latitude).pow(2) + (p2.y - l1.longitude).pow(2)
        ) * 100000
    }

    /**
     * Measures to the segment's foot point p90, not to either endpoint; a null segment counts as
     * distance 0.
     */
    fun distance2P(linear: Linear?, p2: PointD) : Double{
        linear ?: return 0.0
        return sqrt((p2.x - linear.p90.x).pow(2) + (p2.y - linear.p90.y).pow(2)
        ) * 100000
    }

    /**
     * Fits y = a*x + b through two points, with latitude as x and longitude as y. For example,
     * (0,0) and (2,4) give a = 2 and b = 0.
     */
    fun linearEquation(h1: HoleP, h2: HoleP): Linear {
        val sp = h1.p
        val ep = h2.p
        // (y2 - y1) / (x2 - x1) = a
        val a = (ep.longitude - sp.longitude) / (ep.latitude - sp.latitude)
        // b = y1 - a * x1
        val b = sp.longitude  - a * sp.latitude
        // p90 starts at the origin and is filled in for each fix by findHoleInMePlus.
        return Linear(h1, h2, a, b, PointD(0.0, 0.0))
    }

    /**
     * Writes the computed distances onto the Hole objects themselves. Each hole needs at least one
     * loc, because first() throws on an empty list.
     */
    fun findHoleInMe(locationMe: Location): Hole? {
        val holes = ArrayList<Hole>()
        normevelInfo.value?.let { yInfo ->
            yInfo.holes.forEach { h ->
                h.locs.first().let { c ->
                    val location = Location("firstLvl").apply {
                        latitude = c.latitude
                        longitude = c.longitude
                    }
                    h.distanceToFirstLvl = locationMe.distanceTo(location)
                    h.tees.forEach { tee ->
                        tee.distToMe = locationMe.distanceTo(Location("tee").apply {
                            latitude = tee.latitude
                            longitude = tee.longitude
                        })
                    }
                    holes.add(h)
                }
            }
        }
        // Returns the earliest hole, in server order, that is within 20 m of any tee or within 10
        // m of its first loc, or null if none qualifies.
        return holes.filter { h ->
            h.tees.any { t -> t.distToMe <= 20 } || h.distanceToFirstLvl <= 10
        }.firstOrNull()
    }

    /**
     * Builds one ordered path of points, each hole's tees (type 0) followed by its spots, so the
     * path also has segments that join one hole's last spot to the next hole's first tee.
     */
    fun findHoleInMePlus(loc: Location): Hole? {
        val holeSpot = ArrayList<HoleP>()
        normevelInfo.value?.let { yInfo ->
            yInfo.holes.forEach { h ->
                h.tees.forEach { t ->
                    holeSpot.add(HoleP(
                        h,
                        0,
                        Location("tee").apply {
                            latitude = t.latitude
                            longitude = t.longitude
                        }
                    ))
                }
                h.spots.forEach { s ->
                    holeSpot.add(HoleP(
                        h,
                        s.spotType,
                        Location("spot").apply {
                            latitude = s.latitude
                            longitude = s.longitude
                        }
                    ))
                }
            }
            val linearList = ArrayList<Linear>()
            // n points give n-1 segments; with zero or one point the range is empty and no segment
            // is made.
            for (i in 0 until (holeSpot.lastIndex)) {
                linearList.add(linearEquation(holeSpot[i], holeSpot[i + 1]))
            }
            linearList.forEach { linear ->
                val x1 = linear.sP.p.latitude
                val y1 = linear.sP.p.longitude
                val x2 = linear.eP.p.latitude
                val y2 = linear.eP.p.longitude
                val a = linear.a
                val b = linear.b

                // Find the perpendicular coordinates
                val d = 1 / (a.pow(2) + 1)
                val x90 = d * a * ((loc.latitude / a) + loc.longitude - b)
                val y90 = a * x90 + linear.b

                linear.p90.x  = x90
                linear.p90.y  = y90
                val min = min(x1, x2)
                val max = max(x1, x2)
                val min_y = min(y1, y2)
                val max_y = max(y1, y2)

                // The foot must fall inside the segment's bounding box; otherwise the distance
                // becomes infinite and the filter below drops the segment.
                if (min <= x90 && x90 <= max && min_y <= y90 && y90 <= max_y) {
                    linear.distance = distance2P(loc, linear.p90)
                    // With a previous choice, the distance is divided by the absolute value from
                    // Normevel.cosineSimilarity for the vectors from the user to this segment's
                    // end and to the previous segment's end. A value of 0.5 turns 20 into 40, and
                    // 0 makes the distance infinite.
                    lastFixLinear?.let { last_l ->
                        val vector1 = doubleArrayOf(
                            linear.eP.p.latitude - loc.latitude,
                            linear.eP.p.longitude - loc.longitude
                        )
                        val vector2 = doubleArrayOf(
                            last_l.eP.p.latitude - loc.latitude,
                            last_l.eP.p.longitude - loc.longitude
                        )
                        val similarity = abs(Normevel.cosineSimilarity(vector1, vector2))
                        linear.similarity = similarity
                        linear.distance = linear.distance / similarity
                    }
                }
                else {
                    linear.distance = Double.POSITIVE_INFINITY
                }
            }
            // Only segments under 50 distance2P units are kept. If none remain, the previous
            // result's end hole is returned (null if there was none) and lastFixLinear is left
            // unchanged.
            val list = linearList.filter { linear -> linear.distance < 50 }.toMutableList()
            if (list.isEmpty()) { return lastFixLinear?.eP?.hole }
            if (list.size > 1) { list.sortBy { linear -> linear.distance } }
            // The nearest segment wins, and its end point's hole is reported. A fix between hole
            // A's last spot and hole B's first tee therefore yields B.
            val tempResult = list.first()
            lastFixLinear = tempResult
            return tempResult.eP.hole
        } ?: run { return null }
    }

    /**
     * Returns 0 for a null or empty list, a null hole, or no match, so a caller cannot tell "not
     * found" from the first page.
     */
    fun findIndex(list: ArrayList<NormevelHole>?, hole: Hole?): Int {
        if (list.isNullOrEmpty() || hole == null) { return 0 }
        return list.withIndex()
            .filter { (_, value) -> Normevel.equalHole(value.hole, hole) }
            .firstOrNull()?.index ?: 0
    }

    /**
     * False until setCartHole has run; after that, holes match on courseSeq and holeNo.
     */
    fun isWatchingGpsHole(h: Hole?): Boolean {
        if (fixHole == null) return false
        return fixHole?.courseSeq == h?.courseSeq && fixHole?.holeNo == h?.holeNo
    }

    /**
     * Defaults to the first hole and so needs a non-empty list. filter and map are eager here, so
     * fixHole ends on the last entry matching the current course and hole, while the pager jumps
     * without animation to the first match.
     */
    fun setCartHole(yardages: ArrayList<NormevelHole>, yInfo: NormevelInfo, vPager: ViewPager2) {
        fixHole = yardages[0].hole
        yardages.withIndex()
            .filter { (_, value) ->
                yInfo.current.courseSeq == value.hole?.courseSeq && yInfo.current.holeNo == value.hole?.holeNo
            }
            .map { (index, value) ->
                fixHole = value.hole
                index
            }
            .firstOrNull()?.let { vPager.setCurrentItem(it, false) }
    }

    /**
     * Parses the same way as the pager setup, but into CurrentNormevel, and posts it to
     * clickReplace.
     */
    fun requestCurrentNormevel() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val seq = scoreSeq ?: return@launch
                repository.requestCurrentNormevel(seq).run {
                    // An error result or a non-object payload ends the request without posting
                    // anything.
                    val response = if (isError()) return@launch
                    else (data as? JsonObject) ?: return@launch
                    withContext(Dispatchers.Main) {
                        val normevel =
                            JsonPath.using(Configuration.defaultConfiguration().jsonProvider(GsonJsonProvider())
                                .mappingProvider(GsonMappingProvider())).parse(Gson().toJson(response))
                                .read("\$.info", CurrentNormevel::class.java)
                        // This launch posts clickReplace in a later main-thread dispatch, after
                        // the surrounding block has finished.
                        CoroutineScope(Dispatchers.Main).launch {
                            clickReplace.value = normevel
                        }
                    }
                }
            } catch (e: Exception) {
                // a failed request leaves the map on the hole shown
            }
        }
    }

    val onVpInit = MutableLiveData<NormevelAdapter>()
    val normevelInfo = MutableLiveData<NormevelInfo>()
    /***** END ****/

    /***** START ****/
    val clickPreHole = MutableLiveData<View>()
    fun onClickPreHole(v: View) { clickPreHole.value = v }

    val clickNextHole = MutableLiveData<View>()
    fun onClickNextHole(v: View) { clickNextHole.value = v }

    val clickCloseGreenView = MutableLiveData<View>()

    val clickReplace = MutableLiveData<CurrentNormevel>()
    /**
     * No value is set here; clickReplace changes only when requestCurrentNormevel succeeds.
     */
    fun onClickReplace(v: View) { requestCurrentNormevel() }

    val clickGreen = MutableLiveData<View>()
    fun onClickGreen(v: View)  { clickGreen.value = v }

    val clickBack = MutableLiveData<View>()
    fun onClickBack(v: View) { clickBack.value = v }

    val clickHole = MutableLiveData<NormevelInfo>()
    fun onClickHole(v: View) {
        // Posts the whole loaded info, which is null before the first successful load.
        clickHole.value = normevelInfo.value
    }

    fun showReplaceBtn(hole: Hole?) {
        // True while fixHole is unset or the given hole differs from it, so the view can offer a
        // way back to the GPS hole.
        vBindBackToPosition.value = !isWatchingGpsHole(hole)
    }

    val vBindBackToPosition = MutableLiveData<Boolean>()

    /***** END ****/
}
