package com.dramedex.tf1.telrerex.view.scoreplus.viewmodel

import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel

/**
 * 프로그래스 렌더링 종료 및 페이징 활성화 트리거
 */
internal fun ScorePlusViewModel.hideProgressEnablePaging() {
    vBindOnProgress.setValue(false)
    // Re-allows paging so the next page can be requested.
    vBindEndCanPaging.setValue(true)
}
