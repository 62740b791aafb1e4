/*
 * Fetches a user's point once at creation and exposes it as LiveData. The state starts as
 * NoPointViewState and switches to PointLoadedViewState when a point arrives. The error callback
 * and the completion callback both post NoPointViewState. loadViewState can be called again to
 * fetch anew, and every subscription is held in disposables until onCleared clears them.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.point.domain.FetchPoint
import com.zenvitec.booster.internal.feature.point.domain.Point
import io.reactivex.schedulers.Schedulers

internal class PointViewModel (
    private val fetchPoint: FetchPoint,
    private val userId: String
) : ViewModel() {
    sealed class ViewState {
        object NoPointViewState: ViewState()
        data class PointLoadedViewState(val point: Point): ViewState()
    }

    private val _viewState = MutableLiveData<ViewState>(ViewState.NoPointViewState)
    val viewState: LiveData<ViewState> get() = _viewState

    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        loadViewState()
    }

    fun loadViewState() {

        val disposable = fetchPoint(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ point ->
                _viewState.postValue(ViewState.PointLoadedViewState(point))
            }, {
                // Errors get no state of their own, so the view sees the same state as when no
                // point exists.
                _viewState.postValue(ViewState.NoPointViewState)
            }, {
                _viewState.postValue(ViewState.NoPointViewState)
            })
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
