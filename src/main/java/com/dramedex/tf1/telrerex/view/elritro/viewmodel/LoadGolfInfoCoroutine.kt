/*
 * Loads golf info for a reservation by resolving an id, calling the repository, and passing the
 * response to the success or server-error handler on the main thread. Any exception is printed and
 * sent to the golf-info error display.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.elritro.ElriTroActivity
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ElriTroViewModel.loadGolfInfoCoroutine(reservationID: Int?, silence: Boolean, callback: Consumer<Boolean>?) {
    try {
        var reservationId: Int
        // Without a valid id, fall back to the one passed in the activity's intent
        if(reservationID == null || reservationID <=0)
        {
            reservationId = act.intent.getIntExtra(ElriTroActivity.KEY_DATA1, -1)
            act.mGolfInfo = StaticDataHelper.instance.selectGolfInfo(reservationId)
            // If the intent id is missing or not positive, or no golf info is stored for it, the
            // activity closes and no request is made.
            if(reservationId <=0 || act.mGolfInfo == null) { act.finish(); return }
        }
        else
            reservationId = reservationID

        val response = repository.requestGolfInfoView(reservationId)
        if(!response.isError){
            withContext(Dispatchers.Main) {
                golfInfoLoadCoroutine(response, silence, callback)
            }
        }else{
            withContext(Dispatchers.Main) {
                // Passes the original reservationID, which may be null, and not the resolved id.
                serverErrorActionCoroutine(response, reservationID, silence)
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            showGolfInfoErrorCoroutine(e)
        }
    }
}
