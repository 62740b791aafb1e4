/*
 * Error code and message; VastAd prints its full record only for code E000.
 */
package vast2

data class VastAdError(
    var errorCode: String,
    var errorMessage: String
)
