/*
 * Runs a golf-course search screen inside a bottom sheet, with live keyword results above a list
 * of recent picks stored in a local database. Text from vm.searchTextLD goes through the debounced
 * requestSearchSubject into onChangeText. That method scans every golf info from StaticDataHelper,
 * splits the hits into partner and non-partner lists, sorts each and shows partners first. A row
 * tap goes through onClick. When normalSearchFlag is "true" the choice is recorded in history and
 * returned at once through setResult. Otherwise a course-list request runs first, and its callback
 * decides the result extras. Every exit ends in onBottomSheetClosed, which hides the keyboard and
 * finishes without animation.
 */
package com.dramedex.tf1.telrerex.view.scoreplus

import golf.adapter.RecentSearchListAdapter
import golf.adapter.ScorePlusGolfListAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.jakewharton.rxbinding.view.RxView
import com.telrerex.MainApplication
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.scoreplus.ScorePlusGfRecentSearchHistory
import com.dramedex.tf1.telrerex.data.model.search_v2.KeywordSearchData
import com.dramedex.tf1.telrerex.data.model.search_v2.eKeywordSearchDataType
import com.dramedex.tf1.telrerex.data.model.teetimesubscriptionpopup.MidazoSubscriptionPopupGolfInfo
import com.telrerex.helper.LogHelper
import com.telrerex.helper.ListAdapterManager
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.scoreplus.viewmodel.ScorePlusGfSearchViewModel
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel
import app.databinding.ScorePlusGfSearchBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import app.common.model.SelectableItem
import app.resources.R
import app.util.ActivityIntentBuilder
import app.util.AppUtils
import app.util.HangulMatcher
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 설명: 스코어플러스 - 골프장 검색
 */
class ScorePlusGfSearchActivity : ScorePlusGfSearchActivityBase() {
    /**
     * Left empty, so a reconnect leaves this screen's state untouched.
     */
    override fun reconnect() {}

    /**
     * Holds the golf infos already added in the current search pass; addSearchResult uses it so
     * each GolfInfo appears at most once, by HashSet equality, and onChangeText clears it before
     * each pass.
     */
    private val golfInfoSet: HashSet<GolfInfo>    = HashSet()
    /**
     * Same de-duplication as golfInfoSet but for REGION_SEARCH entries, keyed by areaName; it is
     * also cleared at the start of each non-empty search.
     */
    private val areaNameSet = HashSet<String>()
    /**
     * Final ordered results of the last search: the sorted partner list followed by the sorted
     * non-partner list. It is cleared on the next search, so the adapter gets its own copy through
     * addAll.
     */
    val        resultList: ArrayList<SelectableItem> = ArrayList()
    /**
     * Entries whose golfInfo has partnerStatus 0, plus entries with no golfInfo at all;
     * addPartnerOrNoList fills it.
     */
    val resultPartnerList: ArrayList<SelectableItem> = ArrayList()
    /**
     * Entries whose golfInfo has any partnerStatus other than 0.
     */
    val resultNoPartnerList: ArrayList<SelectableItem> = ArrayList()

    companion object {
        // Plain launch with no result expected; a null activity makes this a no-op.
        fun startActivity(activity: BaseActivity?) {
            var intent: Intent? = null
            activity?.apply {
                intent = Intent(activity, ScorePlusGfSearchActivity::class.java)
                activity.startActivity(intent)
            }
        }

        // Launches for a result with CLEAR_TOP and SINGLE_TOP, so an existing instance on the
        // stack is reused rather than stacked. The transition is then overridden with 0,0 so the
        // sheet animation alone is visible.
        fun startActivityForResult(from: BaseActivity, launcher: ActivityResultLauncher<Intent>) {
            ActivityIntentBuilder()
                .context(from)
                .recevier(ScorePlusGfSearchActivity::class.java)
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .launch(launcher)
            from.overridePendingTransition(0,0)
        }

        // Same launch as the overload above, but it also puts the Boolean extra "isNormalSearch"
        // on the intent.
        fun startActivityForResult(from: BaseActivity, launcher: ActivityResultLauncher<Intent>, isNormalSearch:Boolean) {
            ActivityIntentBuilder()
                .context(from)
                .recevier(ScorePlusGfSearchActivity::class.java)
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .with("isNormalSearch" , isNormalSearch)
                .launch(launcher)
            from.overridePendingTransition(0,0)
        }
    }

    val TAG = "ScoreDiaryGolfSearchActivity"

    //binding
    lateinit var binding: ScorePlusGfSearchBinding

    //view model
    lateinit var vm: ScorePlusGfSearchViewModel
    //score view model
    lateinit var scoreVM: ScorePlusViewModel

    //DB
    var appDatabase = MainApplication.getMainApplication().database

    /**
     * List helper for keyword results; its arrayList is set to an empty list in initLayout, so
     * onChangeText can clear and refill it.
     */
    var rvSearchNormalViewHelper: ListAdapterManager? = null
    /**
     * List helper for recent-search rows; initRecentGolfListLayout and the delete paths replace or
     * edit its arrayList.
     */
    var rvSearchRecentViewHelper: ListAdapterManager? = null

    //일반 검색 여부("true"/"false"). default=false
    private var normalSearchFlag: String = "false"

    /**
     * Only the exact string "true" selects the immediate-return path in onClick; any other value
     * selects the course-list path.
     */
    fun setNormalSearch(flag:String){
        this.normalSearchFlag = flag
    }

    fun isNormalSearch(): String {
        return normalSearchFlag
    }

    /**
     * Every value pushed here reaches onSearchTextDebounced through AppUtils.debounceRunner, with
     * 50 as the window and compositeDisposable for cleanup, so a fast burst of text changes leads
     * to fewer searches.
     */
    var requestSearchSubject: PublishSubject<Any>
            = AppUtils.debounceRunner(compositeDisposable, 50) { onSearchTextDebounced(this, it) }

    /**
     * Binding and its vm observers are set up first, then the intent flag is read, then lists,
     * bottom sheet and golf data; initLayout relies on binding and vm already being wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        performDataBinding()
        initData()
        initLayout()
    }

    /** 초기 데이터 세팅 */
    fun initData() {
        // Overwrites the default only when a String extra with this key is present; otherwise the
        // flag stays "false".
        intent.getStringExtra("isNormalSearch")?.let { normalSearchFlag = it }
    }

    /** 레이아웃 초기화 */
    fun initLayout() {

        // Any exception during layout setup is printed and the rest of the block is skipped, but
        // setGolfInfoAll below still runs because it sits outside the try.
        try {
            //검색 > 일반모드 리스트
            rvSearchNormalViewHelper = ListAdapterManager.Builder()
                .recyclerView(binding?.rvNormal)
                .linearLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
                .adapter(ScorePlusGolfListAdapter(this))
                .setClickListener(::forwardRowClick)
                .build()
            // Starts the result list as an empty, non-null list, so later searches take the clear
            // branch in onChangeText instead of setInitArrayList.
            rvSearchNormalViewHelper?.arrayList = SelectableItem.create(arrayListOf<SelectableItem>().toList())
            rvSearchNormalViewHelper?.adapter?.notifyDataSetChanged()

            //검색 > 최근검색 리스트
            rvSearchRecentViewHelper = ListAdapterManager.Builder()
                .recyclerView(binding?.rvRecent)
                .linearLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
                .adapter(RecentSearchListAdapter(this))
                .setClickListener(::forwardRecentClick)
                .build()


            //검색
            vm.searchTextLD.observe(this, Observer<String> { txt ->
                try{
                    // Feeds the debounce subject; exceptions are swallowed so a bad emission
                    // cannot break the LiveData observer.
                    requestSearchSubject.onNext(txt)
                }catch (e: Exception){}
            })
            //엔터키 > 엔터누르면 키보드가 내려감.
            binding?.etSearch?.setOnEditorActionListener { textView, action, keyEvent ->
                if(action == EditorInfo.IME_ACTION_SEARCH){
                    // Only the search action hides the keyboard; other IME actions are ignored
                    // here.
                    AppUtils.hideKeyboard(binding?.etSearch)
                }
                // Returning false leaves the editor's default action handling in place.
                return@setOnEditorActionListener false
            }

            //리스트 키보드 내리기 -> 리스트를 터치하면 키보드가 내려감
            binding?.rvNormal?.setOnTouchListener { v, event ->
                if(AppUtils.isShowingKeyBoard(this)){
                    // Hides the keyboard when the result list is touched while the keyboard shows.
                    AppUtils.hideKeyboard(binding?.etSearch)
                }
                // Returning false does not consume the touch, so the RecyclerView still scrolls.
                return@setOnTouchListener false
            }


            //최근검색 리스트 세팅
            initRecentGolfListLayout()

            //최근검색 모두 지우기
            RxView.clicks(binding.deleteAllTv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe() {
                    // Because of throttleFirst, several taps within one second produce a single
                    // onClick.
                    onClick(binding.deleteAllTv)
                }

            // Must run before requestExpandLayout. The expand step reads vm.bottomSheetBehavior
            // with a safe call and would silently do nothing if the behavior were not yet stored.
            initBottomSheetBehavior()
            requestExpandLayout()
        }catch (e: Exception){ e.printStackTrace() }

        // Pushes a trimmed copy of all golf infos into the view model for later lookups such as
        // removeDBListMidazoSubscriptionGolfInfo.
        setGolfInfoAll()
    }

    //최근검색 리스트 init
    fun initRecentGolfListLayout(){
        // Errors during loading are swallowed, leaving the recent list as it was.
        try {

            // Each stored row's JSON is decoded and inserted at index 0, reversing DAO order. Rows
            // A, B, C become C, B, A, so if the DAO returns oldest first, the newest pick shows on
            // top.
            var arrayTemp = ArrayList<SelectableItem>()

            val historyDao = appDatabase.scorePlusGfRecentSearchHistoryDao
            for(
                ph in historyDao.itemsAll
            ) {
                var jPlace = ph.jMidazoSubscriptionPopupGolfInfo
                var golf = Gson().fromJson(jPlace, MidazoSubscriptionPopupGolfInfo::class.java)
                arrayTemp.add(0, SelectableItem(golf))
            }
            //최근검색 데이터 없을때 처리
            if(arrayTemp.isEmpty()){
                // The empty flag and the dimmer delete-all colour are used when there is no
                // history; the other colour is used when rows exist.
                vm.recentSearchNothingOF.set(true)
                binding?.deleteAllTv?.setTextColor(Color.parseColor("#9EABBA"))
            }else {
                vm.recentSearchNothingOF.set(false)
                binding?.deleteAllTv?.setTextColor(Color.parseColor("#1AB277"))
            }


            // Replaces the helper's list outright, then redraws.
            rvSearchRecentViewHelper?.arrayList = arrayTemp
            rvSearchRecentViewHelper?.adapter?.notifyDataSetChanged()
        }catch (e: Exception){}

    }

    /**
     * super is not called; closing always goes through hiding the sheet, then
     * closeAfterNormalSelect, then finish.
     */
    override fun onBackPressed() {
        handleAfterHiddenBottomSheet { a -> closeAfterNormalSelect(a) }
    }

    /**
     * Dispatches on the tapped view's id. Rows carry their data in the view tag: KeywordSearchData
     * for result rows and MidazoSubscriptionPopupGolfInfo for recent rows and their delete
     * buttons. A tag of the wrong type becomes null through the safe casts.
     */
    fun onClick(v: View) {
        if (v.id == R.id.cl_golf_list_row) {
            //select golf course info
            var selectGolfInfo = v.tag as? KeywordSearchData

            // Immediate-return mode. The pick is added to history only if no stored row has the
            // same golfInfoSeq, so an existing row keeps its position, unlike the recent-row
            // branch below.
            if(normalSearchFlag == "true"){
                val intent = Intent()

                val historyDao = appDatabase.scorePlusGfRecentSearchHistoryDao
                //데이터가 없을때 추가해줌
                val duplicateItem = historyDao.itemsAll.firstOrNull { h ->
                    Gson().fromJson(
                        h.jMidazoSubscriptionPopupGolfInfo,
                        MidazoSubscriptionPopupGolfInfo::class.java
                    )?.golfInfoSeq == selectGolfInfo?.golfInfo?.seq
                }
                if (duplicateItem == null) {
                    // History stores the popup-info copy built in onChangeText, not the full
                    // GolfInfo.
                    historyDao.insert(ScorePlusGfRecentSearchHistory(selectGolfInfo?.midazoSubscriptionPopupGolfInfo))
                }

                intent.putExtra(
                    "selectGolfInfo",
                    Gson().toJson(
                        selectGolfInfo?.midazoSubscriptionPopupGolfInfo,
                        MidazoSubscriptionPopupGolfInfo::class.java
                    )
                )

                // The result must be set before onBottomSheetClosed finishes the activity, or the
                // caller would not receive it.
                setResult(Activity.RESULT_OK, intent)

                onBottomSheetClosed()
            }else {
                //get Course list in select golf
                //받은 인자와 golf Info seq와 매칭되는 코스리스트를 가져온다.
                scoreVM.requestCourseList(selectGolfInfo?.golfInfo?.seq) { msg ->
                    selectNormalGolf(this, selectGolfInfo, msg)
                }
                // Analytics event for tapping a keyword result.
                LogHelper.getInstance().scorecard_CardSearch_keyword_list_tap()
            }
        }//최근검색 리스트 셀렉
        else if(v.id == R.id.cl_row) {
            //select golf course info
            var selectGolfInfo = v.tag as? MidazoSubscriptionPopupGolfInfo

            // A recent pick is deleted and re-inserted so it moves to the newest end of history; a
            // missing one is simply inserted.
            if(normalSearchFlag == "true"){
                val historyDao = appDatabase.scorePlusGfRecentSearchHistoryDao
                //데이터가 없으면 추가, 있으면 삭제 후 다시 추가
                var duplicateItem = historyDao.itemsAll.firstOrNull { h ->
                    val info = Gson().fromJson(h.jMidazoSubscriptionPopupGolfInfo, MidazoSubscriptionPopupGolfInfo::class.java)
                    selectGolfInfo != null && selectGolfInfo.golfInfoSeq == info.golfInfoSeq
                }
                if(duplicateItem == null){
                    historyDao.insert(ScorePlusGfRecentSearchHistory(selectGolfInfo))
                }else{
                    historyDao.deleteBySeq(duplicateItem.seq) //우선 삭제 후 최상단에 넣음
                    historyDao.insert(ScorePlusGfRecentSearchHistory(selectGolfInfo))
                }

                // This branch puts the extra on the activity's own launch intent and returns that
                // intent as the result.
                intent.putExtra("selectGolfInfo", Gson().toJson(selectGolfInfo, MidazoSubscriptionPopupGolfInfo::class.java))
                setResult(Activity.RESULT_OK, intent)
                onBottomSheetClosed()
            }else {
                //get Course list in select golf
                //받은 인자와 golf Info seq와 매칭되는 코스리스트를 가져온다.
                scoreVM.requestCourseList(selectGolfInfo?.golfInfoSeq) { msg ->
                    selectRecentGolf(this, selectGolfInfo, msg)
                }

                LogHelper.getInstance().scorecard_CardSearch_recent_list_tap()
            }

        }//X버튼 클릭
        else if(v.id == R.id.iv_delete) {
            //select golf course info
            var selectGolfInfo = v.tag as? MidazoSubscriptionPopupGolfInfo

            val historyDao = appDatabase.scorePlusGfRecentSearchHistoryDao
            //데이터가 있으면 삭제
            var duplicateItem = historyDao.itemsAll.firstOrNull { h ->
                val info = Gson().fromJson(h.jMidazoSubscriptionPopupGolfInfo, MidazoSubscriptionPopupGolfInfo::class.java)
                selectGolfInfo != null && selectGolfInfo.golfInfoSeq == info.golfInfoSeq
            }
            if(duplicateItem != null){
                historyDao.deleteBySeq(duplicateItem.seq)
            }

            //adapter delete
            //최근 검색 리스트 삭제
            CoroutineScope(Dispatchers.Main).launch {
                val arrayList = rvSearchRecentViewHelper?.arrayList
                arrayList?.let {
                    it.iterator().let { iterator ->
                        while(iterator.hasNext()){
                            val next = iterator.next()
                            // Every recent-list item must hold a MidazoSubscriptionPopupGolfInfo;
                            // initRecentGolfListLayout builds them that way, and any other content
                            // would throw here.
                            val golfInfoItem = next.content as MidazoSubscriptionPopupGolfInfo
                            if (golfInfoItem != null && selectGolfInfo != null) {
                                if(golfInfoItem.golfInfoSeq == selectGolfInfo.golfInfoSeq){
                                    // Removing through the iterator lets matching items be dropped
                                    // while looping without a concurrent-modification error.
                                    iterator.remove()
                                }
                            }
                        }
                    }
                    //최근검색 데이터 없을때 처리
                    if(arrayList.isEmpty()){
                            vm.recentSearchNothingOF.set(true)
                            binding?.deleteAllTv?.setTextColor(Color.parseColor("#9EABBA"))
                    }else {
                        vm.recentSearchNothingOF.set(false)
                        binding?.deleteAllTv?.setTextColor(Color.parseColor("#1AB277"))
                    }
                }

                rvSearchRecentViewHelper?.adapter?.notifyDataSetChanged()
            }
        }//최근검색모두지우기
        else if(v.id == R.id.delete_all_tv) {
            // The confirmation dialog only appears when history has at least one row; with an
            // empty history the tap does nothing.
            val dbList = appDatabase.scorePlusGfRecentSearchHistoryDao.itemsAll

            if(dbList != null && !dbList.isEmpty()){

                // Confirm runs clearAllRecentHistory and cancel runs ignoreText, which does
                // nothing.
                showAlert2Btn("", getString(R.string.midazo_subscription_popup_search_alldelete_msg),
                    getString(R.string.midazo_subscription_popup_search_alldelete_deletebtn),
                    getString(R.string.midazo_subscription_cancelbtn),
                    null,
                    { msg -> clearAllRecentHistory(this, msg) },
                    { msg -> ignoreText(msg) })

            }
        }
    }

    //바텀시트가 닫힌 후 화면 종료
    private fun closeAfterNormalSelect(activity:ScorePlusGfSearchActivity) {
        // The activity argument is ignored; this only closes the screen.
        onBottomSheetClosed()
    }

    //골프장 선택 > 코스 조회 결과에 따라 선택 정보 전달
    private fun selectNormalGolf(activity: ScorePlusGfSearchActivity, selectGolfInfo: KeywordSearchData?, msg:String) {
        val intent = Intent()
        val historyDao = appDatabase.scorePlusGfRecentSearchHistoryDao
        //데이터가 없을때 추가해줌
        val duplicateItem = historyDao.itemsAll.firstOrNull { h ->
            Gson().fromJson(
                h.jMidazoSubscriptionPopupGolfInfo,
                MidazoSubscriptionPopupGolfInfo::class.java
            )?.golfInfoSeq == selectGolfInfo?.golfInfo?.seq
        }
        if (duplicateItem == null) {
            historyDao.insert(ScorePlusGfRecentSearchHistory(selectGolfInfo?.midazoSubscriptionPopupGolfInfo))
        }

        val courseList = activity.scoreVM.courseList
        if (courseList != null && !courseList.isNullOrEmpty()) {
            intent.putExtra("selectGolfInfo",Gson().toJson(selectGolfInfo?.midazoSubscriptionPopupGolfInfo, MidazoSubscriptionPopupGolfInfo::class.java))
        } else { //EmptyCase
            intent.putExtra("selectGolfInfo", "courseEmpty")
            intent.putExtra("golfInfoObj", Gson().toJson(selectGolfInfo?.midazoSubscriptionPopupGolfInfo, MidazoSubscriptionPopupGolfInfo::class.java))
        }

        activity.setResult(Activity.RESULT_OK, intent)
        activity.onBottomSheetClosed()
    }

    //최근 검색 선택 > 코스 조회 결과에 따라 선택 정보 전달
    private fun selectRecentGolf(activity: ScorePlusGfSearchActivity, selectGolfInfo: MidazoSubscriptionPopupGolfInfo?, msg:String) {
        val historyDao = activity.appDatabase.scorePlusGfRecentSearchHistoryDao

        //데이터가 없으면 추가, 있으면 삭제 후 다시 추가
        val duplicateItem = historyDao.itemsAll.firstOrNull { h ->
            val info = Gson().fromJson(h.jMidazoSubscriptionPopupGolfInfo, MidazoSubscriptionPopupGolfInfo::class.java)
            selectGolfInfo != null && selectGolfInfo.golfInfoSeq == info.golfInfoSeq
        }
        if (duplicateItem == null) {
            historyDao.insert(ScorePlusGfRecentSearchHistory(selectGolfInfo))
        } else {
            historyDao.deleteBySeq(duplicateItem.seq) //우선 삭제 후 최상단에 넣음
            historyDao.insert(ScorePlusGfRecentSearchHistory(selectGolfInfo))
        }

        val intent = Intent()
        val courseList = activity.scoreVM.courseList
        if (courseList != null && !courseList.isNullOrEmpty()) {
            intent.putExtra("selectGolfInfo", Gson().toJson(selectGolfInfo, MidazoSubscriptionPopupGolfInfo::class.java))
        } else {
            intent.putExtra("selectGolfInfo", "courseEmpty")
            intent.putExtra("golfInfoObj", Gson().toJson(selectGolfInfo, MidazoSubscriptionPopupGolfInfo::class.java))
        }

        activity.setResult(Activity.RESULT_OK, intent)

        activity.onBottomSheetClosed()
    }

    //모두 지우기
    private fun clearAllRecentHistory(activity: ScorePlusGfSearchActivity, msg:String) {
        //DB 데이터 모두 삭제
        activity.appDatabase.scorePlusGfRecentSearchHistoryDao.deleteAll()

        //최근 검색 리스트 갱신
        CoroutineScope(Dispatchers.Main).launch {
            val arrayList = activity.rvSearchRecentViewHelper?.arrayList
            //adapter 데이터가 있을때
            if (arrayList != null) {
                arrayList?.clear()
            } else {
                //데이터 리스트가 없을때
                val adapter = activity.rvSearchRecentViewHelper?.adapter as? RecentSearchListAdapter
                // When the helper has no list at all, the adapter is asked to create its own
                // initial list instead.
                adapter?.setInitArrayList()
            }

            activity.rvSearchRecentViewHelper?.adapter?.notifyDataSetChanged()
        }

        //데이터 없음에 대한 처리
        activity.vm.recentSearchNothingOF.set(true)
        activity.binding?.deleteAllTv?.setTextColor(Color.parseColor("#9EABBA"))
    }

    private fun ignoreText(msg: String) {}

    /**
     * The subject is only fed Strings from searchTextLD, so the cast holds for the shown callers.
     */
    private fun onSearchTextDebounced(activity: ScorePlusGfSearchActivity, it: Any) {
        activity.onChangeText(it as String)
    }

    //입력값이 대상 문자열과 일치하는지 검사 (ignoreChoseong이면 HangulMatcher, 아니면 포함 여부)
    private fun matchesSearchText(inputText: String?, targetText: String?, ignoreChoseong: Boolean = false): Boolean {
        try {
            if (inputText != null && inputText.length != 0) {
                if (ignoreChoseong) {
                    if (targetText == null || TextUtils.isEmpty(targetText)) {
                        return false
                    }
                    if (!HangulMatcher.matchString(targetText.lowercase(Locale.getDefault()), inputText.lowercase(Locale.getDefault()))) {
                        return false
                    }
                } else {
                    if (targetText == null || TextUtils.isEmpty(targetText)) {
                        return false
                    }
                    if (!targetText.lowercase(Locale.getDefault()).contains(inputText.lowercase(Locale.getDefault()))) {
                        return false
                    }
                }
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    //text 변경 > 텍스트 변경 감지 후 viewModel 전달 전달되는 글자가 0이면 isSearchStatus value 값 false로 변경
    fun onChangeText(txt:String) {
        //text length isChecked
        if(txt.length == 0){
            vm.searchStatusNormalOF.set(false)
        }else {
            vm.searchStatusNormalOF.set(true)
            areaNameSet.clear()
            golfInfoSet.clear()
            resultList.clear()
            resultPartnerList.clear()
            resultNoPartnerList.clear()

            // A fresh KeywordSearchData and popup-info copy, including the logo, is built for
            // every golf info, even ones that end up not matching.
            for (golfInfoItem in StaticDataHelper.getInstance().getGolfInfoAll()) {
                val keywordSearchData = KeywordSearchData(txt)
                val popupGolfInfo = MidazoSubscriptionPopupGolfInfo()
                popupGolfInfo.addressShort = golfInfoItem.addressShort
                popupGolfInfo.area1 = golfInfoItem.area1
                popupGolfInfo.area2 = golfInfoItem.area2
                popupGolfInfo.golfInfoName = golfInfoItem.golfInfoName
                popupGolfInfo.logo = golfInfoItem.logo
                popupGolfInfo.golfInfoSeq = golfInfoItem.seq
                keywordSearchData.midazoSubscriptionPopupGolfInfo = popupGolfInfo
                // Only the name match uses the HangulMatcher path; the later fields use a plain
                // substring test.
                if (matchesSearchText(txt, golfInfoItem.golfInfoName, ignoreChoseong = true)) {
                    keywordSearchData.dataType = eKeywordSearchDataType.GOLF_CLUB_SEARCH
                    keywordSearchData.seq = golfInfoItem.getSeq()
                    keywordSearchData.golfInfo = golfInfoItem
                    addSearchResult(keywordSearchData)
                    continue
                }
                if (matchesSearchText(txt, golfInfoItem.synonym)) {
                    keywordSearchData.dataType = eKeywordSearchDataType.GOLF_CLUB_SEARCH
                    keywordSearchData.seq = golfInfoItem.getSeq()
                    keywordSearchData.golfInfo = golfInfoItem
                    addSearchResult(keywordSearchData)
                    continue
                }
                if (matchesSearchText(txt, golfInfoItem.icInfo)) {
                    keywordSearchData.dataType = eKeywordSearchDataType.GOLF_CLUB_SEARCH
                    keywordSearchData.seq = golfInfoItem.getSeq()
                    keywordSearchData.golfInfo = golfInfoItem
                    addSearchResult(keywordSearchData)
                    continue
                }
                if (matchesSearchText(txt, golfInfoItem.addressShort)) {
                    keywordSearchData.dataType = eKeywordSearchDataType.GOLF_CLUB_SEARCH
                    keywordSearchData.seq = golfInfoItem.getSeq()
                    keywordSearchData.golfInfo = golfInfoItem
                    addSearchResult(keywordSearchData)
                    continue
                }
                if (matchesSearchText(txt, golfInfoItem.address)) {
                    keywordSearchData.dataType = eKeywordSearchDataType.GOLF_CLUB_SEARCH
                    keywordSearchData.seq = golfInfoItem.getSeq()
                    keywordSearchData.golfInfo = golfInfoItem
                    addSearchResult(keywordSearchData)
                    continue
                }
                val matchedTag = golfInfoItem.findContainsTag(txt)
                if (matchedTag != null) {
                    keywordSearchData.dataType = eKeywordSearchDataType.GOLF_CLUB_SEARCH
                    // For a tag match, seq comes from the matched tag rather than from the golf
                    // info itself.
                    keywordSearchData.seq = matchedTag.golfInfoSeq
                    keywordSearchData.golfInfo = golfInfoItem
                    addSearchResult(keywordSearchData)
                }
                val matchedTour = golfInfoItem.findContainsTours(txt)
                if (matchedTour != null) {
                    keywordSearchData.dataType = eKeywordSearchDataType.GOLF_CLUB_SEARCH
                    // The tour's golfInfoSeq is converted with toInt before it is stored as seq.
                    keywordSearchData.seq = matchedTour.golfInfoSeq.toInt()
                    keywordSearchData.golfInfo = golfInfoItem
                    addSearchResult(keywordSearchData)
                }
            }

            //파트너 정렬
            Collections.sort(resultPartnerList, PartnerListComparator())

            //일반 정렬
            Collections.sort(resultNoPartnerList, NoPartnerListComparator())

            //파트너 추가
            resultList.addAll(resultPartnerList)
            resultList.addAll(resultNoPartnerList)

            // Drives the no-results state from the combined list.
            if(resultList.isNotEmpty()){
                vm.searchResultNothingOF.set(false)
            }else {
                vm.searchResultNothingOF.set(true)
            }


            // The adapter list is refilled on the main dispatcher, then the list scrolls back to
            // the top so the best matches are visible.
            CoroutineScope(Dispatchers.Main).launch {
                val arrayList = rvSearchNormalViewHelper?.arrayList
                //adapter 데이터가 있을때
                if(arrayList != null){
                    // The existing list is cleared in place, keeping the same list object the
                    // helper holds.
                    arrayList?.clear()
                }else{
                    //데이터 리스트가 없을때
                    var adapter = rvSearchNormalViewHelper?.adapter as? ScorePlusGolfListAdapter
                    adapter?.setInitArrayList()
                }

                rvSearchNormalViewHelper?.arrayList?.addAll(resultList)
                rvSearchNormalViewHelper?.adapter?.notifyDataSetChanged()
                binding?.rvNormal?.scrollToPosition(0)
            }
        }
    }


    private fun forwardRowClick(view: View) {
        onClick(view)
    }

    private fun forwardRecentClick(view: View) {
        onClick(view)
    }

    //mapping binding and view model : vm
    fun performDataBinding() {
        try{

            binding.vm = vm
            binding.lifecycleOwner = this
            binding.executePendingBindings()

            // Handles layout clicks sent through vm.onClickEvent, keyed by view id.
            vm.onClickEvent.observe(this, Observer { id ->
                when (id) {
                    R.id.iv_back -> { //상단 뒤로가기
                        // The back arrow takes the same close path as the system back press.
                        handleAfterHiddenBottomSheet{ a -> closeAfterNormalSelect(a) }
                        LogHelper.getInstance().scorecard_CardSearch_back_tap()
                    }
                    R.id.iv_searchicon -> { //검색 이미지 버튼 클릭
                        // The search icon runs onChangeText directly, without the debounce, and
                        // only when the field has text.
                        if (binding.etSearch.getText().length > 0) {
                            onChangeText(binding.etSearch.getText().toString())
                        }
                    }
                    R.id.iv_searchdelete -> {
                        // Clearing the field then calling onChangeText with "" switches the search
                        // status off.
                        binding.etSearch.setText("")
                        onChangeText(binding.etSearch.getText().toString())
                    LogHelper.getInstance().scorecard_CardSearch_delete_tap()
                    }
                }
            })


        }catch (e: Exception){ e.printStackTrace() }
    }

    /** 키보드를 닫고 바텀시트를 숨긴 후 handle 실행 */
    fun handleAfterHiddenBottomSheet(handle: Consumer<ScorePlusGfSearchActivity>) {
        AppUtils.hideKeyboard(this)

        Observable.just("Delay")
            .delay(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                vm.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
            .delay(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(AfterHiddenCallback(handle, this))
            .subscribe()
    }

    /** 바텀시트가 내려간 후 콜백 Fire */
    private class AfterHiddenCallback(private val handle: Consumer<ScorePlusGfSearchActivity>, private val activity: ScorePlusGfSearchActivity)
        : (String) -> Unit {
        override fun invoke(msg: String) {
            handle.accept(activity)
        }
    }

    /** 검색 결과를 리스트에 추가 */
    private fun addSearchResult(keywordSearchData: KeywordSearchData) {
        when (keywordSearchData.dataType) {
            eKeywordSearchDataType.CUSTOMER_ONE_ON_ONE, eKeywordSearchDataType.CUSTOMER_MAIN -> addPartnerOrNoList(keywordSearchData)
            eKeywordSearchDataType.ALL_KEYWORD_SEARCH -> addPartnerOrNoList(keywordSearchData)
            eKeywordSearchDataType.REGION_SEARCH -> {
                if (!areaNameSet.contains(keywordSearchData.areaName)) {
                    addPartnerOrNoList(keywordSearchData)
                    areaNameSet.add(keywordSearchData.areaName)
                }
            }
            else -> {
                if (keywordSearchData.golfInfo != null && !golfInfoSet.contains(keywordSearchData.golfInfo)) {
                    addPartnerOrNoList(keywordSearchData)
                    golfInfoSet.add(keywordSearchData.golfInfo!!)
                }
            }
        }
    }

    /**
     * partnerStatus 0 goes to the partner list, any other value such as 1 goes to the non-partner
     * list, and a null golfInfo goes to the partner list. Each item carries dataType.order as its
     * second value; exceptions are swallowed and drop the entry.
     */
    fun addPartnerOrNoList(keywordSearchData: KeywordSearchData) {
        try {
            if (keywordSearchData.golfInfo != null) {
                if(keywordSearchData.golfInfo?.partnerStatus != 0) {
                    resultNoPartnerList.add(SelectableItem(keywordSearchData, keywordSearchData.dataType.order))
                }else{
                    resultPartnerList.add(SelectableItem(keywordSearchData, keywordSearchData.dataType.order))
                }
            }else{
                resultPartnerList.add(SelectableItem(keywordSearchData, keywordSearchData.dataType.order))
            }
        }catch (e: Exception){ }
    }

    /** 파트너 리스트 정렬 */
    private class PartnerListComparator : Comparator<SelectableItem> {
        /**
         * Sorts by dataType.order, then by golfInfoName when both items have a golfInfo; an item
         * without golfInfo sorts after one with it. Other ties return 0, and since Collections.sort
         * is stable those items keep their insertion order.
         */
        override fun compare(o1: SelectableItem, o2: SelectableItem): Int {
            // The casts assume every item wraps a KeywordSearchData, which addPartnerOrNoList
            // guarantees for both result lists.
            val k1 = o1.content as KeywordSearchData
            val k2 = o2.content as KeywordSearchData
            val orderCompareTo = k1.dataType.order.compareTo(k2.dataType.order)
            if (orderCompareTo == 0 && k1.golfInfo != null && k2.golfInfo != null) {
                return k1.golfInfo!!.golfInfoName.compareTo(k2.golfInfo!!.golfInfoName)
            }
            if (orderCompareTo == 0 && (k1.golfInfo == null) != (k2.golfInfo == null)) {
                return if (k1.golfInfo == null) 1 else -1
            }
            return orderCompareTo
        }
    }

    /** 일반 리스트 정렬 */
    private class NoPartnerListComparator : Comparator<SelectableItem> {
        /**
         * Same ordering rules as PartnerListComparator. For example, with equal order, names "B"
         * and "A" give a positive result, so "A" sorts first.
         */
        override fun compare(o1: SelectableItem, o2: SelectableItem): Int {
            val k1 = o1.content as KeywordSearchData
            val k2 = o2.content as KeywordSearchData
            val orderCompareTo = k1.dataType.order.compareTo(k2.dataType.order)
            if (orderCompareTo == 0 && k1.golfInfo != null && k2.golfInfo != null) {
                return k1.golfInfo!!.golfInfoName.compareTo(k2.golfInfo!!.golfInfoName)
            }
            if (orderCompareTo == 0 && (k1.golfInfo == null) != (k2.golfInfo == null)) {
                return if (k1.golfInfo == null) 1 else -1
            }
            return orderCompareTo
        }
    }

    //etc : UI init
    /**
     *  바텀시트 레이아웃 초기화
     */
    private fun initBottomSheetBehavior() {
        // Reaching HIDDEN or COLLAPSED closes the screen, so dragging the sheet down ends the
        // activity. The behavior is stored in vm so the expand and hide steps can change its
        // state.
        val behavior = BottomSheetBehavior.from(binding.bottomSheetContentsWrapper)

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when(newState){
                    BottomSheetBehavior.STATE_HIDDEN,
                    BottomSheetBehavior.STATE_COLLAPSED -> onBottomSheetClosed()
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }) //addCallbackEnd
        vm.bottomSheetBehavior = behavior
        applyBottomSheetHeight()
    }

    /**
     * 바텀시트의 Height 설정
     */
    private fun applyBottomSheetHeight() {
        // Height is the screen height in pixels minus 25 dp. If dpToPx returns 75 for 25 (density
        // 3) on a 2000 px screen, the sheet is 1925 px tall.
        val bottomSheetDistance = AppUtils.dpToPx(this,25)
        val bottomSheetHeight = resources.displayMetrics.heightPixels - bottomSheetDistance
        binding.bottomSheetContentsWrapper.layoutParams.height = bottomSheetHeight
    }

    /** 바텀시트를 화면에 나타내는 작업 진행 */
    private fun requestExpandLayout() {
        // Waits 200 ms off the main thread, then expands the sheet on the main thread, so the
        // expand happens shortly after onCreate rather than during it.
        CoroutineScope(Dispatchers.Default).launch {
            delay(200)
            CoroutineScope(Dispatchers.Main).launch {
                vm.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Copies seq, areas, addressShort and name of every golf info into popup infos for the view
     * model; logo is not copied here, unlike in onChangeText.
     */
    fun setGolfInfoAll(){
        val golfInfoAlls = StaticDataHelper.getInstance().getGolfInfoAll()
        val list: MutableList<MidazoSubscriptionPopupGolfInfo> = mutableListOf()
        for(item in golfInfoAlls){
            list.add(MidazoSubscriptionPopupGolfInfo(item.seq, area1 = item.area1, area2 = item.area2, addressShort = item.addressShort, golfInfoName = item.golfInfoName))
        }

        vm.setGolfInfos(ArrayList(list))
    }

    //cancel search bottomSheet
    fun onBottomSheetClosed() {
        // Reached from the sheet callback, the result paths and the back paths, so it can run more
        // than once in a single close.
        AppUtils.hideKeyboard(binding?.etSearch)
        finish()
        overridePendingTransition(0,0)
    }

    //최근검색 DB에서 검색 골프장 목록에 없는 항목을 삭제
    fun removeDBListMidazoSubscriptionGolfInfo() :Boolean {
        try {
            val dbList = appDatabase.scorePlusGfRecentSearchHistoryDao.itemsAll
            for(dbGolfInfo in dbList){
                val jPlace = dbGolfInfo.jMidazoSubscriptionPopupGolfInfo
                val dbGolfInfoContent = Gson().fromJson(jPlace, MidazoSubscriptionPopupGolfInfo::class.java)
                var hasSameSeq = false
                for(topGolfInfoItem in vm.searchGolfInfoList){
                    //같은 필드 체크
                    if(dbGolfInfoContent.golfInfoSeq == topGolfInfoItem.golfInfoSeq) {
                        hasSameSeq = true
                    }
                }
                if(!hasSameSeq){
                                appDatabase.scorePlusGfRecentSearchHistoryDao.deleteBySeq(dbGolfInfo.seq)
                }
            }
        } catch (e: Exception) {
        }
        return false
    }
}
