/*
 * Renders the header quick menu: at composition time it reads the quick menu data and the
 * personalization banner flag from the adapter's view model, packs them with the activity into
 * UIMainQuickMenu.State and hands ContentView a QuickMenuEventHandler.
 */
package com.dramedex.tf1.telrerex.view.main.adapter.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.dramedex.tf1.telrerex.data.model.main.MainHeaderQuickMenuData
import com.telrerex.view.main.composeui.main.UIMainQuickMenu

class HeaderQuickMenuContent(
    val adapter: HomeAdapter,
    val view: ComposeView
) {

    @Composable
    operator fun invoke() {
        // Both view-model values are cast with "as", so they must hold non-null values of these
        // types before this composes.
        val showPersonalizeNoti =
            adapter.vm.mainHeaderPersonalizationBannerShow.value as Boolean
        val state = UIMainQuickMenu.State(
            adapter.act,
            adapter.vm.mainHeaderQuickMenuData.value as MainHeaderQuickMenuData,
            showPersonalizeNoti
        )
        val handler = QuickMenuEventHandler(adapter, view)
        UIMainQuickMenu.ContentView(state, handler)
    }
}
