/*
 * Re-sends a failed tag result request once accept is called. It holds the handler that made the
 * request and the error Response. It calls requestListByTag again with the handler's captured
 * date, tagSeq, sigunguSeq and page, but only when ErrorCodes.isServerError accepts the stored
 * error.
 */
package com.dramedex.tf1.telrerex.view.tags;

import io.reactivex.functions.Consumer;

import com.google.gson.JsonObject;
import com.telrerex.base.Response;
import com.dramedex.tf1.telrerex.view.error.ErrorCodes;

class TagPopularActivity$ResponseHandler$RetryHandler implements Consumer<JsonObject> {
            final TagPopularActivity$ResponseHandler handler;
            final Response response;

    TagPopularActivity$ResponseHandler$RetryHandler(TagPopularActivity$ResponseHandler handler, Response response) {
        this.handler = handler;
        this.response = response;

    }

    @Override
    public void accept(JsonObject jsonObject) throws Exception {
        // retry the same request after a server error
        if (ErrorCodes.isServerError(this.response.error)) {
            // The JsonObject argument is not read, so the retry repeats exactly the failed
            // request.
            handler.activity.requestListByTag(handler.dateStr, handler.tagSeq, handler.sigunguSeq, handler.page);
        }
    }
}
