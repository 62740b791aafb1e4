/*
 * Finds the first term of the insurance type in the view model's term list. Only if that term
 * exists and is checked does it animate the list to item index 3.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.lazy.LazyListState
import com.dramedex.tf1.telrerex.data.model.Term
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel

internal class ScrollToInsuranceTermAction(
    private val model: AutoPayViewModel,
    private val listState: LazyListState
) {
    suspend operator fun invoke() {
        val isInsuranceTerm = model.termItems.value.find { it.terms_type == "TEMS_POP_BOTINSU" }
        if (isInsuranceTerm?.checked == true) {
            listState.animateScrollToItem(3)
        }
    }
}
