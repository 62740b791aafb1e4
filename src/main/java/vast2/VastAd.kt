/*
 * Holds one ad's fields as mutable properties with empty or fixed defaults, including a Creative
 * whose trackEvents map starts with empty lists under imp, start and qtr1 through qtr4.
 * initTrackingEventsSendCount zeroes the send count of every Tracking in that map, and toString
 * prints the whole record only for error code E000.
 */
package vast2

class VastAd {
    var adId: String = ""
    var adSystem: String = ""
    var adTitle: String = ""
    var description: String = ""
    var creative: Creative = Creative(
        0, 0,
        mutableMapOf(
            "imp" to mutableListOf<Tracking>(),
            "start" to mutableListOf<Tracking>(),
            "qtr1" to mutableListOf<Tracking>(),
            "qtr2" to mutableListOf<Tracking>(),
            "qtr3" to mutableListOf<Tracking>(),
            "qtr4" to mutableListOf<Tracking>()
        ),
        VideoClicks("", mutableListOf<String>()),
        MediaFile("", "", 0, 0, "")
    )
    var nativeItem: NativeItem = NativeItem("", "", "", "", "", "", "", "", "", "", "", "")
    var playTypeAtpUrl: String = ""
    var playTypeCtpUrl: String = ""
    var viewableRate: Int = 100
    var videoAspectRatio: String = "16:9"
    var verification: Verification = Verification("", "", "", "", "")
    var adError: VastAdError = VastAdError("", "")
    var vendor: Vendor = Vendor("", "", "")

    /**
     * Walks every key in trackEvents, so entries under keys added later are reset too, not just
     * the six defaults.
     */
    fun initTrackingEventsSendCount() {
        for ((key, trackingList) in creative.trackEvents) {
            for (tracking in trackingList) {
                tracking.sendCount = 0
            }
        }
    }

    override fun toString(): String {
        // Any other code, including the empty default, prints only the error code and message;
        // verification and vendor are never printed.
        return if (adError.errorCode == "E000") {
            """
VastAd {
    adId = $adId
    adSystem = $adSystem
    adTitle = $adTitle
    description = $description
    creative = $creative
    nativeItem = $nativeItem
    playTypeAtpUrl = $playTypeAtpUrl
    playTypeCtpUrl = $playTypeCtpUrl
    viewableRate = $viewableRate
    videoAspectRatio = $videoAspectRatio
    errorCode = ${adError.errorCode}
    errorMessage = ${adError.errorMessage}
}
            """.trimIndent()
        } else {
            """
VastAd {
    errorCode = ${adError.errorCode}
    errorMessage = ${adError.errorMessage}
}
            """.trimIndent()
        }
    }
}
