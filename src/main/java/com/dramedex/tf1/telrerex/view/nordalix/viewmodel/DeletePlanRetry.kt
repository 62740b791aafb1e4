/*
 * Clears the progress flag and gives ErrorCodes.takeAction an empty JsonObject plus a lambda that
 * repeats the delete request with the same plan id and callback.
 */
package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import io.reactivex.functions.Consumer
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

fun NordaLixDetailViewModel.DeletePlanRetry(planId: Long?, callback: Consumer<Response>){
    isProgress.value = false
    ErrorCodes.takeAction(act, JsonObject(), {
        requestUserPlanDelete(planId, callback)
    })

}
