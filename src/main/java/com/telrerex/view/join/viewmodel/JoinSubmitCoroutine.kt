/*
 * Sends the recruit and payment data to the server, choosing which request to make from the view
 * model's mode.
 */
package com.telrerex.view.join.viewmodel

import com.telrerex.base.Response

internal suspend fun joinSubmitCoroutine(model: JoinEditorViewModel): Response =
    when (model.mode) {
        JoinEditorViewModel.Mode.Create ->
            model.apiHelper.requestRegist(model.mRecruitData, model.mPaymentData.paymentInfo)
        // Update and Directly share the same update request, while only Create registers anew.
        JoinEditorViewModel.Mode.Update,
        JoinEditorViewModel.Mode.Directly ->
            model.apiHelper.requestUpdate(model.mRecruitData, model.mPaymentData.paymentInfo)
    }
