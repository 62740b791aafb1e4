package app.rx.serialized;

import cf.b_2;
import cf.g_2;

/**
 * Routes all three callbacks through one SerializedObserver wrapping s, so s never receives
 * overlapping calls.
 */
public class SerializedSubscriber extends g_2 {
    private final b_2 serialized;

    public SerializedSubscriber(g_2 s) {
        // Shares subscriptions with s by default.
        this(s, true);
    }

    public SerializedSubscriber(g_2 s, boolean shareSubscriptions) {
        super(s, shareSubscriptions);
        this.serialized = new SerializedObserver(s);
    }

    @Override
    public void onCompleted() {
        this.serialized.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        this.serialized.onError(e);
    }

    @Override
    public void onNext(Object t) {
        this.serialized.onNext(t);
    }
}
