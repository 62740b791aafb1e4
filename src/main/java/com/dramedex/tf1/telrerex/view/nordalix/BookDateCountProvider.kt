/*
 * Returns the booked-date list size plus one, reading the state on each call; three dates give 4.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import androidx.compose.runtime.State
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeSearchInfo

private class BookDateCountProvider(private val state: State<BMMatchTimeSearchInfo>) : () -> Int {
	override fun invoke(): Int = state.value.userPlanBookInfo.bookDateList.size + 1
}
