package com.dramedex.tf1.telrerex.view.scoreplus.viewmodel

import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel

/**
 * 프로그래스 렌더링 트리거
 */
internal fun ScorePlusViewModel.showProgress() = vBindOnProgress.setValue(true)
