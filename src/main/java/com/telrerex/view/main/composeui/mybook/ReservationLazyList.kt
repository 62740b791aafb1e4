/*
 * Builds lazy list content: a leading attention item, then one entry per reservation date showing
 * that date's alerts. The list is read from the model when the builder runs, and no keys are
 * given, so items are identified by position.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

private class ReservationLazyList(private val model: MyBookingFgViewModel) : (LazyListScope) -> Unit {
    override fun invoke(LazyColumn: LazyListScope) {
        LazyColumn.item {
            BookingAttentionItem()
        }

            (model.reservationAllReserveCount.value.list).also { list ->
                LazyColumn.items(list.size, key = null, contentType = { null }) { index ->
                    val item = list[index]
                    PlaceboAttentionItem(
                        title = item.date,
                        alerts = item.alertList
                    )
                    // Every entry, the last one included, is followed by a 10 dp gap.
                    Spacer(Modifier.height(10.dp))
                }
            }
    }
}
