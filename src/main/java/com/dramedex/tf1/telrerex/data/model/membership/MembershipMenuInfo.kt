/*
 * Holds one membership menu entry, a label and the URL it opens, filled by Gson from JSON.
 */
package com.dramedex.tf1.telrerex.data.model.membership

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so callers must handle a menu entry lacking text or URL.
 */
data class MembershipMenuInfo(

    /**
     * 이동 URL
     */
    @SerializedName("actionUrl")
    var actionUrl : String? = null,


    /**
     * 메뉴명
     */
    @SerializedName("menuText")
    var menuText : String? = null

)
