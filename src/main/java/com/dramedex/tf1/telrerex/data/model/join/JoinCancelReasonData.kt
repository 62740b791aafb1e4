package com.dramedex.tf1.telrerex.data.model.join

/**
 * 취소정책항목
 */


data class JoinCancelReasonData(
    val codeMst: String = "",
    val code: String = "",
    val lvl: String = "",
    val name: String = "",
    val textlimitCount: Int = 0,
    val remark: String = "",
    val hasTextfield: Boolean = false,
    val MstName : String = "",
    val status : String = "",
    )
