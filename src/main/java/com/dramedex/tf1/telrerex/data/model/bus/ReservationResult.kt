/*
 * A plain message-and-URL pair with no Gson annotations, and both values default to empty strings.
 */
package com.dramedex.tf1.telrerex.data.model.bus

data class ReservationResult(
    var message:String = "",
    var url:String = ""
)
