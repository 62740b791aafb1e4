package com.telrerex.view.bookingmanager

/**
 * Suspends until the pager animation reaches the NORDALIX page.
 */
internal suspend fun NordaLixTabScrollAction(activity: BMMyMidazoListActivity) {
    activity.pagerState.animateScrollToPage(BMMyMidazoListActivity.TAB.NORDALIX.ordinal)
}
