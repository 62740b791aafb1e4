/*
 * Holds one immutable snapshot of a golf course's detail data, along with the result code, message
 * and type that came with it. It is a single data class with no methods, so other code reads its
 * properties directly, and the generated equals, copy and toString cover every property.
 */
package com.dramedex.tf1.telrerex.data.model.elritro

import com.dramedex.tf1.telrerex.data.model.membership.MemberShipInfo

/**
 * Every property is nullable and has a default, so GolfInfoView() can be built with no arguments.
 * Three Boolean flags (isInterest, isReviewEnabledGolf and photoReviewBntShow) default to false
 * rather than null, so a check for == true treats a missing value and false alike. Counts such as
 * reviewCnt and oldReviewCnt are Int?, while holeCount is a String?.
 */
data class GolfInfoView(

    val ICInfo: String? = null,

    val addressGibun: String? = null,

    val avgStarScore: Float? = null,

    val buttons: List<Button>? = null,

    val caddieFeeText: String? = null,

    val cartFee: String? = null,

    val courseInfo: List<String?>? = null,

    val courseStatus: String? = null,

    val courseText: String? = null,

    val fullName: String? = null,

    val golfFoodViewURL: String? = null,

    val golfFoodViewYN: String? = null,

    val golfInfoSeq: Int? = null,

    val golfNoticeInfo: GolfNoticeInfo? = null,

    val holeCount: String? = null,

    val homepage: String? = null,

    val isInterest: Boolean? = false,

    val mainImages: List<MainImage>? = null,

    val mainMovie: String? = null,

    val memberShipInfo: MemberShipInfo? = null,

    val membershipType: String? = null,

    val newReviewShow: Boolean? = null,

    val isReviewEnabledGolf: Boolean? = false,

    val oldReviewCnt: Int? = null,

    val oldReviewlist: List<OldReview?>? = null,

    val oldStarGrade: OldStarGrade? = null,

    val partnerStatus: String? = null,

    val phoneNum: String? = null,

    val photoReviewBntShow: Boolean? = false,

    val photoReviews: List<PhotoReviews?>? = null,

    val resultCode: Int? = null,

    val resultMsg: String? = null,

    val resultType: String? = null,

    val reviewCnt: Int? = null,

    val tagCnts: List<TagCnt>? = null,

    val tagInfo: List<TagInfo>? = null,

    val totalDistance: Int? = null,

    val tourInfo: List<TourInfo>? = null
)
