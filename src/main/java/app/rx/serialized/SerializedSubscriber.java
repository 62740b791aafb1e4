/*
 * A Subscriber that sends every notification through a SerializedObserver wrapping the given
 * subscriber, so concurrent calls reach it one at a time.
 */
package app.rx.serialized;

import rx.Observer;
import rx.Subscriber;

public class SerializedSubscriber extends Subscriber {
    private final Observer serialized;

    public SerializedSubscriber(Subscriber s) {
        this(s, true);
    }

    public SerializedSubscriber(Subscriber s, boolean shareSubscriptions) {
        // With shareSubscriptions true, the default of the one-argument constructor, this
        // subscriber shares the wrapped subscriber's subscription list.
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
