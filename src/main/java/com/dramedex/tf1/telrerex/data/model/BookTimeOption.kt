/*
 * Gson-mapped flag holder whose check is true only for exactly "Y", so null or lowercase gives
 * false.
 */
package com.dramedex.tf1.telrerex.data.model

import com.google.gson.annotations.SerializedName

data class BookTimeOption(
    @SerializedName("greenFee2PYN")
    var greenFee2PYN: String? = null
) {
    fun isTwoGreenFee2PYN(): Boolean {
        return this.greenFee2PYN == "Y"
    }
}
