/*
 * Builds the rows of a lazy list for an exclusive-price screen and renders its footer. invoke
 * receives a LazyListScope and adds items in order: an optional upper deal banner, a banner
 * slider, the price items with a banner slider placed among them depending on the item count, and
 * the footer. Banner data comes from UIExclusiveDeal.readInfoState on the banner state, and price
 * items come from the list held by listRef. The footer shows an empty-list notice when that list
 * is empty, then a row whose click clears selectedRef, a message and an alarm section.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel
import com.dramedex.tf1.telrerex.data.model.main.PriceItem
import app.resources.R
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_700
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * listRef and selectedRef are shared ObjectRef holders, so any write to their element is seen by
 * every other holder of the same reference.
 */
class ExclusiveLazyColumnContent(
    private val listRef: ObjectRef<SnapshotStateList<PriceItem>>,
    private val bannerState: State<*>,
    private val activity: MainActivityKt,
    private val tabState: State<*>,
    private val toggleState: State<*>,
    private val model: MainResPlusViewModel,
    private val readState: State<*>,
    private val selectedAreas: MutableState<*>,
    private val upperCount: Int,
    private val selectedRef: ObjectRef<Any?>
){
    /**
     * Items are added in display order, so the sequence of scope.item calls below is the on-screen
     * row order.
     */
    operator fun invoke(scope : LazyListScope){
        if (UIExclusiveDeal.readInfoState(bannerState).upperBannerList.isNotEmpty()) scope.item{ DealBannerItem(bannerState, activity) }
        scope.item { BannerSliderItem(bannerState, tabState, activity, toggleState, model, readState, selectedAreas) }
        val filtered = listRef.element
        if (filtered.isNotEmpty()) {
            // Example with upperCount 3 and 5 items while the banner list is non-empty: items 0 to
            // 2 use PriceItemContent, then a banner slider row, then items 3 and 4 with dividers.
            // If the banner list is empty, all 5 items go through PriceItemWithDividerCheck and no
            // slider is added.
            if (filtered.size > upperCount) {
                if (UIExclusiveDeal.readInfoState(bannerState).bannerList.isNotEmpty()) {
                    for (i in 0 until upperCount) scope.item{ PriceItemContent(activity, filtered, i, upperCount) }
                    if (UIExclusiveDeal.readInfoState(bannerState).bannerList.isNotEmpty()) scope.item{ BannerSliderItem(bannerState, activity) }
                    for (i in upperCount until filtered.size) scope.item{ PriceItemWithDivider(activity, filtered, i) }
                } else {
                    listRef.element.forEachIndexed { index, _ ->
                        scope.item{ PriceItemWithDividerCheck(activity, filtered[index], index, listRef) }
                    }
                }
            } else {
                // With at most upperCount items, every item is listed first, then the clickable
                // banner slider when banners exist, then the edit row.
                listRef.element.forEachIndexed { index, _ ->
                    scope.item{ PriceItemWithDividerList(activity, filtered[index], filtered, index) }
                }
                if (UIExclusiveDeal.readInfoState(bannerState).bannerList.isNotEmpty())
                    scope.item{ BannerSliderItemWithClick(bannerState, activity) }

                scope.item{ UIExclusiveDealComposables.EditItem() }
            }
        }
        // The footer is added whether or not the list is empty, so an empty list still ends with
        // the footer and its empty-list notice.
        scope.item{ ExclusiveFooterBody() }
    }
    @Composable
    private fun ExclusiveFooterBody() {
        Column(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The alert icon and the two messages appear only when the price list is empty.
            if (listRef.element.isEmpty()) {
                Column(
                    modifier = Modifier.padding(vertical = 50.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(painter = painterResource(R.drawable.icon_alert), contentDescription = "", modifier = Modifier.size(54.dp))
                    Spacer(modifier = Modifier.height(20.dp))
                    Text(
                        text = stringResource(R.string.exclusive_price_no_item_msg1),
                        color = COLOR_GRAY_700, fontSize = dpToSp(14.dp), fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(5.dp))
                    Text(
                        text = stringResource(R.string.exclusive_price_no_item_msg2),
                        color = COLOR_GRAY_300, fontSize = dpToSp(14.dp), fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Center
                    )
                }
            }
            // A click sets the shared selectedRef element to null, and every other holder of that
            // reference sees the change.
            Row(
                modifier = Modifier
                    .composedClickable{ selectedRef.element = null }
                    .fillMaxWidth()
                    .border(1.dp, COLOR_GRAY_100, RoundedCornerShape(4.dp))
                    .padding(vertical = 15.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.exclusive_price_all_item_title),
                    fontSize = dpToSp(14.dp), fontFamily = VXSPOQAFontFamily
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(R.string.exclusive_price_all_item_msg),
                color = COLOR_GRAY_300, fontSize = dpToSp(14.dp), fontFamily = VXSPOQAFontFamily
            )
        }
        // The spacer and alarm section follow the column rather than sitting inside it
        Spacer(modifier = Modifier.height(30.dp))
        // The alarm section is emitted whenever the footer composes, whatever the list contains.
        UIExclusiveDeal.SetAlarm(activity)
    }
}
