/*
 * Keeps and matches the personalization records held in PreferencesHelper. Events are recorded by
 * saveLatestFirebaseEventLog and search areas by saveSearchResultAreas. The converters turn
 * bit-flag filter values and HHmm times into flag lists and display names, using
 * SearchConstants.FILTER_FLAGS and the SearchFilter name lists. personalDataMatch selects stored
 * phrases whose events have all occurred, and personalizationDataToJsonString packs those ppSeqs
 * with the stored search, detail and payment records into one JSON string. State is shared only
 * through the PreferencesHelper and StaticDataHelper singletons, so each call sees whatever was
 * last saved there.
 */
package com.dramedex.tf1.telrerex.util

import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.SearchFilter
import com.dramedex.tf1.telrerex.data.model.personalization.PersonalizationData
import com.dramedex.tf1.telrerex.data.model.personalization.TargetPageObj
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchConstants
import com.google.gson.Gson
import com.telrerex.helper.PreferencesHelper
import com.telrerex.helper.StaticDataHelper

/**
 * 개인화(personalization) 데이터를 만들고 맞추는 도구.
 * Filter flags and names follow SearchFilter and SearchConstants; the stored records are the
 * PreferencesHelper PSNL_* entries.
 */
object PersonalizationUtil {

    private const val TAG = "Personalization"
    /**
     * 86,400,000 ms. Being a Long, it makes displayDay * DAY_MILLIS multiply in Long; for example,
     * 3 days gives 259,200,000.
     */
    private const val DAY_MILLIS = 24L * 60L * 60L * 1000L

    /** 1차 권역. The seq comes from the static area table by name. */
    enum class AreaId(val areaName: String) {
        SEOUL_GYEONGGI("서울/경기"),
        GANGWON("강원"),
        CHUNGCHEONG("충청"),
        GYEONGSANG("경상"),
        JEOLLA("전라"),
        JEJU("제주");

        /**
         * Looked up on every read, with no caching; -1 when the static area table has no entry
         * with this name.
         */
        val areaId: Int
            get() = StaticDataHelper.getInstance().getFirstAreaWithName(areaName)?.seq ?: -1
    }

    @JvmStatic
    fun printLog(message: String) {
        AppUtils.logcat_print(TAG, message)
    }

    /** 마지막 firebase 이벤트를 개인화 이벤트 목록 끝에 저장 */
    @JvmStatic
    fun saveLatestFirebaseEventLog(firebaseEvent: String) {
        // Removing before adding moves a repeated event to the end rather than duplicating it: [a,
        // b, c] plus b becomes [a, c, b].
        val data = PreferencesHelper.getInstance().loadPersonalData()
        data.allEvents.remove(firebaseEvent)
        data.allEvents.add(firebaseEvent)
        PreferencesHelper.getInstance().savePersonalizationData(PreferencesHelper.PSNL_EVENT_KEY, data)
    }

    /** Never shown (0) or shown at least displayDay days ago. */
    fun canPsnalTermsPopupView(showDate: Long, displayDay: Int): Boolean {
        if (showDate == 0L) return true
        // With displayDay 7, a popup shown 8 days ago may show again, but one shown 6 days ago may
        // not.
        return System.currentTimeMillis() - showDate >= displayDay * DAY_MILLIS
    }

    fun isValidAreaName(searchName: String?): Boolean {
        if (searchName.isNullOrBlank()) return false
        // Every comma-separated part, trimmed, must equal an AreaId name: "강원, 제주" passes, but
        // "강원,제주," fails because the trailing comma leaves an empty part.
        return searchName.split(",").all { name -> AreaId.values().any { it.areaName == name.trim() } }
    }

    /**
     * The input is trimmed before matching. The result is -1 when no enum name matches, and also
     * when the static table lacks that area.
     */
    fun areaId(areaName: String): Int =
        AreaId.values().firstOrNull { it.areaName == areaName.trim() }?.areaId ?: -1

    /**
     * Only the two area arrays are replaced; every other field of the stored search record is
     * saved back as it was loaded.
     */
    fun saveSearchResultAreas(areaSeqs: ArrayList<Int>, areaNames: ArrayList<String>) {
        val pref = PreferencesHelper.getInstance().loadSRSearchList()
        pref.SR_AreasIDs = areaSeqs.toTypedArray()
        pref.SR_AreaNames = areaNames.toTypedArray()
        PreferencesHelper.getInstance().savePersonalizationData(PreferencesHelper.PSNL_SR_SEARCH_LIST_KEY, pref)
    }

    /**
     * Keeps each FILTER_FLAGS entry that shares a bit with value. With the flags 1, 2, 4, 8 given
     * in convertTimeZone's note, value 6 yields [2, 4].
     */
    private fun setFlags(value: Int): List<Int> = SearchConstants.FILTER_FLAGS.filter { (value and it) > 0 }

    /**
     * Flag i is paired with names[i]. Flags past the end of the name list are dropped, so a
     * shorter list gives fewer names instead of throwing.
     */
    private fun namesOf(value: Int, names: List<String>): Array<String> =
        SearchConstants.FILTER_FLAGS.withIndex()
            .filter { (value and it.value) > 0 && it.index < names.size }
            .map { names[it.index] }.toTypedArray()

    fun timeNames(timeZone: Int): Array<String> = namesOf(timeZone, SearchFilter().timezoneListToArrayList())

    fun timeZones(timeZone: Int): Array<Int> = setFlags(timeZone).toTypedArray()

    fun greenFeeNames(greenFee: Int): Array<String> = namesOf(greenFee, SearchFilter().greenFeeListToArrayList())

    fun greenFees(greenFee: Int): Array<Int> = setFlags(greenFee).toTypedArray()

    /** holeCntFlag is the sum of the chosen hole counts (SearchConstants.HOLE_FLAG, 9+18+28). */
    fun holeCntFlags(holeCntFlag: Int): Array<Int> {
        val holes = SearchConstants.HOLE_FLAG
        // Tries each non-empty subset of HOLE_FLAG in mask order and returns the first whose sum
        // matches. With 9, 18 and 28, the value 27 matches at mask 3, giving [9, 18], and 37 gives
        // [9, 28]. A value of 0 or 10 matches no subset and returns an empty array.
        for (mask in 1 until (1 shl holes.size)) {
            val chosen = holes.filterIndexed { i, _ -> (mask and (1 shl i)) != 0 }
            if (chosen.sum() == holeCntFlag) return chosen.toTypedArray()
        }
        return arrayOf()
    }

    /** "HHmm" → time zone flag: 새벽 5~7시 1, 오전 7~12시 2, 오후 12~4시 4, 야간 4~9시 8; 0 when unreadable. */
    fun convertTimeZone(bookTime: String?): Int {
        // The hour is the first two characters: "0930" gives 9 and "9" gives 9, but "930" gives
        // 93. Null or non-numeric text returns 0.
        val hour = bookTime?.take(2)?.toIntOrNull() ?: return 0
        // Only upper bounds are checked, so hours before 5 fall into the first flag and any hour
        // from 16 upward falls into the last. For example, "1430" gives FILTER_FLAGS[2].
        return when {
            hour < 7 -> SearchConstants.FILTER_FLAGS[0]
            hour < 12 -> SearchConstants.FILTER_FLAGS[1]
            hour < 16 -> SearchConstants.FILTER_FLAGS[2]
            else -> SearchConstants.FILTER_FLAGS[3]
        }
    }

    fun convertTimeZoneName(bookTime: String?): String {
        val flag = convertTimeZone(bookTime)
        // 0 marks an unreadable time, so it maps to an empty name instead of a lookup.
        if (flag == 0) return ""
        return namesOf(flag, SearchFilter().timezoneListToArrayList()).firstOrNull() ?: ""
    }

    /** Seqs of the cash-back golf clubs, nearest to the given point first. */
    fun getCashBackGolfInfoSeqs(latitude: String?, longitude: String?): Array<Int> {
        val lat = latitude?.toDoubleOrNull()
        val lng = longitude?.toDoubleOrNull()
        val cashBack = StaticDataHelper.getInstance().getGolfInfoAll().filter { it.isResCashBack == "Y" }
        // Left unsorted when either coordinate is missing or unparseable. Otherwise the key is the
        // squared difference in degrees. A club with unreadable coordinates gets a MAX_VALUE
        // offset, whose square is Infinity, so it sorts last; the sort is stable, so such clubs
        // keep their original order.
        val sorted = if (lat == null || lng == null) cashBack else cashBack.sortedBy {
            val dLat = (it.latitude?.toDoubleOrNull() ?: Double.MAX_VALUE) - lat
            val dLng = (it.longitude?.toDoubleOrNull() ?: Double.MAX_VALUE) - lng
            dLat * dLat + dLng * dLng
        }
        return sorted.map { it.seq }.toTypedArray()
    }

    /** ppSeqs of the stored personal phrases aimed at the page whose every firebase event has happened. */
    fun personalDataMatch(targetPageObj: TargetPageObj): ArrayList<Long> {
        val data = PreferencesHelper.getInstance().loadPersonalData()
        val result = ArrayList<Long>()
        for (item in data.list) {
            // Matches only when the item and the target are both flagged "Y" for the same page,
            // either search or main.
            val onPage = (targetPageObj.search == "Y" && item.targetPageObj.search == "Y") ||
                    (targetPageObj.main == "Y" && item.targetPageObj.main == "Y")
            // An item with no events never matches. containsAll ignores order, so required events
            // [a, b] match the logged [b, x, a].
            val events = item.firebaseEvents + item.events.map { it.firebaseEvent }.filter { it.isNotEmpty() }
            if (onPage && events.isNotEmpty() && data.allEvents.containsAll(events)) {
                result.add(item.ppSeq)
            }
        }
        return result
    }

    /** The stored search, detail and payment records with the given ppSeqs, as one JSON object. */
    fun personalizationDataToJsonString(ppSeqList: ArrayList<Long>): String {
        val pref = PreferencesHelper.getInstance()
        val sr = pref.loadSRSearchList()
        val tees = pref.loadSRSearchBookTime()
        val gfd = pref.loadGFDGolfinfoBookTime()
        val pmt = pref.loadPMTReservationBookinfo()
        // A null nickname is sent as an empty string. Each other field is copied as stored in the
        // four records loaded above.
        val data = PersonalizationData(
            comm_userNickName = UserInfoManager.instance.userInfo.nickname ?: "",
            ppSeqList = ppSeqList.toTypedArray(),
            sr_date = sr.SR_date,
            sr_dateName = sr.SR_dateName,
            sr_searchName = sr.SR_searchName,
            sr_listType = sr.SR_listType,
            sr_filterFlagCashBack = sr.SR_filterFlagCashBack,
            sr_AreaNames = sr.SR_AreaNames,
            sr_AreasIDs = sr.SR_AreasIDs,
            sr_TimeZoneNames = sr.SR_TimeZoneNames,
            sr_filterTimeZones = sr.SR_filterTimeZones,
            sr_GreenFeeNames = sr.SR_GreenFeeNames,
            sr_filterGreenFees = sr.SR_filterGreenFees,
            sr_tees_golfInfoName = tees.SR_tees_golfInfoName,
            sr_tees_golfInfoSeq = tees.SR_tees_golfInfoSeq,
            sr_tees_minGreenFee = tees.SR_tees_minGreenFee,
            sr_visitorCnts = sr.SR_visitorCnts,
            sr_paymentMethod = sr.SR_paymentMethod,
            sr_reservFlag = sr.SR_reservFlag,
            sr_hole = sr.SR_Hole,
            gfd_golfInfoName = gfd.GFD_golfInfoName,
            gfd_golfInfoSeq = gfd.GFD_golfInfoSeq,
            gfd_AreaName = gfd.GFD_AreaName,
            gfd_AreaID = gfd.GFD_AreaID,
            gfd_dateName = gfd.GFD_dateName,
            gfd_date = gfd.GFD_date,
            gfd_midazoCount = gfd.GFD_midazoCount,
            gfd_timezone = gfd.GFD_timezone,
            gfd_avgStarScore = gfd.GFD_avgStarScore,
            gfd_flagCashBack = gfd.GFD_flagCashBack,
            gfd_cashBack_golfInfoSeqs = gfd.GFD_cashBack_golfInfoSeqs,
            pmt_bookSeq = pmt.PMT_bookSeq,
            pmt_select2PlayYN = pmt.PMT_select2PlayYN,
            pmt_bootsterSeq = pmt.PMT_bootsterSeq,
            pmt_bookType = pmt.PMT_bookType,
            pmt_hiddenPriceCase = pmt.PMT_hiddenPriceCase,
            pmt_golfInfoName = pmt.PMT_golfInfoName,
            pmt_golfInfoSeq = pmt.PMT_golfInfoSeq,
            pmt_holeCnt = pmt.PMT_holeCnt,
            pmt_greenFeeDP = pmt.PMT_greenFeeDP,
            pmt_paymentMethodName = pmt.PMT_paymentMethodName,
            pmt_paymentMethod = pmt.PMT_paymentMethod,
            pmt_bookDateName = pmt.PMT_bookDateName,
            pmt_bookDate = pmt.PMT_bookDate,
            pmt_time = pmt.PMT_time,
            pmt_timezoneName = pmt.PMT_timezoneName,
            pmt_timezone = pmt.PMT_timezone,
            pmt_isResCashBack = pmt.PMT_isResCashBack,
            pmt_realVisitCnt = pmt.PMT_realVisitCnt,
            pmt_cashBack_golfInfoSeqs = pmt.PMT_cashBack_golfInfoSeqs,
        )
        // A fresh Gson with default settings, so null fields are left out of the resulting JSON.
        return Gson().toJson(data)
    }
}
