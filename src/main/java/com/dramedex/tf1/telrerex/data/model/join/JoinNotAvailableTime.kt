/*
 * Immutable image URL and type pair; neither has a default.
 */
package com.dramedex.tf1.telrerex.data.model.join

data class JoinNotAvailableTime(
    val imageUrl: String,
    val type: String
)
