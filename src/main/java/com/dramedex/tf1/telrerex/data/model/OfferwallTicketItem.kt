/*
 * Ticket item held in OfferwallTicket's list; no field has a default, so every value must be
 * supplied.
 */
package com.dramedex.tf1.telrerex.data.model

data class OfferwallTicketItem(
    val btnColor: String,
    val ertSeq: Int,
    val imageUrl: String,
    val maxPoint: Int,
    val minPoint: Int,
    val textColor: String,
    val ticketName: String,
    val ticketPrice: Int,
)
