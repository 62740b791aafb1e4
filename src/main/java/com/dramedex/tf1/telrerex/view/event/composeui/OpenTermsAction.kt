/*
 * A zero-argument action that opens a terms entry's URL in KakaoWebActivity, titled with that
 * entry's title and started from the view model's context.
 */
package com.dramedex.tf1.telrerex.view.event.composeui

import com.telrerex.view.common.KakaoWebActivity
import com.dramedex.tf1.telrerex.data.model.event.BottomEventTerms
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventBottomViewModel

private class OpenTermsAction(
    private val viewModel: EventBottomViewModel,
    private val terms: BottomEventTerms,
) : () -> Unit {
    override fun invoke() {
        KakaoWebActivity.startActivityWithContext(viewModel.context, terms.termUrl, terms.title)
    }
}
