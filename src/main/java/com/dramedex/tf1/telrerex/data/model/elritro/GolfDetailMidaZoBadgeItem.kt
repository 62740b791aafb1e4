/*
 * Pairs two nullable strings, a color and a title, both defaulting to null.
 */
package com.dramedex.tf1.telrerex.data.model.elritro

data class GolfDetailMidaZoBadgeItem(
    var color: String? = null,
    var title: String? = null
)
