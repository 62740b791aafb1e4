package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.dramedex.tf1.telrerex.view.main.composeui.mybook.UIBookItemPayInfo

/**
 * One booking of a booking list: header, course, payment, notes and buttons, with the activity
 * and view model of the booking tab.
 */
@Composable
fun UIBookItem(item: MyBookResult, bookPagingItems: LazyPagingItems<MyBookResult>) {
    val act = LocalMainActivity.current
    val vm = LocalMyBookingFgViewModel.current
    Column(modifier = Modifier.fillMaxWidth()) {
        UIBookItemHeader(act, item)
        UIBookItemGolfInfo(act, item)
        UIBookItemPayInfo(item)
        UICompetitionMsg(act, vm, item)
        UIBookBottomBtn(act, vm, item, bookPagingItems)
        Spacer(modifier = Modifier.height(10.dp))
    }
}
