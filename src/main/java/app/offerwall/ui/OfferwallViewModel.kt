/*
 * Fetches a user's offerwall ticket through an RxJava API call and exposes the outcome through an
 * Orbit container as state and one-off effects. Each request first sets loading to true. Success
 * parses the JSON payload into an OfferwallTicket and stores it. Both a flagged error result and a
 * stream error clear loading and post an Error effect.
 */
package app.offerwall.ui

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.base.BaseViewModel2
import com.dramedex.tf1.telrerex.data.model.OfferwallTicket
import com.telrerex.view.custom.base.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class OfferwallViewModel(val act: BaseActivity) :
    BaseViewModel2(act), ContainerHost<OfferwallState, OfferwallEffect> {

    /**
     * Starts with no ticket, the ad flag off and loading false.
     */
    override val container = container<OfferwallState, OfferwallEffect>(OfferwallState())

    fun requestOfferwallTickets(userId: String) = intent {

        viewModelScope.launch {
            reduce {
                state.copy(
                    loading = true
                )
            }

            // The request runs on the io scheduler, and its result arrives on the Android main
            // thread.
            val loadOfferwall = act.apiHelper.requestOfferwallTickets(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // The subscription is kept in compositeDisposable rather than discarded.
            compositeDisposable.add(loadOfferwall.subscribe({ result ->
                viewModelScope.launch {
                    // A delivered result can still carry a failure through isError, so this branch
                    // mirrors the stream-error handler below.
                    if (result.isError) {
                        reduce {
                            state.copy(loading = false)
                        }
                        postSideEffect(OfferwallEffect.Error(result.error))
                    } else {
                        // The payload must be a JsonObject, or the cast throws inside this
                        // callback.
                        val offerwallTicket: OfferwallTicket = Gson().fromJson(
                            result.data as JsonObject,
                            OfferwallTicket::class.java
                        )

                        // A single reduce sets the ticket, enables the ad flag and clears loading
                        // together.
                        reduce {
                            state.copy(
                                shouldShowBuzzFeedAD = true,
                                offerwallTicket = offerwallTicket,
                                loading = false
                            )
                        }
                    }
                }

            }, { error ->
                viewModelScope.launch {
                    // Reached when the stream itself fails, not when a result is flagged as an
                    // error.
                    reduce {
                        state.copy(
                            loading = false
                        )
                    }
                    postSideEffect(OfferwallEffect.Error(error))
                }
            }))
        }
    }
}
