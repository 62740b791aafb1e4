/*
 * Carries one code entry read from JSON, plus two Boolean flags for selection and enabled state.
 */
package com.dramedex.tf1.telrerex.data.model.profile

import com.google.gson.annotations.SerializedName

data class ProfileCode(@SerializedName("codeMst")
                       var codeMst:String? = null,
                       @SerializedName("code")
                       var code:String? = null,
                       @SerializedName("lvl")
                       var lvl:String? = null,
                       @SerializedName("name")
                       var name:String? = null,
                       var selected:Boolean = false,
                       var enabled:Boolean = false)
