package com.zenvitec.buzzad.benefit.core.ad

/** The kinds of ad a request accepts. */
enum class AdType {
    NATIVE,
    HTML,
    IMAGE,
}
