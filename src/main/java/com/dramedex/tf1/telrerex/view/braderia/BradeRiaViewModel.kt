/*
 * Builds golf-course pins for a Kakao vector map in three zoom tiers, and loads the tee-time list
 * for a single course. requestMapList sends the current search condition from an IO coroutine and
 * passes the response, on Main, to an error or data continuation. setPin takes a result, clears
 * the previous data, and builds three kinds of pins: one tier-6 pin per region and one tier-7
 * summary pin plus one tier-11 detail pin per course. addPinLabels renders every pin as a hidden
 * bitmap label, and once the layer reports the labels added, showPin reveals only the tier that
 * fits the current zoom. The tier lists, totalAreaArray and labelLayer are shared state that
 * clearBradeRiaData resets before each rebuild; selectedPin lays a "/dn" highlight label over the
 * pin held in currentMapInfo.
 */
package com.dramedex.tf1.telrerex.view.braderia

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.DrawableIds2
import app.resources.LayoutIds
import app.resources.ViewIds
import app.util.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.base.Response
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.base.BaseActivity
import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.LatLng
import com.kakao.vectormap.camera.CameraUpdateFactory
import com.kakao.vectormap.label.Label
import com.kakao.vectormap.label.LabelLayer
import com.kakao.vectormap.label.LabelOptions
import com.kakao.vectormap.label.LodLabelLayer
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.Midazo
import com.dramedex.tf1.telrerex.data.model.ServiceApplyInfo
import com.dramedex.tf1.telrerex.data.model.braderia.BradeRiaRequestData
import com.dramedex.tf1.telrerex.data.model.braderia.BradeRiaResultData
import com.dramedex.tf1.telrerex.data.model.braderia.MapResult
import com.dramedex.tf1.telrerex.data.model.membership.MemberShipInfo
import com.dramedex.tf1.telrerex.data.model.search_v2.MapInfo
import app.dialog.sheet.ComposeBottomSheet
import app.search.state.SearchResultState
import io.reactivex.functions.Consumer
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BradeRiaViewModel(var act: BaseActivity) : CommonViewModel(act) {

    /**
     * Per-tier pin lists filled by setPin; their labelId values are the keys that the
     * setLevelNVisible methods look up in labelLayer.
     */
    val areaListLevel6 by lazy { arrayListOf<MapInfo>() }
    val areaListLevel7 by lazy { arrayListOf<MapInfo>() }
    val areaListLevel11 by lazy { arrayListOf<MapInfo>() }
    /**
     * Reset to -1 by clearBradeRiaData on every rebuild.
     */
    var indexLevel6 = -1
    var indexLevel7 = -1
    var indexLevel11 = -1
    /**
     * Compose snapshot list holding all tiers together, sorted by minimum discounted fee; the list
     * index becomes the label rank in addPinLabels.
     */
    val totalAreaArray = mutableStateListOf<MapInfo>()

    var kakaoMap: KakaoMap? = null
    var labelLayer: LabelLayer? = null
    var lodLayer: LodLabelLayer? = null
    var lastPosition: LatLng? = null
    var lastZoomLevel: Int? = 0 //마지막 줌 레벨 기억
    var labelOptions: ArrayList<LabelOptions> = arrayListOf()
    /**
     * Starts at 6, the zoom at which showPin displays the region pins.
     */
    var mCurrentZoomLevel by mutableIntStateOf(6)
    var currentMapInfo: MapInfo? by mutableStateOf(null)

    var vMidazoList = mutableStateListOf<Midazo>()
    var uiState by mutableStateOf(SearchResultState())

    var enterType by mutableStateOf(BradeRiaEnterType.GOLF_MAP_ENTER_TYPE_GREEN_FEE)
    /**
     * 0 means no course is selected; every current-course dot check requires a non-zero value on
     * both sides.
     */
    var selectedGolfInfoSeq = 0
    var selectedGolfInfo: GolfInfo? = null
    var showFilterRedDot by mutableStateOf(false)
    var selectedLabelId by mutableStateOf("")
    var isErrorState by mutableStateOf(false)

    /**
     * Evaluated during construction, so uiState must be declared above this line. The call also
     * writes flagCashBack into the current condition as a side effect.
     */
    var isSelectedFilterState by mutableStateOf(isSelectedFilter())

    var bottomSheetComposeDialog: ComposeBottomSheet? = null

    /**
     * Shows or hides each region label by id; safe calls skip ids the layer does not hold, and
     * skip everything when labelLayer is null.
     */
    private fun setLevel6Visible(visible: Boolean) {
        if (visible) {
            areaListLevel6.forEach {
                labelLayer?.getLabel(it.labelId)?.show()
            }
        } else {
            areaListLevel6.forEach {
                labelLayer?.getLabel(it.labelId)?.hide()
            }
        }
    }

    /**
     * Same pattern for the per-course summary labels shown at zoom 7 to 10.
     */
    private fun setLevel7Visible(visible: Boolean) {
        if (visible) {
            areaListLevel7.forEach {
                labelLayer?.getLabel(it.labelId)?.show()
            }
        } else {
            areaListLevel7.forEach {
                labelLayer?.getLabel(it.labelId)?.hide()
            }
        }
    }

    /**
     * Same pattern for the detailed per-course labels.
     */
    private fun setLevel11Visible(visible: Boolean) {
        if (visible) {
            areaListLevel11.forEach {
                labelLayer?.getLabel(it.labelId)?.show()
            }
        } else {
            areaListLevel11.forEach {
                labelLayer?.getLabel(it.labelId)?.hide()
            }
        }
    }

    /**
     * Haversine great-circle distance on a sphere of radius 6371 km; two identical points give
     * 0.0.
     */
    private fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val R = 6371.0
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                sin(dLon / 2) * sin(dLon / 2)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return R * c
    }

    /**
     * Collapses a province or city name into one of the grouped region keys by substring match, so
     * a full address also matches. Input that matches no group is returned unchanged.
     */
    private fun normalizeRegion(region: String): String {
        return when {
            region.contains("경기도") || region.contains("서울특별시") || region.contains(
                "인천광역시"
            ) -> "서울/경기"

            region.contains("강원특별자치도") -> "강원"
            region.contains("충청남도") || region.contains("충청북도") || region.contains(
                "세종시"
            ) || region.contains("대전광역시") -> "충청"
            region.contains("경상북도") || region.contains("경상남도") ||
                    region.contains("대구광역시") || region.contains("울산광역시") || region.contains(
                "부산광역시"
            ) -> "경상"

            region.contains("전라남도") || region.contains("전라북도") || region.contains(
                "광주광역시"
            ) -> "전라"

            region.contains("제주특별자치도") -> "제주"
            else -> region
        }
    }

    /**
     * Fixed fallback position for each grouped key; any other key gives null, which leaves the
     * region pin without a position, and addPinLabels then skips it.
     */
    private fun regionCenter(key: String): LatLng? {
        return when (key) {
            "서울/경기" -> LatLng.from(37.5275, 126.9812)
            "강원" -> LatLng.from(37.67, 128.281)
            "경상" -> LatLng.from(35.9007, 128.7759)
            "전라" -> LatLng.from(35.2221, 127.2657)
            "제주" -> LatLng.from(33.3809, 126.542)
            "충청" -> LatLng.from(36.6045, 127.2967)
            else -> null
        }
    }

    /**
     * Centres the region pin on the midpoint of the box spanned by its courses' extreme longitudes
     * and latitudes. For example, longitudes 126.8 and 127.2 give 127.0.
     */
    private fun computeRegionLatLng(area: String, regionList: List<MapResult>): LatLng? {
        return try {
            val sortedByLng = regionList.sortedBy { it.golfInfo?.longitude?.toDoubleOrNull() }
            val sortedByLat = regionList.sortedBy { it.golfInfo?.latitude?.toDoubleOrNull() }

            // On an empty group, first() throws NoSuchElementException, and the catch returns the
            // fixed centre for the region.
            val leftLongitude = sortedByLng.first()
            val rightLongitude = sortedByLng.last()
            val leftLatitude = sortedByLat.first()
            val rightLatitude = sortedByLat.last()

            if (leftLongitude.golfInfo == null || rightLongitude.golfInfo == null || leftLatitude.golfInfo == null || rightLatitude.golfInfo == null) {
                regionCenter(area)
            } else {
                val midLng =
                    (leftLongitude.golfInfo!!.longitude.toDouble() + (rightLongitude.golfInfo!!.longitude.toDouble() - leftLongitude.golfInfo!!.longitude.toDouble()) / 2)
                val midLat =
                    (leftLatitude.golfInfo!!.latitude.toDouble() + (rightLatitude.golfInfo!!.latitude.toDouble() - leftLatitude.golfInfo!!.latitude.toDouble()) / 2)

                LatLng.from(midLat, midLng)
            }
        } catch (e: Exception) {
            regionCenter(area)
        }
    }

    /**
     * Shows the progress bar before the request. On success it is hidden by onLabelsAdded after
     * the pins are placed, and on error it is hidden directly below.
     */
    fun requestMapList(p: Consumer<BradeRiaResultData>? = null) {
        showProgressBar(true)
        val sendDto = BradeRiaRequestData()
        // A condition with no date and sigunguSeq 1 is replaced by the base condition before the
        // request is built.
        if (uiState.condition.date.isEmpty() && uiState.condition.sigunguSeq == 1) {
            uiState.condition = SearchCondition.createBaseCondition()
        }

        // Copy of the condition; only its filter is read, while the other request fields come from
        // uiState.condition directly.
        var condition = SearchCondition(uiState.condition)

        sendDto.date = uiState.condition.date
        sendDto.filter = condition.filter
        sendDto.flagCashBack = uiState.condition.flagCashBack
        sendDto.reservFlag = uiState.condition.reservFlag
        sendDto.sigunguSeq = uiState.condition.sigunguSeq

        try {
            CoroutineScope(Dispatchers.IO).launch {
                var response = bact.searchApiHelper.requestMapResult(sendDto)

                if (response.isError()) {
                    // The error path posts to Main from a new scope without waiting, whereas the
                    // success path below switches context with withContext.
                    CoroutineScope(Dispatchers.Main).launch {
                        showProgressBar(false)
                        isErrorState = true
                        ErrorResponseContinuation(this@BradeRiaViewModel, response, p).invokeSuspend()
                    }
                } else {
                    // The consumer receives the parsed result on Main and places the pins itself.
                    // On error it is not called; a server error retries the request.
                    withContext(Dispatchers.Main) {
                        isErrorState = false
                        ResponseDataContinuation(response, this@BradeRiaViewModel, p).invokeSuspend()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            bact.hideProgressBar()
            showProgressBar(false)
        }
    }

    /**
     * Must run before the pins are rebuilt. Otherwise the tier lists would keep old entries and
     * the layer would still hold labels with the same ids. The labelOptions field is cleared too,
     * but addPinLabels builds its own local list.
     */
    fun clearBradeRiaData() {
        indexLevel11 = -1
        indexLevel6 = -1
        indexLevel7 = -1
        areaListLevel6.clear()
        areaListLevel7.clear()
        areaListLevel11.clear()
        totalAreaArray.clear()
        labelOptions.clear()
        labelLayer?.removeAll()
    }

    /**
     * Formats a price as a short count of 만 and 천 units. For example, "12345" is rounded to the
     * nearest thousand, 12000, giving tenTho 1 and thousand 2, so the result is "1만2천". "150000"
     * gives "15만". Empty or non-integer input returns "".
     */
    fun formatToKoreanUnit(priceString: String?): String {
        return try {
            if (TextUtils.isEmpty(priceString) || priceString?.toIntOrNull() == null) return ""

            // A three-digit price is used as is, so "500" reaches the first branch below and gives
            // "0.5천".
            val number = if (priceString?.length == 3) {
                priceString.toInt()
            } else {
                ((priceString?.toInt() ?: 0) / 1000.0).roundToInt() * 1000
            }

            when {
                number < 1_000 -> "${(number / 1000.0)}천"
                number < 10_000 -> "${number / 1000}천"
                else -> {
                    val tenTho = number / 10_000
                    val rem = number % 10_000
                    val thousand = rem / 1000
                    if (thousand == 0) "${tenTho}만" else "${tenTho}만${thousand}천"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            priceString ?: ""
        }
    }

    /**
     * Centres the camera on the selected course at zoom 11, which showPin treats as the detailed
     * tier. Nothing happens when no course is selected or when either coordinate fails to parse.
     */
    fun moveLocation() {
        try {
            selectedGolfInfo?.let { selectedGolfInfo ->
                if (selectedGolfInfo.latitude.toDoubleOrNull() != null && selectedGolfInfo.longitude.toDoubleOrNull() != null) {
                    val lat = selectedGolfInfo.latitude.toDouble()
                    val lon = selectedGolfInfo.longitude.toDouble()

                    val latLng = LatLng.from(lat, lon)
                    kakaoMap?.moveCamera(
                        CameraUpdateFactory.newCenterPosition(
                            latLng,
                            11
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the current condition, narrows it to one course by golfSeq, and hands the raw
     * response to handleMidaZoResponse.
     */
    fun requestMidaZoList(
        golfInfoSeq: Int,
        consumer: Consumer<ArrayList<Midazo>>
    ): Unit {
        val sendCond = SearchCondition(uiState.condition)
        sendCond.golfSeq = golfInfoSeq
        requestSearchMidazo(sendCond) { data ->
            handleMidaZoResponse(data as Response, golfInfoSeq, consumer)
        }
    }

    // 티타임 목록 응답 처리
    private fun handleMidaZoResponse(response: Response, golfInfoSeq: Int, consumer: Consumer<ArrayList<Midazo>>) {
        // Assumes the response payload is a JSON object; the cast throws otherwise.
        val resObj = response.data as JsonObject
        var applyInfo: ServiceApplyInfo? = null
        if (resObj.has("serviceApplyInfo") && !resObj.get("serviceApplyInfo").isJsonNull) {
            applyInfo = Gson().fromJson(
                resObj.get("serviceApplyInfo"),
                object : TypeToken<ServiceApplyInfo>() {}.type)
        }
        var myMemberShipInfo: MemberShipInfo? = null
        if (resObj.has("memberShipInfo") && !resObj.get("memberShipInfo").isJsonNull) {
            myMemberShipInfo = Gson().fromJson(
                resObj.get("memberShipInfo"),
                object : TypeToken<MemberShipInfo>() {}.type)
        }
        // When "list" is absent or JSON null, the consumer is not called at all. An empty list
        // calls it with a new empty list.
        if (resObj.has("list") && !resObj.get("list").isJsonNull) {
            val tList = Gson().fromJson<ArrayList<Midazo>?>(
                resObj.getAsJsonArray("list"),
                (object : TypeToken<ArrayList<Midazo>>() {}).type) as ArrayList<Midazo>
            if (!tList.isEmpty()) {
                Midazo.setLowPrice(tList)
                // Adds one extra Midazo entry that carries only the application info, stamped with
                // the course seq and the searched date, unless the apply type is "0" or "1".
                if (applyInfo != null && applyInfo.applyType != "0" && applyInfo.applyType != "1") {
                    var applyTime = Midazo()
                    applyTime.serviceApplyInfo = applyInfo
                    applyTime.serviceApplyInfo?.golfInfoSeq = golfInfoSeq
                    applyTime.serviceApplyInfo?.bookDate = uiState.condition.date
                    tList.add(applyTime)
                }
                for (t in tList) {
                    t.memberShipInfo = myMemberShipInfo // 멤버십 정보 가지고 있기
                }
                // Replaces the state list reference instead of mutating the existing list, so
                // anything holding the old list keeps stale data.
                vMidazoList = tList.toMutableStateList()
                consumer.accept(tList)
            } else {
                consumer.accept(ArrayList<Midazo>())
            }
        }
    }

    /**
     * When isSelected is true, adds a highlighted copy of the current pin under the id
     * "<labelId>/dn". For example, "123/LEVEL_7" becomes "123/LEVEL_7/dn". When false, hides and
     * removes that copy from the map's default label layer. Region pins get no highlight.
     */
    fun selectedPin(isSelected: Boolean) {
        currentMapInfo?.let {
            if (isSelected) {
                when (it.markerType) {
                    MarkerType.LEVEL_7 -> {
                        val customContentsInflator = LayoutInflater.from(act)

                        val view =
                            customContentsInflator.inflate(LayoutIds.view_map_pin_2_dn, null)

                        view?.apply {
                            val pinBG = findViewById<ConstraintLayout>(ViewIds.cl_pin_7_dn)
                            val tvPinText = findViewById<TextView>(ViewIds.tv_text)
                            var cashbackBadge = findViewById<ImageView>(ViewIds.iv_cashback_badge)
                            var ivCurrentGolfPinDot = findViewById<ImageView>(ViewIds.ic_current_dot)

                            if (enterType == BradeRiaEnterType.GOLF_MAP_ENTER_TYPE_TEAM) {
                                tvPinText.setText(it.teamCount)
                            } else {
                                tvPinText.setText(it.greenFee)

                            }

                            // Pins whose text is a "no remaining times" or "homepage" notice get
                            // the alternate highlighted background.
                            if (tvPinText.getText().contains("잔여타임 없음") || tvPinText.getText()
                                    .contains("홈페이지")
                            ) {
                                pinBG.setBackgroundResource(DrawableIds2.ic_pin_7_1_dn)
                            }

                            if (it.mapResult?.isResCashBack == "Y") {
                                cashbackBadge.setVisibility(View.VISIBLE)
                            } else {
                                cashbackBadge.setVisibility(View.GONE)
                            }

                            if (selectedGolfInfoSeq != 0 && it.golfInfoSeq != 0 && selectedGolfInfoSeq == it.golfInfoSeq) {
                                ivCurrentGolfPinDot.setVisibility(View.VISIBLE)
                            } else {
                                ivCurrentGolfPinDot.setVisibility(View.GONE)
                            }

                            val bitmap = captureScaledBitmap(view)

                            // Rank 9999 sits above the 9998 given to the user's own course and
                            // above the index-based ranks set in addPinLabels.
                            val labelOptions = LabelOptions.from(
                                "${it.labelId}/dn",
                                it.position
                            ).setStyles(bitmap).setTag(it).setRank(9999.toLong())
                            labelLayer?.addLabel(labelOptions)
                        }
                    }

                    MarkerType.LEVEL_11 -> {

                        val customContentsInflator = LayoutInflater.from(act)

                        val view =
                            customContentsInflator.inflate(LayoutIds.view_map_pin_3_dn, null)
                        view?.apply {
                            val tvStarScore = findViewById<TextView>(ViewIds.tv_star_score)
                            val tvTeamCount = findViewById<TextView>(ViewIds.tv_team)
                            val tvGreenfee = findViewById<TextView>(ViewIds.tv_green_fee)
                            var cashbackBadge = findViewById<ImageView>(ViewIds.iv_cashback_badge)
                            var ivCurrentGolfPinDot = findViewById<ImageView>(ViewIds.ic_current_dot)

                            tvStarScore.setText(it.starScore)
                            tvTeamCount.setText(it.teamCount)
                            tvGreenfee.setText(it.greenFee)

                            if (it.mapResult?.isResCashBack == "Y") {
                                cashbackBadge.setVisibility(View.VISIBLE)
                            } else {
                                cashbackBadge.setVisibility(View.GONE)
                            }

                            if (selectedGolfInfoSeq != 0 && it.golfInfoSeq != 0 && selectedGolfInfoSeq == it.golfInfoSeq) {
                                ivCurrentGolfPinDot.setVisibility(View.VISIBLE)
                            } else {
                                ivCurrentGolfPinDot.setVisibility(View.GONE)
                            }

                            val bitmap = captureScaledBitmap(view)

                            val labelOptions = LabelOptions.from(
                                "${it.labelId}/dn",
                                it.position
                            ).setStyles(bitmap).setTag(it).setRank(9999.toLong())
                            labelLayer?.addLabel(labelOptions)
                        }

                    }

                    else -> {}
                }
            } else {
                kakaoMap?.labelManager?.layer?.getLabel("${it.labelId}/dn")?.hide()
                kakaoMap?.labelManager?.layer?.getLabel("${it.labelId}/dn")?.remove()
            }
        }
    }

    /**
     * Measures with UNSPECIFIED so the view takes its natural wrap size, lays it out at that size,
     * draws it into an ARGB_8888 bitmap and returns a copy scaled to 60%. For example, a 200×100
     * view gives a 120×60 bitmap.
     */
    private fun captureScaledBitmap(view: View): Bitmap {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val originalBitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(originalBitmap)
        view.draw(canvas)

        val scaledBitmap = Bitmap.createScaledBitmap(
            originalBitmap,
            (originalBitmap.width * 0.6).toInt(),
            (originalBitmap.height * 0.6).toInt(),
            true
        )

        return scaledBitmap

    }

    /**
     * Maps an apply type to the notice shown in place of a price when a course has zero times;
     * null tells callers to use their own fallback text.
     */
    private fun applyTypeStatus(status: String?): String? {
        when (status) {
            "11", "21" -> return "청약신청"
            "31" -> return "오픈알림"
            else -> return null
        }
    }

    /**
     * Builds every tier's MapInfo from the result, stores them in totalAreaArray, adds their
     * labels, and returns a snapshot copy. An empty result returns an empty list and hides the
     * progress bar, because onLabelsAdded would never run in that case.
     */
    suspend fun setPin(resultData: BradeRiaResultData): List<MapInfo> {
        clearBradeRiaData()
        if (resultData.list.isEmpty() == true) {
            showProgressBar(false)
            return totalAreaArray.toList()
        }
        resultData.list.forEach {
            // Resolves each result's course details from static data by seq, with a missing seq
            // looked up as 0. Results left without golfInfo are excluded from both the region and
            // course pins.
            it.golfInfo = StaticDataHelper.getInstance().selectGolfInfo(it.golfInfoSeq ?: 0)
        }

        newSearchResultInfo = resultData
        var areaSet = mutableSetOf<String>()
        for (result in newSearchResultInfo.list) {
            result.golfInfo?.let { info ->
                info.area1?.takeIf { it.isNotEmpty() }?.let { areaSet.add(it) }
            }
        }

        var list = arrayListOf<MapInfo>()

        // Level 6 Area 핀 설정
        for (area1 in areaSet) {
            if (TextUtils.isEmpty(area1)) continue
            val group = newSearchResultInfo.list.filter { it.golfInfo?.area1 == area1 }

            val rep = computeRegionLatLng(area1, group)

            var areaInfo = MapInfo()
            // Sums timeCnt across the group, with null counting as 0. For example, courses with 3
            // and 5 times give "8팀".
            val teeCount = group.sumOf { it.timeCnt ?: 0 }

            // Only strictly positive discounted fees count, so the region shows the cheapest real
            // price rather than 0.
            val withDisc = group.filter { (it.minGreenFeeDC ?: 0) > 0 }
            val minGreenFeeDC = withDisc.minByOrNull { it.minGreenFeeDC ?: 0 }

            val hpGreenFee = group.filter {
                it.greenFeeDP?.contains("홈페이지") == true && (it.timeCnt ?: 0) > 0
            }

            // In green-fee mode, when no course in the region has a discounted price but some
            // homepage-priced course still has times, the pin shows the homepage notice. Otherwise
            // it shows the lowest price followed by "~", or the no-times text.
            val minGreenFeeDpTxt = if (enterType == BradeRiaEnterType.GOLF_MAP_ENTER_TYPE_GREEN_FEE
                && minGreenFeeDC == null && hpGreenFee.isNotEmpty()
            ) {
                "홈페이지 참조~"
            } else when {
                minGreenFeeDC?.minGreenFeeDC != null && minGreenFeeDC.minGreenFeeDC != 0 ->
                    this.formatToKoreanUnit(minGreenFeeDC.minGreenFeeDC.toString()) + "~"

                else -> "잔여타임 없음"
            }

            areaInfo.act = act
            areaInfo.vm = this
            areaInfo.area = area1
            areaInfo.position = rep
            areaInfo.teamCount = "$teeCount" + "팀"
            areaInfo.greenFee = minGreenFeeDpTxt
            // Region labels are keyed by the area name's hash code, while course labels use
            // "<seq>/<tier>".
            areaInfo.labelId = area1.hashCode().toString()
            areaInfo.markerType = MarkerType.LEVEL_6

            list.add(areaInfo)
            areaListLevel6.add(areaInfo)
        }

        // Level 7/11 골프장 핀 설정
        for (result in newSearchResultInfo.list) {
            if (result.golfInfo?.area1 == null) continue
            val position = LatLng.from(
                result.golfInfo!!.getLatitude().toDouble(),
                result.golfInfo!!.getLongitude().toDouble()
            )

            // ---- Level 7 (요약 핀)
            run {
                var sum = MapInfo()
                sum.act = act
                sum.vm = this
                sum.position = position
                sum.golfInfoSeq = result.golfInfoSeq ?: 0
                sum.golfInfoName = result.golfInfo?.golfInfoName
                sum.starScore = result.avgStarScore?.toString()
                // Overwritten below by the tier-specific id; the Level 11 block repeats the same
                // pattern.
                sum.labelId = result.golfInfo?.seq.toString()

                sum.teamCount = when (result.timeCnt) {
                    0 -> {
                        // 타임 0이고 applyType이 있으면 해당 텍스트, 없으면 "n팀"으로 fallback
                        val apply = applyTypeStatus(result.serviceApplyInfo?.applyType)
                        apply ?: "${result.timeCnt}팀"
                    }

                    else -> "${result.timeCnt}팀"
                }
                // With zero times the pin shows the apply-type notice or the no-times text.
                // Otherwise green-fee mode shows the homepage notice or the formatted price, and
                // team mode repeats the team count.
                sum.greenFee = when (result.timeCnt) {
                    0 -> applyTypeStatus(result.serviceApplyInfo?.applyType) ?: "잔여타임 없음"
                    else -> {
                        if (enterType == BradeRiaEnterType.GOLF_MAP_ENTER_TYPE_GREEN_FEE) {
                            if (result.greenFeeDP?.contains("홈페이지") == true) {
                                "홈페이지 참조"
                            } else {
                                formatToKoreanUnit(result.minGreenFeeDC.toString()) + "~"
                            }
                        } else {
                            "${result.timeCnt}팀"
                        }
                    }
                }

                sum.markerType = MarkerType.LEVEL_7
                sum.labelId =
                    "${result.golfInfo?.seq}/${MarkerType.LEVEL_7}"
                sum.mapResult = result

                areaListLevel7.add(sum)
                list.add(sum)
            }

            // ---- Level 11 (상세 핀)
            run {
                var det = MapInfo()
                det.act = act
                det.vm = this
                det.position = position
                det.golfInfoSeq = result.golfInfoSeq ?: 0
                det.golfInfoName = result.golfInfo?.golfInfoName
                det.starScore = result.avgStarScore?.toString()
                det.labelId = result.golfInfo?.seq.toString()
                det.teamCount = "${result.timeCnt}" + "팀"
                // Unlike the summary pin, the detail pin always shows the price text whatever the
                // entry type, because the team count has its own field.
                det.greenFee = when (result.timeCnt) {
                    0 -> applyTypeStatus(result.serviceApplyInfo?.applyType)
                        ?: "잔여타임 없음"

                    else -> {
                        when {
                            result.greenFeeDP?.contains("홈페이지") == true -> "홈페이지 참조"
                            else -> this.formatToKoreanUnit(result.minGreenFeeDC.toString()) + "~"
                        }
                    }
                }
                det.markerType = MarkerType.LEVEL_11
                det.labelId =
                    "${result.golfInfo?.seq}/${MarkerType.LEVEL_11}" // ✅ Level 11 고유 id
                det.mapResult = result

                areaListLevel11.add(det)
                list.add(det)
            }
        }

        // 최소가 기준 정렬
        list.sortBy { it.mapResult?.minGreenFeeDC ?: 0 }

        totalAreaArray.apply {
            addAll(list)
        }

        addPinLabels()

        return totalAreaArray.toList()
    }

    /**
     * Inflates and rasterises one view per pin on Dispatchers.Default, then adds all labels to the
     * layer in one batch. Entries without a position are skipped, and after cancellation every
     * remaining entry is skipped.
     */
    private suspend fun addPinLabels() {
        val labelOptions = arrayListOf<LabelOptions>()
        withContext(Dispatchers.Default) {
            totalAreaArray.forEachIndexed { count, info ->
                if (info.position == null || !isActive) return@forEachIndexed

                when (info.markerType) {
                    MarkerType.LEVEL_6 -> {
                        val customContentsInflator = LayoutInflater.from(act)
                        val view =
                            customContentsInflator.inflate(LayoutIds.view_map_pin_1, null)
                        view?.apply {
                            // 핀 PNG 이미지
                            var pinBG = findViewById<ConstraintLayout>(ViewIds.cl_pin_6)
                            // 핀에 들어가는 컨텐츠 (그린피, 팀개수)
                            var tvTeamCount = findViewById<TextView>(ViewIds.tv_team)
                            tvTeamCount.apply {
                                // Region pins show the team count in team mode and the price text
                                // otherwise.
                                setText(if (enterType == BradeRiaEnterType.GOLF_MAP_ENTER_TYPE_TEAM) info.teamCount else info.greenFee)
                                if (getText().contains("잔여타임 없음") || getText()
                                        .contains("홈페이지")
                                ) {
                                    // Notice text gets different padding and a different
                                    // background, so the pin fits longer text.
                                    val pSize = AppUtils.dpToPx(act, 6)
                                    val pSize2 = AppUtils.dpToPx(act, 8)
                                    val pSize3 = AppUtils.dpToPx(act, 13)
                                    setPadding(pSize2, pSize, pSize2, pSize3)
                                    pinBG.setBackgroundResource(DrawableIds2.ic_pin_7)
                                }
                            }
                            // 핀 위치 작은 점 표시
                            val ivCurrentGolfPinDot =
                                findViewById<ImageView>(ViewIds.ic_current_dot)
                            // Marks the region that contains the selected course by comparing the
                            // pin's area with the grouped key for the selected course's area. With
                            // no selected course, the empty string is compared.
                            if (info.area == normalizeRegion(selectedGolfInfo?.area1.orEmpty())) {
                                ivCurrentGolfPinDot.visibility = View.VISIBLE
                            } else {
                                ivCurrentGolfPinDot.visibility = View.GONE
                            }

                            val bitmap = captureScaledBitmap(view)

                            val labelOption =
                                LabelOptions.from(info.labelId, info.position).setStyles(bitmap)
                                    .setTag(info)
                            // Every label is created hidden; showPin reveals one tier once the
                            // batch is added.
                            labelOption.setVisible(false)

                            labelOptions.add(labelOption)
                        }
                    }

                    MarkerType.LEVEL_7 -> {
                        val customContentsInflator = LayoutInflater.from(act)
                        val view =
                            customContentsInflator.inflate(LayoutIds.view_map_pin_2, null)
                        view?.apply {
                            val pinBG = findViewById<ConstraintLayout>(ViewIds.cl_pin_7)
                            val tvPinText = findViewById<TextView>(ViewIds.tv_text)
                            val ivCashbackBadge =
                                findViewById<ImageView>(ViewIds.iv_cashback_badge)
                            val ivCurrentGolfPinDot =
                                findViewById<ImageView>(ViewIds.ic_current_dot)

                            if (enterType == BradeRiaEnterType.GOLF_MAP_ENTER_TYPE_TEAM) {
                                tvPinText.setText(info.teamCount)
                            } else {
                                tvPinText.setText(info.greenFee)

                            }

                            if (tvPinText.getText().contains("잔여타임 없음") || tvPinText.getText()
                                    .contains("홈페이지")
                            ) {
                                pinBG.setBackgroundResource(DrawableIds2.ic_pin_7)
                            }

                            if (info.mapResult?.isResCashBack == "Y") {
                                ivCashbackBadge.setVisibility(View.VISIBLE)
                            } else {
                                ivCashbackBadge.setVisibility(View.GONE)
                            }

                            // A 0 seq on either side never counts as a match, so with no selection
                            // every course uses its index rank.
                            var isMyGolfCourse =
                                selectedGolfInfoSeq != 0 && info.golfInfoSeq != 0 && selectedGolfInfoSeq == info.golfInfoSeq
                            if (isMyGolfCourse) {
                                ivCurrentGolfPinDot.setVisibility(View.VISIBLE)
                            } else {
                                ivCurrentGolfPinDot.setVisibility(View.GONE)
                            }

                            val bitmap = captureScaledBitmap(view)

                            val labelOption =
                                LabelOptions.from(info.labelId, info.position).setStyles(bitmap)
                                    .setTag(info)
                                    .setRank(if (isMyGolfCourse) 9998.toLong() else count.toLong())
                            labelOption.setVisible(false)
                            labelOptions.add(labelOption)
                        }
                    }

                    MarkerType.LEVEL_11 -> {
                        val customContentsInflator = LayoutInflater.from(act)
                        val view =
                            customContentsInflator.inflate(LayoutIds.view_map_pin_3, null)
                        view?.apply {
                            val tvStarScore = findViewById<TextView>(ViewIds.tv_star_score)
                            val tvTeamCount = findViewById<TextView>(ViewIds.tv_team)
                            val tvGreenfee = findViewById<TextView>(ViewIds.tv_green_fee)
                            val ivCashbackBadge =
                                findViewById<ImageView>(ViewIds.iv_cashback_badge)
                            val ivCurrentGolfPinDot =
                                findViewById<ImageView>(ViewIds.ic_current_dot)

                            tvStarScore.setText(info.starScore)
                            tvTeamCount.setText(info.teamCount)
                            tvGreenfee.setText(info.greenFee)

                            if (info.mapResult?.isResCashBack == "Y") {
                                ivCashbackBadge.setVisibility(View.VISIBLE)
                            } else {
                                ivCashbackBadge.setVisibility(View.GONE)
                            }

                            var isMyGolfCourse =
                                selectedGolfInfoSeq != 0 && info.golfInfoSeq != 0 && selectedGolfInfoSeq == info.golfInfoSeq
                            if (isMyGolfCourse) {
                                ivCurrentGolfPinDot.setVisibility(View.VISIBLE)
                            } else {
                                ivCurrentGolfPinDot.setVisibility(View.GONE)
                            }

                            val bitmap = captureScaledBitmap(view)

                            val labelOption =
                                LabelOptions.from(info.labelId, info.position).setStyles(bitmap)
                                    .setTag(info)
                                    .setRank(if (isMyGolfCourse) 9998.toLong() else count.toLong())
                            labelOption.setVisible(false)

                            labelOptions.add(labelOption)
                        }
                    }

                    else -> {}
                }
            }
        }

        // The callback fires after the layer has accepted the batch, and only then are labels
        // shown and the progress bar hidden.
        labelLayer?.addLabels(labelOptions) { labelLayer, labels ->
            onLabelsAdded(labelLayer, labels)
        }
    }

    private fun onLabelsAdded(labelLayer: LabelLayer, labels: Array<Label>) {
        showProgressBar(false)
        showPin()
    }

    /**
     * Shows exactly one tier based on zoom: 6 gives regions, 7 to 10 give summary pins, and
     * anything else gives detail pins. For example, zoom 5 or a null map (read as 0) also shows
     * the detail tier.
     */
    fun showPin() {
        if (kakaoMap?.zoomLevel == 6) {
            setLevel6Visible(true)
            setLevel7Visible(false)
            setLevel11Visible(false)
        } else if ((kakaoMap?.zoomLevel ?: 0) >= 7 && (kakaoMap?.zoomLevel ?: 0) <= 10) {
            setLevel6Visible(false)
            setLevel7Visible(true)
            setLevel11Visible(false)
        } else {
            setLevel6Visible(false)
            setLevel7Visible(false)
            setLevel11Visible(true)
        }
    }

    /**
     * Returns true when any filter field differs from its default or when the cash-back-only
     * condition holds. Before checking, it writes "Y" or "N" into the condition's flagCashBack.
     */
    fun isSelectedFilter(): Boolean {
        var condition: SearchCondition = uiState.condition
        condition.flagCashBack =
            if (condition.isOnlyCashBackCondition() || condition.filter.isOnlyCashBackMidaZo()) "Y" else "N"

        return if (condition.filter.getEvent() == 0 && condition.filter.greenFee == 0 && condition.filter.getHoleCnt() == 0 && condition.filter.getHoleCntFlag() == 0 && !condition.filter.isOnlyCashBackMidaZo() && condition.filter.getPaymentMethodFlag() == 0 && condition.filter.timeZone == 0 && condition.filter.visitorCntFlag == 0 && !condition.isOnlyCashBackCondition()) {
            false
        } else {
            true
        }
    }

    /**
     * Sorts the detail-pin list in place by distance from currentPosition, with every coordinate
     * rounded to four decimals first. Pins without a position give a null distance, and
     * compareValues places them first.
     */
    fun sortPositionsByDistance(currentPosition: LatLng) {
        areaListLevel11.sortWith(Comparator { a, b ->
            val distA = a.position?.let {
                distanceKm(
                    String.format("%.4f", currentPosition.latitude).toDouble(),
                    String.format("%.4f", currentPosition.longitude).toDouble(),
                    String.format("%.4f", it.latitude).toDouble(),
                    String.format("%.4f", it.longitude).toDouble()
                )
            }
            val distB = b.position?.let {
                distanceKm(
                    String.format("%.4f", currentPosition.latitude).toDouble(),
                    String.format("%.4f", currentPosition.longitude).toDouble(),
                    String.format("%.4f", it.latitude).toDouble(),
                    String.format("%.4f", it.longitude).toDouble()
                )
            }

            compareValues(distA, distB)
        })
    }

    /**
     * Holds the last result passed to setPin, which then reads its list for grouping and pin
     * building.
     */
    var newSearchResultInfo by mutableStateOf(BradeRiaResultData())

    /**
     * The three pin tiers. A tier's name also forms the suffix of a course label id, as in
     * "123/LEVEL_11".
     */
    enum class MarkerType(val type: String) {
        LEVEL_6("LEVEL_6"), LEVEL_7("LEVEL_7"), LEVEL_11("LEVEL_11")
    }

    /**
     * Entry type that chooses whether the region and summary pins show team counts or prices.
     */
    enum class BradeRiaEnterType(var type: String) {
        GOLF_MAP_ENTER_TYPE_TEAM("team"), GOLF_MAP_ENTER_TYPE_GREEN_FEE("greenfee")
    }
}
