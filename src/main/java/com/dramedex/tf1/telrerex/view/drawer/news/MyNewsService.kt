/*
 * Exposes the news-list endpoint as an RxJava Observable of Response, built by the inherited
 * createNetworkObservable helper.
 */
package com.dramedex.tf1.telrerex.view.drawer.news

import io.reactivex.Observable
import android.content.Context
import com.telrerex.base.BaseViewModel2
import com.telrerex.base.Response

class MyNewsService(context: Context) : BaseViewModel2(context) {

    fun getMyNewsList() : Observable<Response> {
        return createNetworkObservable("v3/myinfo/news")
    }

}
