/*
 * Mutable record of a media file's delivery, type, size and url.
 */
package vast2

data class MediaFile(
    var delivery: String,
    var type: String,
    var width: Int,
    var height: Int,
    var url: String
)
