package vast2

/**
 * The linear creative's landing page (ClickThrough) and the trackers called on a click.
 */
data class VideoClicks(
    var clickThrough: String,
    var clickTracking: MutableList<String>
)
