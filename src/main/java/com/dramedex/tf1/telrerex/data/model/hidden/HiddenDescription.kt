/*
 * Immutable holder of an icon, text content, and two color strings.
 */
package com.dramedex.tf1.telrerex.data.model.hidden

/**
 * Both colors default to "#ffffff" when not supplied.
 */
data class HiddenDescription(
    val icon: String = "",
    val content: String = "",
    val contentColor: String = "#ffffff",
    val backgroundColor: String = "#ffffff"
)
