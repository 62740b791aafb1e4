/*
 * Backs the round edit screen of a score card: it formats per-hole score rows for the list
 * adapter, loads a golf course's course and tee lists into LiveData for a bottom sheet, and sends
 * the edited round to the server. Each network call runs in a coroutine on the IO dispatcher
 * through helper, then switches to Main to update LiveData, the activity's progress bar and the
 * caller's callback. On success, requestCourseListAndTeeList copies the score into mBottomScore,
 * and the back button compares that copy with act.mScore to decide whether to ask about saving.
 * Confirming sends requestEditRound and finishes the activity with RESULT_OK. Request errors go to
 * ErrorCodes.takeAction, which retries on server errors, and thrown exceptions go to
 * vEventOnError.
 */
package com.telrerex.view.scorecard.viewmodel

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.injection.scorecard.ScoreCardRequests
import app.resources.R
import app.binding.DataRecyclerInitializer
import app.binding.EndRoundInitData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.base.BaseViewModel2
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.scorecard.CourseItem
import com.dramedex.tf1.telrerex.data.model.scorecard.CourseList
import com.dramedex.tf1.telrerex.data.model.scorecard.GetScores
import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import com.dramedex.tf1.telrerex.data.model.scorecard.Scores
import com.dramedex.tf1.telrerex.data.model.scorecard.TeeList
import com.dramedex.tf1.telrerex.data.model.scoreplus.CourseDetail
import com.dramedex.tf1.telrerex.data.model.scoreplus.RoundRequest
import io.reactivex.functions.Consumer
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardModifyActivity
import com.dramedex.tf1.telrerex.view.scorecard.bottomsheetdialog.ScoreModifyBottomSheetListType
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.TypeRef
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import view.scorecard.adapter.ScoreCardAdapter

/**
 * Holds the activity directly, so every request result can show or hide its progress bar, show
 * dialogs and finish it.
 */
class ScoreCardModifyViewModel(val act: ScoreCardModifyActivity
                               , var helper: ScoreCardRequests) : BaseViewModel2(act.applicationContext) {



    /**
     * Read by initDataRvList when it binds, to choose which LiveData feeds the bottom sheet list;
     * both course list types share dataOutCourseList.
     */
    var mBottomSheetType = ScoreModifyBottomSheetListType.OUT_COURSE_LIST

    // 코스정보 리스트 가져와서 수정된 스코어 정보 수정 시 필요한 객체
    var mBottomScore: Score = Score()
    /**
     * Both lists start empty, so an observer attached before the first load gets an empty list
     * rather than null.
     */
    val dataOutCourseList = MutableLiveData<ArrayList<CourseList>>(ArrayList())
    val dataOutTeeList= MutableLiveData<ArrayList<TeeList>>(ArrayList())

    // 에러 발생 시
    val vEventOnError = MutableLiveData<Throwable?>()

    //View 초기화
    val initViewRvList:EndRoundInitData = object:EndRoundInitData {
        // Expects a RecyclerView; any other view makes the cast throw.
        override fun apply(view: View) {
            (view as RecyclerView).apply {
                // The adapter gets this view model, and initDataRvList later casts the same
                // adapter back to ScoreCardAdapter, so both binders must target a RecyclerView set
                // up here.
                adapter = ScoreCardAdapter(this@ScoreCardModifyViewModel)
                layoutManager = LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false)
            }
        }
    }

    //데이터 초기화 (bottom sheet call)
    val initDataRvList: DataRecyclerInitializer = object : DataRecyclerInitializer {
        private var courseListObserver: Observer<ArrayList<CourseList>>? = null
        private var teeListObserver: Observer<ArrayList<TeeList>>? = null

        override fun apply(view: RecyclerView) {
            // The list is chosen from mBottomSheetType at the time apply runs, so the type must be
            // set before the bottom sheet is bound. The observers of the previous bind are removed
            // first, since observeForever has no lifecycle owner.
            courseListObserver?.let { dataOutCourseList.removeObserver(it) }
            teeListObserver?.let { dataOutTeeList.removeObserver(it) }
            // Any bottom sheet type other than the three checked here leaves the list with no
            // observer after the old ones are removed.
            if(mBottomSheetType == ScoreModifyBottomSheetListType.OUT_COURSE_LIST || mBottomSheetType == ScoreModifyBottomSheetListType.IN_COURSE_LIST) {
                courseListObserver = Observer<ArrayList<CourseList>> {
                    (view.adapter as ScoreCardAdapter).updateItems(it)
                }.also { dataOutCourseList.observeForever(it) }
            } else if(mBottomSheetType == ScoreModifyBottomSheetListType.TEEBOX_LIST) {
                teeListObserver = Observer<ArrayList<TeeList>> {
                    (view.adapter as ScoreCardAdapter).updateItems(it)
                }.also { dataOutTeeList.observeForever(it) }
            }
        }
    }

    /**
     * Example: holeNo 7 gives "7H"; a null row gives an empty string so the binding shows nothing.
     */
    fun getHoleCnt(scores: Scores?):String {
        if(scores == null) {
            return ""
        }
        return String.format("%dH", scores.holeNo)
    }

    /**
     * Example: par 4, distance 350 and hdcp 5 give "파4 | 350m | 핸디캡 5".
     */
    fun getInfo(scores: Scores?):String {
        if(scores == null) {
            return ""
        }
        return String.format("파%s | %sm | 핸디캡 %s",
            scores.par, scores.distance, scores.hdcp)
    }

    /**
     * Treats score as strokes relative to par: 0 is 파, negatives are under par and positives over;
     * values outside -5..6 give an empty label.
     */
    fun getScoreDescript(scores: Scores?):String {
        if(scores == null) {
            return ""
        }

        // If converting score or par to Int throws, the catch falls through and the method returns
        // an empty string.
        try {
            var scoreTxt:String = when(scores.score.toInt()) {
                -5 -> {"오스트리치"}
                -4 -> {"콘도르"}
                -3 -> {"알바트로스"}
                -2 -> {"이글"}
                -1 -> {"버디"}
                0 -> {"파"}
                1 -> {"보기"}
                2 -> {"더블보기"}
                3 -> {"트리플보기"}
                4 -> {"쿼드루플보기"}
                5 -> {"퀸튜플보기"}
                6 -> {"섹튜플보기"}
                else -> {""}
            }

            // Overrides the name when the strokes taken equal one; for example par 3 with score -2
            // first maps to 이글, then 2 == 3 - 1 turns it into 홀인원.
            if (scores.score.toInt() * -1 == scores.par.toInt() - 1) {
                scoreTxt = "홀인원"
            }

            // Checked last, so it wins over the table: par 4 with score 4 (eight strokes) maps to
            // 쿼드루플보기 first and ends as 더블파.
            if (scores.score.toInt() == scores.par.toInt()) {
                scoreTxt = "더블파"
            }
            return scoreTxt
        } catch(e:Exception) {

        }

        return ""
    }

    fun getTotalScore(scores: GetScores?):String {
        return ""
    }

    override fun onClick(v: View) {
        super.onClick(v)

        // Back on the toolbar goes through the unsaved-changes check instead of closing the screen
        // directly.
        if (v.id == R.id.toolbar_back) {
            saveContentFinish()
        }
    }


    /**
     * Loads both lists for score.golfInfoSeq and, once both succeed, fills the LiveData, copies
     * score into mBottomScore and calls callback with "ok"; on failure callback is not called.
     */
    fun requestCourseListAndTeeList(score: Score, callback: Consumer<String>?) {
        act.showProgressBar()

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The two requests run one after the other on the IO thread, and the tee list is
                // requested even when the course list already failed.
                val courseListResponse: Response = helper.requestCourseList(score.golfInfoSeq)
                val teeListResponse: Response = helper.requestTeeList(score.golfInfoSeq)

                // Either error flag decides the branch, and a course list error is handled first.
                val errorResponse = if (courseListResponse.isError) courseListResponse else teeListResponse
                if (!errorResponse.isError) {
                    withContext(Dispatchers.Main) {
                        // getJsonpath
                        val json = courseListResponse.data!!
                        // Serializes the response data back to JSON and reads the "list" array
                        // with Gson-backed JsonPath; a null data or missing path throws and lands
                        // in the catch block below.
                        val list = JsonPath
                            .using(
                                Configuration
                                    .defaultConfiguration()
                                    .jsonProvider(GsonJsonProvider())
                                    .mappingProvider(GsonMappingProvider())
                            )
                            .parse(Gson().toJson(json))
                            .read("$.list", object : TypeRef<ArrayList<CourseList>>() {}) as List<*> as ArrayList<CourseList>

                        // The first entry is preselected so the bottom sheet opens with a choice
                        // marked; an empty list stays unselected.
                        if (list.isNotEmpty()) {
                            list[0].selected = true
                        }

                        // Setting the value on Main notifies any observer attached by
                        // initDataRvList, which replaces the adapter's items.
                        dataOutCourseList.value = list



                        // getJsonpath
                        val json2 = teeListResponse.data!!
                        val list2 = JsonPath
                            .using(
                                Configuration
                                    .defaultConfiguration()
                                    .jsonProvider(GsonJsonProvider())
                                    .mappingProvider(GsonMappingProvider())
                            )
                            .parse(Gson().toJson(json2))
                            .read("$.list", object : TypeRef<ArrayList<TeeList>>() {}) as List<*> as ArrayList<TeeList>

                        if (list2.isNotEmpty()) {
                            list2[0].selected = true
                        }
                        dataOutTeeList.value = list2

                        //현재 스코어 정보 저장
                        mBottomScore = score.deepCopy()
                        act.hideProgressBar()
                        // Runs after mBottomScore is set, so the callback can rely on the copied
                        // score.
                        callback?.accept("ok")
                    }

                } else {
                    withContext(Dispatchers.Main) {
                        // The retry is passed as the action callback and only fires for server
                        // errors; other errors get whatever handling takeAction gives them.
                        ErrorCodes.takeAction(
                            act,
                            errorResponse.error
                        ) { s: JsonObject? ->
                            if (ErrorCodes.isServerError(
                                    errorResponse.error
                                )
                            ) {
                                // A retry repeats the whole call with the same score and callback,
                                // including showing the progress bar again.
                                requestCourseListAndTeeList(score, callback)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()

                withContext(Dispatchers.Main) {
                    // Reports the underlying cause when there is one, otherwise the exception
                    // itself, and clears the progress bar shown at the start.
                    vEventOnError.value = e.cause ?: e
                    act.hideProgressBar()
                }

            }
        }
    }

    /**
     * Sends the edited round and calls callback with "ok" on success; extraSeq defaults to 0,
     * which is also what both callers below pass.
     */
    fun requestEditRound(
        scoreSeq:Int,
        bookDate:String,
        bookTime:String,
        golfInfoSeq:Int,
        courseItemList:ArrayList<CourseItem>,
        roundName:String,
        extraSeq:Int = 0,
        teeName:String,
        callback: Consumer<String>?
    ) {
        act.showProgressBar()

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Each CourseItem becomes a CourseDetail with its courseSeq and lvl, kept in the
                // same order as courseItemList.
                val courseDetailList:ArrayList<CourseDetail> = arrayListOf()

                courseItemList.forEach {
                    courseDetailList.add(CourseDetail(it.courseSeq, it.lvl))
                }

                val roundRequest = RoundRequest(
                    bookDate, bookTime, golfInfoSeq, courseDetailList, roundName, scoreSeq, extraSeq, teeName
                )

                // Any exception while building or sending the request is caught below and reported
                // through vEventOnError.
                val response: Response = helper.requestEditRound(roundRequest)
                if (!response.isError) {
                    withContext(Dispatchers.Main) {
                        act.hideProgressBar()
                        callback?.accept("ok")
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ErrorCodes.takeAction(
                            act,
                            response.error
                        ) { s: JsonObject? ->
                            if (ErrorCodes.isServerError(
                                    response.error
                                )
                            ) {
                                // A server error resends the identical request, so a persisting
                                // server error keeps re-sending it.
                                requestEditRound(
                                    scoreSeq,
                                    bookDate,
                                    bookTime,
                                    golfInfoSeq,
                                    courseItemList,
                                    roundName,
                                    extraSeq,
                                    teeName,
                                    callback
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()

                withContext(Dispatchers.Main) {
                    vEventOnError.value = e.cause ?: e
                    act.hideProgressBar()
                }

            }
        }
    }

    /**
     * 스코어 리스트 화면으로 돌아가기 전에
     * 편집 내용 저장을 완료 할 것인지 체크하는 함수
     *
     */
    fun saveContentFinish() {
        try {
            // If act.mScore no longer matches the copy taken when the lists were loaded, the user
            // is asked whether to save; if they match the screen simply closes.
            if(!act.mScore.equalContents(mBottomScore)) {
                act.showAlert2Btn(
                    act.getString(R.string.scorecard_round_modify_btn_popup_msg),
                    "",
                    act.getString(R.string.popup_confirm),
                    act.getString(R.string.common_cancel),
                    null,
                    { s -> onSaveConfirmed(s) }, //fn 이 확인 버튼을 눌렀을 때 동작
                    { s -> doNothing(s) } // fn 이 취소 버튼을 눌렀을 때 동작
                )
            } else {
                // Closing without saving leaves the activity result unset.
                act.finish()
            }
        } catch (e:Exception) {

        }
    }

    /**
     * 편집화면에서 확인 버튼 선택 시 수정된 라운드 정보를 저장(round-edit api 호출)한 후
     * 스코어 리스트 화면으로 돌아가는 함수
     * 하단 시트의 스코어 정보가 비어 있으면 코스/티 리스트를 먼저 조회한 후 저장
     */
    private fun onSaveConfirmed(s: String) {
        // A score with zero sequences and empty booking date and time is treated as not loaded
        // yet; the lists are fetched for act.mScore first, which fills mBottomScore before
        // saveRound sends it.
        if(mBottomScore.golfInfoSeq == 0 && mBottomScore.scoreSeq == 0
            && TextUtils.isEmpty(mBottomScore.bookDate) && TextUtils.isEmpty(mBottomScore.bookTime)) {
            //스코어 정보 안 바꿈
            requestCourseListAndTeeList(act.mScore) {
                //스코어 정보 담아줌, round-edit api 호출
                saveRound(it)
            }
        } else {
            //스코어 정보 바꿈(round-edit api 호출)
            requestEditRound(
                mBottomScore.scoreSeq
                , mBottomScore.bookDate
                , mBottomScore.bookTime
                , mBottomScore.golfInfoSeq
                , mBottomScore.courses
                , mBottomScore.roundName
                , 0
                , mBottomScore.teeName) {
                    // Only a successful edit reaches this callback, so the screen stays open after
                    // a failed save.
                    finishWithOk(it)
            }
        }
    }

    /**
     * Runs from the list-loading callback, after mBottomScore has been filled from act.mScore.
     */
    private fun saveRound(s: String) {
        requestEditRound(
            mBottomScore.scoreSeq
            , mBottomScore.bookDate
            , mBottomScore.bookTime
            , mBottomScore.golfInfoSeq
            , mBottomScore.courses
            , mBottomScore.roundName
            , 0
            , mBottomScore.teeName) {
                finishWithOk(it)
        }
    }

    /**
     * RESULT_OK tells the calling screen the round was saved.
     */
    private fun finishWithOk(s: String) {
        act.setResult(Activity.RESULT_OK)
        act.finish()
    }

    private fun doNothing(s: String) {

    }
}
