/*
 * Wraps an Observer so that onNext, onError and onCompleted calls made from several threads reach
 * it one at a time. A thread that finds another thread already emitting queues its notification as
 * a NotificationLite value and returns. The emitting thread drains that queue after its own
 * onNext. The done flag is set by a terminal event or by a delivery failure, and after that later
 * calls do nothing.
 */
package app.rx.serialized;

import rx.Observer;
import rx.exceptions.Exceptions;
import rx.exceptions.OnErrorThrowable;
import rx.internal.operators.NotificationLite;

public class SerializedObserver implements Observer {
    private final Observer actual;
    /**
     * Guarded by this; while true, one thread is calling actual, and other callers queue their
     * notifications instead.
     */
    private boolean emitting;
    private ObjectQueue queue;
    /**
     * Volatile so that the unlocked check at the top of each method sees a terminal state set by
     * another thread; each method checks it again under the lock.
     */
    private volatile boolean done;
    private final NotificationLite notificationLite = NotificationLite.instance();

    public SerializedObserver(Observer actual) {
        this.actual = actual;
    }

    @Override
    public void onCompleted() {
        if (!this.done) {
            synchronized (this) {
                if (this.done) {
                    return;
                }
                this.done = true;
                if (this.emitting) {
                    if (this.queue == null) {
                        this.queue = new ObjectQueue();
                    }
                    this.queue.add(this.notificationLite.completed());
                    return;
                }
                this.emitting = true;
            }
            // Called outside the lock; emitting stays true afterwards, which does no harm because
            // done now turns every later call into a no-op.
            this.actual.onCompleted();
        }
    }

    @Override
    public void onError(Throwable th) {
        Exceptions.throwIfFatal(th);
        if (!this.done) {
            synchronized (this) {
                if (this.done) {
                    return;
                }
                this.done = true;
                if (this.emitting) {
                    if (this.queue == null) {
                        this.queue = new ObjectQueue();
                    }
                    this.queue.add(this.notificationLite.error(th));
                    return;
                }
                this.emitting = true;
            }
            this.actual.onError(th);
        }
    }

    @Override
    public void onNext(Object t) {
        if (!this.done) {
            synchronized (this) {
                if (this.done) {
                    return;
                }
                if (this.emitting) {
                    if (this.queue == null) {
                        this.queue = new ObjectQueue();
                    }

                    this.queue.add(this.notificationLite.next(t));
                    return;
                }
                this.emitting = true;
            }

            try {
                this.actual.onNext(t);
            } catch (Throwable e) {
                // An exception from actual.onNext ends the stream: actual.onError receives it with
                // the value attached, and emitting stays true, so queued notifications are never
                // delivered.
                this.done = true;
                Exceptions.throwIfFatal(e);
                this.actual.onError(OnErrorThrowable.addValueAsLastCause(e, t));
                return;
            }

            // deliver notifications queued by other threads while this one was emitting
            while (true) {
                // Each pass takes the whole queue under the lock and replays it without the lock.
                // After 1024 passes the outer loop starts again, so draining stops only when a
                // pass finds no queue.
                for (int pass = 0; pass < 1024; pass++) {
                    ObjectQueue notifications;
                    synchronized (this) {
                        notifications = this.queue;
                        if (notifications == null) {
                            this.emitting = false;
                            return;
                        }

                        this.queue = null;
                    }

                    Object[] items;
                    int length = (items = notifications.items).length;

                    for (int index = 0; index < length; ++index) {
                        Object v = items[index];
                        // Null marks the first unused slot, since the array usually has more slots
                        // than queued items.
                        if (v == null) {
                            break;
                        }

                        try {
                            // accept calls the matching method on actual and returns true for a
                            // completed or error notification, which ends delivery.
                            if (this.notificationLite.accept(this.actual, v)) {
                                this.done = true;
                                return;
                            }
                        } catch (Throwable e) {
                            this.done = true;
                            Exceptions.throwIfFatal(e);
                            this.actual.onError(OnErrorThrowable.addValueAsLastCause(e, t));
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Growable array of pending notifications with no locking of its own; the observer touches it
     * only while holding its lock or after detaching it.
     */
    static final class ObjectQueue {
        Object[] items;
        int size;

        ObjectQueue() {
        }

        public void add(Object index) {
            int index1 = this.size;
            Object[] items = this.items;
            if (items == null) {
                items = new Object[16];
                this.items = items;
            } else if (index1 == items.length) {
                // A full array grows by a quarter: 16 slots become 20, then 25.
                Object[] copy = new Object[index1 + (index1 >> 2)];
                System.arraycopy(items, 0, copy, 0, index1);
                items = copy;
                this.items = copy;
            }

            items[index1] = index;
            ++index1;
            this.size = index1;
        }
    }
}
