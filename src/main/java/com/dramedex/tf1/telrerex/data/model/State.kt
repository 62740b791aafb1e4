/*
 * Holds two mutable flags, checked and selected, both false until set; the class is open for
 * subclassing.
 */
package com.dramedex.tf1.telrerex.data.model

open class State {
    var checked = false
    var selected = false
}
