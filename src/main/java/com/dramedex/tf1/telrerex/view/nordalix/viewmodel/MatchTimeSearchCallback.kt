/*
 * Parses a match-time search response and removes book dates from days before the current day. It
 * then publishes the filtered result to bmMatchTimeSearchInfoLiveData and nordaLixInfo and passes
 * it to the optional callback.
 */
package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeSearchInfo
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.jayway.jsonpath.JsonPath
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Ref

fun NordaLixDetailViewModel.MatchTimeSearchCallback(response: Ref.ObjectRef<Response>,
                                         callback: Consumer<BMMatchTimeSearchInfo?>?) {

    isProgress.value = false

    val bmMatchTimeSearchInfo = JsonPath.parse(response.element.data!!).read("$", BMMatchTimeSearchInfo::class.java)

    // The iterator's remove edits bookDateList in place, so the LiveData, nordaLixInfo and the
    // callback all see the already filtered list.
    val bookTimeIterator = bmMatchTimeSearchInfo.userPlanBookInfo.bookDateList.iterator()
    var currentDate = Calendar.getInstance()
    currentDate.timeInMillis = StaticDataHelper.getInstance().getCurrentTime()

    // drop book dates that lie before the current day
    var bookDate = Calendar.getInstance()
    while (bookTimeIterator.hasNext()) {
        val bookTime = bookTimeIterator.next();
        // Each bookDate string must match yyyyMMdd, otherwise parse throws and the rest of this
        // method is skipped. The parsed date falls at midnight in the default time zone.
        bookDate.time = SimpleDateFormat("yyyyMMdd").parse(bookTime.bookDate)
        // The component checks keep today's date. With the current time at 2024-03-05 14:00, the
        // book date 20240305 parses to midnight, which is earlier, but no year, month or day is
        // smaller, so it stays. The book date 20240220 has a smaller month and is removed.
        if (bookDate.time < currentDate.time
                && (bookDate.get(Calendar.YEAR) < currentDate.get(Calendar.YEAR)
                        || bookDate.get(Calendar.MONTH) < currentDate.get(Calendar.MONTH)
                        || bookDate.get(Calendar.DAY_OF_MONTH) < currentDate.get(Calendar.DAY_OF_MONTH))) {
            bookTimeIterator.remove()
        }

    }

    bmMatchTimeSearchInfoLiveData.value = bmMatchTimeSearchInfo
    nordaLixInfo = bmMatchTimeSearchInfo.userPlanBookInfo

    callback?.accept(bmMatchTimeSearchInfo)

    // The log event fires only after the callback has run, and only when availCnt is positive and
    // joinOption equals the string "0".
    if (bmMatchTimeSearchInfo.availCnt > 0
            && bmMatchTimeSearchInfo.userPlanBookInfo.joinOption == "0") {
        LogHelper.getInstance().setLog(LogHelper.EventName.automatch_plan_golfReserv_show.name)
    }
}
