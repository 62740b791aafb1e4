/*
 * Builds the lucky box activity view model from three injected services and a unit id, and rejects
 * any other requested view model class with an exception.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService

class LuckyBoxActivityViewModelFactory(
    private val luckyBoxService: LuckyBoxService,
    private val feedRemoteConfigService: FeedRemoteConfigService,
    private val remoteRetrieveTotalRewardUseCase: RemoteRetrieveTotalRewardUseCase
) : ViewModelProvider.Factory {
    /**
     * Set this before the provider first calls create, because the value is passed into the view
     * model only at that moment.
     */
    var luckyBoxUnitId: String = ""

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LuckyBoxActivityViewModel::class.java)) {
            return LuckyBoxActivityViewModel(
                luckyBoxService,
                luckyBoxUnitId,
                feedRemoteConfigService,
                remoteRetrieveTotalRewardUseCase
            ) as T
        }

        // Any other requested class is unsupported by this factory.
        throw IllegalArgumentException()
    }
}
