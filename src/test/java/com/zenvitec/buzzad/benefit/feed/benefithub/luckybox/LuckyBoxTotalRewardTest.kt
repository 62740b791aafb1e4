/*
 * Builds the lucky box view model by hand through its factory, with every part real except the
 * remote config repository, whose load always fails with UnknownHostException. FeedConfig carries
 * unit id "1", which is also set as the factory's luckyBoxUnitId. The test then waits for
 * totalReward and checks that it holds the 135000 fallback.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import com.telrerex.Screen
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedModule
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedRemoteConfigUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedRemoteConfigRepository
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import io.reactivex.Single
import java.net.UnknownHostException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lucky box page's total reward when the benefit server can't be reached. */
@RunWith(RobolectricTestRunner::class)
class LuckyBoxTotalRewardTest {

    @Test
    fun theTotalRewardFallsBackToTheDefaultWhenItsFetchFails() {
        val feedConfig = FeedConfig.Builder("1").build()
        // Stands in for a benefit server that cannot be reached: every load gives an error Single.
        val unreachable = object : FeedRemoteConfigRepository {
            override fun load(): Single<FeedRemoteConfig> =
                Single.error(UnknownHostException("benefit.api.example"))
        }
        // Wired as DaggerFeedComponent builds the factory that LuckyBoxActivity gets.
        val factory = LuckyBoxActivityViewModelFactory(
            FeedModule.provideLuckyBoxService(feedConfig),
            FeedRemoteConfigService(feedConfig.unitId, FeedRemoteConfigUseCase(unreachable)),
            RemoteRetrieveTotalRewardUseCase(feedConfig),
        ).apply { luckyBoxUnitId = feedConfig.unitId }

        val viewModel = factory.create(LuckyBoxActivityViewModel::class.java)

        // The result of settle is not asserted here; if no value ever arrives, the assert below
        // fails on null instead.
        Screen.settle { viewModel.totalReward.value != null }
        // DEFAULT_TOTAL_REWARD
        assertEquals(135000, viewModel.totalReward.value)
    }
}
