package com.zenvitec.buzzad.benefit.config

/** The optional features whose configs are registered in [BuzzAdBenefitBaseConfig]. */
enum class ConfigurableFeature {
    EXTAUTH_PROVIDER,
}
