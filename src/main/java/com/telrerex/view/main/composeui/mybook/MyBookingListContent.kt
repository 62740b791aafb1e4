/*
 * Adds the booking list rows to a lazy list: an empty item when the view model's list is empty,
 * otherwise a leading card followed by one row per entry. Extra bottom space after the last entry
 * depends on skipLastMargin and the event banner.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

fun LazyListScope.MyBookingListContent(
    model: MyBookingFgViewModel,
    activity: MainActivityKt,
    skipLastMargin: Boolean
) {
    if (model.userPlanRequestListData.value.list.isEmpty()) {
        item { }
        return
    }
    item {
        QnaCardItem(activity)(this)
    }

    itemsIndexed(model.userPlanRequestListData.value.list, key = null) { index, item ->
        if (index == 0) {
            Spacer(modifier = Modifier.height(10.dp))
        }
        BookingPlusAutoMatchingItemView(item)
        Spacer(modifier = Modifier.height(10.dp))
        // Example: with 3 entries, index 2 gets the 66dp spacer when skipLastMargin is false; when
        // it is true, index 2 gets it only if the banner image URL is non-empty and the helper
        // flag is set.
        if (skipLastMargin == false && index == model.userPlanRequestListData.value.list.size - 1) {
            Spacer(modifier = Modifier.height(66.dp))
        } else {
            val isShown =
                model.eventBanner.value?.imageUrl?.isNotEmpty() ?: false && StaticDataHelper.instance.isShowMyBookingEventBanner
            if (isShown && index == model.userPlanRequestListData.value.list.size - 1) {
                Spacer(modifier = Modifier.height(66.dp))
            }
        }
    }


}
