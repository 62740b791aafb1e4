/*
 * Gson-mapped cash-back data holding a code, a membership flag string and a saved count.
 */
package com.dramedex.tf1.telrerex.data.model.mybook

import com.google.gson.annotations.SerializedName

data class CashBackInfo (

    @SerializedName("code")
    var code : String? = null,

    @SerializedName("isMembeshipJoinYN")
    var isMembeshipJoinYN: String? = null,

    @SerializedName("nowCashBackSaveCnt")
    var nowCashBackSaveCnt: Int = 0

)
