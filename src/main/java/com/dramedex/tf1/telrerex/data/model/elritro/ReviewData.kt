/*
 * Mutable holder for a page of reviews, its counts and an end flag.
 */
package com.dramedex.tf1.telrerex.data.model.elritro

data class ReviewData(
        var reviewCnt: Int? = 0,
        var pageCnt: Int? = 0,
        var pagePhotoCnt: Int? = 0,
        var isEnd: Boolean? = false,
        var reviews: ArrayList<ReviewListData> = arrayListOf()
)
