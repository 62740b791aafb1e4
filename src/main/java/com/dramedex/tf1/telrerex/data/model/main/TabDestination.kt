/*
 * Names a tab and the route it leads to; only sort has a default, zero.
 */
package com.dramedex.tf1.telrerex.data.model.main

data class TabDestination(
    var name: String,
    var route: String,
    var sort: Int = 0,
)
