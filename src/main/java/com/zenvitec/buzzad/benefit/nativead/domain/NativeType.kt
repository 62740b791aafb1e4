package com.zenvitec.buzzad.benefit.nativead.domain

/** Which native ad view shows an ad. */
enum class NativeType(val key: String) {
    NATIVE("native"),
    NATIVE2("native2"),
}
