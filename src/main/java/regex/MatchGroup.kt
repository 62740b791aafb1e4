package regex

import kotlin.ranges.IntRange as l_2

/**
 * As a data class, two groups are equal when value and range match.
 */
data class MatchGroup(val value: String, val range: l_2)
