/*
 * Mutable hour and minute pair held for a time picker.
 */
package com.dramedex.tf1.telrerex.data.model.scoreplus

data class TimePickerReqRes(
    var hour: Int,
    var minute: Int
)
