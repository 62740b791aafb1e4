/*
 * Shows an existing score's round details and lets the user change the memo, the out and in
 * course, tee box, date and time before sending an edit request. Callers start it through the
 * companion launchers with the score as JSON. initData parses that JSON into mScore, and
 * initLayout fills the views from it. The bottom sheet callbacks, the calendar dialog and the memo
 * field work through vm.mBottomScore. The modify button sends those values with
 * vm.requestEditRound, then sets RESULT_OK and finishes.
 */
package com.dramedex.tf1.telrerex.view.scorecard

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.text.InputFilter
import android.text.Spannable
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.app.AlertDialog
import picker.bindView
import calendar.CalendarPickerController
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jakewharton.rxbinding.view.RxView
import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import com.dramedex.tf1.telrerex.data.model.scoreplus.CourseInOut
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.scorecard.bottomsheetdialog.ScoreModifyBottomSheetListType
import com.telrerex.view.scorecard.viewmodel.ScoreCardModifyViewModel
import com.prolificinteractive.materialcalendarview.CalendarDay
import app.databinding.CalendarPickerBinding
import app.databinding.ScoreCardModifyBinding
import com.jakewharton.rxbinding2.widget.RxTextView
import app.scorecard.sheet.ScoreModifyBottomSheet
import app.scorecard.sheet.ScoreModifySheetManager
import app.util.ActivityIntentBuilder
import app.util.AppUtils
import java.util.Date
import java.util.concurrent.TimeUnit

class ScoreCardModifyActivity : ScoreCardModifyActivityBase() {

    val TAG = "ScoreCardModifyActivity"
    /**
     * Both lateinit properties must be assigned before onCreate calls performDataBinding; reading
     * either earlier throws UninitializedPropertyAccessException, which onCreate's catch only
     * logs.
     */
    lateinit var vm: ScoreCardModifyViewModel
    lateinit var binding: ScoreCardModifyBinding

    /**
     * Holds the score exactly as the caller passed it; initData replaces this empty default. The
     * modify button's list request also reads it, while edited values are read from
     * vm.mBottomScore instead.
     */
    var mScore = Score()

    fun initData() {
        val parseData = ActivityIntentBuilder()
                .recevier(ScoreCardModifyActivity::class.java)

        // The extra must be JSON for a Score; a parsing exception here ends initData and is logged
        // by onCreate.
        val scoreStr = parseData.getExtraString(intent)
        mScore = parseData.gson.fromJson(scoreStr, Score::class.java)

        // On entry the lists are loaded with a null callback, so nothing runs afterwards, unlike
        // the modify button, which sends the edit from this request's callback.
        vm.requestCourseListAndTeeList(mScore, null)

        // The observer is tied to this activity's lifecycle, so error events stop being handled
        // once it is destroyed.
        vm.vEventOnError.observe(this) {
            val jsonObject = JsonObject().apply {

            }
            // The retry action repeats the course and tee list request.
            ErrorCodes.takeAction(this, jsonObject) {
                vm.requestCourseListAndTeeList(mScore, null)
            }
        }
    }

    /**
     * Closes any open popup, then calls vm.saveContentFinish; super.onBackPressed is not called,
     * so the default back handling does not finish the activity here.
     */
    override fun onBackPressed() {
        super.dismissCurPopupWindow()
        vm.saveContentFinish()
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        // The order matters: vm is bound before initData registers its observer and requests
        // lists, and initLayout runs last because it reads mScore. An exception stops the
        // remaining steps and is only logged, leaving the screen partly set up.
        try {
            performDataBinding()
            initData()
            initLayout()
        } catch (e: Exception) {
            AppUtils.logcat_print(TAG, "exception : ${e.message}")
        }
    }

    /**
     * Binds vm and this lifecycle so LiveData-backed bindings update while the activity is active;
     * executePendingBindings applies them at once rather than on the next frame.
     */
    fun performDataBinding() {
        binding.vm = vm
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }

    companion object {
        /**
         * Parses scoreStr into a Score before the intent is built, so invalid JSON throws in the
         * caller. A null activity does nothing, and overridePendingTransition(0, 0) turns off the
         * open animation.
         */
        fun startActivity(activity: Activity?, scoreStr: String) {
            if (null != activity) {
                val parseData = ActivityIntentBuilder()
                        .context(activity)
                        .recevier(ScoreCardModifyActivity::class.java)

                val score = Gson().fromJson(scoreStr, Score::class.java)
                parseData.with(score).startActivity()

                activity.overridePendingTransition(0, 0)
            }
        }

        /**
         * Same as startActivity, but launches through the given launcher so the caller receives
         * the RESULT_OK set after a successful edit.
         */
        fun startActivityForResult(activity: BaseActivity?, scoreStr: String, launcher: androidx.activity.result.ActivityResultLauncher<Intent>) {
            if (null != activity) {
                val parseData = ActivityIntentBuilder()
                        .context(activity)
                        .recevier(ScoreCardModifyActivity::class.java)

                val score = Gson().fromJson(scoreStr, Score::class.java)
                parseData.with(score).launch(launcher)

                activity.overridePendingTransition(0, 0)
            }
        }
    }

    fun initLayout() {
        // The title's text must already be a Spannable or the cast throws. Every character but the
        // last gets a black span and the last gets red: a 5-character title is black on 0–4 and
        // red on 4–5. The two titles below get the same treatment.
        var ss = binding.tvGolfnameTitle.text as Spannable
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#000000")), 0, ss.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#ff0000")), ss.length - 1, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvGolfnameTitle.text = ss

        ss = binding.tvOutcourseTitle.text as Spannable
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#000000")), 0, ss.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#ff0000")), ss.length - 1, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvOutcourseTitle.text = ss

        ss = binding.tvTeeboxTitle.text as Spannable
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#000000")), 0, ss.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#ff0000")), ss.length - 1, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTeeboxTitle.text = ss

        binding.tvGolfname.text = mScore.golfInfoName
        binding.etRoundmemo.setText(mScore.roundName)

        // Course names get the "  >" suffix only when roundStatus is "R", matching the enabled
        // state set below.
        var next = ""
        if (mScore.roundStatus == "R") {
            next = "  >"
        }
        // A course whose lvl matches neither OUT nor IN is ignored; if several share a level, the
        // last one in the list wins.
        for (course in mScore.courses) {
            if (course.lvl == CourseInOut.OUT.value) {
                binding.tvOutcourse.text = "${course.courseName}$next"
            }
            if (course.lvl == CourseInOut.IN.value) {
                binding.tvIncourse.text = "${course.courseName}$next"
            }
        }
        // Unlike the course labels, the tee box, date and time labels always carry the "  >"
        // suffix; bookDate is parsed and reformatted for display.
        binding.tvTeebox.text = "${mScore.teeName}  >"
        binding.tvDate.text = "${AppUtils.dateToString2(AppUtils.stringToDate(mScore.bookDate))}  >"
        binding.tvTime.text = "${AppUtils.timeToString(mScore.bookTime)}  >"


        // Only when roundStatus is "R" can the course labels be tapped to open the course sheet;
        // the tee box, date and time labels are not disabled in either case.
        if (mScore.roundStatus == "R") {
            binding.tvOutcourse.isEnabled = true
            binding.tvIncourse.isEnabled = true
        } else {
            binding.tvOutcourse.isEnabled = false
            binding.tvIncourse.isEnabled = false
        }

        // Runs after a choice in the list sheet; vm.mBottomSheetType picks which label to refresh.
        // For courses it scans the argument's courses for the matching level, so a null argument
        // iterates nothing.
        ScoreModifySheetManager.initBottomSheet(this, vm) {
            try {
                if (vm.mBottomSheetType == ScoreModifyBottomSheetListType.OUT_COURSE_LIST) {
                    for (item in it?.courses.orEmpty()) {
                        if (item.lvl == CourseInOut.OUT.value) {
                            binding.tvOutcourse.text = "${item.courseName}  >"
                            LogHelper.getInstance().scorecard_modify_course_first_complete_tap(item.courseSeq.toString())
                        }
                    }
                } else if (vm.mBottomSheetType == ScoreModifyBottomSheetListType.IN_COURSE_LIST) {
                    for (item in it?.courses.orEmpty()) {
                        if (item.lvl == CourseInOut.IN.value) {
                            binding.tvIncourse.text = "${item.courseName}  >"
                            LogHelper.getInstance().scorecard_modify_course_second_complete_tap(item.courseSeq.toString())
                        }
                    }
                } else if(vm.mBottomSheetType == ScoreModifyBottomSheetListType.TEEBOX_LIST) {
                    // The tee box label reads vm.mBottomScore rather than the callback argument.
                    binding.tvTeebox.text = "${vm.mBottomScore.teeName}  >"
                    LogHelper.getInstance().scorecard_modify_teebox_complete_tap()
                }
            }catch (e: Exception) {

            }
        }

        ScoreModifySheetManager.initTimeBottomSheet(this, vm) {
            try {
                // Refreshes the time label from vm.mBottomScore.bookTime once the time sheet
                // reports a choice.
                binding.tvTime.text = "${AppUtils.timeToString(vm.mBottomScore.bookTime)}  >"
                LogHelper.getInstance().scorecard_modify_time_complete_tap(AppUtils.getFormatTime3(vm.mBottomScore.bookTime))
            }catch (e: Exception) {

            }
        }

        // Only logs the tap; returning false lets the EditText handle the touch normally, so focus
        // and the cursor still work.
        binding.etRoundmemo.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                LogHelper.getInstance().scorecard_modify_memo_tap()
            }
            return@setOnTouchListener false
        }

        // getEditTextLengthCnt returns 18 straight away; the width-based filter it posts later
        // replaces this one.
        binding.etRoundmemo.also { editText ->
            editText.filters = arrayOf(InputFilter.LengthFilter(getEditTextLengthCnt()))
        }

        // textChanges emits the current text on subscribe, so mBottomScore.roundName starts as the
        // memo set above and then follows every edit.
        RxTextView.textChanges(binding.etRoundmemo)
                .subscribe {
                    vm.mBottomScore.roundName = it.toString()
        }

        // The three list labels share one sheet instance: initData switches its content type
        // before show. A null sheet skips initData but still reaches show.
        binding.tvOutcourse.setOnClickListener {
            try {
                val bottomSheet: ScoreModifyBottomSheet? = ScoreModifySheetManager.scorecardModifyBottomSheetDialog
                bottomSheet?.initData(ScoreModifyBottomSheetListType.OUT_COURSE_LIST)
                ScoreModifySheetManager.show(this)
                LogHelper.getInstance().scorecard_modify_course_first_tap()
            }catch (e: Exception) {

            }
        }

        binding.tvIncourse.setOnClickListener {
            try {
                val bottomSheet: ScoreModifyBottomSheet? = ScoreModifySheetManager.scorecardModifyBottomSheetDialog
                bottomSheet?.initData(ScoreModifyBottomSheetListType.IN_COURSE_LIST)
                ScoreModifySheetManager.show(this)
                LogHelper.getInstance().scorecard_modify_course_second_tap()
            }catch (e: Exception) {

            }
        }

        binding.tvTeebox.setOnClickListener {
            try {
                val bottomSheet: ScoreModifyBottomSheet? = ScoreModifySheetManager.scorecardModifyBottomSheetDialog
                bottomSheet?.initData(ScoreModifyBottomSheetListType.TEEBOX_LIST)
                ScoreModifySheetManager.show(this)
                LogHelper.getInstance().scorecard_modify_teebox_tap()
            }catch (e: Exception) {

            }
        }

        // Opens the calendar at the date being edited, not the original mScore date, so each
        // reopening starts from the last pick.
        binding.tvDate.setOnClickListener {
            try {
                val date = AppUtils.stringToDate(vm.mBottomScore.bookDate)
                showCalendarPopup(date)
            }catch (e: Exception) {

            }
        }

        binding.tvTime.setOnClickListener {
            try {
                ScoreModifySheetManager.showTime(this)
                LogHelper.getInstance().scorecard_modify_time_tap()
            }catch (e: Exception) {

            }
        }

        // throttleFirst passes the first tap and drops taps in the following 1000 ms, so a quick
        // double tap sends one edit request.
        RxView.clicks(binding.tvModifybtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    // When vm.mBottomScore has zero scoreSeq and golfInfoSeq and empty bookDate
                    // and bookTime, the edit is sent from the callback of a fresh course and tee
                    // list request; otherwise it is sent at once. Both paths pass 0 as the seventh
                    // argument and finish with RESULT_OK in the edit callback.
                    if (vm.mBottomScore.golfInfoSeq == 0 && vm.mBottomScore.scoreSeq == 0
                            && TextUtils.isEmpty(vm.mBottomScore.bookDate) && TextUtils.isEmpty(vm.mBottomScore.bookTime)) {
                        vm.requestCourseListAndTeeList(mScore) {
                            vm.requestEditRound(vm.mBottomScore.scoreSeq, vm.mBottomScore.bookDate, vm.mBottomScore.bookTime,
                                    vm.mBottomScore.golfInfoSeq, vm.mBottomScore.courses, vm.mBottomScore.roundName, 0, vm.mBottomScore.teeName) {
                                setResult(RESULT_OK)
                                finish()
                            }
                        }
                    } else {
                        vm.requestEditRound(vm.mBottomScore.scoreSeq, vm.mBottomScore.bookDate, vm.mBottomScore.bookTime,
                                vm.mBottomScore.golfInfoSeq, vm.mBottomScore.courses, vm.mBottomScore.roundName, 0, vm.mBottomScore.teeName) {
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                }
    }

    /**
     * The caller always gets 18, because the posted block runs later, once the field has a
     * measured width. That block measures prefixes of the sample text, lowering the count by one
     * while they are wider than the field, then sets its own length filter. For example, a 300 px
     * field with 20 px characters starts at 360 px for 18 characters and stops at 15, where 300 px
     * fits.
     */
    fun getEditTextLengthCnt(): Int {
        var cnt = 18
        try {
            val editText = binding.etRoundmemo
            editText.post {
                // shrink the length until the sample text fits the memo field's width
                val rectf = Rect()
                editText.getGlobalVisibleRect(rectf)
                val width = editText.measuredWidth
                var dummy = "ㅋㅋㅋㅋㅋㅋㅋㅋㅋㅋㅋㅋㅋㅋㅋㅋㅋㅋ"
                var i = 18
                var tt = editText.getPaint().measureText(dummy.subSequence(0, i).toString())
                while(width < tt) {
                    i--
                    tt = editText.getPaint().measureText(dummy.subSequence(0, i).toString())
                }
                cnt = i
                editText.filters = arrayOf(InputFilter.LengthFilter(i))
            }
        } catch (e: Exception) {

        }
        return cnt
    }

    override fun reconnect() {

    }

    /**
     * Shows a calendar dialog focused on the given date and applies the pick when the dialog
     * closes; any exception while building it is logged.
     */
    fun showCalendarPopup(date: Date) {
        try {
            val calendarPickerBinding = CalendarPickerBinding.inflate(LayoutInflater.from(this))
            val builder = AlertDialog.Builder(this)
            builder.setView(calendarPickerBinding.root)
            val dialog = builder.create()
            val calendarPickerViewModel = CalendarPickerController(dialog)
            calendarPickerViewModel.setFocusDate(date)
            calendarPickerViewModel.setBeginEnd(730, 0)
            dialog.bindView(this, calendarPickerBinding, calendarPickerViewModel)

            dialog.show()

            // Dialog.cancel runs the cancel listener before dismissing, so a cancelled dialog has
            // this flag set by the time the dismiss listener checks it, which keeps the completion
            // log out.
            var isCanceled = false
            // Runs on every close, but applies a date only when selectedDateList is non-empty and
            // vEventConfirmOF is true, taking its first entry.
            dialog.setOnDismissListener { dialogInterface ->
                try {
                    if (calendarPickerViewModel.selectedDateList.isNotEmpty() && calendarPickerViewModel.vEventConfirmOF.get() == true) {
                        val date: CalendarDay = calendarPickerViewModel.selectedDateList[0]

                        // The pick goes into vm.mBottomScore so the modify button sends it; mScore
                        // keeps the original date.
                        vm.mBottomScore.bookDate = AppUtils.dateToString(date.date)
                        binding.tvDate.text = "${AppUtils.dateToString2(AppUtils.stringToDate(vm.mBottomScore.bookDate))}  >"
                        if(!isCanceled) LogHelper.getInstance().scorecard_modify_date_complete_tap(AppUtils.getFormatDate3(vm.mBottomScore.bookDate))
                    }
                } catch (e: Exception) {

                }
            }
            dialog.setOnCancelListener {
                LogHelper.getInstance().scorecard_modify_date_close_tap()
                isCanceled = true
            }
            LogHelper.getInstance().scorecard_modify_date_tap()
        }catch (e: Exception) {
            AppUtils.logcat_print(TAG, "showCalendarPopup Exception : ${e.message}")
        }
    }
}
