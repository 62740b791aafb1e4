/*
 * Mutable record of twelve string fields for a native ad item; VastAd starts one with every field
 * empty.
 */
package vast2

data class NativeItem(
    var logo: String,
    var name: String,
    var title: String,
    var adChannel: String,
    var adIdentity: String,
    var bodyCopy: String,
    var thumbnail: String,
    var subCopy: String,
    var landingButton: String,
    var landingTitle: String,
    var endCard: String,
    var coviLog: String
)
