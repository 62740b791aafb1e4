/*
 * Groups a user's advance reservation count and monthly cap with user details, golf courses and
 * banners.
 */
package com.dramedex.tf1.telrerex.data.model.teetimesubcriptionapply

import com.dramedex.tf1.telrerex.data.model.Banner

data class ApplytimeInfo(
    val userAdvanceResvCnt : Int,
    val advanceMonthlyMaxCnt : Int,
    val userInfo : ApplytimeUserInfo,
    val golfList : MutableList<ApplytimeGolfInfo>,
    var banner : ArrayList<Banner>
)
