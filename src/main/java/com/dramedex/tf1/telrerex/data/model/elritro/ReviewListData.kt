/*
 * Mutable record of one review: author details, score, comment, and image and tag lists whose
 * entries also carry grSeq.
 */
package com.dramedex.tf1.telrerex.data.model.elritro

/**
 * Three string fields default to "N", strokeRangeName to null, and both lists to empty yet
 * nullable.
 */
data class ReviewListData(
        var photoYN: String? = "N",
        var userStatus: String? = "N",
        var nickName: String? = "N",
        var regDate: Long? = 0,
        var userID: Long? = 0,
        var starScore: Int? = 0,
        var golfInfoSeq: Int? = 0,
        var grSeq: Long? = 0,
        var comment: String? = "",
        var additionalYN: String? = "",
        var ageRange: Int? = 0,
        var strokeRange: Int? = 0,
        var strokeRangeName: String? = null,
        var images: ArrayList<ReviewImageData>? = arrayListOf(),
        var tags: ArrayList<ReviewTagData>? = arrayListOf(),
        var stateHidden: Boolean? = false,
        var reviewLike: Boolean? = false
)
