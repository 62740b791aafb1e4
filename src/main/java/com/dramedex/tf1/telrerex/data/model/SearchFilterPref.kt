/*
 * Immutable data holder for an event code, status text, status message and URL.
 */
package com.dramedex.tf1.telrerex.data.model

data class SearchFilterPref(
    val event: Int,
    val status: String,
    val statusMessage: String,
    val url: String
)
