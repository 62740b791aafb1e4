/*
 * Search count result carrying golf count, status, code and message.
 */
package com.dramedex.tf1.telrerex.data.model.search_v2

data class Count(
    val golfCount: Int,
    val count: Int,
    val countStatus: String,
    val resultCode: Int,
    val resultMsg: String,
    val resultType: String
)
