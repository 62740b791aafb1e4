/*
 * Loads a user's point redemption history page by page and exposes it as LiveData for a scrolling
 * list. Each load zips three fetches run on the io scheduler: the point unit, one history page and
 * the brand color theme. It then pairs every history entry with the unit, appends the results to
 * an accumulated list and posts Loaded with that whole list. The first page is requested from
 * init, and later pages from handleLastVisibleItem as the list nears its end. Those two entry
 * points share the isLoading flag and the currentPage counter.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class PointRedemptionHistoryViewModel(
    private val fetchPointRedemptionHistories: FetchPointRedemptionHistories,
    private val fetchPointUnit: FetchPointUnit,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val userId: String,
) : ViewModel() {

    data class PointRedemptionHistoryItemViewState(
        val pointRedemptionHistory: PointRedemptionHistory,
        val pointUnit: String
    )

    sealed class ViewState {
        object Loading : ViewState()
        data class Loaded(
            val items: List<PointRedemptionHistoryItemViewState> = listOf(),
            val brandColorTheme: BrandColorTheme
        ) : ViewState()
        object Error : ViewState()
    }

    /**
     * Zero-based number of the next page to request. It advances only after a page succeeds, so a
     * failed page is requested again with the same number.
     */
    var currentPage: Int = 0

    /**
     * Stays true for the whole time a request is in flight, so scrolling cannot start a second
     * request for the same page.
     */
    private var isLoading: Boolean = false

    /**
     * Grows by each page's entries and is never reset, so Loaded carries every page loaded so far.
     */
    private val items: MutableList<PointRedemptionHistoryItemViewState> = mutableListOf()
    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = _viewState

    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        loadViewState()
    }

    fun handleLastVisibleItem(lastVisibleItemPosition: Int) {
        // 마지막 항목보다 스페어 카운트만큼 앞선 항목이 표시되면 다음 페이지를 읽어 들입니다.
        if (!isLoading && lastVisibleItemPosition == items.size - SPARE_COUNT) {
            loadViewState()
        }
    }

    fun loadViewState() {
        isLoading = true
        _viewState.postValue(ViewState.Loading)
        val pointUnit = fetchPointUnit.invoke(userId).subscribeOn(Schedulers.io())
        val pointRedemptions = fetchPointRedemptionHistories(userId, currentPage).subscribeOn(Schedulers.io())
        val brandColorTheme = fetchBrandColorTheme().subscribeOn(Schedulers.io())
        // zip emits only after all three sources succeed. If any one of them fails, the error
        // callback runs instead.
        val viewStateSingle = Single.zip(pointUnit, pointRedemptions, brandColorTheme) { t1: String, t2: List<PointRedemptionHistory>, t3: BrandColorTheme ->
            listOf(t1, t2, t3)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = viewStateSingle.subscribe({
            val pointUnit = it[0] as String
            val redemptionHistories = it[1] as List<PointRedemptionHistory>
            val brandColorTheme = it[2] as BrandColorTheme
            items.addAll(redemptionHistories.map {
                PointRedemptionHistoryItemViewState(
                    pointRedemptionHistory = it,
                    pointUnit = pointUnit
                )
            })

            _viewState.postValue(
                ViewState.Loaded(
                    items = items,
                    brandColorTheme = brandColorTheme
                )
            )
            currentPage++
            isLoading = false
        }, {
            isLoading = false
            _viewState.postValue(ViewState.Error)
        })
        disposables.add(disposable)
    }

    override fun onCleared() {
        // Disposing the subscriptions here keeps pending callbacks from posting state after the
        // ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        const val SPARE_COUNT = 5
    }
}
