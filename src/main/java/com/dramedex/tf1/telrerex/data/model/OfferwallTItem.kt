/*
 * Immutable ticket record; it has no annotations, so any JSON mapping uses the property names as
 * keys.
 */
package com.dramedex.tf1.telrerex.data.model

data class OfferwallTItem(
    val btnColor: String,
    val ertSeq: Int,
    val imageUrl: String,
    val maxPoint: Int,
    val minPoint: Int,
    val textColor: String,
    val ticketName: String,
    val ticketPrice: Int,
)
