package com.zenvitec.buzzad.benefit.nativead.domain

/** Which native ad view shows an ad. */
enum class NativeType {
    NATIVE,
    NATIVE2,
}
