package com.zenvitec.lib.covi.internal.domain.model

internal enum class AutoPlay {
    ENABLED,
    DISABLED,
    ON_WIFI,
}
