/*
 * Holds one photo review's image URL, comment, fractional star score and link, all nullable.
 */
package com.dramedex.tf1.telrerex.data.model.elritro

data class PhotoReviews(
    val imageUrl: String? = null,
    val comment: String? = null,
    val starScore: Float? = null,
    val link: String? = null
)
