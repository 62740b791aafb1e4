/*
 * Pairs a nullable tagSeq number with a nullable tag name.
 */
package com.dramedex.tf1.telrerex.data.model.elritro

data class TagInfo(
    val tagSeq: Int? = null,
    val tagName: String? = null,
)
