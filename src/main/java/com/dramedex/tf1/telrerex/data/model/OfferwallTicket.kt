/*
 * Wraps the list of ticket items read from the JSON key "tickets".
 */
package com.dramedex.tf1.telrerex.data.model

import com.google.gson.annotations.SerializedName

data class OfferwallTicket (@SerializedName("tickets")var tickets: ArrayList<OfferwallTicketItem>)
