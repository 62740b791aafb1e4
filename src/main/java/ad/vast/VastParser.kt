/*
 * Parses a VAST XML string with the JDK DOM parser and copies what it finds into the VastAd passed
 * to the constructor, filling it in place. parseXml is the public method that drives parsing: it
 * builds the DOM, then, by root element name, either fills the ad from an InLine ad, reads an
 * error from an Error URL, or reads an error from Code and Message elements. Most lookups go
 * through getFirstElement and getTagElements, which search all descendants, so the first matching
 * tag anywhere below a node wins. Missing required elements or unparsable numbers throw inside
 * parseXml, whose failure handler either rethrows a CoviException or records an E999 error on the
 * ad. When no VastAd is given, each apply and parse step returns at once and getVastAd throws
 * NullPointerException.
 */
package ad.vast

import vast2.Tracking
import vast2.VastAd

import java.io.IOException
import java.net.URL
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException

import kr.co.dorlaro.coviad.CoviException

import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import org.xml.sax.SAXException
import org.xml.sax.SAXParseException

/* VastParser
 * @xmlText : vast xml 텍스트
 * @vastAd : 파싱 결과를 담을 객체
 */
class VastParser(private val xmlText: String, private val vastAd: VastAd? = null) {
    /**
     * Returns the ad that parseXml filled in place, and throws NullPointerException when the
     * constructor got no ad.
     */
    fun getVastAd(): VastAd = vastAd!!

    /**
     * Handles a root named Error by copying the trimmed text of the first Code and first Message
     * elements below it into adError. If either is absent, item(0) is null, and the resulting
     * exception reaches the handler in parseXml, which then writes E999 into adError.
     */
    private fun applyErrorElement(vast: Element) {
        if (vastAd == null) return

        val errorCode = vast.getElementsByTagName("Code").item(0).textContent.trim()
        val errorMessage = vast.getElementsByTagName("Message").item(0).textContent.trim()

        vastAd.adError.apply {
            this@apply.errorCode = errorCode
            this@apply.errorMessage = errorMessage
        }
    }

    /**
     * Handles a VAST root without the element that parseXml checks for: it takes the first Error
     * element's text as a URL and copies its code and message query parameters into adError. A
     * malformed URL raises MalformedURLException, which is an IOException. A missing Error
     * element, query or parameter raises NullPointerException. parseXml records both cases as
     * E999.
     */
    private fun applyErrorUrl(vast: Element) {
        if (vastAd == null) return

        val errorUrl: String = getFirstElement(vast, "Error")?.let { getTrimmedText(it) }!!
        val url = URL(errorUrl)

        val errorCode: String = getQueryParam(url, "code")!!
        val errorMessage: String = getQueryParam(url, "message")!!

        vastAd.adError.apply {
            this@apply.errorCode = errorCode
            this@apply.errorMessage = errorMessage
        }
    }

    /**
     * Splits the query into pieces and pairs each piece's first part with its second part, using
     * an empty string for a missing part. It returns the value of the first pair whose name equals
     * name, or null when no pair matches.
     */
    private fun getQueryParam(
        url: URL,
        name: String,
    ): String? {
        return url.query
            .split(*charArrayOf())
            .map {
                val nameValue: List<String> = it.split(*charArrayOf())

                Pair(
                    nameValue.firstOrNull() ?: "",
                    nameValue.drop(1).firstOrNull() ?: "",
                )
            }.firstOrNull {
                it.first == name
            }?.second
    }

    /**
     * Returns the attribute's value, or an empty string when the node has no attribute map or
     * lacks that attribute. Callers therefore never get null, but they cannot tell an absent
     * attribute from an empty one.
     */
    private fun getAttributeValue(
        it: Node,
        attrName: String,
    ): String {
        return if (it.attributes != null) {
            val node = it.attributes.getNamedItem(attrName)
            node?.nodeValue ?: ""
        } else {
            ""
        }!!
    }

    /**
     * getElementsByTagName searches every descendant in document order, not just direct children,
     * so this returns the first match at any depth, or null when there is none.
     */
    private fun getFirstElement(
        vast: Node,
        tagName: String,
    ): Node? {
        return getTagElements(vast, tagName).item(0)
    }

    /**
     * Performs the same lookup as getFirstElement; the extension branches below call this name.
     */
    private fun findFirstElement(
        vast: Node,
        tagName: String,
    ): Node? {
        return getFirstElement(vast, tagName)
    }

    /**
     * The cast means any non-Element node throws ClassCastException here.
     */
    private fun getTagElements(
        vast: Node,
        tagName: String,
    ): NodeList {
        return (vast as Element).getElementsByTagName(tagName)!!
    }

    /**
     * textContent joins the text of all descendants, so nested markup or CDATA adds to the result
     * before it is trimmed.
     */
    private fun getTrimmedText(vast: Node): String {
        return vast.textContent!!.trim()
    }

    /**
     * Fills the ad from the document in a fixed order. Each !! marks a required element: if it is
     * missing, a NullPointerException stops parsing partway, leaving the earlier fields set, and
     * parseXml records E999. Fields that appear once per ad are overwritten when an element
     * repeats, while the tracking and click lists are appended to.
     */
    private fun parseInline(vast: Element) {
        if (vastAd == null) return

        val ad = getFirstElement(vast, "")

        vastAd.adId = getAttributeValue(ad!!, "")

        val inline = getFirstElement(ad, "InLine")

        // adSystem
        val adSystem = getFirstElement(inline!!, "AdSystem")
        vastAd.adSystem = getTrimmedText(adSystem!!)

        // adTitle
        val adTitle = getFirstElement(inline, "AdTitle")
        vastAd.adTitle = getTrimmedText(adTitle!!)

        // impression
        for (it in getTagElements(inline, "Impression").asList()) {
            vastAd.creative.trackEvents[""]?.add(
                Tracking(
                    "",
                    0.0,
                    getTrimmedText(it),
                    0,
                ),
            )
        }

        // Description
        val description = getFirstElement(inline, "Description")
        vastAd.description = getTrimmedText(description!!)

        // creative
        val creatives = getFirstElement(inline, "Creatives")!!
        val creative = getFirstElement(creatives, "Creative")!!
        // The attribute must hold an integer; an empty or non-numeric value throws
        // NumberFormatException, which parseXml turns into E999.
        vastAd.creative.creativeId = getAttributeValue(creative, "").toInt()

        // linear
        val linear = getFirstElement(creative, "Linear")!!
        // linear.duration(00:00:00) -> (sec)
        val _duration = getFirstElement(linear, "Duration")
        val duration = getTrimmedText(_duration!!)
        // timeFormatToSeconds yields -1 for text that is not H:M:S, so an unreadable duration is
        // stored as -1 instead of failing.
        vastAd.creative.duration = TimeFormat.timeFormatToSeconds(duration)
        // This is the same value as duration, kept as an Int for the quartile offsets below.
        val totalSeconds = TimeFormat.timeFormatToSeconds(duration)

        // linear.trackingEvents
        val trackingEvents = getFirstElement(linear, "TrackingEvents")!!
        for (it in getTagElements(trackingEvents, "Tracking").asList()) {
            val eventType = getAttributeValue(it, "event")
            val trackingValue = getTrimmedText(it)

            // Event types not listed here are ignored. The quartile offsets are fractions of
            // totalSeconds: with 30 seconds, firstQuartile gives rint(750.0)/100 = 7.5, midpoint
            // gives 15.0, thirdQuartile gives 22.5 and complete gives 30.0. A duration of -1 gives
            // negative offsets such as -0.25. As with start, these adds happen only when a list
            // already exists for the key.
            when (eventType) {
                "start" ->
                    vastAd.creative.trackEvents["start"]?.add(
                        Tracking(
                            "start",
                            0.0,
                            trackingValue,
                            0,
                        ),
                    )

                "firstQuartile" ->
                    vastAd.creative.trackEvents[""]?.add(
                        Tracking(
                            "",
                            Math.rint(totalSeconds * 25 * 1.0) / 100,
                            trackingValue,
                            0,
                        ),
                    )

                "midpoint" ->
                    vastAd.creative.trackEvents[""]?.add(
                        Tracking(
                            "",
                            Math.rint(totalSeconds * 50 * 1.0) / 100,
                            trackingValue,
                            0,
                        ),
                    )

                "thirdQuartile" ->
                    vastAd.creative.trackEvents[""]?.add(
                        Tracking(
                            "",
                            Math.rint(totalSeconds * 75 * 1.0) / 100,
                            trackingValue,
                            0,
                        ),
                    )

                "complete" ->
                    vastAd.creative.trackEvents[""]?.add(
                        Tracking(
                            "",
                            Math.rint(totalSeconds * 100 * 1.0) / 100,
                            trackingValue,
                            0,
                        ),
                    )

                "progress" -> {
                    val offset = getAttributeValue(it, "offset")
                    val sec = TimeFormat.timeFormatToSeconds(offset)
                    // An offset of 00:00:05 gives sec 5, the key sec5 and a Tracking named
                    // progress5 at 5.0 seconds. An unreadable offset gives sec -1 and the key
                    // sec-1.
                    val key = "sec$sec"
                    // Blank URLs are skipped. Otherwise a list is created on first use so that
                    // each offset gets its own key, and repeats of the same offset append to that
                    // list.
                    if (trackingValue.isNotBlank()) {
                        if (!vastAd.creative.trackEvents.containsKey(key)) {
                            vastAd.creative.trackEvents[key] = mutableListOf()
                        }

                        vastAd.creative.trackEvents[key]?.add(
                            Tracking(
                                "progress$sec",
                                sec * 1.0,
                                trackingValue,
                                0,
                            ),
                        )
                    }
                }
            }
        }

        // linear.videoClicks
        val videoClicks = getFirstElement(linear, "VideoClicks")
        // VideoClicks is optional, but when present it must contain a ClickThrough. ClickTracking
        // URLs are appended to the list already on the ad.
        if (videoClicks != null) {
            vastAd.creative.videoClicks.also {
                val clickThrough = getFirstElement(videoClicks, "ClickThrough")
                it.clickThrough = getTrimmedText(clickThrough!!)

                for (clickTracking in getTagElements(videoClicks, "ClickTracking").asList()) {
                    it.clickTracking.add(getTrimmedText(clickTracking))
                }
            }
        }

        // linear.mediaFiles
        val mediaFiles = getFirstElement(linear, "MediaFiles")
        // MediaFiles is required. Only video/mp4 entries are used, and each one overwrites the
        // same mediaFile object, so the last mp4 in document order wins. Width and height must be
        // integers, or parsing fails.
        for (it in getTagElements(mediaFiles!!, "MediaFile").asList()) {
            // mp4에서만
            if (getAttributeValue(it, "type") == "video/mp4") {
                vastAd.creative.mediaFile.also {MediaFile ->
                    MediaFile.apply {
                        MediaFile.delivery = getAttributeValue(it, "delivery")
                        MediaFile.type = getAttributeValue(it, "type")
                        MediaFile.width = getAttributeValue(it, "width").toInt()
                        MediaFile.height = getAttributeValue(it, "height").toInt()
                        MediaFile.url = it.textContent.trim()
                    }
                }
            }
        }

        // Extensions
        val extensions =
            getFirstElement(
                inline,
                "Extensions",
            )
        // Extensions is optional, and a missing element yields an empty loop. Each Extension is
        // dispatched on its type attribute, and unknown types are skipped.
        for (it in extensions?.let { getTagElements(it, "Extension").asList() }.orEmpty()) {
            when (getAttributeValue(it, "type")) {
                "AdVerifications" -> {
                    val adVerifications =
                        getFirstElement(it, "AdVerifications")
                    // Every Verification writes into the single verification object, so only the
                    // last one's values remain. JavaScriptResource is required, while
                    // VerificationParameters falls back to an empty string.
                    for (it in
                        getTagElements(
                            adVerifications!!,
                            "Verification",
                        ).asList()) {
                        val vendor = getAttributeValue(it, "vendor")
                        val javaScriptResource =
                            getFirstElement(it, "JavaScriptResource")
                        val apiFramework =
                            getAttributeValue(
                                javaScriptResource!!,
                                "apiFramework",
                            )
                        val browserOptional =
                            getAttributeValue(
                                javaScriptResource,
                                "browserOptional",
                            )
                        val javascriptResourceUrl =
                            getTrimmedText(javaScriptResource)
                        val verificationParameters =
                            getFirstElement(
                                it,
                                "VerificationParameters",
                            )?.let { node ->
                                getTrimmedText(node)
                            } ?: ""

                        vastAd.verification.apply {
                            this@apply.vendor = vendor
                            this@apply.apiFramework = apiFramework
                            this@apply.browserOptional = browserOptional
                            this@apply.javascriptResourceUrl = javascriptResourceUrl
                            this@apply.verificationParameters = verificationParameters
                        }
                    }
                }

                "play_type" -> {
                    for (it in
                        getTagElements(
                            it,
                            "Tracking",
                        ).asList()) {
                        val event = getAttributeValue(it, "event")
                        val value = getTrimmedText(it)
                        when (event) {
                            "" -> vastAd.playTypeAtpUrl = value
                            "" -> vastAd.playTypeCtpUrl = value
                        }
                    }
                }

                "video_aspect_ratio" ->
                    vastAd.videoAspectRatio =
                        findFirstElement(it, "VideoAspectRatio")?.let { el ->
                            getTrimmedText(el)
                        }!!

                "3rd_vendor" ->
                    for (it in
                        getTagElements(
                            it,
                            "Vendor",
                        ).asList()) {
                        // Vendor entries are matched on attr. Unknown values are ignored, and
                        // later entries with the same attr overwrite earlier ones.
                        val attr = getAttributeValue(it, "attr")
                        val value = getTrimmedText(it)
                        when (attr) {
                            "name" -> vastAd.vendor.name = value
                            "role" -> vastAd.vendor.role = value
                            "body" -> vastAd.vendor.body = value
                        }
                    }

                "viewable_rate" -> {
                    // The Rate element is required, and its text must parse as an Int.
                    vastAd.viewableRate =
                        findFirstElement(it, "Rate")?.let { el ->
                            getTrimmedText(el)
                        }!!.toInt()
                }

                "native_item" ->
                    for (it in
                        getTagElements(
                            it,
                            "NativeItem",
                        ).asList()) {
                        // NativeItem entries follow the same pattern: each recognised attr sets
                        // one field, the last duplicate wins, and unknown attrs are ignored.
                        val attr = getAttributeValue(it, "attr")
                        val value = getTrimmedText(it)
                        when (attr) {
                            "name" -> vastAd.nativeItem.name = value
                            "title" -> vastAd.nativeItem.title = value
                            "body_copy" -> vastAd.nativeItem.bodyCopy = value
                            "sub_copy" -> vastAd.nativeItem.subCopy = value
                            "landing_title" -> vastAd.nativeItem.landingTitle = value
                            "landing_button" -> vastAd.nativeItem.landingButton = value
                            "ad_channel" -> vastAd.nativeItem.adChannel = value
                            "end_card" -> vastAd.nativeItem.endCard = value
                            "thumbnail" -> vastAd.nativeItem.thumbnail = value
                            "logo" -> vastAd.nativeItem.logo = value
                            "ad_identity" -> vastAd.nativeItem.adIdentity = value
                            "covi_logo" -> vastAd.nativeItem.coviLog = value
                        }
                    }
            }
        }

        // This is reached only when every step above succeeded; it clears the error code and marks
        // the ad as error free. An earlier failure leaves these fields to the handler in parseXml.
        vastAd.adError.errorCode = ""
        vastAd.adError.errorMessage = "No Error"
    }

    /**
     * Blank input fails fast with a CoviException before any parsing. All later work runs inside
     * runCatching, so any exception, including those from the helpers, reaches onFailure.
     */
    fun parseXml() {
        if (xmlText.isBlank()) throw CoviException("text가 빈 값입니다.")

        runCatching {
            val dbFactory = DocumentBuilderFactory.newInstance()
            // 외부 엔티티 로드 차단 (지원하지 않는 파서는 무시)
            runCatching {
                dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false)
                dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
                dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false)
            }
            val dBuilder = dbFactory.newDocumentBuilder()
            // Kotlin's toByteArray encodes the string as UTF-8 by default.
            val input =
                xmlText
                    .toByteArray()
                    .inputStream()
            val doc: Document = dBuilder.parse(input)
            // normalize merges adjacent text nodes and drops empty ones across the tree.
            doc.documentElement.normalize()
            val vast: Element = doc.documentElement

            // Dispatch depends only on the root element's name; any other root leaves the ad
            // untouched and sets no error.
            when (vast.nodeName) {
                "VAST" -> {
                    // When the lookup finds an element below the root, the document is parsed as
                    // an ad; otherwise it is read as an error response carried in an Error URL.
                    if (getFirstElement(vast, "") != null) {
                        parseInline(vast)
                    } else {
                        applyErrorUrl(vast)
                    }
                }

                "Error" -> {
                    applyErrorElement(vast)
                }
            }
        }.onFailure {
            // The stack trace is printed for every failure before the failure is classified.
            it.printStackTrace()
            // IOException and ParserConfigurationException, including a malformed error URL, fall
            // through to the E999 assignment below. A SAXException from unparsable XML is rethrown
            // as CoviException out of parseXml, so the ad keeps whatever it held.
            when (it) {
                is IOException, is ParserConfigurationException -> {
                }

                is SAXException -> {
                    throw CoviException("유효하지 않은 포맷입니다.")
                }

                is SAXParseException -> {
                    throw CoviException("유효하지 않은 포맷입니다.")
                }
            }
            // Any other failure leaves the ad half filled, so it carries the error to the caller.
            vastAd?.adError?.apply {
                // The message embeds the exception's toString, which is its class name followed by
                // its message.
                this@apply.errorCode = "E999"
                this@apply.errorMessage = "기타 오류 : $it"
            }
        }
    }
}
