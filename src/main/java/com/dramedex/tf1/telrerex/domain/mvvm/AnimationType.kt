/*
 * Names the two animation commands, start and stop.
 */
package com.dramedex.tf1.telrerex.domain.mvvm

enum class AnimationType {
    START, STOP
}
