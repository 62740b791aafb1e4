/*
 * Handles a tap on one booking date of a plan by opening either a single-course screen or a region
 * search result. When reservAvailtarget is "GOLF" it launches ElriTroActivity with the first golf
 * course and the date at index. Otherwise it builds a SearchCondition from the plan's areas,
 * preferred times and that date, and launches VXSearchResultActivity. A tap log event is recorded
 * after either launch, and any exception inside skips the remaining steps silently.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeSearchInfo
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixArea
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixBookDate
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixBookTime
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixGolfInfo
import com.dramedex.tf1.telrerex.data.model.search_v2.KeywordSearchData
import com.dramedex.tf1.telrerex.data.model.search_v2.eKeywordSearchDataType
import com.telrerex.helper.LogHelper
import com.telrerex.view.elritro.ElriTroActivity
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity

/**
 * index selects an entry of info.userPlanBookInfo.bookDateList and must be within its bounds in
 * both branches.
 */
internal class ReservationTapAction(
    private val info: BMMatchTimeSearchInfo,
    private val activity: NordaLixDetailActivity,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        try {
            if (info.reservAvailtarget == "GOLF") {
                // Only the first entry of golfInfoList is used, so a plan with several courses
                // still opens the first one.
                ElriTroActivity.startActivity(
                    activity,
                    (info.userPlanBookInfo.golfInfoList[0] as NordaLixGolfInfo).golfInfoSeq,
                    (info.userPlanBookInfo.bookDateList[index] as NordaLixBookDate).bookDate,
                )
            } else {
                val condition: SearchCondition = SearchCondition.createBaseCondition()
                var region = ""
                val areas1 = ArrayList<Int>()
                val areas2 = ArrayList<Int>()
                var i = 0
                val sizeAreaListSeq = info.userPlanBookInfo.areaList.size
                // Builds a comma-separated region label from each area's area2Name while
                // collecting the area codes in list order. For example, two areas named A and B
                // give "A,B" with no trailing comma.
                while (i < sizeAreaListSeq) {
                    region += (info.userPlanBookInfo.areaList[i] as NordaLixArea).area2Name
                    areas1.add((info.userPlanBookInfo.areaList[i] as NordaLixArea).area1Code)
                    areas2.add((info.userPlanBookInfo.areaList[i] as NordaLixArea).area2Code)
                    if (i < info.userPlanBookInfo.areaList.size - 1) {
                        region += ","
                    }
                    i += 1
                }

                // Each time zone is a bit flag, set at most once
                var timeSum = 0

                // Each bookTime maps to one bit: 0500-0600 to 1, 0700-1100 to 2, 1200-1500 to 4,
                // and 1600-1800 to 8. For example, "0600", "0700" and "0800" give 1 or 2 or 2 = 3.
                // Other times add nothing, so a list with no matching times leaves 0.
                for (time in info.userPlanBookInfo.bookTimeList) {
                    val bookTimeInfo = time as NordaLixBookTime

                    if ((bookTimeInfo.bookTime == "0500") || (bookTimeInfo.bookTime == "0600")) {
                        //새벽
                        timeSum = timeSum or 1
                    }
                    if ((bookTimeInfo.bookTime == "0700") || (bookTimeInfo.bookTime == "0800") || (bookTimeInfo.bookTime == "0900") || (bookTimeInfo.bookTime == "1000") || (bookTimeInfo.bookTime == "1100")) {
                        //오전
                        timeSum = timeSum or 2
                    }
                    if ((bookTimeInfo.bookTime == "1200") || (bookTimeInfo.bookTime == "1300") || (bookTimeInfo.bookTime == "1400") || (bookTimeInfo.bookTime == "1500")) {
                        //오후
                        timeSum = timeSum or 4
                    }
                    if ((bookTimeInfo.bookTime == "1600") || (bookTimeInfo.bookTime == "1700") || (bookTimeInfo.bookTime == "1800")) {
                        //야간
                        timeSum = timeSum or 8
                    }
                }

                condition.filter.addTimeZone(timeSum)

                // The date is assigned only when non-null; otherwise whatever date
                // createBaseCondition set remains.
                if ((info.userPlanBookInfo.bookDateList[index] as NordaLixBookDate).bookDate != null) {
                    condition.date = (info.userPlanBookInfo.bookDateList[index] as NordaLixBookDate).bookDate!!
                }

                // The first area's area2Code becomes searchSeq, so an empty areaList throws here
                // and the catch drops both the launch and the log.
                condition.searchSeq = areas2[0]
                condition.areas1s = areas2.toIntArray()
                condition.keywordSearchData = KeywordSearchData(region, eKeywordSearchDataType.REGION_SEARCH, condition.searchSeq, region)
                condition.searchType = SearchCondition.eSearchType.REGION.value
                condition.searchName = region

                VXSearchResultActivity.startActivity(activity, condition)
            }
            LogHelper.getInstance().setLog(LogHelper.EventName.automatch_plan_golfReserv_tap.name)
        } catch (_: Exception) {
        }
    }
}
