/*
 * Holds the drawer payload that Gson parses, with each property bound by @SerializedName to a JSON
 * key of the same spelling. Counts, cash and the notice, event and vote sequence numbers start at
 * zero. Most nested sections start null, but matchManagerInfo and menuInfo start as an empty
 * object and an empty list, so they can be read without a null check.
 */
package com.dramedex.tf1.telrerex.data.model.drawer

import com.google.gson.annotations.SerializedName
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BMAccountInfo
import com.dramedex.tf1.telrerex.data.model.membership.MembershipMenuInfo
import com.dramedex.tf1.telrerex.data.model.scorecard.ScoreMyInfo

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson can use it,
 * which keeps a default in place when its key is absent. newsMaxSeq is a nullable String, unlike
 * the Int sequence fields.
 */
data class DrawerResult (
    @SerializedName("interestGolfCnt") var interestGolfCnt: Int = 0
    , @SerializedName("interestTimeCnt") var interestTimeCnt: Int =  0
    , @SerializedName("couponCnt") var couponCnt: Int =  0
    , @SerializedName("reserveCnt") var reserveCnt: Int =  0
    , @SerializedName("cash") var cash: Long = 0L
    , @SerializedName("newsMaxSeq") var newsMaxSeq: String? =  null
    , @SerializedName("noticeMaxSeq") var noticeMaxSeq: Int = 0
    , @SerializedName("eventMaxSeq") var eventMaxSeq: Int = 0
    , @SerializedName("finishedTimeVoteMaxSeq") var finishedTimeVoteMaxSeq: Int = 0
    , @SerializedName("service") var service: Service? = null
    , @SerializedName("banner") var banner: ArrayList<Banner>? = null
    , @SerializedName("score") var score: ScoreMyInfo? = null
    , @SerializedName("smartNameTagStatus") var smartNameTagStatus: String? = null
    , @SerializedName("cyvaViaInfo") var cyvaViaInfo: CyvaViaInfo? = null
    , @SerializedName("giftEventInfo") var giftEventInfo: giftEventInfo? = null
    , @SerializedName("matchManagerYN") var matchManagerYN: String? = null
    , @SerializedName("matchManagerInfo") var matchManagerInfo: BMAccountInfo = BMAccountInfo()
    , @SerializedName("menuInfo") var menuInfo: ArrayList<MenuInfo> = arrayListOf()
    , @SerializedName("scoreStatus") var scoreStatus: String? = null
    , @SerializedName("isMembershipUser") var isMembershipUser: Boolean = false
    , @SerializedName("membershipMenuInfo") var membershipMenuInfo: MembershipMenuInfo? = null
)
