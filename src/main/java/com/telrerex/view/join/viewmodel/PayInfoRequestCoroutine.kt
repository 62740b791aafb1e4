/*
 * Asks the server for payment info for the model's seq, passing the given number as a string along
 * with two fixed flag values.
 */
package com.telrerex.view.join.viewmodel

import com.telrerex.base.Response

internal suspend fun payInfoRequestCoroutine(
    model: JoinEditorViewModel,
    converterVn: Int
): Response {
    return model.apiHelper.requestPayInfo(
        model.seq,
        converterVn.toString(),
        "Y",
        "CO"
    )
}
