/*
 * Animates the pager to the RESREQUEST page and returns once it arrives.
 */
package com.telrerex.view.bookingmanager

internal suspend fun ResRequestTabScrollAction(activity: BMMyMidazoListActivity) {
    activity.pagerState.animateScrollToPage(BMMyMidazoListActivity.TAB.RESREQUEST.ordinal)
}
