/*
 * Tag record with a nested GolfReviewTag list; every field is nullable and defaults to null.
 */
package com.dramedex.tf1.telrerex.data.model.elritro

data class TagCnt(
    val golfReviewTagList: List<GolfReviewTag>? = null,
    val seq: Int? = null,
    val tagName: String? = null,
    val tagType: String? = null,
    val tagValue: Int? = null
)
