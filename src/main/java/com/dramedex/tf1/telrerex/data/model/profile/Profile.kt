/*
 * Holds one user's profile as parsed from JSON by Gson, with each @SerializedName key bound to a
 * property of the same name. Every property is a nullable String that defaults to null, so any key
 * missing from the payload leaves its property null.
 */
package com.dramedex.tf1.telrerex.data.model.profile

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin generates a no-argument constructor
 * that Gson can use before it sets fields. The properties are var, so values can still be changed
 * after parsing.
 */
data class Profile(@SerializedName("ageRange")
                   var ageRange:String? = null,
                   @SerializedName("area")
                   var area:String? = null,
                   @SerializedName("gender")
                   var gender:String? = null,
                   @SerializedName("strokeHigh")
                   var strokeHigh:String? = null,
                   @SerializedName("strokeLow")
                   var strokeLow:String? = null,
                   @SerializedName("nickName")
                   var nickName:String? = null,
                   @SerializedName("thumbnailImgUrl")
                   var thumbnailImgUrl:String? = null,
                   @SerializedName("introText")
                   var introText:String? = null,
                   @SerializedName("userContact")
                   var userContact:String? = null,
                   @SerializedName("userID")
                   var userID:String? = null,
                   @SerializedName("joinPoint")
                   var joinPoint:String? = null,
                   @SerializedName("propensity")
                   var propensity:String? = null,
                   @SerializedName("inviteApplyYN")
                   var inviteApplyYN:String? = null)
