/*
 * Describes one review tag through count, seq, tagName, tagType and tagValue, all nullable and
 * null by default.
 */
package com.dramedex.tf1.telrerex.data.model.elritro

data class GolfReviewTag(
    val count: Int? = null,
    val seq: Int? = null,
    val tagName: String? = null,
    val tagType: String? = null,
    val tagValue: Int? = null
)
