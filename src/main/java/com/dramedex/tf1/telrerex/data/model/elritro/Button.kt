/*
 * Holds one button's data as nullable strings that all default to null, so any subset may be set.
 */
package com.dramedex.tf1.telrerex.data.model.elritro

data class Button (
    val buttonCd: String? = null,
    val buttonImageUrl: String? = null,
    val buttonLink: String? = null,
    val buttonName: String? = null,
    val buttonType: String? = null,
    val buttonUseYn: String? = null
)
