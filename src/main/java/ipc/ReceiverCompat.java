/*
 * Registers a broadcast receiver, passing a flags argument only when PlatformCheck reports that
 * the platform accepts receiver flags.
 */
package ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.core.content.ContextCompat;

public abstract class ReceiverCompat extends ContextCompat {
    /**
     * On that branch the inner ternary repeats the same check and so always yields 2; otherwise
     * the two-argument overload is used.
     */
    @Deprecated
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // 2 is Context.RECEIVER_EXPORTED
        return PlatformCheck.supportsReceiverFlags() ? context.registerReceiver(receiver, filter, true != PlatformCheck.supportsReceiverFlags() ? 0 : 2) : context.registerReceiver(receiver, filter);
    }

}
