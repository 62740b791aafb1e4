package com.telrerex.view.join.composeui

/**
 * Runs extraAction synchronously on the caller's thread.
 */
internal fun afterSheetHidden(extraAction: () -> Unit) {
    // 시트가 완전히 닫힌 후에 처리할 작업
    extraAction()
}
