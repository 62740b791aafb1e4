/*
 * Handles the result of a per-date list request. A success is passed to the activity's
 * onDataListener, and an error goes to ErrorCodes.takeAction with a RetryCallback. The activity
 * and the date are kept so that retry can repeat the exact request.
 */
package com.dramedex.tf1.telrerex.view.earlybird;

import io.reactivex.functions.Consumer;

import com.telrerex.base.Response;
import com.dramedex.tf1.telrerex.view.error.ErrorCodes;

class RequestCallback implements Consumer {

    final EarlyBirdAllActivity activity;

    final String date;

    RequestCallback(EarlyBirdAllActivity activity, String date) {
        this.activity = activity;
        this.date = date;
    }

    @Override
    public void accept(Object obj) throws Exception {
        accept((Response)obj);
    }

    public void accept(final Response response) throws Exception {
        if (response.isError()) {
            ErrorCodes.takeAction(activity, response.error, new RetryCallback(this, response));
        }
        else {
            activity.onDataListener(response);
        }
    }
}
