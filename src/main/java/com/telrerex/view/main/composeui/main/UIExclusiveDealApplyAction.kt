/*
 * Applies the area filter picked in the filter sheet. It closes the sheet, copies the pending
 * selection into the committed selection, hides the popup, asks the view model to reload the
 * special price list, and then logs the applied area names.
 */
package com.telrerex.view.main.composeui.main

import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel
import app.dialog.sheet.ComposeBottomSheet

internal class UIExclusiveDealApplyAction(
    private val bottomSheet: ComposeBottomSheet?,
    private val model: MainResPlusViewModel
) : () -> Unit {
    override fun invoke() {
        bottomSheet?.dismiss()
        UIExclusiveDeal.selectedAreaLiveData.value = UIExclusiveDeal.uiSelectedAreaLiveData.value
        UIExclusiveDeal.showFilterPopupLiveData.value = false
        model.requestSpecialPriceList()
        // The string gets each area1Name in quotes followed by a comma, so areas A and B give
        // "A","B",. If the selection is null or empty, the string stays empty and an empty value
        // is logged.
        var areaData = ""
        UIExclusiveDeal.selectedAreaLiveData.value?.forEach { info ->
            areaData += "\"${info.area1Name}\","
        }
        // Drop the trailing comma
        LogHelper.getInstance().setLog(
            LogHelper.EventName.exclusive_area_apply.span,
            "areaData",
            areaData.dropLast(1)
        )
    }
}
