/*
 * Backs a bottom sheet where a golf hole's score and putt count are picked on two number pickers.
 * Each picker is set up by its NumberPickerConfig, which builds an adapter with a select listener,
 * points the picker's props at mScorelist or mPuttingList, and preselects an entry whose value is
 * copied into the dialog's mScoreItemLiveData item. Taps and snaps on both pickers go through
 * applySelection, which marks the chosen entry and writes it to that item. A score change also has
 * the dialog rebuild the putting list and moves the putting picker, which works only after
 * initViewNPPutting has run. The other methods format round, hole and score text for display.
 */
package com.telrerex.view.scorecard.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.binding.NumberPickerConfig
import com.telrerex.base.BaseViewModel2
import com.dramedex.tf1.telrerex.data.model.scorecard.Player
import com.dramedex.tf1.telrerex.data.model.scorecard.Round
import com.dramedex.tf1.telrerex.data.model.scorecard.Scores
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.custom.numberpicker.VXScoreNumberPicker
import scorecard.insert.InsertParScoreAdapter
import scorecard.insert.InsertScoreAdapter
import app.scorecard.insert.ItemSelectListener
import app.scorecard.insert.ScoreInsertProps
import app.resources.StringResources
import app.scorecard.sheet.ScoreCardInsertBottomSheetDialog
import app.util.AppUtils

class ScoreCardInsertBottomSheetViewModel(val act: BaseActivity, val dialog: ScoreCardInsertBottomSheetDialog?): BaseViewModel2(act.applicationContext) {
    val TAG:String = "ScoreCardInsertBottomSheetViewModel"

    /**
     * Both lists are handed to the pickers through props.itemsList, and entries are matched by
     * value in applySelection.
     */
    var mScorelist: ArrayList<Scores> = arrayListOf()
    var mPuttingList: ArrayList<Scores> = arrayListOf()
    /**
     * Passed unchanged to dialog.setPuttingListInit whenever a score is chosen.
     */
    var scoreType:String? = null

    var scardInsertBottomSheetScoreNPAdapter: InsertParScoreAdapter? = null // 점수 numberPicker Adapter
    var scardInsertBottomSheetPuttingNPAdapter: InsertScoreAdapter? = null // 퍼팅 numberPicker Adapter
    /**
     * Only the putting picker view is kept, so that a score change can scroll it from
     * applySelection.
     */
    var scardInsertBottomSheetNP: VXScoreNumberPicker? = null

    var okBtnText = MutableLiveData(act.getString(StringResources.popup_next))
    // 점수 NP INIT
    val initViewNPScore = object : NumberPickerConfig {
        override fun apply(view: View) {
            val numberPickerView = (view as VXScoreNumberPicker)
            val props = numberPickerView.properties

            // The listener routes picks into applySelection with isScore true and mScorelist.
            scardInsertBottomSheetScoreNPAdapter = InsertParScoreAdapter(this@ScoreCardInsertBottomSheetViewModel, props, object : ItemSelectListener {
                override fun onRefreshed(list: ArrayList<Scores>, pos: Int, item: Scores) {
                }

                // A tap on the already selected position, or one with no item, sets the flags but
                // changes nothing else.
                override fun onItemSelected(position: Int, scores: Scores?) {
                    props.apply {
                        scrolling = false
                        clicked = true
                    }

                    if (position != props.selectedItemPos && scores != null) {
                        applySelection(true, numberPickerView, props, mScorelist, scores, position)
                    }
                }

                // A snap is applied even when it lands on the current position.
                override fun onItemSnaped(position: Int, scores: Scores?) {
                    props.scrolling = false

                    scores?.let {
                        applySelection(true, numberPickerView, props, mScorelist, it, position)
                    }
                }

                override fun onScrolling() {
                }
            })

            props.itemsList = mScorelist

            // Stops at the first entry flagged init or selected; for [selected, init] position 0
            // wins. If none is flagged, selectedItemPos keeps its old value and the dialog item is
            // not touched.
            for ((i, score) in mScorelist.withIndex()) {

                if (score.init) {
                    props.selectedItemPos = i
                    dialog?.mScoreItemLiveData?.value?.let { item -> item.score = score.score }
                    break
                } else if (score.selected) {
                    props.selectedItemPos = i
                    dialog?.mScoreItemLiveData?.value?.let { item -> item.score = score.score }
                    break
                }
            }
            numberPickerView.setSCardInsertBottomSheetScoreWPAdapter(scardInsertBottomSheetScoreNPAdapter)
        }
    }

    // 퍼팅 NP INIT
    val initViewNPPutting = object : NumberPickerConfig {
        override fun apply(view: View) {
            val numberPickerView = (view as VXScoreNumberPicker)
            val props = numberPickerView.properties

            // Kept before the adapter is built, so a later score pick can scroll this picker.
            scardInsertBottomSheetNP = numberPickerView
            scardInsertBottomSheetPuttingNPAdapter = InsertScoreAdapter(this@ScoreCardInsertBottomSheetViewModel, props, object : ItemSelectListener {
                override fun onRefreshed(list: ArrayList<Scores>, pos: Int, item: Scores) {
                }

                override fun onItemSelected(position: Int, scores: Scores?) {
                    props.apply {
                        scrolling = false
                        clicked = true
                    }

                    if (position != props.selectedItemPos && scores != null) {
                        applySelection(false, numberPickerView, props, mPuttingList, scores, position)
                    }
                }

                override fun onItemSnaped(position: Int, scores: Scores?) {
                    props.scrolling = false

                    scores?.let {
                        applySelection(false, numberPickerView, props, mPuttingList, it, position)
                    }
                }

                override fun onScrolling() {
                }
            })

            props.itemsList = mPuttingList

            // Same preselection rule as the score picker, but it copies the putt count.
            for ((i, score) in mPuttingList.withIndex()) {

                if (score.init) {
                    props.selectedItemPos = i
                    dialog?.mScoreItemLiveData?.value?.let { item -> item.putting = score.putting }
                    break
                } else if (score.selected) {
                    props.selectedItemPos = i
                    dialog?.mScoreItemLiveData?.value?.let { item -> item.putting = score.putting }
                    break
                }
            }
            numberPickerView.setSCardInsertBottomSheetPuttingWPAdapter(scardInsertBottomSheetPuttingNPAdapter)
        }
    }

    /** NP Select Event 공통 처리
     * @param isScore 점수 NP인지 체크
     * @param numberPickerView 점수 || 퍼팅 NP
     * @param props 점수 || 퍼팅 NP Props
     * @param list 실제 적용될 리스트
     * @param scores 선택된 Score(Obj)
     * @param position 선택된 포지션 Index
     */
    private fun applySelection(isScore: Boolean, numberPickerView: VXScoreNumberPicker, props: ScoreInsertProps, list: ArrayList<Scores>, scores: Scores, position: Int) {
        // Any exception below, such as parseInt on a non-numeric score, stops the remaining steps
        // without being rethrown, and the changes made before it stay.
        try {
            for (s in list) {
                // Matching is by value, not position: picking score "1" flags every entry whose
                // score is "1" and clears all others.
                s.selected = if (isScore) s.score == scores.score else s.putting == scores.putting
            }


            val score = dialog?.mScoreItemLiveData?.value
            // Only the field for the picker that fired is written; the other value in the item
            // stays.
            if (isScore) score?.score = scores.score else score?.putting = scores.putting

            if (isScore) {
                // The putting choices depend on the chosen score, so the dialog is asked to
                // rebuild them from the score as an integer.
                dialog?.setPuttingListInit(Integer.parseInt(scores.score), false, scoreType)

                val adapter = scardInsertBottomSheetPuttingNPAdapter
                val props = adapter?.props

                // Reassigned after the rebuild so the putting picker reads whatever mPuttingList
                // now holds.
                props?.itemsList = mPuttingList

                // Takes the first putting entry still flagged selected; if none is, the putting
                // picker keeps its previous position.
                for ((i, putting) in mPuttingList.withIndex()) {
                    if (putting.selected) {
                        props?.selectedItemPos = i
                        dialog?.mScoreItemLiveData?.value?.let { score -> score.putting = putting.putting }
                        break
                    }
                }

                // 선택한 점수에 따라 맞는 퍼트수 노출
                props?.clicked = true
                props?.run {
                    // Jumps without animation, unlike the smooth scroll used below for the picker
                    // that fired.
                    scardInsertBottomSheetNP?.binding?.vxNumerPicker?.scrollToPosition(selectedItemPos)
                }

                props?.let {
                    adapter?.update(it)
                }
            }

            // 실제 선택 되어진 값 노출
            props.selectedItemPos = position
            numberPickerView.binding?.vxNumerPicker?.smoothScrollToPosition(position)

        } catch (e: Exception) {

        }
    }

    fun getCourseNm(round: Round?):String {
        // Joins the out and in course names, e.g. "A - B"; a null round gives an empty string.
        return if (round == null) "" else String.format("%s - %s", round.outCourseName, round.inCourseName)
    }

    // Format Change
    fun getDate(round: Round?): String {
        return if (round == null) "" else AppUtils.getFormatDate7_3(round.roundDate)
    }

    fun getTime(round: Round?): String {
        return if (round == null) "" else AppUtils.getFormatTime2(round.roundTime)
    }

    fun getInfo(scores: Scores?): String {
        if (scores == null) {
            return ""
        } else {
            val info: String

            // A distance or handicap of "-" or "0" counts as absent and is left out; par "4",
            // distance "350", handicap "0" gives "파4 | 350m".
            info = if ((scores.distance == "-" || scores.distance == "0") && (scores.hdcp == "-" || scores.hdcp == "0")) {
                String.format("파%s", scores.par)
            } else if ((scores.distance != "-" && scores.distance != "0") && (scores.hdcp == "-" || scores.hdcp == "0")) {
                String.format("파%s | %sm", scores.par, scores.distance)
            } else if ((scores.distance == "-" || scores.distance == "0") && (scores.hdcp != "-" && scores.hdcp != "0")) {
                String.format("파%s | 핸디캡 %s", scores.par, scores.hdcp)
            } else {
                String.format("파%s | %sm | 핸디캡 %s", scores.par, scores.distance, scores.hdcp)
            }

            return info
        }
    }

    fun getTotalScore(player: Player): String {
        // Not guarded: a non-numeric totalScore makes parseInt throw out of this method.
        val totalScore = Integer.parseInt(player.totalScore)
        val diff = totalScore - player.totalBaseScore
        // Only positive differences get a sign added; negatives carry their own, so 75 against 72
        // gives "75(+3)", 70 gives "70(-2)" and 72 gives "72(0)".
        val diffText: Any = if (diff > 0) "+$diff" else diff

        return String.format("%s(%s)", player.totalScore, diffText)
    }

     fun getHoleCnt(scores: Scores?): String {
        // Hole 7 gives "7H".
        return if (scores == null) "" else String.format("%dH", scores.holeNo)
    }

    fun getScoreDescript(scores: Scores?): String {
        if (scores == null) {
            return ""
        } else {
            try {
                var descript = ""
                // The score is taken relative to par, so 0 is par; values outside -5 to 6 leave
                // the text empty unless a rule below applies.
                when (Integer.parseInt(scores.score)) {
                    -5 -> descript = "오스트리치"
                    -4 -> descript = "콘도르"
                    -3 -> descript = "알바트로스"
                    -2 -> descript = "이글"
                    -1 -> descript = "버디"
                    0 -> descript = "파"
                    1 -> descript = "보기"
                    2 -> descript = "더블보기"
                    3 -> descript = "트리플보기"
                    4 -> descript = "쿼드루플보기"
                    5 -> descript = "퀸튜플보기"
                    6 -> descript = "섹튜플보기"
                }
                // Hole-in-one when the score is one stroke on the hole, e.g. par 4 with score -3,
                // overriding "알바트로스".
                if (Integer.parseInt(scores.score) * -1 == Integer.parseInt(scores.par) - 1) descript = "홀인원"
                // A score equal to par means double the par in strokes, e.g. par 4 with score 4,
                // overriding "쿼드루플보기".
                if (Integer.parseInt(scores.score) == Integer.parseInt(scores.par)) descript = "더블파"

                return descript
            } catch (e: Exception) {
                return ""
            }

        }
    }

    /**
     * Zero is shown as "-" and any other value as its number, so 3 gives "3".
     */
    fun getScoreFormat(score: Int) = if (score == 0) "-" else score.toString()

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
        }
    }
}
