/*
 * Gson-mapped date paired with a weekType that defaults to 1 when unset.
 */
package com.dramedex.tf1.telrerex.data.model.openteesubscription

import com.google.gson.annotations.SerializedName

data class reqDate(
        @SerializedName("date")
        var date : String = "",
        @SerializedName("weekType")
        var weekType : Int = 1
)
