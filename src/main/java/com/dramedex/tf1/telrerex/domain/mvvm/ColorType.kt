/*
 * Enumerates colour choices, mixing states such as error with plain colours.
 */
package com.dramedex.tf1.telrerex.domain.mvvm

enum class ColorType {
    ERROR, EMERGENCY, NORMAL, RED, BLUE, GREEN, BLACK, TRANSPARENT
}
