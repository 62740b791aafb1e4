/*
 * Mutable record of an integer code, a name and a string value.
 */
package com.dramedex.tf1.telrerex.data.model

data class InfoAlarm (
    var code: Int,
    var name: String,
    var value: String)
{
}
