/*
 * Tour record of nullable fields; the tour year is held as a string.
 */
package com.dramedex.tf1.telrerex.data.model.elritro

data class TourInfo(
    val tourYear: String? = null,
    val tourCode: String? = null,
    val tourName: String? = null,
    val seq: Int? = null,
)
