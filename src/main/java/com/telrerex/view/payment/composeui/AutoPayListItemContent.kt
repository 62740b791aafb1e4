/*
 * Renders one row of a lazy list of payment entries. It looks up the entry at the given index in
 * items and passes it to AutoPayListItemView with the activity, view model and navigation
 * controller. It then adds a 20dp gap below the row.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentListData
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel

class AutoPayListItemContent(
    private val items: List<KgpaymentListData>,
    private val activity: BaseActivity,
    private val model: AutoPayViewModel,
    private val allItems: List<KgpaymentListData>,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within the bounds of items, or the lookup throws. The count passed
        // below comes from allItems, which is a separate list and need not be the same size as
        // items.
        val item = items[index]
        AutoPayListItemView(
            activity,
            model,
            item,
            allItems.size,
            navController
        )
        // The gap follows every row, the last one included.
        Spacer(modifier = Modifier.height(20.dp))
    }
}
