/*
 * Base fragment that holds RxJava 1 subscriptions and an RxJava 2 CompositeDisposable to release
 * in onDestroy. It also queues ActivityEnabledListener callbacks while no activity is attached;
 * runListener delivers them with a context cast to BaseActivity, and onDetach drops them.
 */
package com.telrerex.view.custom.base

import android.content.Context
import app.util.AppUtils
import io.reactivex.disposables.CompositeDisposable
import rx.Subscription
import com.telrerex.base.WakeupViewModel
import com.telrerex.helper.ApiHelper

abstract class BaseFragment : BaseParentFragment() {
    lateinit var apiHelper: ApiHelper
    lateinit var wakeupViewModel: WakeupViewModel
    var mSubscriptions: ArrayList<Subscription> = ArrayList()
    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    var listeners: ArrayList<ActivityEnabledListener> = ArrayList()

    /**
     * Unsubscribes each subscription that is still active; the list itself is not emptied, so its
     * entries stay for any later call.
     */
    fun clearSubscriptions() {
        for (subscription in mSubscriptions) {
            if (!subscription.isUnsubscribed) {
                subscription.unsubscribe()
            }
        }
    }

    open fun reconnect() {}

    interface ActivityEnabledListener {
        fun onActivityEnabled(activity: BaseActivity?)
    }

    /**
     * With no activity yet, the listener is stored until runListener is called; otherwise it fires
     * at once with the current activity.
     */
    fun getAvailableActivity(listener: ActivityEnabledListener) {
        if (activity == null) {
            listeners.add(listener)
        } else {
            listener.onActivityEnabled(activity as BaseActivity?)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The disposable is released before the Rx 1 subscriptions; an exception from either
            // step is caught and ignored, so destruction carries on.
            compositeDisposable.dispose()
            clearSubscriptions()
        } catch (e: Exception) {
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Pending listeners are dropped so that none fires after detachment.
        listeners.clear()
    }

    fun runListener(context: Context) {
        for (listener in listeners) {
            AppUtils.logcat_print("Listent~", "Listent~!#@!$listener")
            listener.onActivityEnabled(context as BaseActivity)
        }
    }
}
