/*
 * One review tag with the same tag fields as CategoryData but an Int seq.
 */
package com.dramedex.tf1.telrerex.data.model.mybook

/**
 * selected is a mutable flag that starts false and is not part of equality-free state, since data
 * class equals compares it too.
 */
data class GolfReviewTagData(
    val prefer: String? = null,
    val tagValue: Int? = null,
    val sorting: Int? = null,
    val tagType: String? = null,
    val tagName: String? = null,
    val seq: Int? = null,
    var selected: Boolean = false
)
