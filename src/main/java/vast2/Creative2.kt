package vast2

data class Creative2(
    var creativeId: Int,
    var duration: Int,
    var trackEvents: MutableMap<String, MutableList<Tracking>>,
    var videoClicks: VideoClicks,
    var mediaFile: MediaFile
) {
    /**
     * Prints the class name as "Creative" rather than "Creative2"; the fields are the same as in
     * the generated form.
     */
    override fun toString(): String =
        "Creative(creativeId=$creativeId, duration=$duration, trackEvents=$trackEvents, videoClicks=$videoClicks, mediaFile=$mediaFile)"
}
