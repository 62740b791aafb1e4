/*
 * Removes the first character of a string, returning an empty string unchanged.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper

internal fun String.removeFirstCharacter(): String = if (this.isNotEmpty()) substring(1, length) else this
