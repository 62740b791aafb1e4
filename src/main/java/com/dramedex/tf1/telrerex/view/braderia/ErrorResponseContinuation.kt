/*
 * Handles a failed map request. It hides both the view model's and the activity's progress
 * indicators and lets ErrorCodes act on the error using the activity. When that action completes
 * with a server error, it repeats requestMapList with the same callback on an IO coroutine.
 */
package com.dramedex.tf1.telrerex.view.braderia

import io.reactivex.functions.Consumer
import com.dramedex.tf1.telrerex.data.model.braderia.BradeRiaResultData

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ErrorResponseContinuation (private val model: BradeRiaViewModel, private val response: Response,  private val callback: Consumer<BradeRiaResultData>?){
    fun invokeSuspend(){
        model.showProgressBar(false)
        model.bact.hideProgressBar()

        model.bact.run {
            ErrorCodes.takeAction(this,response.error) { _ ->
                // retry the map request on a server error
                if(ErrorCodes.isServerError(response.error)){
                    CoroutineScope(Dispatchers.IO).launch {  model.requestMapList(callback) }
                }
            }
        }
    }
}
