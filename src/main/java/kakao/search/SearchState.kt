package kakao.search

/**
 * The picker search field: READY before input, SEARCHING while results for a text are shown,
 * DONE when the text is cleared.
 */
enum class SearchState {
    READY, SEARCHING, DONE
}
