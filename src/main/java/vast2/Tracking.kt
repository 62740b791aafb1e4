/*
 * One tracking event with offset and url; VastAd resets its sendCount to zero.
 */
package vast2

data class Tracking(
    var event: String,
    var offset: Double,
    var url: String,
    var sendCount: Int
)
