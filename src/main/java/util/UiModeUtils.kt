package util

import android.content.res.Configuration

object UiModeUtils {
    /**
     * The night bits of the configuration's uiMode (Configuration.UI_MODE_NIGHT_*).
     */
    @JvmStatic
    fun getNightMode(configuration: Configuration): Int =
        configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
}
