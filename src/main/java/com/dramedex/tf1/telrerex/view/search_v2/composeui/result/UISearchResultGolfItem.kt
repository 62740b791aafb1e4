/*
 * Renders one golf-course row of the search results, choosing a layout from the template type of
 * the last clicked quick filter, and routes that row's clicks to shared click handlers. The
 * Promotion and default layouts hand those handlers a copy of the whole list taken at click time.
 * Two previews render a sample row with an empty list. requestMidazo asks the view model for one
 * course's tee times, parses the JSON with Gson and may append a service-apply entry. It then
 * stores the list on the GolfResult, calls onSuccess and saves personalization data to
 * preferences.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.tooling.preview.Preview
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.GolfResult
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.ServiceApplyInfo
import com.dramedex.tf1.telrerex.data.model.Midazo
import com.dramedex.tf1.telrerex.data.model.personalization.PersonalPhrase
import com.telrerex.helper.PreferencesHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.util.PersonalizationUtil
import com.dramedex.tf1.telrerex.view.search_v2.search_result.viewmodel.VXSearchResultViewModel
import app.search.state.SearchResultState

/**
 * These values are compared with templateType; 0 and 3 have no branch of their own in the when
 * below, so they fall through to the default layout.
 */
const val SEARCH_RESULT_GOLF_ITEM_TYPE_LOW_GUARANTEE = 0
const val SEARCH_RESULT_GOLF_ITEM_TYPE_JOIN = 1
const val SEARCH_RESULT_GOLF_ITEM_TYPE_PROMOTION = 2
const val SEARCH_RESULT_GOLF_ITEM_TYPE_GOLF = 3

@Composable
fun UISearchResultGolfItem(
    uiState: SearchResultState,
    index: Int,
    golfResult: GolfResult,
    personalPhrase: PersonalPhrase?,
    golfList: SnapshotStateList<GolfResult>
){
    // 퀵필터가 해제된 경우 -1 (기본 타입으로 표시)
    val quickFilterType = if(uiState.info.isQuickFilterOut) -1 else uiState.lastClickQuickFilterType?.templateType ?:0

    // Example: a released quick filter gives -1, and no clicked filter gives 0; both reach the
    // else branch.
    when(quickFilterType) {
        // Both the tee-time click and the course-info click run the same clickJoinList call.
        SEARCH_RESULT_GOLF_ITEM_TYPE_JOIN -> UISearchResultGolfItemJoinType(
            uiState = uiState,
            position = index,
            golfResult = golfResult,
            phrase = personalPhrase,
            midazoClick = { clickJoinList(golfResult, uiState) },
            golfInfoClick = { clickJoinList(golfResult, uiState) }
        )

        // golfList is copied into a new ArrayList when the click happens, so the handler gets a
        // plain list, not the SnapshotStateList itself.
        SEARCH_RESULT_GOLF_ITEM_TYPE_PROMOTION -> UISearchResultGolfItemPromotionType(
            uiState = uiState,
            resultListPosition = index,
            golfResult = golfResult,
            personalPhrase = personalPhrase,
            onGolfInfoClick = { golfInfo -> clickGolfInfo(uiState, java.util.ArrayList(golfList.toMutableList()), index, golfInfo) },
            onMidazoClick = { clickRestMidazo(golfList, index) }
        )

        else -> UISearchResultGolfItemDefaultType(
            uiState = uiState,
            index = index,
            golfResult = golfResult,
            personalPhrase = personalPhrase,
            onGolfInfoClick = { golfInfo ->
                clickGolfInfo(uiState, ArrayList(golfList.toMutableList()), index, golfInfo)
            },
            onRestMidazoClick = {
                clickRestMidazo(golfList, index)
            }
        )
    }
}

@Preview
@Composable
fun UISearchResultGolfItemItemPreview() {
    // Rows of this preview pass an empty golfList, so any click handler would receive an empty
    // copy.
    val uiState = SearchResultState()

    val data = GolfResult().apply {
        golfInfo = GolfInfo().apply{
            nameInformal = "샘플골프클럽 테스트ddddddddddddddddddddd"
            golfInfoName = "샘플골프클럽 테스트ddddddddddd"
            addressShort = "제주 서귀포"
        }
        ad = "N"
        isResCashBack="Y"
        lowGuarantee=1
        isResCashBackIco = "1"
        totalDistance = 572000L
        avgStarScore = 5.0f
        greenFeeDP = "170000"
        minGreenFeeDC = 170000
        timeCnt = 0
        serviceApplyInfo = ServiceApplyInfo(applyType = "0", requestYN = "N")
        isShowRestMidazo = true
    }

    val golfList = remember { mutableStateListOf<GolfResult>() }

    UISearchResultGolfItem(uiState, 0, data, null, golfList)
}

@Preview
@Composable
fun UISearchResultGolfItemItemPreviewFolder() {
    val uiState = SearchResultState()

    // Differs from the first preview only in ad = "Y" and timeCnt = 2.
    val data = GolfResult().apply {
        golfInfo = GolfInfo().apply{
            nameInformal = "샘플골프클럽 테스트ddddddddddddddddddddd"
            golfInfoName = "샘플골프클럽 테스트ddddddddddd"
            addressShort = "제주 서귀포"
        }
        ad = "Y"
        isResCashBack="Y"
        lowGuarantee=1
        isResCashBackIco = "1"
        totalDistance = 572000L
        avgStarScore = 5.0f
        greenFeeDP = "170000"
        minGreenFeeDC = 170000
        timeCnt = 2
        serviceApplyInfo = ServiceApplyInfo(applyType = "0", requestYN = "N")
        isShowRestMidazo = true
    }

    val golfList = remember { mutableStateListOf<GolfResult>() }

    UISearchResultGolfItem(uiState, 0, data, null, golfList)
}

/**
 * Nothing is requested when model is null, and onSuccess is then never called.
 */
fun requestMidazo(
    model: VXSearchResultViewModel?,
    condition: SearchCondition,
    golfResult: GolfResult,
    onSuccess: ((ArrayList<Midazo>) -> Unit)?
) {
    // Mutates the caller's condition object, so the changed golfSeq stays set after this call.
    condition.golfSeq = golfResult.golfInfoSeq

    model?.requestSearchMidazo(condition) { response ->
        try {
            // A response whose data is not a JsonObject throws here; the outer catch swallows it
            // and no callback runs.
            val jObj: JsonObject = response.data as JsonObject

            var serviceApplyInfo: ServiceApplyInfo? = null
            // A missing or JSON-null serviceApplyInfo leaves the value null, which later skips the
            // extra entry.
            if (jObj.has("serviceApplyInfo") && !jObj["serviceApplyInfo"].isJsonNull)
                serviceApplyInfo = Gson().fromJson(
                    jObj["serviceApplyInfo"],
                    object : TypeToken<ServiceApplyInfo>() {}.type
                )

            // If "list" is missing, null or empty, midazoList is left unchanged and onSuccess is
            // not called.
            if (jObj.has("list") && !jObj["list"].isJsonNull) {
                var list = Gson().fromJson<ArrayList<Midazo>>(
                    jObj.getAsJsonArray("list"),
                    object : TypeToken<ArrayList<Midazo>>() {}.type
                )

                if (!list.isNullOrEmpty()) {
                    // lowPrice is taken from the server list before any service-apply entry is
                    // appended.
                    val lowPrice: Long = Midazo.setLowPrice(list)

                    // 신청 유형이 "0", "1"이 아니면 서비스 신청 정보를 담은 티타임을 추가
                    if (serviceApplyInfo != null &&
                        serviceApplyInfo.applyType != "0" &&
                        serviceApplyInfo.applyType != "1"
                    ) {

                        // This entry holds only serviceApplyInfo, stamped with the searched
                        // course's golfSeq and the condition's date.
                        val regularResMidazo = Midazo().apply {
                            this.serviceApplyInfo = serviceApplyInfo
                            this.serviceApplyInfo?.golfInfoSeq = condition.golfSeq
                            this.serviceApplyInfo?.bookDate = condition.date
                        }

                        // add changes the same list in place; the reassignment keeps the same
                        // reference.
                        list = list.apply {
                            add(regularResMidazo)
                        }
                    }

                    // midazoList is set before onSuccess, so the callback already sees it on
                    // golfResult.
                    golfResult.midazoList = list
                    onSuccess?.invoke(list)

                    // The list is known to be non-empty here, and index 0 is always a server
                    // entry, because any appended entry goes to the end.
                    Midazo.logMidazo(list!![0], lowPrice)

                    // SR_SEARCH_BOOK_TIME 저장
                    try {
                        // This inner try keeps a failure while saving from undoing midazoList or
                        // the callback that has already run. A null from selectGolfInfo throws at
                        // !! and is caught here.
                        val srSearchBookTime =
                            PreferencesHelper.getInstance().loadSRSearchBookTime()

                        // 검색한 골프장 이름
                        val golfInformal =
                            StaticDataHelper.getInstance()
                                .selectGolfInfo(condition.golfSeq)!!.golfInfoName

                        // The course is looked up a second time; golfInformal itself is used only
                        // in the log line.
                        srSearchBookTime.SR_tees_golfInfoName =
                            StaticDataHelper.getInstance()
                                .selectGolfInfo(condition.golfSeq)!!.golfInfoName
                        // golfSeq is widened to Long for the saved record.
                        srSearchBookTime.SR_tees_golfInfoSeq = condition.golfSeq.toLong()
                        srSearchBookTime.SR_tees_minGreenFee = lowPrice

                        // Overwrites whatever was stored earlier under this key with the updated
                        // record.
                        PreferencesHelper.getInstance().savePersonalizationData(
                            "PSNL_SR_SEARCH_BOOK_TIME_KEY", srSearchBookTime
                        )
                        PersonalizationUtil.printLog("SR_SEARCH_BOOK_TIME(검색결과 티타임) 데이터 저장: $golfInformal, $srSearchBookTime")
                    } catch (e: Exception) {
                        PersonalizationUtil.printLog("SR_SEARCH_BOOK_TIME(검색결과 티타임) 데이터 저장 Exception: ${e.message}")
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {

        }
    }
}
