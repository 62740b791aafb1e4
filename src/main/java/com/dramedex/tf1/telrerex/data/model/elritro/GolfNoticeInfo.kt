/*
 * Groups three read-only, nullable strings, noticeYN, eventContents and contents, each null by
 * default.
 */
package com.dramedex.tf1.telrerex.data.model.elritro

data class GolfNoticeInfo(
    val noticeYN: String? = null,
    val eventContents: String? = null,
    val contents: String? =null
)
