/*
 * Groups a result code, type and message with titles, filter lists and availability entries; every
 * property is read-only and non-null.
 */
package com.dramedex.tf1.telrerex.data.model.join

data class JoinAvailable(
    val userFilterList: List<UserFilter>,
    val subTitle: String,
    val resultCode: Int,
    val title: String,
    val list: List<JoinAvailableInfo>,
    val notExsitImageUrl: String,
    val joinNotAvailableTime: List<JoinNotAvailableTime>,
    val resultType: String,
    val resultMsg: String
)
