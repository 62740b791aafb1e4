package app.logging;

import android.util.Log;

public class AndroidLogWriter implements LogWriter {

    @Override
    public void log(int priority, String tag, String message) {
        // The priority reaches Log.println unchanged, so pass a Log level constant. A null tag
        // becomes NO_TAG.
        LogUtils.nonNull(message);

        // Output the entry using the appropriate log level.
        Log.println(priority, tag == null ? "NO_TAG" : tag, message);
    }

}
