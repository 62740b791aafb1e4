/*
 * Shows search results for a SearchCondition and renders them with Compose from the view model's
 * state and side-effect flows. The companion starters serialize the condition to JSON, launch the
 * screen and save the same JSON to preferences, which loadData falls back to when the intent
 * carries none. onCreate runs init, which loads the intent into the shared SearchResultState and
 * registers two result launchers; onResume then runs the first search once. Code here edits the
 * SearchResultState taken from the view model's stateFlow in place and passes that same object to
 * requestSearchList; onNewIntent reloads and searches again unless applyOnlyCashBackCondition has
 * just blocked it.
 */
package com.dramedex.tf1.telrerex.view.search_v2.search_result

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import co.ab180.airbridge.Airbridge
import com.google.gson.Gson
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.telrerex.helper.AirBridgeHelper.EventCode
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PreferencesHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchConstants
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultFilterType
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultListType
import com.dramedex.tf1.telrerex.view.search_v2.composeui.result.UISearchResultInitPage
import com.dramedex.tf1.telrerex.view.search_v2.search_result.viewmodel.VXSearchResultViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import app.search.state.SearchResultState
import app.uistate.ProgressCommand
import app.util.AppUtils

@AndroidEntryPoint
class VXSearchResultActivity : Hilt_SearchResultActivity() {
    lateinit var vm: VXSearchResultViewModel
    /**
     * Set by applyOnlyCashBackCondition; the next onNewIntent clears it and returns early,
     * skipping loadData and the extra search, so the filter just applied is not overwritten by the
     * intent's condition.
     */
    var isBlockOnNewIntent = false
    /**
     * Set to true in init; onResume runs the first search only while it is true and then clears
     * it, so later resumes do not search again.
     */
    var isFirstLoad = true
    lateinit var launcherAfterDepartureActivity: ActivityResultLauncher<Intent>
    lateinit var launcherAfterMapActivity: ActivityResultLauncher<Intent>
    /**
     * True only when the intent carries KEY_DATA_IS_NEW_TASK, which only startActivityNewTask puts
     * in.
     */
    var isRetainedTask = false
    var mIsSearchResultPsnalRefresh = false
    override fun reconnect() {}
    /**
     * Turns on the cash-back-only condition in the current state and marks the cash-back filter as
     * last clicked, but only for the golf club list. It then hands a search request to
     * SearchConstants.applyFilterChanged as its callback.
     */
    fun applyOnlyCashBackCondition() {
        isBlockOnNewIntent = true
        with(vm.container.stateFlow.value as SearchResultState) {
            condition.setOnlyCashBackCondition(true)
            if( this.listType == SearchResultListType.GOLF_CLUB_LIST ) {
                lastClickFilterType = SearchResultFilterType.SEARCH_FILTER_CASH_BACK
            }
            SearchConstants.applyFilterChanged(this) {
                this@VXSearchResultActivity.vm.requestSearchList(this)
            }
        }
    }

    companion object {
        /**
         * Extra holding a golf sequence as an Int; loadData reads -1 as absent.
         */
        val KEY_DATA1: String = "NearActivity_golfSeq"
        /**
         * Extra holding a date string that loadData turns into focusDate with
         * AppUtils.stringToDate.
         */
        val KEY_DATA2: String = "NearActivity_date"
        val KEY_DATA_SEARCH_CONDITION: String = "KEY_DATA_SEARCH_CONDITION"
        val KEY_DATA_IS_NEW_TASK: String = "KEY_DATA_IS_NEW_TASK"
        /**
         * Carries a SearchResultFilterType ordinal; loadData maps it back by index into entries,
         * so the enum order must match on both sides.
         */
        val KEY_DATA_SEARCH_CONDITION_LAST_CLICK: String = "KEY_DATA_SEARCH_CONDITION_LAST_CLICK"
        /**
         * 조건 검색으로 결과 화면 이동
         */
        @JvmStatic
        fun startActivity(
            activity: Activity?,
            searchCondition: SearchCondition,
            type: SearchResultFilterType? = null
        ) {
            // With CLEAR_TOP and SINGLE_TOP, an existing instance in the task gets onNewIntent
            // instead of a new activity being created. Any exception is printed and swallowed; if
            // the launch throws, the condition is not saved to preferences.
            try {
                val intent = Intent(activity, VXSearchResultActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra(KEY_DATA_SEARCH_CONDITION, Gson().toJson(searchCondition))
                type?.apply {
                    intent.putExtra(KEY_DATA_SEARCH_CONDITION_LAST_CLICK, this.ordinal)
                }

                // The result comes back to the calling activity under
                // SearchConstants.REQUEST_CODE_SEARCH_HOME.
                activity?.startActivityForResult(intent, SearchConstants.REQUEST_CODE_SEARCH_HOME)
                PreferencesHelper.getInstance().setSearchresultCondition(Gson().toJson(searchCondition))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }


        /**
         * 조건 검색으로 결과 화면 이동 for result
         */
        @JvmStatic
        fun startActivityForResult(from: Fragment, searchCondition: SearchCondition, requestCode: Int) {
            // Same flags and extras as startActivity but without the last-clicked filter extra;
            // the result goes to the fragment under the caller's request code.
            try {
                val intent = Intent(from.context, VXSearchResultActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra(KEY_DATA_SEARCH_CONDITION, Gson().toJson(searchCondition))
                from.startActivityForResult(intent, requestCode)
                PreferencesHelper.getInstance().setSearchresultCondition(Gson().toJson(searchCondition))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }


        @JvmStatic
        fun startActivityNewTask(from: Activity, searchCondition: SearchCondition) {
            // Starts in a new task without CLEAR_TOP or SINGLE_TOP and flags the intent so
            // loadData sets isRetainedTask.
            try {
                val intent = Intent(from, VXSearchResultActivity::class.java)
                intent.putExtra(KEY_DATA_SEARCH_CONDITION, Gson().toJson(searchCondition))
                intent.putExtra(KEY_DATA_IS_NEW_TASK, true)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                from.startActivity(intent)
                PreferencesHelper.getInstance().setSearchresultCondition(Gson().toJson(searchCondition))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }

    /**
     * Copied from the condition's keyword input on each loadData.
     */
    var inputText: String = ""


    /**
     * Progress is not drawn here; the ProgressCommand effect reaches the Compose page through the
     * sideEffectFlow collected in onCreate.
     */
    override fun showProgressBar() {
        vm.sendEffect(ProgressCommand.ShowProgress)
    }

    override fun hideProgressBar() {
        vm.sendEffect(ProgressCommand.HideProgress)
    }


    /**
     * Called from onCreate, because AndroidX only allows registerForActivityResult before the
     * activity reaches STARTED. Any exception is swallowed.
     */
    fun init(intent: Intent) {
        try {
            loadData(intent)

            isFirstLoad = true

            launcherAfterDepartureActivity =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                    if (activityResult.resultCode == Activity.RESULT_OK) {
                        // If a current sigungu is set, its seq goes into the condition; the search
                        // runs on an OK result either way.
                        StaticDataHelper.getInstance().currentSiGunGu?.let {
                            (vm.container.stateFlow.value as SearchResultState).condition.sigunguSeq = it.seq
                        }
                        vm.requestSearchList(vm.container.stateFlow.value as SearchResultState)
                    }
                }

            launcherAfterMapActivity =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // The "condition" extra is JSON for a SearchCondition. Only when
                        // isCompareFilter returns false are the reservation flag, cash-back flag
                        // and filter copied over and the list searched again. Example: the map
                        // returns flagCashBack "Y", so setOnlyCashBackCondition(true) runs before
                        // the search.
                        result.data?.extras?.let {
                            with(vm.container.stateFlow.value as SearchResultState) {
                                val mapCondition = Gson().fromJson(
                                    it.getString("condition"), SearchCondition::class.java
                                )

                                if(this.isCompareFilter(mapCondition) == false) {
                                    this.condition.reservFlag = mapCondition.reservFlag
                                    this.condition.flagCashBack = mapCondition.flagCashBack
                                    this.condition.filter = mapCondition.filter

                                    this.condition.setOnlyCashBackCondition(mapCondition.flagCashBack == "Y")

                                    this@VXSearchResultActivity.vm.requestSearchList(this)
                                }
                            }
                        }
                    }
                }
        } catch (e: Exception) {}
    }

    /**
     * Fills the current state from the intent. The condition JSON comes from the extra, or from
     * preferences when the extra is null or empty. The state also gets back-references to the view
     * model and this activity. An exception at any step ends loading silently, and the remaining
     * fields and entry logs are skipped.
     */
    fun loadData(intent: Intent) {
        try {

            isRetainedTask = intent.getBooleanExtra(KEY_DATA_IS_NEW_TASK, false)

            val searchConditionString =  let {
                val search = intent.getStringExtra(KEY_DATA_SEARCH_CONDITION)
                if (search == null || search.isEmpty()) {
                    PreferencesHelper.getInstance().searchResultCondition
                } else search
            }

            val state = (vm.container.stateFlow.value as SearchResultState)
            state.vm = vm
            state.act = this
            state.mapInfo.act = this
            state.condition = Gson().fromJson(searchConditionString, SearchCondition::class.java)

            // Derives the valid-time-only and cash-back-only conditions from the filter's own
            // flags so both stay in step.
            state.condition.setOnlyValidTimeCondition(state.condition.filter.isOnlyAvailableMidaZo)
            state.condition.setOnlyCashBackCondition(state.condition.filter.isOnlyCashBackMidaZo)


            // A copy is kept, so later edits to condition.areas1s leave the defaults unchanged; a
            // null array becomes empty.
            state.defaultAreas1s = if(state.condition.areas1s == null) intArrayOf() else state.condition.areas1s.copyOf()
            inputText = state.condition.keywordSearchData.inputText
            // -1 means no last-click extra. Any other value is used as an index into entries, so
            // an out-of-range ordinal throws into the catch.
            intent.getIntExtra(KEY_DATA_SEARCH_CONDITION_LAST_CLICK,-1).let {
                if (it != -1) {
                    state.lastClickFilterType = SearchResultFilterType.entries[it]
                }
            }
            state.condition.quickFilterTypeHistory?.apply {
                state.lastClickQuickFilterType = this
            }

            val golfSeq = intent.getIntExtra(KEY_DATA1, -1)
            if (golfSeq != -1)
                state.golfInfoSelected =  StaticDataHelper.getInstance().selectGolfInfo(golfSeq)

            if (intent.hasExtra(KEY_DATA2)) {
                state.focusDate =  AppUtils.stringToDate(intent.getStringExtra(KEY_DATA2))
            }


            // Compared against the NEAR ordinal; only near searches show the tooltip.
            if (state.condition.searchType == SearchCondition.eSearchType.NEAR.ordinal) {
                state.isShowNearToolTip = true
            }
            // Entry events are logged on each loadData, including each onNewIntent that is not
            // blocked.
            LogHelper.getInstance().setLog(LogHelper.EventName.psnal_searchresult_enter.name)
            LogHelper.getInstance().setLog(LogHelper.EventName.searchresult_list_enter.name)
            LogHelper.getInstance().logSearchResultS3_enter(state.condition.searchType)

            Airbridge.trackEvent(EventCode.searchview_enter.value, "view")

        } catch (e: Exception) {
        }
    }

    /**
     * init runs before setContent so the state already holds the condition at the first
     * composition; the side-effect flow starts as ShowProgress until the view model sends a
     * command.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activityData: Intent = intent
        init(activityData)

        setContentView(
            ComposeView(this).apply {
                setContent {
                    val uiState = vm.collectAsState()
                    val commandState = vm.container.sideEffectFlow.collectAsState(
                        initial = ProgressCommand.ShowProgress
                    )

                    UISearchResultInitPage(
                        uiState = uiState.value as SearchResultState,
                        sideEffect = commandState.value as ProgressCommand,
                        model = vm
                    ) { retryType ->
                        this@VXSearchResultActivity.onRetry(retryType)
                    }
                }
            }
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val state = vm.container.stateFlow.value as SearchResultState
        // Reset before the block check, so even a blocked intent clears it and onResume skips
        // requestPersonalizationData.
        state.resultListPosition = -1


        if (isBlockOnNewIntent) {
            isBlockOnNewIntent = false
            return
        }

        // loadData edits the same state object, so the search below uses the new condition.
        this.loadData(intent)
        vm.requestSearchList(
            state
        )
    }


    /**
     * Finishes first and then logs one of four back events, chosen by region versus other search
     * types and tee-time list versus other lists; the two generic back events are logged in every
     * case.
     */
    override fun onBackPressed() {
        finish()
        vm.container.stateFlow.value.let {
            val state = it as SearchResultState
            if (state.condition.searchType == SearchCondition.eSearchType.REGION.value) {
                if( state.listType == SearchResultListType.TEE_TIME_LIST)
                    LogHelper.getInstance().log_searchresult_ArealistTee_back_tap()
                else
                    LogHelper.getInstance().log_searchresult_Arealist_back_tap()
            } else {
                if( state.listType == SearchResultListType.TEE_TIME_LIST)
                    LogHelper.getInstance().log_searchresult_Teelist_back_tap()
                else
                    LogHelper.getInstance().log_searchresult_list_back_tap()

            }
        }

        LogHelper.getInstance().setLog(LogHelper.EventName.psnal_searchresult_back.name)
        LogHelper.getInstance().setLog(LogHelper.EventName.searchresult_list_back_tap.name)
    }

    override fun onPause() {
        super.onPause()
        // Banner items are hidden while paused and shown again in onResume.
        try {
            (vm.container.stateFlow.value as SearchResultState).isShowBannerItem = false
        } catch (e: Exception) {

        }
    }

    override fun onResume() {
        super.onResume()
        try {
            val state = vm.container.stateFlow.value as SearchResultState
            state.isShowBannerItem = true
            if (isFirstLoad) {
                vm.requestSearchList(state)

                isFirstLoad = false
            }
            // A position above -1 asks the view model for personalization data on every resume.
            if (state.resultListPosition > -1) {
                vm.requestPersonalizationData()
            }

        } catch (ex: Exception) {

        }
    }

    fun onRetry(retryType: Int) {
        // Only the search-result-info retry type searches again; other retry types do nothing
        // here.
        if (retryType == VXSearchResultViewModel.RetryType.TYPE_SEARCH_RESULT_INFO.ordinal) {
            vm.requestSearchList(
                (vm.container.stateFlow.value as SearchResultState)
            )
        }
    }

    fun setPsnalRefreshYn(yn: Boolean) {
        this.mIsSearchResultPsnalRefresh = yn
    }
}
