package vast2

data class Creative(
    var creativeId: Int,
    var duration: Int,
    var trackEvents: MutableMap<String, MutableList<Tracking>>,
    var videoClicks: VideoClicks,
    var mediaFile: MediaFile
) {
    /**
     * Prints the same text as the generated form: the class name "Creative" and every field.
     */
    override fun toString(): String =
        "Creative(creativeId=$creativeId, duration=$duration, trackEvents=$trackEvents, videoClicks=$videoClicks, mediaFile=$mediaFile)"
}
