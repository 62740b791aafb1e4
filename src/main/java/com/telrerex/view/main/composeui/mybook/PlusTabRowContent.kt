/*
 * Fills a lazy row with one rounded button for each BookingPlusTab constant in declaration order.
 * Each button is highlighted when the view model's selected plus tab equals its constant, and a
 * tap stores that constant as the new selection.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.UICornerShape22Button
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

class PlusTabRowContent(
    private val model: MyBookingFgViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            items(BookingPlusTab.values().size) { index ->
                BookingPlusTab.values()[index].run {
                    // Only the first item gets an 18 dp leading gap, so the row starts inset
                    // without widening the gaps between items.
                    Spacer(modifier = Modifier.width(if (index == 0) 18.dp else 0.dp))
                    UICornerShape22Button(
                        selected = model.selectedBookingPlusTab.value == this,
                        tabText = text,
                        onSelected = {
                            model.selectedBookingPlusTab(this)
                        },
                    )

                    // The last item ends with 18 dp and every other item with 10 dp, so three tabs
                    // lay out as 18, A, 10, B, 10, C, 18.
                    Spacer(modifier = Modifier.width(if (index == BookingPlusTab.values().size - 1) 18.dp else 10.dp))
                }
            }
        }
    }
}
