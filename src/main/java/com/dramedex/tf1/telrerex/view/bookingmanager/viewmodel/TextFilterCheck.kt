package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import io.reactivex.functions.Consumer as Consumer2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TextFilterCheck(
    private val text: String,
    private val model: BMMidazoRegistViewModel,
    private val callback: Consumer2
) {
    suspend operator fun invoke() {
        try {
            // An empty text skips the API call and goes straight to the empty-success path.
            if(text.length > 0) {
                val response = model.bmApiHelper.requestCheckTextFilter(text)

                if(!response.isError) {
                    // Every outcome switches to the main dispatcher before calling back.
                    withContext(Dispatchers.Main) {
                        textFilterSuccessCallback(model, callback, response)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        textFilterErrorRetry(model, response, text, callback)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    textFilterEmptySuccess(model, callback)
                }
            }
        } catch (e: Exception) {
            CoroutineScope(Dispatchers.Main).launch {
                RetryTextFilterCheck(model, text, callback).invoke()
            }
        }
    }
}
