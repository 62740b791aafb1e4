/*
 * Immutable holder whose status string defaults to "0" when omitted.
 */
package com.dramedex.tf1.telrerex.data.model.drawer

data class SmartNameTag(
    val status: String = "0"
)
