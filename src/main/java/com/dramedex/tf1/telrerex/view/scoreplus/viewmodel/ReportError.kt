package com.dramedex.tf1.telrerex.view.scoreplus.viewmodel

import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel

/**
 * 예외의 원인을 에러 이벤트로 전달
 */
internal fun ScorePlusViewModel.reportError(cause: Exception) =
    vEventOnError.setValue(cause.cause)
