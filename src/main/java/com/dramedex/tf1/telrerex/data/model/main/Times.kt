/*
 * Title/value pair: title defaults to the literal shown, and value to empty.
 */
package com.dramedex.tf1.telrerex.data.model.main

data class Times(
    var title: String = "00~00시",
    var value: String = "",
)
