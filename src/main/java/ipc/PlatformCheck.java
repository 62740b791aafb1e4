package ipc;

import android.os.Build;

public abstract class PlatformCheck {
    /**
     * Context.registerReceiver takes export flags from Android 13 (API 33).
     */
    public static boolean supportsReceiverFlags() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
