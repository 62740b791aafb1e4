/*
 * Immutable tooltip data whose three color fields default to the hex string "#ffffff".
 */
package com.dramedex.tf1.telrerex.data.model.hidden

data class HiddenTooltip(
    val icon: String = "",
    val backgroundColor: String = "#ffffff",
    val contentColor: String = "#ffffff",
    val content: String = "",
    val timeColor: String = "#ffffff"
)
