package ipc;

import android.os.Build;

/**
 * Below Android 12 the flag is 0, so OR-ing it into flags changes nothing.
 */
public abstract class PendingIntentFlags {
    // PendingIntent.FLAG_MUTABLE on Android 12 and later
    public static final int MUTABLE_FLAG = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;

}
