/*
 * Holds one review record: integer category scores, booking and review dates kept as unparsed
 * strings, tag strings and the author's details.
 */
package com.dramedex.tf1.telrerex.data.model.elritro

/**
 * All 18 properties are nullable and default to null, so any subset may be supplied.
 */
data class OldReview(
    val avgStarScore: Int? = null,
    val bookDate: String? = null,
    val bookTime: String? = null,
    val caddie: Int? = null,
    val facility: Int? = null,
    val food: Int? = null,
    val green: Int? = null,
    val resSeq: Int? = null,
    val reviewDate: String? = null,
    val reviewSeq: Int? = null,
    val reviewTag: String? = null,
    val reviewTagName: String? = null,
    val reviewTagNameStr: String? = null,
    val scene: Int? = null,
    val userImgUrl: String? = null,
    val userNickName: String? = null,
    val writeTag: String? = null,
    val writeTagStr: String? = null
)
