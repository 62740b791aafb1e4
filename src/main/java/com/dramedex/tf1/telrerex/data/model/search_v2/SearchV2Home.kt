/*
 * Bundles the golf list, recent golf info, recommendations and banners, each defaulting to empty,
 * with read-only result code, message and type.
 */
package com.dramedex.tf1.telrerex.data.model.search_v2

import com.dramedex.tf1.telrerex.data.model.Banner

data class SearchV2Home(
    var golfList: GolfList = GolfList(),
    var recentGolfInfoList: ArrayList<RecentGolfInfo> = ArrayList(),
    var recomList: ArrayList<Recom> = ArrayList(),
    var banner: List<Banner> = ArrayList(),
    var bizboardStatus: String = "",
    val resultCode: Int = 0,
    val resultMsg: String = "",
    val resultType: String = ""
)
