package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import com.airbnb.lottie.compose.LottieCompositionResult
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.aicall.BMBooktime
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import java.util.Calendar
import java.util.Date

/**
 * This builds the main list rows in a fixed order. The auto matching row appears only when
 * showAutoMatching is true, and the tail is either the midazo rows or the empty state.
 */
internal class LazyColumnContent(
    private val showAutoMatching: Boolean,
    private val nordaLixLiveData: LiveData<RecommendMidaZo>,
    private val mainActivity: MainActivityKt,
    private val onNordaLixClick: (AutoMatchingEntry) -> Unit,
    private val lottieState: LottieCompositionResult,
    private val dayFilterLiveData: LiveData<Int?>,
    private val onDayFilterClick: (Int?) -> Unit,
    private val bannerListState: State<List<BMBooktime>>,
    private val onBookMidazoClick: (BMBooktime) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.apply {
            // Build 4 consecutive dates starting today (tomorrow after 5 PM); the list is not used further
            val dates = mutableListOf<Date>()
            val cal: Calendar = Calendar.getInstance()
            try {
                // An exception here leaves the dates partly filled. It is swallowed, so the rows
                // below are still built.
                if (AppUtils.isAfterNoon5()) {
                    cal.add(Calendar.DATE, 1)
                }
                // After 5 PM on day D, this collects D+1 through D+4. Before then it collects D
                // through D+3.
                for (i in 0 until 4) {
                    dates.add(cal.time)
                    cal.add(Calendar.DATE, 1)
                }
            } catch (e: Exception) {
                // ignore
            }

            // Row 1 - Round Plan Item
            item(content = NordaLixItemContent(nordaLixLiveData, mainActivity, onNordaLixClick, lottieState))

            // Row 2 - Auto Matching Item
            if (showAutoMatching) {
                item(content = AutoMatchingItemLambda(mainActivity))
            }

            // Row 3 - Day Filter Item
            item(content = DayFilterContent(dayFilterLiveData, onDayFilterClick, mainActivity))

            // Row 4 - All Midazo
            item(content = MainAllMidazoRowContent(mainActivity))

            // Rows 5+ - Empty state OR header, per-row items and bottom button
            if (bannerListState.value.isNotEmpty()) {
                item(content = SixWrapLockupIgnoredLambda)
                // The state is read once, so the count, the content type and each row index the
                // same list.
                val useFirstList = bannerListState.value
                items(
                    count = useFirstList.size,
                    contentType = ListItemKeyFunction(useFirstList),
                    itemContent = BookMidazoItemContent(useFirstList, onBookMidazoClick)
                )
                item(content = MainBottomAllButtonContent(mainActivity))
            } else {
                // The empty state takes the place of the header, the rows and the bottom button.
                item(content = EmptyStateItemContent(mainActivity))
            }
        }
    }
}
