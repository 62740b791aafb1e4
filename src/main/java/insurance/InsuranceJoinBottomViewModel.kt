/*
 * Fetches insurance bottom-sheet info through the helper on an IO coroutine and parses a JSON
 * object response with Gson into a state flow. Progress and failures are reported through LiveData
 * fields that the activity observes. Every LiveData write is switched to the Main dispatcher,
 * because setting MutableLiveData.value off the main thread throws.
 */
package insurance

import androidx.lifecycle.MutableLiveData
import com.telrerex.base.BaseViewModel2
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.telrerex.view.insurance.InsuranceJoinBottomActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.insurance.InsuranceBottomInfo
import insurance.InsuranceApiHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import translation.TranslateHelper

class InsuranceJoinBottomViewModel(
    val act: InsuranceJoinBottomActivity,
    var helper: InsuranceApiHelper
) : BaseViewModel2(act.applicationContext) {

    /**
     * Starts as a default InsuranceBottomInfo, so collectors get an empty object before any
     * response arrives.
     */
    val dataBottomEventInfo = MutableStateFlow(InsuranceBottomInfo())
    var isProgress = MutableLiveData(false)
    val vEventOnError = MutableLiveData<Throwable?>()

    fun requestKPInsuranceInfo(){
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response: Response = helper.requestKPInsuranceInfo()
                if (!response.isError) {
                    withContext(Dispatchers.Main) {
                        // When data is not a JsonObject, the flow keeps its previous value, but
                        // progress is still cleared.
                        if (response.data is JsonObject) {
                            dataBottomEventInfo.value =
                                Gson().fromJson(
                                    response.data.toString(),
                                    InsuranceBottomInfo::class.java
                                )
                            // Copies title into terms_name and termUrl into termsUrl on each term,
                            // changing objects the flow already holds.
                            for (term in dataBottomEventInfo.value.terms) {
                                term.terms_name = term.title
                                term.termsUrl = term.termUrl
                            }
                        }
                        isProgress.value = false
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // Retry the request when the failure was a server error
                        ErrorCodes.takeAction(act, response.error) {
                            // The repeat call sets isProgress back to true and starts a new IO
                            // coroutine.
                            if (ErrorCodes.isServerError(response.error)) {
                                requestKPInsuranceInfo()
                            }
                        }
                        isProgress.value = false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    // Reports the cause when one exists, so an exception wrapping another is
                    // surfaced as the inner one.
                    vEventOnError.value = e.cause ?: e
                    isProgress.value = false
                }
            }
        }
    }
}
