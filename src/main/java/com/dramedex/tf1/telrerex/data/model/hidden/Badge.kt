/*
 * Holds four read-only strings, each empty unless given at construction.
 */
package com.dramedex.tf1.telrerex.data.model.hidden

data class Badge(val icon: String = "", val content: String = "", val contentColor: String = "", val backGroundColor: String = "")
