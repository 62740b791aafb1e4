package com.zenvitec.lib.covi.internal.domain.model

internal data class LoadVideoAdParams(
    val key: String,
    val adId: String,
    val age: Int,
    val gender: Gender,
    val autoPlay: AutoPlay,
    val pcode: String,
    val category: String,
) {
    /** The key the loaded ad is kept under, for the later view load. */
    val videoAdKey: String
        get() = key

    enum class Gender {
        MALE,
        FEMALE,
    }
}
