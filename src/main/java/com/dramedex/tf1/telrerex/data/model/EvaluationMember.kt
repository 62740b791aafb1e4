/*
 * Mutable record of one member's evaluation: profile fields, nullable review and next-join codes,
 * and four tag lists.
 */
package com.dramedex.tf1.telrerex.data.model

/**
 * Each default list is created new for every instance, so instances never share them.
 */
data class EvaluationMember(
    var nickName: String,
    var thumbnailImgUrl: String,
    var userID: Long,
    var reviewCode: Int?,
    var nextJoinStatus: Int?,
    var isOutReport : Int = 1,
    var joinMemberTagList: ArrayList<EvaluationTag> = ArrayList(),
    var nextjoinTagList: ArrayList<EvaluationTag> = ArrayList(),
    var tagsOutReportList: ArrayList<EvaluationTag> = ArrayList(),
    var selectedTagList: ArrayList<EvaluationTag> = ArrayList()
)
