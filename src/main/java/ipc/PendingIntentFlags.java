/*
 * Gives FLAG_MUTABLE on Android 12 and later, otherwise 0, so OR-ing it in changes nothing there.
 */
package ipc;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int MUTABLE_FLAG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;

}
