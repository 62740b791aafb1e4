/*
 * Lists binding event kinds, and text change is the only one.
 */
package com.dramedex.tf1.telrerex.domain.mvvm

enum class BindingEventType {
    TEXT_CHANGED
}
