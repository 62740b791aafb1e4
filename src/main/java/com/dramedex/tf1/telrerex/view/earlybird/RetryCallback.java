/*
 * This Consumer is given to ErrorCodes.takeAction. When it is called and the stored response's
 * error is a server error, it asks the activity again for the date held by its RequestCallback;
 * any other error stops here.
 */
package com.dramedex.tf1.telrerex.view.earlybird;

import io.reactivex.functions.Consumer;

import com.google.gson.JsonObject;
import com.telrerex.base.Response;
import com.dramedex.tf1.telrerex.view.error.ErrorCodes;

class RetryCallback implements Consumer {
    final RequestCallback requestCallback;
    final Response response;

    RetryCallback(RequestCallback requestCallback, Response response) {
        this.requestCallback = requestCallback;
        this.response = response;
    }

    @Override
    public void accept(Object obj) throws Exception {
        accept((JsonObject)obj);
    }
    public void accept(final JsonObject event) throws Exception {
        if (ErrorCodes.isServerError(response.error)) {
            requestCallback.activity.requestListByDate(requestCallback.date);
        }
    }
}
