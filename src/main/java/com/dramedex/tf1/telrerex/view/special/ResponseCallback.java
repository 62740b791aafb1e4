/*
 * Handles a list response for SpecialActivity. An error goes to ErrorCodes.takeAction together
 * with an ErrorRetryCallback that can repeat the request for this same date. A success is passed
 * to onDataListener.
 */
package com.dramedex.tf1.telrerex.view.special;

import io.reactivex.functions.Consumer;

import com.telrerex.base.Response;
import com.dramedex.tf1.telrerex.view.error.ErrorCodes;

class ResponseCallback implements Consumer<Response> {

    final SpecialActivity specialActivity;
    final String date;

    ResponseCallback(SpecialActivity specialActivity, String date) {
        this.specialActivity = specialActivity;
        this.date = date;
    }

    public void accept(final Response response) throws Exception {
        if (response.isError()) {
            ErrorCodes.takeAction(specialActivity, response.error,
                    new ErrorRetryCallback(this, response));
        } else {
            specialActivity.onDataListener(response);
        }
    }
}
