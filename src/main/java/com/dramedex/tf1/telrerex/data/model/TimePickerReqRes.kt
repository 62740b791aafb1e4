/*
 * A read-only hour-and-minute pair with data-class equality and copy.
 */
package com.dramedex.tf1.telrerex.data.model

data class TimePickerReqRes (val hour: Int, val minute: Int)
