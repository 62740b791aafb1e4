/*
 * Opens an offerwall from any activity by pushing lambdas into two subjects that drop repeats
 * within one second and run them on the main thread. Showing the offerwall binds a new view model
 * to the activity, collects its state and side-effect flows while the activity is started, and
 * requests the user's tickets. When tickets exist and the ad flag is set, rendering opens the
 * benefit screen through the second subject. Call initialize before any show call, because events
 * pushed before subscription are lost.
 */
package app.offerwall

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.data.model.OfferwallTicketItem
import com.dramedex.tf1.telrerex.data.model.RaffleBanner
import com.dramedex.tf1.telrerex.data.model.offerwall.VXBenefitHubActivity
import app.offerwall.ui.OfferwallEffect
import app.offerwall.ui.OfferwallState
import app.offerwall.ui.OfferwallViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

object OfferwallManager {
    val disposables = CompositeDisposable()
    private val offerwallSubject = PublishSubject.create<() -> Unit>()
    private val adSubject = PublishSubject.create<() -> Unit>()
    var viewModel: OfferwallViewModel? = null
    private var attachJob: Job? = null

    fun initialize() {
        // Only the first lambda in each one-second window runs: taps at 0 ms and 400 ms run once,
        // and one at 1100 ms runs again.
        disposables.add(offerwallSubject.throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { it() })
        disposables.add(adSubject.throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { it() })
    }

    fun finalizeInstance() {
        // Clearing disposes both subscriptions but keeps the composite reusable, so initialize can
        // be called again.
        disposables.clear()
        viewModel?.container?.cancel()
        viewModel = null
    }

    fun showOfferwall(activity: BaseActivity) {
        offerwallSubject.onNext {
            attach(activity)
            val userId = UserInfoManager.getInstance().userInfo.userId
            viewModel?.requestOfferwallTickets(userId.toString())
        }
    }

    fun showOfferwallEventPage(activity: BaseActivity, raffle: RaffleBanner) {
        KakaoWebActivity.startActivity(activity, raffle.linkUrl, null)
    }

    fun findOfferwallTicket(point: Int): OfferwallTicketItem? {
        // Ranges are inclusive at both ends: with 0–99 and 100–199, a point of 100 matches the
        // second. The result is null when no view model or tickets exist.
        return currentTickets().find { it.minPoint <= point && it.maxPoint >= point }
    }

    private fun currentTickets(): ArrayList<OfferwallTicketItem> {
        return viewModel?.container?.stateFlow?.value?.offerwallTicket?.tickets ?: arrayListOf()
    }

    private fun attach(activity: BaseActivity) {
        // Cancelling the old container and job stops a previous activity's collectors from
        // rendering after the rebind.
        viewModel?.container?.cancel()
        attachJob?.cancel()
        viewModel = OfferwallViewModel(activity)
        attachJob = activity.lifecycleScope.launch {
            // Collection stops when the activity stops and restarts on start, so the current state
            // is rendered again.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel?.container?.stateFlow?.collect { renderState(activity, it) } }
                launch { viewModel?.container?.sideEffectFlow?.collect { handleError(activity, it) } }
            }
        }
    }

    private fun renderState(activity: BaseActivity, state: OfferwallState) { when {
        state.loading -> activity.showProgressBar()
        else -> {
            activity.hideProgressBar()
            if (state.shouldShowBuzzFeedAD) {
                if (!state.offerwallTicket?.tickets.isNullOrEmpty()) {
                    adSubject.onNext {
                        // A failed launch is swallowed, and the state update below still runs.
                        runCatching { VXBenefitHubActivity.startActivity(activity) }
                        // Writes the rendered state back with loading cleared.
                        viewModel?.intent { reduce { state.copy(loading = false) } }
                    }
                }
            }
        }
    } }

    private fun handleError(activity: BaseActivity, effect: OfferwallEffect) {
        // Any effect other than Error is ignored.
        when (effect) {
            is OfferwallEffect.Error -> ErrorCodes.takeAction(activity, effect.error) { ignoreObject(it as JsonObject) }
        }
    }

    // The error action's result needs no handling here.
    private fun ignoreObject(jsonObject: JsonObject) = Unit
}
