/*
 * Gson model for a notice, holding the noticeYN flag string and its contents; both stay empty when
 * their keys are absent.
 */
package com.dramedex.tf1.telrerex.data.model.openteesubscription

import com.google.gson.annotations.SerializedName

data class GolfNoticeInfo(

    @SerializedName("noticeYN")
    var noticeYN: String = "",

    @SerializedName("contents")
    var contents: String = ""
)
