/*
 * Shows a single booking outside the list by reusing the list card's parts. It sets up composition
 * locals like those the list screen provides. A one-item PagingData is built so the parts that
 * take the list's LazyPagingItems, such as the bottom buttons, get the same type here. A header
 * text closes the activity, and the view model's progress flag draws a dialog over the whole
 * screen.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.composeui.mybook.UIBookItemPayInfo
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import com.telrerex.common.composeui.UIProgressDialog
import com.telrerex.view.main.subactivities.mybookdetail.MyBookingDetailActivity
import kotlinx.coroutines.flow.flowOf

/**
 * The content of MyBookingDetailActivity: one booking with the same parts and buttons as its card
 * in the booking list.
 */
@Composable
fun MyBookingDetailView(
    act: MyBookingDetailActivity,
    info: MyBookingDetailActivity.BookingDetailInfo,
    vm: MyBookingFgViewModel
) {
    // Nothing is drawn when the detail carries no booking.
    val item = info.item ?: return
    // Remembered per item, so recomposition neither builds a new flow nor restarts collection; a
    // different item builds a new one.
    val bookPagingItems = remember(item) { flowOf(PagingData.from(listOf(item))) }.collectAsLazyPagingItems()
    // The activity local falls back to the view model's act when mainInstance is null.
    // LocalMyBookResult is provided here, which MyBookingView does not do.
    CompositionLocalProvider(
        LocalMyBookingFgViewModel provides vm,
        LocalMainActivity provides (MainActivityKt.mainInstance ?: vm.act),
        LocalMyBookResult provides item
    ) {
        Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
            Column(modifier = Modifier.fillMaxSize()) {
                Box(
                    modifier = Modifier.fillMaxWidth().height(52.dp).padding(horizontal = 16.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Text(
                        "〈 예약상세",
                        modifier = Modifier.clickable { act.finish() },
                        color = COLOR_GRAY_1000,
                        fontSize = 18.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily
                    )
                }
                // Only the card parts scroll; the title bar above them stays fixed.
                Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    UIBookItemHeader(act, item)
                    UIBookItemGolfInfo(act, item)
                    UIBookItemPayInfo(item)
                    UICompetitionMsg(act, vm, item)
                    UIBookBottomBtn(act, vm, item, bookPagingItems)
                }
            }
            // Drawn last in the Box, so the progress dialog sits above the content.
            UIProgressDialog(vm.progressBar.value)
        }
    }
}
