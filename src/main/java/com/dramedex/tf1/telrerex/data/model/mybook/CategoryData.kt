/*
 * Plain data holders for a tag category, whose nullable fields default to null and whose
 * golfReviewTagList carries the GolfReviewTagData entries in that category.
 */
package com.dramedex.tf1.telrerex.data.model.mybook

import java.util.ArrayList

/**
 * seq is a Long here, while GolfReviewTagData declares seq as an Int.
 */
data class CategoryData(
    val prefer: String? = null,
    val tagValue: Int? = null,
    val sorting: Int? = null,
    val tagType: String? = null,
    val tagName: String? = null,
    val seq: Long? = null,
    val golfReviewTagList: ArrayList<GolfReviewTagData>? = null
)
