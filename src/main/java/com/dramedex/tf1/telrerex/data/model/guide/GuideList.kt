/*
 * Gson maps five JSON keys onto nullable, mutable fields; all-null defaults give a no-arg
 * constructor, so absent keys stay null.
 */
package com.dramedex.tf1.telrerex.data.model.guide

import com.google.gson.annotations.SerializedName

data class GuideList(
  @SerializedName("guideDesc")
  var guideDesc: String? = null,

  @SerializedName("guideName")
  var guideName: String? = null,

  @SerializedName("guideTypeName")
  var guideTypeName: String? = null,

  @SerializedName("seq")
  var seq: Int? = null,

  @SerializedName("status")
  var status: String? = null
)
