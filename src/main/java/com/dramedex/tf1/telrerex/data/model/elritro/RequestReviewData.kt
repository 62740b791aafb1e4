package com.dramedex.tf1.telrerex.data.model.elritro

/**
 * 골프장 - 리뷰 조회 데이터
 */
data class RequestReviewData(
    var golfInfoSeq: Int = 0,
    var photoYN: String = "N",
    var sorting: Int = 0,
    var pageLimitCnt : Int = 20,
    var pageNumber : Int = 1
)
