/*
 * Renders the auto-matching booking screen: a notice line, a 21 dp gap, then a LazyColumn that
 * shows either one empty-state item or one BookingManagerItemView per entry. The event banner and
 * progress flag come from the view model in LocalMyBookingFgViewModel. The progress dialog is
 * composed after the Column, as a sibling of it.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.telrerex.common.composeui.UIProgressDialog
import com.dramedex.tf1.telrerex.data.model.mybook.MatchUserPlanList
import com.telrerex.helper.StaticDataHelper
import app.theme.TypeKt

@Composable
fun MyBookingAutoMatchingView(list: List<MatchUserPlanList>) {
    val myBookingFgViewModel = LocalMyBookingFgViewModel.current
    // The remembered state keeps the scroll position across recompositions while this view stays
    // in the composition.
    val scrollState = rememberLazyListState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            "* 예약매니저를 통한 예약 건은 그린온이 책임지지 않습니다.",
            modifier = Modifier.padding(start = Dp(18f), end = Dp(18f)),
            color = Color(0xFF9EABBA),
            fontSize = TypeKt.dpToSp(dp = Dp(12f)),
            fontFamily = TypeKt.VXSPOQAFontFamily,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(Dp(21f)))
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = scrollState,
            verticalArrangement = if (list.isEmpty()) Arrangement.Center else Arrangement.Top
        ) {
            if (list.isEmpty()) {
                // This adds a single item, so an empty list still renders exactly one lazy item.
                item(content = MyBookingAutoMatchingLambdas.emptyView)
            } else {
                itemsIndexed(list) { index, item ->
                    BookingManagerItemView(item = item, isBooked = true)
                    // All three checks must pass: a banner with a non-empty imageUrl, the helper
                    // flag on, and the last row. With 3 entries, only index 2 meets index >= 2.
                    val eventBanner = myBookingFgViewModel.eventBanner.value
                    // Leaves room under the last item for the event banner
                    if (!(eventBanner == null || eventBanner.imageUrl.isNullOrEmpty()) && StaticDataHelper.getInstance()
                            .isShowMyBookingEventBanner && index >= list.size - 1
                    ) {
                        // This is a fixed 90 dp of extra space below the last row.
                        Spacer(modifier = Modifier.height(Dp(90f)))
                    }
                }
            }
        }
    }
    // The dialog is driven by the view model's progressBar value, which is read on every
    // recomposition of this view.
    UIProgressDialog(myBookingFgViewModel.progressBar.value)
}

@Preview(showBackground = true)
@Composable
fun PreviewItemView() {
    // The empty list exercises the empty-state branch, but the view model is still read from
    // LocalMyBookingFgViewModel.
    MyBookingAutoMatchingView(emptyList())
}
