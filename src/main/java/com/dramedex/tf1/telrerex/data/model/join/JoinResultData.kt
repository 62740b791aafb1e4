/*
 * The join result's code, type, message and content shown after joining.
 */
package com.dramedex.tf1.telrerex.data.model.join

data class JoinResultData(
    val resultCode: String = "",
    val resultType: String = "",
    val resultMsg: String = "",
    val joinPushYN: String = "",
    val resultContent: JoinResultContentData = JoinResultContentData()
) {
    /**
     * Only exactly "N" gives true; "", "Y" or any other value gives false.
     */
    val showJoinPushPopup: Boolean
        get() = joinPushYN == "N"
}
