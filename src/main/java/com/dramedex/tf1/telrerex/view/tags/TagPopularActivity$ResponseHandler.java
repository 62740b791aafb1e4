/*
 * Routes the Response of one tag request back to TagPopularActivity. Errors go to
 * ErrorCodes.takeAction together with a RetryHandler, and every other response goes to
 * onDataListener. The request's parameters are kept in final fields so a retry can resend the
 * identical request.
 */
package com.dramedex.tf1.telrerex.view.tags;

import io.reactivex.functions.Consumer;

import com.telrerex.base.Response;
import com.dramedex.tf1.telrerex.view.error.ErrorCodes;

    class TagPopularActivity$ResponseHandler implements Consumer<Response> {

        final TagPopularActivity activity;
        final String dateStr;
        final int tagSeq;
        final int sigunguSeq;
        final int page;

        TagPopularActivity$ResponseHandler(TagPopularActivity activity, String dateStr, int tagSeq,  int sigunguSeq, int page){
            this.activity = activity;
            this.dateStr = dateStr;
            this.tagSeq = tagSeq;
            this.sigunguSeq = sigunguSeq;
            this.page = page;
        }

        @Override
        public void accept(Response response) throws Exception {
            if ( response.isError()){
                ErrorCodes.takeAction(activity, response.error, new TagPopularActivity$ResponseHandler$RetryHandler(this, response));
            }else{
                this.activity.onDataListener(response);
            }

        }
    }
