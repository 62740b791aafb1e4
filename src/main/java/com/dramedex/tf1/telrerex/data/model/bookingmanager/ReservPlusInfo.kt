/*
 * Bundles a useYn flag string with the ReservPlusTabInfo list that Gson decodes under "tabs"; the
 * list starts empty.
 */
package com.dramedex.tf1.telrerex.data.model.bookingmanager

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ReservPlusInfo (
    @SerializedName("useYn")
    var useYn: String? = null,
    @SerializedName("tabs")
    var tabs: ArrayList<ReservPlusTabInfo> = ArrayList()

)
