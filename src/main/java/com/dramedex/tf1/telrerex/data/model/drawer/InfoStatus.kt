/*
 * Pairs viewStatus and regStatus strings, both defaulting to empty.
 */
package com.dramedex.tf1.telrerex.data.model.drawer

data class InfoStatus (
    var viewStatus: String = ""
    , var regStatus: String = ""
)
