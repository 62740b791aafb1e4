package com.telrerex.view.bookingmanager

/**
 * Suspends until the pager animation reaches the MIDAZO page.
 */
internal suspend fun MidazoTabScrollAction(activity: BMMyMidazoListActivity) {
    activity.pagerState.animateScrollToPage(BMMyMidazoListActivity.TAB.MIDAZO.ordinal)
}
