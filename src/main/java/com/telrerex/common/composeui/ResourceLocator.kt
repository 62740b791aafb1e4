package com.telrerex.common.composeui

/**
 * An image given either as a drawable resource id or as a url; painterCompat draws it. The empty
 * one draws nothing.
 */
data class ResourceLocator(
    val id: Int? = null,
    val url: String? = null,
) {
    companion object {
        fun id(id: Int) = ResourceLocator(id = id)

        fun url(url: String?) = ResourceLocator(url = url)
    }
}
