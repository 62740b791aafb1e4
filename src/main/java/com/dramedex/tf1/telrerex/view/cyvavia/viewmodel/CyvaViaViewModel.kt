package com.dramedex.tf1.telrerex.view.cyvavia.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import app.di4.CyvaViaApiHelper
import com.dramedex.tf1.telrerex.data.model.cyvavia.CheckInInfo
import com.dramedex.tf1.telrerex.data.model.cyvavia.CheckOutPayInfo
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.base.BaseViewModel2
import com.telrerex.base.Response
import com.telrerex.helper.StaticDataHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model of CyvaViaActivity, built by ViewModelModule.provideCyvaViaViewModel. The screen
 * draws checkInInfo and checkOutPayInfo; each answer replaces them with new objects, so the
 * screen recomposes.
 */
class CyvaViaViewModel(val act: CyvaViaActivity, val cyvaViaApiHelper: CyvaViaApiHelper) : BaseViewModel2(act) {
    val checkInInfo = mutableStateOf<CheckInInfo?>(null)
    val checkOutPayInfo = mutableStateOf<CheckOutPayInfo?>(null)

    /** Loads the round to check in for; done runs after a good answer. */
    fun requestInfo(done: (() -> Unit)? = null) = request({ cyvaViaApiHelper.repository.getCheckInInfo() }) {
        show(it)
        done?.invoke()
    }

    /** Checks in at the course; the answer carries the locker (resLockerRegStatus "E"). */
    fun requestCheckIn(info: CheckInInfo, latitude: Double?, longitude: Double?) =
        request({ cyvaViaApiHelper.repository.postRegisterGps(info.resSeq, latitude, longitude, info.lockerUseYN) }, ::show)

    fun requestNameTag(info: CheckInInfo) =
        request({ cyvaViaApiHelper.repository.postNameTag(info.resSeq, info.nameTag) }, ::show)

    /** Ends the animation of a check-in in progress, e.g. when the location can't be read. */
    fun stopAnimation() {
        checkInInfo.value = checkInInfo.value?.copy(startLottieAnimation = false)
    }

    private fun show(data: JsonObject) {
        val info = Gson().fromJson(data, CheckInInfo::class.java)
        checkInInfo.value = info
        StaticDataHelper.getInstance().checkInInfo = info
        data.get("checkOutPayInfo")?.takeIf { it.isJsonObject }?.let {
            checkOutPayInfo.value = Gson().fromJson(it, CheckOutPayInfo::class.java)
        }
    }

    private fun request(call: suspend () -> Response, onData: (JsonObject) -> Unit) {
        act.lifecycleScope.launch(Dispatchers.IO) {
            val response = call()
            withContext(Dispatchers.Main) {
                if (response.isError) {
                    // a refused check-in (e.g. away from the course) ends the loading animation
                    stopAnimation()
                    ErrorCodes.takeAction(act, response.error) { }
                } else {
                    onData(response.data as JsonObject)
                }
            }
        }
    }
}
