package app.omid;

import android.text.TextUtils;
import android.util.Log;

import app.omid.config.OmidConfig;

/**
 * Static helpers that write log lines under the tag OMIDLIB.
 */
public abstract class OmidLogger {

    /**
     * Logs message with level INFO
     *
     * @param message to be logged
     */
    public static void logInfo(String message) {
        // Nothing is logged while logging is disabled in OmidConfig or when the message is null or
        // empty.
        if (OmidConfig.enabled && !TextUtils.isEmpty(message)) {
            Log.i("OMIDLIB", message);
        }
    }

    /**
     * Logs throwable and message with level ERROR
     *
     * @param message   to be logged
     * @param throwable exception to be logged
     */
    public static void logError(String message, Exception throwable) {
        if (OmidConfig.enabled && (!TextUtils.isEmpty(message) || throwable != null)) {
            Log.e("OMIDLIB", message, throwable);
        }
    }

}
