/*
 * Pairs a grSeq with a tag name, both nullable and defaulted.
 */
package com.dramedex.tf1.telrerex.data.model.elritro

data class ReviewTagData(
        var grSeq: Long? = 0,
        var tagName: String? = ""
)
