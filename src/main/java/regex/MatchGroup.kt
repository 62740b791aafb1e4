/*
 * Pairs a matched substring with the index range it spans.
 */
package regex

data class MatchGroup(val value: String, val range: IntRange)
