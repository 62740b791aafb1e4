/*
 * Pairs a grSeq with an image URL, both nullable and defaulted.
 */
package com.dramedex.tf1.telrerex.data.model.elritro

data class ReviewImageData(
        var grSeq: Long? = 0,
        var imageUrl: String? = ""
)
