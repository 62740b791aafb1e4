/*
 * Holds review input in mutable fields, each with a default: the YN flags start as "N", numbers at
 * zero, comment null and arrays empty.
 */
package com.dramedex.tf1.telrerex.data.model.review

data class RequestReviewData(

    var additionalYN: String = "N",
    var ageRange: Int? = 0,
    var comment: String? = null,
    var golfInfoSeq: Int? = 0,
    var imageUrls: Array<String> =  arrayOf(),
    var photoYN: String? = "N",
    var resSeq: Long? = 0,
    var starScore: Int = 0,
    var strokeRange: Int? = 0,
    var tagSeqs: Array<Int> = arrayOf()

) {
}
