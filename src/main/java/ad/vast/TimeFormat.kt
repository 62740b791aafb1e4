/*
 * Converts an H:M:S time string to whole seconds, returning -1 when the text is blank, lacks
 * exactly three parts, or has a non-integer part.
 */
package ad.vast

class TimeFormat {
    companion object {
        // 타임포멧을 변환
        fun timeFormatToSeconds(format: String): Int {
            if (format.isBlank()) {
                return -1
            }
            val _res = format.split(":")

            if (_res.size != 3) {
                return -1
            }
            val h = _res[0].toIntOrNull() ?: return -1
            val m = _res[1].toIntOrNull() ?: return -1
            val s = _res[2].toIntOrNull() ?: return -1
            // For example, "01:02:03" gives 1*3600 + 2*60 + 3 = 3723.
            return h * 3600 + m * 60 + s
        }
    }
}
