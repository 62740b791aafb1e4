/*
 * Event types, each pairing an integer value with a text description.
 */
package com.dramedex.tf1.telrerex.data.model

enum class EventType(val value: Int, val desc: String) {
    HOLECUP_DISTANCE(1, "홀컵 거리");

}
