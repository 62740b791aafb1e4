/*
 * Opens the sort popup by setting the view model's flag; without a model it does nothing.
 */
package com.telrerex.view.join.composeui

import com.telrerex.view.join.viewmodel.JoinListViewModel

class OpenSortPopupAction(private val model: JoinListViewModel?) : Function0<Unit> {
    override operator fun invoke() {
        model?.isShowSortPopup?.value = true
    }
}
