/*
 * Creates LuckyBoxHorizontalFeedFragmentViewModel instances for a ViewModelProvider, passing along
 * the application, dispatchers, feed config and feed list that the factory was built with.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.HorizontalFeed
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import kotlinx.coroutines.CoroutineDispatcher

class LuckyBoxHorizontalFeedFragmentViewModelFactory(
    private val application: Application,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    private val luckyBoxFeedConfig: FeedConfig,
    private val horizontalFeeds: List<HorizontalFeed>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when the requested class is the view model class itself or one of its supertypes,
        // such as ViewModel, which is why the cast to T is unchecked.
        if (modelClass.isAssignableFrom(LuckyBoxHorizontalFeedFragmentViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LuckyBoxHorizontalFeedFragmentViewModel(
                application,
                mainDispatcher,
                ioDispatcher,
                defaultDispatcher,
                luckyBoxFeedConfig,
                horizontalFeeds
            ) as T
        }
        // Any other requested class ends here with an exception that carries no message.
        throw IllegalArgumentException()
    }

}
