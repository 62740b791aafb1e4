/*
 * Mutable status record; url defaults to empty and event to 1.
 */
package com.dramedex.tf1.telrerex.data.model.drawer

data class ServiceState(
    var statusMessage: String? = null,
    var status: String? = null,
    var url: String = "",
    var event: Int = 1
)
