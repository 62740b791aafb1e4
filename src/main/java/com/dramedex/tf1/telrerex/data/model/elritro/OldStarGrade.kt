/*
 * Groups five nullable integer category scores, each null when omitted.
 */
package com.dramedex.tf1.telrerex.data.model.elritro

data class OldStarGrade(
    val caddie: Int? = null,
    val facility: Int? = null,
    val food: Int? = null,
    val green: Int? = null,
    val scene: Int? = null
)
