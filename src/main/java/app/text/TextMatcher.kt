package app.text

object TextMatcher {
    /**
     * True when text contains the search text, ignoring case and the search text's outer blanks.
     */
    fun matches(text: String, searchText: String): Boolean =
        text.contains(searchText.trim(), ignoreCase = true)
}
