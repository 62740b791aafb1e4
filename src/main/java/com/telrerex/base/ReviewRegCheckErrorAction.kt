package com.telrerex.base

import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.base.CommonViewModel

internal fun ReviewRegCheckErrorAction(model: CommonViewModel, response: Response, reservationNo: Long) {
    ErrorCodes.takeAction(model.bact, response.error) {
        // Only server errors re-request the review info; other errors are left to takeAction.
        when (ErrorCodes.isServerError(response.error)) {
            true -> {
                // Review 입력을 위한 정보를 서버에서 읽어옮
                model.requestReviewRegCheck(reservationNo)
            }
            false -> {}
        }
    }
    // 데이터 요청 결과를 받았으므로 프로그레스바 닫기
    model.showProgressBar(false)
}
