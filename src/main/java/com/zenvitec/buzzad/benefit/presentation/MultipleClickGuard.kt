/*
 * Throttles repeated clicks: tryClick runs the action only when at least interval milliseconds
 * separate it from the last accepted click, and otherwise it just logs.
 */
package com.zenvitec.buzzad.benefit.presentation

import com.zenvitec.lib.BuzzLog

class MultipleClickGuard {
    private var lastClickTimeMillis: Long = 0
    var interval: Long = DEFAULT_INTERVAL

    private fun isIntervalPassed(clickTimeMillis: Long): Boolean = clickTimeMillis - lastClickTimeMillis >= interval

    private fun isBeforeLastClick(clickTimeMillis: Long): Boolean = lastClickTimeMillis > clickTimeMillis

    fun tryClick(
        clickTimeMillis: Long = System.currentTimeMillis(),
        onClick: () -> Unit,
    ) {
        when {
            // A time earlier than the last accepted click is accepted and becomes the new
            // baseline, so the guard cannot stay locked.
            isBeforeLastClick(clickTimeMillis) -> {
                lastClickTimeMillis = clickTimeMillis
                onClick()
            }

            // With the 500 ms default and a last click at 1000, a click at 1400 is dropped and one
            // at 1500 runs. The first click passes because the baseline starts at 0.
            isIntervalPassed(clickTimeMillis) -> {
                lastClickTimeMillis = clickTimeMillis
                onClick()
            }

            else -> {
                BuzzLog.d(TAG, "MultipleClickGuard: tryClick: interval not passed")
            }
        }
    }

    companion object {
        const val TAG = "MultipleClickGuard"
        const val DEFAULT_INTERVAL: Long = 500
    }
}
