/*
 * Holds one result record whose fields are all nullable with defaults, so it can be built with no
 * arguments; only golfInfo is a var, starting null so it can be filled in after construction.
 */
package com.dramedex.tf1.telrerex.data.model.braderia

import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.ServiceApplyInfo

/**
 * As a data class, equals, hashCode and copy include golfInfo, and the serviceApplyInfo default is
 * evaluated per construction, giving each instance its own ServiceApplyInfo.
 */
data class MapResult(
    val bookDate: String? = "",
    val discountRate: Long?= 0,
    val totalTime: Long?= 0,
    val lowGuarantee: Long?= 0,
    val avgStarScore: Float?= 0.0F,
    val golfInfoSeq: Int?= 0,
    val timeCnt: Int?= 0,
    val isPrepayment: Long?= 0,
    val isResCashBack: String? = "",
    val minGreenFeeNO: Int?= 0,
    val minGreenFeeDC: Int?= 0,
    val totalDistance: Int?= 0,
    val isResCashBackIco: String? = "",
    val greenFeeDP: String? = "",
    val isEvent: Long?= 0,
    val golfJoinStatus: String? = "",
    val serviceApplyInfo: ServiceApplyInfo?= ServiceApplyInfo(),
    var golfInfo: GolfInfo?=null
)
