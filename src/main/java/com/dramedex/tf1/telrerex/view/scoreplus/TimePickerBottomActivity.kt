/*
 * Shows a time picker inside a full-height bottom sheet and returns the chosen time to the caller
 * as an activity result. Callers start it through the companion helpers, which pass the initial
 * time, the 12/24-hour mode and optionally the times already booked. onCreate reads these extras,
 * binds the view model, then expands the sheet after a short delay. Every close path collapses the
 * sheet rather than finishing directly. The sheet callback then finishes the activity once the
 * sheet is collapsed or hidden.
 */
package com.dramedex.tf1.telrerex.view.scoreplus

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.dramedex.tf1.telrerex.data.model.scoreplus.TimePickerReqRes
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.scoreplus.viewmodel.TimePickerViewModel
import app.databinding.ActivityTimePickerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.resources.StringResources
import app.resources.ViewIds
import app.util.ActivityIntentBuilder
import app.util.AppUtils

class TimePickerBottomActivity : TimePickerBottomActivityBase() {
    val TAG: String = "TimePickerBottomActivity"

    lateinit var binding: ActivityTimePickerBinding
    lateinit var vm: TimePickerViewModel

    lateinit var time: TimePickerReqRes
    var addbookTimeStr: String? = null

    var is24TimeType = "false"  // true: 24, false : 12
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    companion object {
        /**
         * Starts the picker without a TimePickerReqRes extra or a launcher, so no result reaches
         * the caller.
         */
        fun startActivity(from: BaseActivity) {
            ActivityIntentBuilder()
                    .context(from)
                    .recevier(TimePickerBottomActivity::class.java)
                    .startActivity()
            // Zero animation ids turn off the window transition, so only the sheet's own slide is
            // visible.
            from.overridePendingTransition(0, 0)
        }

        /**
         * Defaults to 12-hour mode and passes no booked times, so every confirmed time is
         * accepted.
         */
        fun startActivityForResult(from: BaseActivity, data: TimePickerReqRes, is24TimeType: Boolean = false, launcher: ActivityResultLauncher<Intent>) {
            ActivityIntentBuilder()
                    .context(from)
                    .recevier(TimePickerBottomActivity::class.java)
                    .with(data)
                    .with("is24TimeType", is24TimeType)
                    .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .launch(launcher)
            from.overridePendingTransition(0, 0)
        }

        /**
         * Unlike the other overload, this one defaults to 24-hour mode.
         */
        fun startActivityForResult(from: BaseActivity, data: TimePickerReqRes, is24TimeType: Boolean = true, checkingBookTimeList: ArrayList<String>, launcher: ActivityResultLauncher<Intent>) {
            // Joins the booked times with a trailing comma each, e.g. ["0930","1400"] gives
            // "0930,1400,", which initLayout splits again.
            var addbookTimeStr = ""

            for (time in checkingBookTimeList) {
                addbookTimeStr += time
                addbookTimeStr += ","
            }

            ActivityIntentBuilder()
                    .context(from)
                    .recevier(TimePickerBottomActivity::class.java)
                    .with(data)
                    .with("addbookTimeStr", addbookTimeStr)
                    .with("is24TimeType", is24TimeType)
                    .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .launch(launcher)
            from.overridePendingTransition(0, 0)
        }
    }

    private fun fitSheetToScreen() {
        // The assignment after this block runs at once, while the posted block runs after layout.
        // The screen height is therefore only a first value, later replaced by the root view's
        // measured height.
        val content = window.decorView.findViewById<View>(ViewIds.rootView)
        content.post {
            binding.bottomSheetContentsWrapper.layoutParams.height =
                content.measuredHeight
        }

        // 정확한 화면 높이 확보
        val realScreenHeight = resources.displayMetrics.heightPixels
        binding.bottomSheetContentsWrapper.layoutParams.height = realScreenHeight
    }

    private fun initBottomSheetBehavior() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetContentsWrapper).apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, offsetSlide: Float) {}
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN,
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            // Collapsed and hidden both count as closed. So closeActivity, the
                            // back key and the confirm handler all end the activity by collapsing
                            // the sheet.
                            onBottomSheetClosed()
                        }
                        else -> {}
                    }
                }
            })
        }

        fitSheetToScreen()
    }

    // BottomSheet 콘텐츠 높이 지정 주의!
    private fun requestExpandLayout() {
        // Waits 200 ms off the main thread, then changes the sheet state on the main thread, since
        // the behavior is a view object. If initBottomSheetBehavior has not run, the null-safe
        // call does nothing.
        CoroutineScope(Dispatchers.Default).launch {
            delay(200)
            CoroutineScope(Dispatchers.Main).launch {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    fun closeActivity() {
        // Collapsing does not finish the activity here. The state callback in
        // initBottomSheetBehavior calls onBottomSheetClosed, which does.
        CoroutineScope(Dispatchers.Main).launch {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        LogHelper.getInstance().scorecard_time_close_tap()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes Back so the sheet animates closed instead of the activity finishing at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun initData() {
        // Parses the initial time from the JSON extra written by the builder's with(data).
        // initLayout later reads its hour and minute for the picker.
        time = ActivityIntentBuilder().recevier(TimePickerBottomActivity::class.java).run {
            gson.fromJson(getExtraString(intent), TimePickerReqRes::class.java)
        }

        intent.getStringExtra("addbookTimeStr")?.let {
            addbookTimeStr = it
        }

        // Only a string extra equal to "true" selects 24-hour view. With no string extra, the
        // field keeps "false".
        intent.getStringExtra("is24TimeType")?.let {
            is24TimeType = it
        }
    }

    fun initLayout() {
        vm.vEventOnConfirm.observe(this) {
            it?.let { res ->
                addbookTimeStr?.split(",")?.let { times ->
                    for (time in times) {
                        // Formats the chosen time as four digits, e.g. 9:05 gives "0905", to
                        // compare it with each booked entry. The empty piece after the trailing
                        // comma never matches.
                        val checkingTime = String.format("%02d%02d", res.hour, res.minute)
                        if (time == checkingTime) {
                            val message = String.format("%02d:%02d ", res.hour, res.minute) + getString(StringResources.bm_midazo_regist_time_add_error_alert_msg)
                            showAlert(message, "", null)
                            // On a duplicate, the handler returns before setting a result or
                            // collapsing, so the sheet stays open for another choice.
                            return@observe
                        }
                    }
                }

                val intent = Intent()
                // The caller reads the chosen time back as JSON under "timeSelected".
                intent.putExtra("timeSelected", Gson().toJson(res, TimePickerReqRes::class.java))
                setResult(RESULT_OK, intent)

                LogHelper.getInstance().scorecard_time_complete_tap(AppUtils.getFormatTime3(AppUtils.getFormatTime(res.hour, res.minute)))
            }
            // Runs even when the event value is null. In that case no result is set before the
            // sheet collapses and the activity finishes.
            CoroutineScope(Dispatchers.Main).launch {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        vm.vEventOnClose.observe(this) {
            closeActivity()
        }

        binding.timePicker.setIs24HourView(is24TimeType == "true")
        binding.timePicker.hour = time.hour
        binding.timePicker.minute = time.minute
    }

    override fun reconnect() {
    }

    fun onBottomSheetClosed() {
        finish()
        // Disables the exit transition, matching the zero transitions used when starting.
        overridePendingTransition(0, 0)
    }

    fun performDataBinding() {
        binding.vm = vm
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initData must run before initLayout, which reads time and is24TimeType. The behavior
        // must exist before requestExpandLayout sets its state.
        performDataBinding()

        initData()
        initLayout()
        initBottomSheetBehavior()
        requestExpandLayout()
    }
}
