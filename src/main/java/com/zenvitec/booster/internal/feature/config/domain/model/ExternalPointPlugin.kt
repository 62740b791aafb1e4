package com.zenvitec.booster.internal.feature.config.domain.model

/**
 * The external point exchange: off, or on with the page it is done on.
 */
sealed class ExternalPointPlugin {
    data class Enabled(val landingUrl: String) : ExternalPointPlugin()
    object Disabled : ExternalPointPlugin()
}
