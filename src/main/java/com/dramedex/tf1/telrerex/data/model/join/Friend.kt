/*
 * Holds one friend record as an immutable value; equals, hashCode and copy cover all eighteen
 * properties.
 */
package com.dramedex.tf1.telrerex.data.model.join

/**
 * Fields ending in YN are Strings, not Booleans.
 */
data class Friend(
    val owner: String,
    val birthday: String,
    val genderChangeYN: String,
    val btpiSeq: Int,
    val gender: String,
    val friendInfoStr: String,
    val nickName: String,
    val thumbnailImgUrl: String,
    val btpinuSeq: Int,
    val ageChangeYN: String,
    val userName: String,
    val userID: Long,
    val uuid: String,
    val ageBit: Int,
    val resSeq: Int,
    val strokeLow: Int,
    val genderBit: Int,
    val strokeBit: Int
)
