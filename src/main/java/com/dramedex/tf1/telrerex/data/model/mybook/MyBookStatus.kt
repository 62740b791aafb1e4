/*
 * Carries a status response plus a display check.
 */
package com.dramedex.tf1.telrerex.data.model.mybook

data class MyBookStatus(
    val resultCode: Int,
    val resStatus: String,
    val resultType: String,
    val statusMessage: String,
    val resultMsg: String
) {
    /**
     * Needs code 200, status "C" and a non-empty statusMessage together.
     */
    fun shouldShowInvalidReservationMsg() =
        resultCode == 200 && resStatus == "C" && statusMessage.isNotEmpty()
}
