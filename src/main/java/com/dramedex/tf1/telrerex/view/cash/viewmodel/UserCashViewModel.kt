/*
 * Holds the cash screen's state and side effects in an Orbit container and loads the user's cash
 * info from the service. One request posts Loading, fetches in the background, and reduces the
 * state to success with parsed info, to an API error, or to a failure from an exception.
 * LoadingEnd is posted last whatever the outcome. Retryable outcomes carry the ordinal of the
 * request type so the activity can start the same request again.
 */
package com.dramedex.tf1.telrerex.view.cash.viewmodel

import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.usercash.UserCashService
import app.usercash.sideeffect.UserCashSideEffect
import app.usercash2.UserCashState
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.cash.UserCashInfo
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.view.cash.UserCashActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserCashViewModel (
    val act:UserCashActivity,
    val apiHelper: UserCashService,
): CommonViewModel(act), ContainerHost<UserCashState, UserCashSideEffect> {

    override val container: Container<UserCashState, UserCashSideEffect> = container(UserCashState())

    fun sendEffect(sideEffect: UserCashSideEffect) = intent {
        postSideEffect(sideEffect)
    }

    /**
     * Info that is absent becomes an empty UserCashInfo, so error and failure states replace any
     * previous info instead of keeping it.
     */
    fun sendIntent(uiStatus: UiStatus, info: UserCashInfo? = null) = intent {

        reduce {
            state.copy(uiStatus, info ?: UserCashInfo(), act)
        }
    }

    /**
     * The number carried by UiStatus and matched in onRetry is the ordinal, so reordering or
     * inserting constants changes those numbers.
     */
    enum class RetryType(val value:String) {
        TYPE_USERCASHINFO("TYPE_USERCASHINFO"),
    }

    fun requestUserCashInfo() {

        // Runs on the IO dispatcher so the network call stays off the main thread.
        viewModelScope.launch(Dispatchers.IO) {

            try {
                sendEffect(UserCashSideEffect.Loading)

                val response = apiHelper.requestUserCashInfo()

                if (response.isError()) {
                    sendIntent(
                        uiStatus = UiStatus.Error(act, response, RetryType.TYPE_USERCASHINFO.ordinal),
                    )
                }
                else {
                    // The response data is turned back into JSON text and parsed into
                    // UserCashInfo; data that is not a JsonObject throws here and ends in the
                    // Failed branch.
                    val userCashInfo:UserCashInfo = Gson().fromJson((response.data as JsonObject).toString(), UserCashInfo::class.java)

                    sendIntent(
                        uiStatus = UiStatus.Success,
                        info = userCashInfo,
                    )
                }
            }
            catch (e: Exception) {
                // Exceptions from the fetch or the parsing both land here, carrying their message
                // and cause along with the retry ordinal.
                sendIntent(
                    uiStatus = UiStatus.Failed(e.message, e.cause, RetryType.TYPE_USERCASHINFO.ordinal),
                )
            }
            finally {
                // Posted on success, error and exception alike, so the loading indicator always
                // gets an end signal.
                sendEffect(UserCashSideEffect.LoadingEnd)
            }
        }
    }
}
