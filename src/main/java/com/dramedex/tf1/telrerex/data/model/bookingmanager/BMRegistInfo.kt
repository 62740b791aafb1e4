/*
 * Holds three optional strings that default to null and one Int that defaults to 0, each mapped by
 * Gson from its SerializedName key.
 */
package com.dramedex.tf1.telrerex.data.model.bookingmanager

import com.google.gson.annotations.SerializedName

data class BMRegistInfo (
        @SerializedName("nickName")
        var nickName: String?=null,

        @SerializedName("bizcompName")
        var bizcompName: String?=null,

        @SerializedName("userContact")
        var userContact: String?=null,

        @SerializedName("userContactBit")
        var userContactBit: Int = 0
)
