package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.base.Response

/**
 * Hides the progress indicator and, when the response carries data, stores the parsed
 * manage info and shows the manage view.
 */
internal fun manageInfoUpdate(viewModel: NordaLixDetailViewModel, response: Response) {
    viewModel.isProgress.value = false
    // Null data leaves the manage info and view flag unchanged; non-null data of another type
    // makes this cast throw.
    val jsonObject = response.data as JsonObject?
    if (jsonObject != null) {
        viewModel.nordaLixManageInfo.value = Gson().fromJson(jsonObject.toString(), NordaLixManageInfoType().type)
        viewModel.isShowManageView.value = true
    }
}
