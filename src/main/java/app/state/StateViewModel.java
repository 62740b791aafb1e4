/*
 * Holds six observable state slots plus a plain index for a screen's data, error, loading,
 * refresh, event and message updates.
 */
package app.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class StateViewModel extends ViewModel {
    /**
     * The slots are final and created once in the constructor, so observers attached to them stay
     * attached. Each slot holds null until a value is set.
     */
    public final MutableLiveData dataState;
    public final MutableLiveData errorState;
    /**
     * A plain field rather than LiveData, so changing it notifies no observer.
     */
    public int index;
    public final MutableLiveData loadingState;
    public final MutableLiveData refreshState;
    public final MutableLiveData eventState;
    public final MutableLiveData messageState;

    public StateViewModel() {
        super();
        this.dataState = new MutableLiveData();
        this.errorState = new MutableLiveData();
        this.loadingState = new MutableLiveData();
        this.refreshState = new MutableLiveData();
        this.eventState = new MutableLiveData();
        this.messageState = new MutableLiveData();
    }
}
