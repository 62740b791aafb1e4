/*
 * Supplies the ad id, gender and age that loadAd sends with requests.
 */
package com.zenvitec.lib.covi

data class BuzzCoviProfile internal constructor(
    val adId: String,
    val gender: Gender,
    val age: Int
) {
    enum class Gender {
        MALE,
        FEMALE
    }
}
