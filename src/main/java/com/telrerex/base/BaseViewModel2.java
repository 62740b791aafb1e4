/*
 * Base ViewModel that runs work through RxJava. emit runs a transformer on the io scheduler and
 * hands each Response, or a wrapped error, to a consumer on the main thread; it collects the
 * subscriptions in one CompositeDisposable, which clear, disposeClear and onCleared empty.
 * createNetworkObservable builds a request from NetworkManager and a PageManager holder. A static
 * weak reference to the last Reconnectable context lets reconnect be called from anywhere.
 */
package com.telrerex.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.popup.Reconnectable;

import com.dramedex.tf1.telrerex.data.soruce.http.PageManager;
import com.telrerex.helper.NetworkManager;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;
import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class BaseViewModel2 extends ViewModel {
    /**
     * This is static, so it is shared by every instance. The last constructor that received a
     * Reconnectable context replaces any earlier one. It is held weakly, so a destroyed activity
     * is not kept alive.
     */
    static WeakReference<Reconnectable> reconnectable;
    /**
     * Replaced by startObserve, so the object returned by getDispatcher can change. Values set on
     * an earlier instance do not reach the observer registered later.
     */
    private MutableLiveData dispatcher = new MutableLiveData();
    /**
     * Equals the default requestID of a Response built without one.
     */
    public static int REQUEST_ID_NOTHING = 0;
    protected CompositeDisposable disposables = new CompositeDisposable();

    Context context;

    public BaseViewModel2(Context context) {
        this.context = context;
        if (context instanceof Reconnectable) {
            reconnectable = new WeakReference<>((Reconnectable) context);
        }
    }

    /**
     * Success path of the requestID emit: stamps the ID onto each Response before delivery,
     * overwriting any ID it already had.
     */
    private static void handleRequestResult(int requestID, Consumer consumer, Response response) throws Exception {
        response.requestID = requestID;
        consumer.accept(response);
    }

    /**
     * Like handleError: the consumer gets an ERROR Response whose data and error are both the
     * throwable, with requestID left at 0.
     */
    private static void handleRequestError(Consumer consumer, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        consumer.accept(Response.error(throwable));
    }

    private static void handleResult(Consumer consumer, Response response) throws Exception {
        consumer.accept(response);
    }

    private static void handleError(Consumer consumer, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        consumer.accept(Response.error(throwable));
    }

    /**
     * Returns false when no live Reconnectable context is currently held.
     */
    public static boolean reconnect() {
        // A held Activity that is already destroyed counts as absent. reconnect is then skipped
        // and false returned, even though the weak reference is still set.
        Reconnectable reconnectable = BaseViewModel2.reconnectable == null ? null : BaseViewModel2.reconnectable.get();
        if (reconnectable != null && !(reconnectable instanceof Activity && ((Activity) reconnectable).isDestroyed())) {
            reconnectable.reconnect();
            return true;
        }
        return false;
    }

    public void clear() {
        // CompositeDisposable.clear disposes current subscriptions but leaves the container
        // usable, so later emit calls still add to it.
        disposables.clear();
    }

    public Observable<Response> createNetworkObservable(String key) {
        // Sends an empty JsonObject as the parameters.
        return createNetworkObservable(key, new JsonObject());
    }

    public void disposeClear() {
        disposables.clear();
    }

    public void emit(Function transformer, int requestID, Consumer observer) {
        // Observable.just("") emits once, so the transformer runs once on the io thread; each
        // Response the returned observable emits is stamped with requestID on the main thread.
        // Errors from the transformer go to handleError, and so does an exception thrown by the
        // consumer on a success, because RxJava's lambda observer routes it to onError.
        disposables.add(Observable.just("").observeOn(Schedulers.io()).flatMap(transformer).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> handleRequestResult(requestID, observer, (Response) response),
                throwable -> handleError(observer, (Throwable) throwable)));
    }

    public Observable<Response> emit(Function transformer) {
        // Applies no schedulers and adds nothing to disposables, so the caller chooses threads and
        // owns the subscription.
        return Observable.just("").flatMap(transformer);
    }

    /** The subscriptions of this view model; clear and onCleared cancel them. */
    public CompositeDisposable getCompositeDisposable() {
        return disposables;
    }

    public Context getContext() {
        return context;
    }

    public MutableLiveData getDispatcher() {
        return dispatcher;
    }

    public void onClick(View view) {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposeClear();
        // Drops the static reference only if it still points at this view model's context. A
        // Reconnectable stored by a newer view model is kept.
        if (reconnectable != null && reconnectable.get() == context) {
            reconnectable = null;
        }
    }

    public void startObserve(LifecycleOwner mLifeCycleOwner, Observer observer) {
        // A fresh LiveData per call, observed with the given owner so delivery follows that
        // lifecycle.
        MutableLiveData mutableLiveData = new MutableLiveData();
        dispatcher = mutableLiveData;
        mutableLiveData.observe(mLifeCycleOwner, observer);
    }

    public Observable<Response> createNetworkObservable(String key, JsonObject params) {
        NetworkManager instance = NetworkManager.getInstance();
        PageManager.PageHolder holder = PageManager.getInstance().getHolder(key, params);
        Context context = getContext();
        // Throws NullPointerException if no NetworkManager instance exists, before any request is
        // built.
        Objects.requireNonNull(instance);
        // The same holder is passed both to the request lambda and to getResponseFunc, so the call
        // and its response handling use one page state.
        return instance.createNetworkObservable(context, holder, pageHolder -> {
            return instance.requestDefaultCallWithUserID((PageManager.PageHolder) pageHolder);
        }, instance.getResponseFunc(holder));
    }

    public void emit(Function transformer, Consumer observer) {
        // Unlike the requestID overload, a success is passed on unchanged and its requestID is not
        // touched.
        disposables.add(Observable.just("").observeOn(Schedulers.io()).flatMap(transformer).observeOn(AndroidSchedulers.mainThread()).subscribe(
                response -> handleResult(observer, (Response) response),
                throwable -> handleRequestError(observer, (Throwable) throwable)));
    }
}
