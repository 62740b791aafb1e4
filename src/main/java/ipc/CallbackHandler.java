/*
 * Thin Handler subclass whose constructors forward to Handler's; the no-argument form binds to the
 * current thread's Looper.
 */
package ipc;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler extends Handler {
    public CallbackHandler() {
    }

    public CallbackHandler(Looper looper) {
        super(looper);
    }

    public CallbackHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
