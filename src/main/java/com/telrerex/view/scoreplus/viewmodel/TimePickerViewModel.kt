/*
 * Tracks the hour and minute shown by a TimePicker and publishes them when the user confirms.
 * initView hooks timeChangeListener onto the picker and seeds timePickerReqRes, and each later
 * change replaces that value. onClick sends the value through vEventOnConfirm or signals
 * vEventOnClose.
 */
package com.telrerex.view.scoreplus.viewmodel

import android.view.View
import android.widget.TimePicker
import androidx.lifecycle.MutableLiveData
import app.binding2.notifyChanged
import app.resources.ViewIds
import app.util.Logger
import app.binding.ViewInitializer
import com.telrerex.base.StableViewModel
import com.dramedex.tf1.telrerex.data.model.scoreplus.TimePickerReqRes

class TimePickerViewModel : StableViewModel() {
    /**
     * Stays at 0 hours and 0 minutes until initView runs, so confirming before then emits 0:00.
     */
    var timePickerReqRes = TimePickerReqRes(0, 0)
    val vEventOnConfirm = MutableLiveData<TimePickerReqRes>()
    var vEventOnClose = MutableLiveData<Any>()

    // Attaches the change listener and takes the picker's current time as the initial value
    val initView: ViewInitializer = object : ViewInitializer {
        override fun apply(view: View) {
            val timePicker = view as TimePicker
            timePicker.setOnTimeChangedListener(timeChangeListener)
            // Seeding from the picker lets a confirm with no change return the displayed time, for
            // example 14:30, instead of 0:00.
            timePickerReqRes = TimePickerReqRes(timePicker.hour, timePicker.minute)
        }
    }

    private fun onTimeChanged(view: TimePicker?, hourOfDay: Int, minute: Int) {
        Logger.e(hourOfDay.toString() + "시 " + minute + "분")
        timePickerReqRes = TimePickerReqRes(hourOfDay, minute)
    }

    fun onClick(view: View) {
        when (view.id) {
            ViewIds.tv_close_btn -> {
                notifyChanged(vEventOnClose)
            }
            ViewIds.txt_confirm -> {
                vEventOnConfirm.setValue(timePickerReqRes)
            }
        }
    }

    val timeChangeListener = TimePicker.OnTimeChangedListener { view, hourOfDay, minute ->
        onTimeChanged(view, hourOfDay, minute)
    }
}
