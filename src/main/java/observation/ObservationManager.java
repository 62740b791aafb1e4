package observation;

import android.view.ViewGroup;

import app.common.model.SelectableItem;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches SelectableItems: each observed item gets a Subscriber that turns its flag changes into
 * events for the given consumer. A group ties a select-all item to its rows: checking the parent
 * checks or unchecks every row, and any change hands the whole row list to the consumer.
 */
public class ObservationManager {
    private static final ObservationManager instance = new ObservationManager();

    private CompositeDisposable disposables = new CompositeDisposable();

    public static ObservationManager getInstance() {
        return instance;
    }

    /**
     * Every change of item reaches consumer as an ObservationEvent.
     */
    public <T> void startObservation(final T item, Consumer<ObservationEvent<T>> consumer) {
        final PublishSubject<ObservationEvent<T>> subject = PublishSubject.create();
        disposables.add(subject.subscribe(consumer));
        if (item instanceof SelectableItem) {
            ((SelectableItem) item).setSubscriber(new Subscriber() {
                @Override
                public void notifyChanged(Object changed, String key) {
                    subject.onNext(new ObservationEvent<T>(item, key));
                }
            });
        }
    }

    /**
     * The parent's "checked" changes are copied to every row; each change of the parent or a row
     * updates the row views and hands the rows to consumer.
     */
    public void startObservationForGroup(final SelectableItem parent, final List items, Consumer consumer) {
        observeGroup(parent, items, consumer);
    }

    /**
     * As startObservationForGroup, with a consumer typed for the row list.
     */
    public void startObservationForGroupSingle(final SelectableItem parent, final ArrayList<SelectableItem> items, Consumer<ArrayList<SelectableItem>> consumer) {
        observeGroup(parent, items, consumer);
    }

    @SuppressWarnings("unchecked")
    private void observeGroup(final SelectableItem parent, final List items, Consumer consumer) {
        final PublishSubject<Object> subject = PublishSubject.create();
        disposables.add(subject.subscribe(consumer));
        parent.setSubscriber(new Subscriber() {
            @Override
            public void notifyChanged(Object changed, String key) {
                if ("checked".equals(key)) {
                    for (Object one : items) {
                        SelectableItem row = (SelectableItem) one;
                        row.setChecked(parent.isChecked(), false);
                        updateView(row);
                    }
                }
                updateView(parent);
                subject.onNext(items);
            }
        });
        for (Object one : items) {
            final SelectableItem row = (SelectableItem) one;
            row.setSubscriber(new Subscriber() {
                @Override
                public void notifyChanged(Object changed, String key) {
                    updateView(row);
                    subject.onNext(items);
                }
            });
        }
    }

    private static void updateView(SelectableItem item) {
        if (item.getView() instanceof ViewGroup) {
            item.updateCheckViewAndChild();
        }
    }

    /**
     * Ends every observation started so far.
     */
    public void dispose() {
        disposables.dispose();
        disposables = new CompositeDisposable();
    }
}
