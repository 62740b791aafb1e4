/*
 * Carries one review record as read-only nullable fields, covering the booking, course and golf
 * venue, score, comment, tags, images and complaint count.
 */
package com.dramedex.tf1.telrerex.data.model.review

/**
 * Every parameter defaults to null, so callers may pass only the fields they have; regDate and
 * editDate are Long values, and regDateStr holds a separate string form.
 */
data class MyReView(
    val additionalYN: String? = null,
    val ageRange: Int? = null,
    val area1: String? = null,
    val area2: String? = null,
    val bookDate: String? = null,
    val bookDateStr: String? = null,
    val bookTime: String? = null,
    val comment: String? = null,
    val complaintCnt: Int? = null,
    val courseName: String? = null,
    val editDate: Long? = null,
    val golfInfoName: String? = null,
    val golfInfoSeq: Int? = null,
    val grSeq: Long? = null,
    val imageUrls: String? = null,
    val photoYN: String? = null,
    val regDate: Long? = null,
    val regDateStr: String? = null,
    val resSeq: Int? = null,
    val rewriteYN: String? = null,
    val starScore: Int? = null,
    val status: Int? = null,
    val strokeRange: Int? = null,
    val strokeRangeName: String? = null,
    val tagNames: String? = null,
    val userID: Long? = null,
    val isReviewEnabledGolf: Boolean? = null,
)
