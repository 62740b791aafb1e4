/*
 * Quick-menu event callback that accepts any event and does nothing, as in the preview.
 */
package com.telrerex.view.main.composeui.main

import com.telrerex.view.main.composeui.main.UIMainQuickMenu.QuickMenuEvent

internal object QuickMenuEventIgnorer : (QuickMenuEvent) -> Unit {

    override operator fun invoke(it: QuickMenuEvent){
        // no - op.
    }
}
