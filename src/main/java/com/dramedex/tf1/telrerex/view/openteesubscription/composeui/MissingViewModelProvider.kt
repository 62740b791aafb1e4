/*
 * A fallback provider for the view model that throws IllegalStateException on every invoke when
 * none was supplied.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import com.dramedex.tf1.telrerex.view.openteesubscription.viewmodel.BrilemexDetailViewModel

internal object MissingViewModelProvider : () -> BrilemexDetailViewModel {
    override fun invoke(): BrilemexDetailViewModel {
        error("Invalid LocalBrilemexSubscriptionDetailVm")
    }

}
