/*
 * Retry hook passed to ErrorCodes.takeAction. When it receives a JsonObject, it requests the
 * special list again for the callback's date, but only if the stored response's error counts as a
 * server error.
 */
package com.dramedex.tf1.telrerex.view.special;

import io.reactivex.functions.Consumer;

import com.google.gson.JsonObject;
import com.telrerex.base.Response;
import com.dramedex.tf1.telrerex.view.error.ErrorCodes;

class ErrorRetryCallback implements Consumer<JsonObject> {
    final ResponseCallback callback;
    final Response response;

    ErrorRetryCallback(ResponseCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    public void accept(JsonObject jsonObject) throws Exception {
        if (ErrorCodes.isServerError(response.error)) {
            callback.specialActivity.requestList(callback.date);
        }
    }
}
