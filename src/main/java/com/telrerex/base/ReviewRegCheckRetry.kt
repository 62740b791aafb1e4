/*
 * Retries the review registration check through ErrorCodes.takeAction with an empty error object,
 * then hides the progress bar.
 */
package com.telrerex.base

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.base.CommonViewModel

internal fun ReviewRegCheckRetry(model: CommonViewModel, reservationNo: Long) {
    ErrorCodes.takeAction(model.bact, JsonObject()) {
        model.requestReviewRegCheck(reservationNo)
    }
    // 데이터 요청 결과를 받았으므로 프로그레스바 닫기
    model.showProgressBar(false)
}
