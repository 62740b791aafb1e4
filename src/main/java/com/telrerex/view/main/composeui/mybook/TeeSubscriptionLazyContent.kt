/*
 * Fills a LazyColumn with booking-subscription cards and serves as its content lambda. An empty
 * list gives one empty-state item and nothing else. Otherwise each entry gets a card, a 10dp gap,
 * possibly a 66dp bottom spacer after the last card, and a card-shown log event chosen by tab.
 * Lists shorter than three also get an empty sticky header.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dramedex.tf1.telrerex.data.model.mybook.TeeSubscription
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

@OptIn(ExperimentalFoundationApi::class)
class TeeSubscriptionLazyContent(
    private val subscription: TeeSubscription,
    private val tab: BookingPlusTab,
    private val activity: MainActivityKt,
    private val isCompact: Boolean,
    private val model: MyBookingFgViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {

        // The early return means everything below runs only when there is at least one card.
        if (subscription.list.isEmpty()) {
            lazyColumn.item {
                SubscriptionEmptyView(tab, activity)
            }
            return
        }

        // The lambda parameter shadows the class property, so the whole list is reached through
        // the qualified this.
        lazyColumn.itemsIndexed(subscription.list) { i, subscription ->

            TeeSubscriptionItemView(tab, isCompact, subscription)

            Spacer(modifier = Modifier.height(10.dp))

            // In non-compact mode the last card always gets 66dp. Otherwise it gets 66dp only when
            // the event banner has a non-empty image URL and the banner flag is on. Example: 5
            // items, compact, banner shown, so index 4 gets 66dp and indexes 0 to 3 do not.
            if (!isCompact && i == this@TeeSubscriptionLazyContent.subscription.list.size - 1) {
                Spacer(modifier = Modifier.height(66.dp))
            } else {
                this@TeeSubscriptionLazyContent.model.eventBanner.value?.imageUrl?.let {
                    if (it.isNotEmpty() && StaticDataHelper.instance.isShowMyBookingEventBanner && i == this@TeeSubscriptionLazyContent.subscription.list.size - 1) {
                        Spacer(modifier = Modifier.height(66.dp))
                    }
                }
            }

            // 로그 수집
            subscription.run {
                // This logging runs during the item's composition, so it fires every time that
                // card is composed, not once per card.
                val ccName = golfInfoName

                // Stays empty for unlisted statuses, and for status "3" on tabs other than the two
                // subscription tabs.
                var cardType = ""

                when (applyStatus) {
                    "0" -> cardType = "당첨(미납)"
                    "1" -> cardType = "당첨"
                    "2" -> cardType = "미당첨"
                    "3" -> {
                        when (tab) {
                            BookingPlusTab.OPEN_TEE_SUBSCRIPTION -> cardType = "발표예정"
                            BookingPlusTab.REMAIN_TEE_SUBSCRIPTION -> cardType = "상시발표"
                            else -> {}
                        }
                    }
                    "9" -> cardType = "종료"
                    "8" -> cardType = "신청 취소"
                }

                // Only the two subscription tabs are logged; any other tab sends no event.
                when (tab) {
                    BookingPlusTab.OPEN_TEE_SUBSCRIPTION -> {
                        LogHelper.instance.setLog(
                            LogHelper.EventName.Aplhistory_openrun_card_show.name,
                            "ccName",
                            ccName,
                            "cardType",
                            cardType
                        )
                    }
                    BookingPlusTab.REMAIN_TEE_SUBSCRIPTION -> {
                        LogHelper.instance.setLog(
                            LogHelper.EventName.Aplhistory_leftTee_card_show.name,
                            "ccName",
                            ccName,
                            "cardType",
                            cardType
                        )
                    }
                    else -> {}
                }
            }
        }

        // Adds an empty sticky header when there are one or two cards.
        if (this@TeeSubscriptionLazyContent.subscription.list.size < 3) {
            lazyColumn.stickyHeader {

            }
        }
    }
}
