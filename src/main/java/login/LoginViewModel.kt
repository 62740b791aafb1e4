/*
 * Wraps three login calls on a service: each call shows the activity's progress bar, runs the
 * service on the IO dispatcher and delivers the JSON result to a caller's Consumer on the main
 * thread. Failures go to ErrorCodes.takeAction, which is given a retry lambda that calls the same
 * method again with the same consumer. The class also exposes a LiveData for the payment password
 * state.
 */
package login

import android.view.View
import app.login.LoginService
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.base.Response
import com.telrerex.view.common.BaseWebActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.functions.Consumer

/**
 * The activity passed here shows and hides the progress bar and receives error actions. The
 * service passed here supplies each login response.
 */
class LoginViewModel(
    var act: BaseWebActivity,
    val kakaoWebApiHelper: LoginService,
) : CommonViewModel(act) {
    /**
     * The payment password state ("Y" when registered) that the web page's showPaymentLockPage
     * bridge call reports back once a value is posted.
     */
    val payPassLiveData = androidx.lifecycle.MutableLiveData<String>()

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
        }
    }


    /**
     * Shows the progress bar on the calling thread before launching, so the bar is up before any
     * response. Each path below hides the bar exactly once.
     */
    fun requestLoginGiant(consumer: Consumer<JsonObject?>) {
        act.showProgressBar()
        // The new scope is not tied to any lifecycle, so the request runs to completion after the
        // screen goes away.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response: Response = kakaoWebApiHelper.requestLoginGiant()

                if (!response.isError) {
                    withContext(Dispatchers.Main) {
                        act.hideProgressBar()
                        // If data is not a JsonObject, the cast throws. withContext rethrows that
                        // into the IO coroutine, where the catch below handles it as a generic
                        // failure.
                        val data: JsonObject = response.data as JsonObject
                        consumer.accept(data)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // The retry lambda re-enters this method only when the error counts as a
                        // server error. Re-entering shows the progress bar again. Other errors
                        // leave the retry lambda doing nothing.
                        ErrorCodes.takeAction(act, response.error) {
                            if (ErrorCodes.isServerError(response.error)) {
                                requestLoginGiant(consumer)
                            }
                        }
                        act.hideProgressBar()
                    }
                }
            } catch (e: Exception) {
                // The catch block runs on the IO coroutine, so a fresh Main scope is needed to
                // touch the UI. It also catches exceptions thrown by the consumer inside the
                // success block.
                CoroutineScope(Dispatchers.Main).launch {
                    act.hideProgressBar()
                    // An empty JsonObject stands in for the error here, and the retry is
                    // unconditional, unlike the response-error path.
                    ErrorCodes.takeAction(act, JsonObject()) { requestLoginGiant(consumer) }
                }
            }
        }
    }

    /**
     * Follows the same flow as requestLoginGiant, but calls the service's requestLoginGolfShop.
     */
    fun requestLoginGolfShop(consumer: Consumer<JsonObject?>) {
        act.showProgressBar()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response: Response = kakaoWebApiHelper.requestLoginGolfShop()

                if (!response.isError) {
                    withContext(Dispatchers.Main) {
                        act.hideProgressBar()
                        val data: JsonObject = response.data as JsonObject
                        consumer.accept(data)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ErrorCodes.takeAction(act, response.error) {
                            if (ErrorCodes.isServerError(response.error)) {
                                requestLoginGolfShop(consumer)
                            }
                        }
                        act.hideProgressBar()
                    }
                }
            } catch (e: Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    act.hideProgressBar()
                    ErrorCodes.takeAction(act, JsonObject()) { requestLoginGolfShop(consumer) }
                }
            }
        }
    }

    /**
     * Follows the same flow as requestLoginGiant, but calls the service's requestLoginTour.
     */
    fun requestLoginTour(consumer: Consumer<JsonObject?>) {
        act.showProgressBar()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response: Response = kakaoWebApiHelper.requestLoginTour()

                if (!response.isError) {
                    withContext(Dispatchers.Main) {
                        act.hideProgressBar()
                        val data: JsonObject = response.data as JsonObject
                        consumer.accept(data)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ErrorCodes.takeAction(act, response.error) {
                            if (ErrorCodes.isServerError(response.error)) {
                                requestLoginTour(consumer)
                            }
                        }
                        // Here the bar is hidden after takeAction returns, while the catch path
                        // hides it before.
                        act.hideProgressBar()
                    }
                }
            } catch (e: Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    act.hideProgressBar()
                    ErrorCodes.takeAction(act, JsonObject()) { requestLoginTour(consumer) }
                }
            }
        }
    }
    
}
