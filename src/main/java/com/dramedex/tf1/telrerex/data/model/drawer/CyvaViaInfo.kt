/*
 * Mutable holder pairing a view status string with two InfoStatus values.
 */
package com.dramedex.tf1.telrerex.data.model.drawer

data class CyvaViaInfo(
    var viewStatus: String = "",
    var smartNameTagInfo: InfoStatus,
    var bioAuthInfo: InfoStatus
)
