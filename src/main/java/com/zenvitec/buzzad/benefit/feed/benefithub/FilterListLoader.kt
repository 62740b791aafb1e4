/*
 * Runs one filter list load as a coroutine. It awaits the filter list first, then, only when
 * needed, the pilot, five-recent-rewards and polaris lists, and hands those to the pilot section
 * manager. Last, it posts either InitialListLoaded or ListLoaded. Each step that touches the
 * manager or the view model runs on the view model's IO dispatcher. An Exception from the awaits
 * or from these steps goes to handleFilterListError with errorIndex.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzresource.toThemedContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withContext

// Awaits the filter list and, when needed, the pilot section lists, then updates the state of
// BenefitHubFragmentViewModel.
internal class FilterListLoader(
    private val filterListFetchRequest: Deferred<List<FeedListItem>>,
    private val needToWaitPilotSection: Boolean,
    private val pilotSectionFetchRequest: Deferred<List<FeedListItem>>,
    private val fiveRecentRewardsFetchRequest: Deferred<List<FeedListItem>>,
    private val polarisFetchRequest: Deferred<List<FeedListItem>>,
    private val model: BenefitHubFragmentViewModel,
    private val isInitialLoad: Boolean,
    private val scrollTo: BenefitHubFragment.ScrollTo,
    private val errorIndex: Int,
) {
    suspend fun load() {
        val ioContext = model.ioDispatcher

        try {
            val brandFilterListItems = filterListFetchRequest.await()

            // The pilot lists are awaited only after the filter list, and all three must finish
            // before any state is posted, so a slow pilot request also delays the filter list.
            if (needToWaitPilotSection) {
                val pilotItemList = pilotSectionFetchRequest.await()
                val pilotSubItemList = fiveRecentRewardsFetchRequest.await()
                val polarisItemList = polarisFetchRequest.await()
                withContext(ioContext) {
                    model.pilotSectionManager.loadPilotSection(
                        context = model.context.toThemedContext(),
                        pilotItemList = pilotItemList,
                        pilotSubItemList = pilotSubItemList,
                        polarisItemList = polarisItemList,
                    )
                }
            }

            withContext(ioContext) {
                // An empty filter list is thrown as an EMPTY_RESPONSE error, so isFetching is left
                // as it was here and no loaded state is posted.
                if (brandFilterListItems.isEmpty()) {
                    throw AdError(AdError.AdErrorType.EMPTY_RESPONSE)
                }

                model.isFetching = false // 데이터 받아왔으므로 로딩 종료

                if (isInitialLoad) {
                    model.updateState(
                        BenefitHubState.InitialListLoaded(brandFilterListItems.toMutableList()),
                    )
                } else {
                    model.updateState(
                        BenefitHubState.ListLoaded(
                            brandFilterListItems.toMutableList(),
                            scrollTo,
                        ),
                    )
                }
            }
        } catch (throwable: Exception) {
            withContext(ioContext) {
                handleFilterListError(throwable, model, errorIndex)
            }
        }
    }
}
