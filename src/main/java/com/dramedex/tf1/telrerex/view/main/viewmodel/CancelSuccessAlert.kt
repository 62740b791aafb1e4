/*
 * Shows a fixed alert on model.act, passing null for both remaining arguments.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

internal fun cancelSuccessAlert(model: MyBookingFgViewModel) {
    // 예약취소 결과 알림
    model.act.showAlert("\uc815\uc0c1\uc801\uc73c\ub85c \ucde8\uc18c \uc644\ub8cc \ub418\uc5c8\uc2b5\ub2c8\ub2e4.", null, null)
}
