/*
 * Pairs an image code with its file URL; both are nullable and default to null.
 */
package com.dramedex.tf1.telrerex.data.model.elritro

data class MainImage(
    val code: String? = null,
    val fileURL: String? = null
)
