/*
 * Opens the area-filter bottom sheet on click. It sets the shared show-filter flag and builds a
 * sheet around a ComposeView that hosts the filter content with the view model. It then shows the
 * sheet on the activity's fragment manager and logs an event.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.main

import androidx.compose.runtime.State
import com.dramedex.tf1.telrerex.data.model.AreaInfo
import androidx.compose.ui.platform.ComposeView
import app.dialog.sheet.ComposeBottomSheet
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel
import com.telrerex.view.main.composeui.main.UIExclusiveDeal

class ShowFilterPopupAction(private val activity: MainActivityKt,
                            private val state: State<ArrayList<AreaInfo>?>,
                            private val model: MainResPlusViewModel) : () -> Unit {
    override fun invoke() {
        UIExclusiveDeal.showFilterPopupLiveData.value = true
        // Declared before the sheet is built so the content lambda captures the variable; it stays
        // null until showDialog returns.
        var popup: ComposeBottomSheet? = null
        val bottomSheet = ComposeBottomSheet.Builder().run {
            val composeView = ComposeView(activity)
            // Only a non-null area list replaces the selected-area value; otherwise the previous
            // selection stays.
            if (UIExclusiveDeal.readListState(state) != null) {
                UIExclusiveDeal.uiSelectedAreaLiveData.value = UIExclusiveDeal.readListState(state)
            }
            composeView.setContent {
                UIExclusiveDeal.FilterAreaBottomSheet(popup, model)
            }
            setComposeView(composeView)
        }.build()
        popup = bottomSheet.showDialog(activity.supportFragmentManager)
        LogHelper.getInstance().setLog(LogHelper.EventName.exclusive_area.span)
    }
}
