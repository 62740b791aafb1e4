/*
 * Holds a search response: the decoded item list plus the JSON's totalCnt number.
 */
package com.dramedex.tf1.telrerex.data.model.bookingmanager

import com.google.gson.annotations.SerializedName

data class NordaLixSearchList (
    @SerializedName("list")
    var list : ArrayList<NordaLixSearchItem> = ArrayList(),
    @SerializedName("totalCnt")
    var totalCnt : Int = 0
)
