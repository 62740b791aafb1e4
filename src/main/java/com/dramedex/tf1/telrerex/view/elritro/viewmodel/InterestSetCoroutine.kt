/*
 * Applies a successful set-interest result. It stores the flag on the GolfInfo, saves it through
 * StaticDataHelper, updates the bookmark button and reports "ok" to the callback before hiding the
 * progress bar.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.telrerex.helper.StaticDataHelper
import io.reactivex.functions.Consumer

class InterestSetCoroutine(
    private val info: GolfInfo,
    private val interested: Boolean,
    private val model: ElriTroViewModel,
    private val callback: Consumer<Any>
) {
    suspend fun run(){
        info.isInterested = interested
        StaticDataHelper.getInstance().insertGolfInfo(info)
        model.act.binding.elritroBtnBookmark.isSelected = interested
        model.act.binding.elritroBtnBookmark.requestLayout()
        // The callback runs after the save and the button update, so it sees the new state.
        callback.accept("ok")
        model.act.hideProgressBar()
    }
}
