package com.zenvitec.booster.internal.feature.list.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class ListEntryPointViewModel(
    private val fetchListEntryPoints: FetchListEntryPoints,
    private val userId: String,
) : ViewModel() {
    private val mutableViewState = MutableLiveData<CampaignViewState>()
    val viewState: LiveData<CampaignViewState>
        get() = mutableViewState

    private val disposables = CompositeDisposable()

    fun loadCampaigns() {
        mutableViewState.postValue(CampaignViewState.Loading)
        disposables.add(
            fetchListEntryPoints(userId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { mutableViewState.postValue(CampaignViewState.Loaded(it)) },
                    { mutableViewState.postValue(CampaignViewState.Error(R.string.bst_load_campaign_error)) },
                ),
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    sealed class CampaignViewState {
        object Loading : CampaignViewState()

        data class Loaded(val listEntryPoints: List<ListEntryPoint>) : CampaignViewState()

        data class Error(@StringRes val messageResId: Int) : CampaignViewState()
    }
}
