/*
 * Runs the search result screen's requests and holds its state in an Orbit container.
 * requestSearchList sends the current condition on an IO coroutine and parses the JSON reply with
 * Gson into a SearchResultInfo. It then shapes that result into a golf club list or a tee-time
 * list, may add a cashback banner, and reduces it into state. Progress is shown and hidden through
 * side effects around each request. Personalization phrases are shown or hidden by setting the
 * state's searchResultPersonalizationData to "show" or "noshow", and a 400 ms delay before "show"
 * lets observers see a hide-then-show change.
 */
package com.dramedex.tf1.telrerex.view.search_v2.search_result.viewmodel

import io.reactivex.functions.Consumer
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.search.state.SearchResultState
import app.uistate.ProgressCommand
import search.SearchApiHelper

import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.lifecycle.viewModelScope

import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.helper.LogHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.GolfResult
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.SearchFilter
import com.dramedex.tf1.telrerex.data.model.SearchRelationKeyword
import com.dramedex.tf1.telrerex.data.model.Midazo
import com.dramedex.tf1.telrerex.data.model.personalization.PersonalPhrase
import com.dramedex.tf1.telrerex.data.model.personalization.TargetPageObj
import com.dramedex.tf1.telrerex.data.model.search_v2.Count
import com.dramedex.tf1.telrerex.data.model.search_v2.SearchResultInfo
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.util.PersonalizationUtil
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultFilterType
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultListType
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity

import java.util.Random

import kotlinx.coroutines.Dispatchers
import com.dramedex.tf1.telrerex.data.soruce.http.HttpVXService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VXSearchResultViewModel(val act: VXSearchResultActivity, var apiHelper: SearchApiHelper) : CommonViewModel(act), ContainerHost<SearchResultState, ProgressCommand>{

    var TAG = "VXSearchResultViewModel"

    /**
     * The state starts as a default SearchResultState. Several methods below also write fields
     * straight onto the current state object instead of going through reduce.
     */
    override val container = container<SearchResultState, ProgressCommand>(SearchResultState())

    /**
     * Only the ordinal of these entries is passed to UiStatus.Error and UiStatus.Failed, so
     * reordering the entries changes the numbers sent.
     */
    enum class RetryType(val value: String){
        TYPE_SEARCH_RESULT_INFO("TYPE_SEARCH_RESULT_INFO"),
        TYPE_SEARCH_RESULT_FILTER_COUNT("TYPE_SEARCH_RESULT_FILTER_COUNT"),
    }

    /**
     * Resets the phrase and the list position fields on the current state object, then hides the
     * personalization area. requestSearchList and requestFilterCount call this before each
     * request, so an old phrase is not left on screen.
     */
    fun clearPersonalizationData(){
        setPersonalPhrase(PersonalPhrase())
        container.stateFlow.value.resultListPosition = -1
        container.stateFlow.value.resultListGolfInfoSeq = 0
        container.stateFlow.value.searchResultPersonalizationData.value = "noshow"
    }

    /**
     * With phrases present, this shuffles their order and forces "noshow" if the area is showing.
     * It then posts "show" 400 ms later, so the area is hidden and shown again. With no phrases
     * the area is only hidden.
     */
    fun refreshPersonalizationUI(){
        val uState = container.stateFlow.value
        val pPhrase = personalPhrase.value
        if (pPhrase.list.isNotEmpty()){
            pPhrase.list.shuffle()
            if (uState.searchResultPersonalizationData.value == "show"){
                uState.searchResultPersonalizationData.value = "noshow"
            }

            // The delayed write goes to the searchResultPersonalizationData of the state object
            // read above, on the main thread.
            Handler(Looper.getMainLooper()).postDelayed({
                uState.searchResultPersonalizationData.value = "show"
            }, 400)
        }else{
            uState.searchResultPersonalizationData.value = "noshow"
        }
    }

    /**
     * Takes one of three paths. If phrases match target page "Y", they are requested and shown. If
     * nothing matches and the activity's refresh flag is set, the seqs already held are requested
     * again. If nothing matches and there is no refresh, an area already marked "show" just
     * replays its show effect.
     */
    fun requestPersonalizationData(){
        val targetPageObj = TargetPageObj("Y")
        val ppSeqList = PersonalizationUtil.personalDataMatch(targetPageObj)
        if (ppSeqList.isNotEmpty()){
            val jsonPersonalPhrase = PersonalizationUtil.personalizationDataToJsonString(ppSeqList)
            requestPersonalPhrase(targetPageObj, jsonPersonalPhrase) { result ->
                if (result as Boolean){
                    PersonalizationUtil.printLog("매칭되는 동작으로 SEARCH에서 개인화문구 보여준다. jsonPersonalPhrase: ${jsonPersonalPhrase}, ppSeq: ${ppSeqList}")

                    shufflePersonlizaitionData()

                    Handler(Looper.getMainLooper()).postDelayed({
                        container.stateFlow.value.searchResultPersonalizationData.value = "show"
                    }, 400)
                } else {
                    container.stateFlow.value.searchResultPersonalizationData.value = "noshow"
                    PersonalizationUtil.printLog("매칭되는 동작으로 SEARCH에서 requestPersonalPhrase했지만 데이터가 없어서 개인화문구는 노출되지 않는다. jsonPersonalPhrase: ${jsonPersonalPhrase}, ppSeq: ${ppSeqList}")
                }
            }
        }else{
            PersonalizationUtil.printLog("VXSearchReeultActivity에서 새로고침체크: ${act.mIsSearchResultPsnalRefresh}")
            if(act.mIsSearchResultPsnalRefresh) {
                // The seqs come from the phrases already held; if personalPhrase is empty, an
                // empty seq list is still sent.
                val refreshPpSeqList = ArrayList<Long>()
                val list = personalPhrase.value.list
                for(data in list) {
                    refreshPpSeqList.add(data.ppSeq)
                    PersonalizationUtil.printLog("VXSearchReeultActivity에서 새로고침이어서 ppSeq 넣음: ${data.ppSeq}")
                }
                val jsonPersonalPhrase = PersonalizationUtil.personalizationDataToJsonString(refreshPpSeqList)
                requestPersonalPhrase(targetPageObj, jsonPersonalPhrase) { result ->
                    if(result as Boolean) {
                        refreshPersonalizationUI()
                        PersonalizationUtil.printLog("VXSearchReeultActivity에서 새로고침(${act.mIsSearchResultPsnalRefresh}) 체크하여 매칭되는 동작으로 개인화문구 보여준다. jsonPersonalPhrase: ${jsonPersonalPhrase}, ppSeq: ${refreshPpSeqList}")
                    } else {
                        container.stateFlow.value.searchResultPersonalizationData.value = "noshow"
                        PersonalizationUtil.printLog("VXSearchReeultActivity에서 새로고침(${act.mIsSearchResultPsnalRefresh}) 체크하여 requestPersonalPhrase를 했지만 데이터가 내려오지 않아 노출되지 않는다. jsonPersonalPhrase: ${jsonPersonalPhrase}, ppSeq: ${refreshPpSeqList}")
                    }
                    // The refresh flag is cleared inside the callback whatever the result, so it
                    // stays set until the request returns.
                    act.setPsnalRefreshYn(false)
                }
            }else{
                if (container.stateFlow.value.searchResultPersonalizationData.value == "show"){
                    refreshPersonalizationUI()
                    PersonalizationUtil.printLog("VXSearchReeultActivity에서 이미 매칭되어있는 데이터가 있어서 개인화 UI 효과 주기 위해서 에니메이션 리프레쉬")
                }
            }
        }
    }

    /**
     * Decides the list type, sends the search on IO, and post-processes the reply in order: toast,
     * related keywords, quick-filter fallback, list shaping, callback, banner, quick filter
     * selection. It ends by reducing status and info into state. The listType, golfInfoSelected
     * and lastClickQuickFilterType fields are set directly on the passed uiState, not through
     * reduce.
     */
    fun requestSearchList(uiState: SearchResultState, action: Consumer<SearchResultListType>? = null){
        val filterCondition = SearchCondition(uiState.condition)

        //QuickFilter 처리에 따라서 골프장리스트, 티타임리스트 결정 처리
        uiState.listType = if (uiState.lastClickQuickFilterType?.isQuickFilterGolfType() == true){
            SearchResultListType.TEE_TIME_LIST
        }else{
            SearchResultListType.GOLF_CLUB_LIST
        }
        if (uiState.listType == SearchResultListType.TEE_TIME_LIST){
            filterCondition.listType = SearchCondition.eResultListType.TEE_TIMES.value
        }else{
            filterCondition.listType = SearchCondition.eResultListType.GOLF_CLUBS.value
        }

        clearPersonalizationData()

        viewModelScope.launch(Dispatchers.IO){
            try {
                // Every ShowProgress is matched by the HideProgress in finally, whether the call
                // errors, throws or succeeds.
                sendEffect(ProgressCommand.ShowProgress)
                val jsonResult = apiHelper.requestSearchResult(filterCondition)

                if (jsonResult.isError()){
                    // On an API error only the status changes; the previous info stays in state.
                    sendIntent(UiStatus.Error(act, jsonResult, RetryType.TYPE_SEARCH_RESULT_INFO.ordinal))
                }else{
                    val resultObj = jsonResult.data as JsonObject
                    val searchResultInfo = Gson().fromJson(resultObj, SearchResultInfo::class.java)

                    // The toast only shows when it is non-empty and lowGuaranteeExpose differs
                    // from the info already in state. For example, with false before and true now
                    // it shows; with true both times it does not.
                    if (searchResultInfo.toast != null && searchResultInfo.toast!!.isNotEmpty() && uiState.info.lowGuaranteeExpose != searchResultInfo.lowGuaranteeExpose){
                        withContext(Dispatchers.Main){
                            Toast.makeText(act, searchResultInfo.toast, Toast.LENGTH_SHORT).show()
                        }
                    }

                    if (resultObj.has("searchRelationKeyword")) {
                        val relationKeywordJsonArray =
                            resultObj.getAsJsonArray("searchRelationKeyword")
                        // Related keywords are parsed only when the array exists and is non-empty;
                        // otherwise the field keeps its parsed default.
                        if (relationKeywordJsonArray != null && relationKeywordJsonArray.size() > 0) {
                            searchResultInfo.searchRelationKeywordList = Gson().fromJson(
                                relationKeywordJsonArray,
                                object : TypeToken<ArrayList<SearchRelationKeyword>>() {}.type
                            )
                        }
                    }

                    // The quick filter no longer applies: show the toast and fall back to the golf club list
                    if (searchResultInfo.isQuickFilterOut){
                        withContext(Dispatchers.Main){
                            Toast.makeText(act, searchResultInfo.toast, Toast.LENGTH_SHORT).show()
                        }
                        // This overrides the list type chosen above, so later steps, including the
                        // action callback, see the golf club list.
                        uiState.listType = SearchResultListType.GOLF_CLUB_LIST
                    }

                    if (uiState.listType == SearchResultListType.TEE_TIME_LIST){
                        // In tee-time mode "list" is parsed again as Midazo rows; in club mode
                        // the GolfResult list parsed by Gson is used.
                        searchResultInfo.midaZoList = Gson().fromJson(resultObj.getAsJsonArray("list"), object : TypeToken<ArrayList<Midazo>>() {}.type)
                        setMidaZoList(filterCondition, searchResultInfo)

                    }else{
                        setGolfClubList(uiState, filterCondition, searchResultInfo)
                    }

                    // The callback runs on the IO thread and before sendIntent below, so the state
                    // it may read still holds the previous info.
                    if (action != null){
                        action.accept(uiState.listType)
                    }

                    // Without an only-cashback condition no banner request is made. The top banner
                    // is shown and the cashback banner hidden.
                    if (!filterCondition.isOnlyCashBackCondition()){
                        searchResultInfo.cashbackBannerVisible = false
                        searchResultInfo.searchResultTopBannerVisible = true
                    }else{
                        //시나리오/Title: cashback 관련 시나리오 Bannerdata Filtering

                        val pageList = arrayListOf<Int>()
                        // Exactly one page value goes into pageList for the banner request.
                        if (uiState.lastClickFilterType == SearchResultFilterType.SEARCH_FILTER_CASH_BACK && filterCondition.isOnlyCashBackCondition()) {
                            pageList.add(47)
                        } else if (filterCondition.isOnlyCashBackCondition()) {
                            pageList.add(47)
                        } else {
                            pageList.add(0)
                        }

                        //Call API - Banner infomation
                        val bannerAsyncData = async {
                            requestBanner(act, pageList)
                        }
                        val bannerApiResult = bannerAsyncData.await()
                        // If the banner call fails or the reply has no "banner" key, both
                        // visibility flags keep the values parsed from the search reply.
                        if (!bannerApiResult.isError()){
                            val bannerObject = bannerApiResult.data as JsonObject
                            if (bannerObject.has("banner")){
                                val bannerObjList: ArrayList<Banner> = Gson().fromJson(bannerObject.getAsJsonArray("banner"), object : TypeToken<ArrayList<Banner>>() {}.type)
                                if (bannerObjList.isNotEmpty()){
                                    // A banner is picked at random. For example, with 3 banners
                                    // the index is 0, 1 or 2.
                                    val index = Random().nextInt(bannerObjList.size)
                                    val banner = bannerObjList[index]
                                    searchResultInfo.cashbackBanner = banner
                                    searchResultInfo.cashbackBannerVisible = true

                                    //Banner visibility
                                    searchResultInfo.searchResultTopBannerVisible = false
                                }else{
                                    searchResultInfo.cashbackBannerVisible = false
                                    searchResultInfo.searchResultTopBannerVisible = true
                                }
                            }
                        }
                    }

                    // Select the quick filter that matches the condition's qfSeq
                    if (uiState.condition.qfSeq != 0){
                        val filterList = searchResultInfo.searchQuickFilterList
                        // The quick filter is only changed when a filter with the same qfSeq
                        // exists in the reply. The same object is then stored as the condition's
                        // history.
                        if (filterList.any { it.qfSeq == uiState.condition.qfSeq }){
                            uiState.lastClickQuickFilterType = filterList.first { it.qfSeq == uiState.condition.qfSeq }
                            uiState.condition.quickFilterTypeHistory = uiState.lastClickQuickFilterType
                        }
                    }


                    // This is the only place the new info reaches state. An Error or Failed path
                    // keeps the old info.
                    sendIntent(UiStatus.Success, searchResultInfo)
                }
            }catch (e: Exception){
                sendIntent(UiStatus.Failed(e.message, e.cause, RetryType.TYPE_SEARCH_RESULT_INFO.ordinal))
            }finally {
                sendEffect(ProgressCommand.HideProgress)
            }
        }
    }

    /**
     * 필터및 조건에 따른 필터 뱃지 카운트 가져오기
     */
    fun requestFilterCount(condition: SearchCondition, consumer: Consumer<Count>){
        // This overwrites listType on the caller's condition object itself, so the caller sees
        // COUNT there afterward.
        clearPersonalizationData()
        condition.listType = SearchCondition.eResultListType.COUNT.value
        viewModelScope.launch(Dispatchers.IO){
            try {
                sendEffect(ProgressCommand.ShowProgress)
                val jsonResult = apiHelper.requestSearchResult(condition)
                if (jsonResult.isError()){
                    sendIntent(UiStatus.Error(act, jsonResult, RetryType.TYPE_SEARCH_RESULT_FILTER_COUNT.ordinal))
                }else{
                    // The nullable cast lets a missing data object through. Gson returns null for
                    // a null element, so the consumer can get null. The consumer runs on the IO
                    // thread.
                    val resultObj = jsonResult.data as JsonObject?
                    val searchCount = Gson().fromJson(resultObj, Count::class.java)
                    consumer.accept(searchCount)
                }
            }catch (e: Exception){
                sendIntent(UiStatus.Failed(e?.message, e?.cause, RetryType.TYPE_SEARCH_RESULT_FILTER_COUNT.ordinal))
            }finally {
                sendEffect(ProgressCommand.HideProgress)
            }
        }
    }

    /** Reports a tap on a related keyword of the list (v2/search/relationclick); the reply is not used. */
    fun requestSearchRelationClick(activity: VXSearchResultActivity, keyword: String) {
        // The request body is a single JSON field, for example {"keyword":"x"}.
        val body = JsonObject()
        body.addProperty("keyword", keyword)
        viewModelScope.launch(Dispatchers.IO) {
            // runCatching drops any failure, and no progress effect is sent for this request.
            runCatching {
                val repository = apiHelper.repository
                repository.apiHelper.processNetworkingCoroutine(activity) {
                    repository.apiService.requestJsonToPost(
                        HttpVXService.URIs.searchRelationClick,
                        body.toString().toRequestBody("application/json".toMediaType())
                    )
                }
            }
        }
    }

    /**
     * Wraps the side effect in an Orbit intent, so it is delivered through the container's
     * side-effect channel.
     */
    fun sendEffect(sideEffect: ProgressCommand) = intent { postSideEffect(sideEffect) }

    /**
     * Replaces status, act and info in one reduce, so observers never see a new status paired with
     * old info.
     */
    fun sendIntent(uiStatus: UiStatus, info: SearchResultInfo) = intent {
        reduce {
            state.copy(status = uiStatus, act = act, info = info)
        }
    }

    /**
     * Changes only the status and keeps the previous info.
     */
    fun sendIntent(uiStatus: UiStatus) = intent {
        reduce {
            state.copy(status = uiStatus)
        }
    }

    /**
     * Shapes the club list in place when it is non-empty; an empty list leaves info and
     * golfInfoSelected unchanged. The steps run in order: collect ads, sort, add banners, filter
     * rows, insert the keyword row, pick the first bookable club, then log ad impressions.
     */
    fun setGolfClubList(uiState: SearchResultState, condition: SearchCondition, info: SearchResultInfo){
        if (info.list.isNotEmpty()){
            info.adList.clear()
            // Ads are collected before sorting, in the order the server sent them.
            info.adList.addAll(info.list.filter { it.isAD() })

            // The quick-filter-out flag is read from the new info, because uiState.info still holds
            // the previous result until the new info is reduced into state after this method returns.
            SearchFilter.sortBySearchResultForGolfClubList(info.list, condition.filter.getOrderForGolfClubListMode(), uiState.lastClickQuickFilterType?.isQuickFilterJoinType() == true && !info.isQuickFilterOut)
            info.list = SearchFilter.addBannerAndSettingBySearchResultForGolfClubList(uiState.listType, condition, info, info.list, info.adList)

            // A row is kept if its golfInfo has a non-empty addressShort, or if it is a banner row
            // with no golfInfo. Any other row is dropped.
            info.list = info.list.filter {
                if (it.golfInfo?.addressShort != null && it.golfInfo?.addressShort!!.isNotEmpty()){ true
                }else{
                    if (it.golfInfo == null && it.banner){ true
                    }else{ false }
                }
            } as ArrayList<GolfResult>

            // With at least 20 rows, a row carrying the related keywords is inserted at index
            // min(21, size). For example, 20 rows put it at the end (index 20), and 30 rows make
            // it the 22nd row.
            if (info.list != null && info.list.size >= 20 && info.searchRelationKeywordList.isNotEmpty()){
                val searchRelationKeyword = GolfResult()
                searchRelationKeyword.searchRelationKeywordList = info.searchRelationKeywordList
                info.list.add(minOf(21, info.list.size), searchRelationKeyword)
            }

            // The first row with timeCnt above zero sets golfInfoSelected. If no row has times,
            // the earlier selection is kept.
            for (connector in info.list){
                if (connector.timeCnt > 0){
                    uiState.golfInfoSelected = connector.golfInfo
                    break
                }
            }

            // The ad row number is the index plus one over the final list, so banner and keyword
            // rows before an ad are counted too.
            if (uiState.listType == SearchResultListType.GOLF_CLUB_LIST){
                info.list.forEachIndexed { index, connector ->
                    if (connector.isAD()) {
                        LogHelper.getInstance().setLog(
                            LogHelper.EventName.searchresult_list_ad_show.name,
                            "ccName",
                            connector.golfInfo.ccName,
                            "area",
                            connector.golfInfo.area1,
                            "adRow",
                            "${index + 1}",
                            "bookDate",
                            uiState.condition.date,
                            "ccSeq",
                            "${connector.golfInfo.seq}",
                            "todayBargain",
                            uiState.condition.lowGuarantee
                        )
                    }
                }
            }
        }
    }

    /**
     * Sorts the tee-time rows by the filter's tee-time order, then keeps only rows whose golfInfo
     * has a non-empty addressShort. Rows with no golfInfo are dropped, and no banner or keyword
     * rows are added here.
     */
    fun setMidaZoList(condition: SearchCondition, info: SearchResultInfo){
        SearchFilter.sortBySearchResultForMidaZoList(info.midaZoList, condition.filter.getOrderForMidaZoListMode())
        info.midaZoList = info.midaZoList.filter {
            if (it.golfInfo != null && it.golfInfo.addressShort != null && it.golfInfo.addressShort!!.isNotEmpty()){
                true
            }else{
                false
            }
        } as ArrayList<Midazo>
    }
}
