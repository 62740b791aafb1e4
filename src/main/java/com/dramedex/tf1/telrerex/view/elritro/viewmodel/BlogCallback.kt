/*
 * Handles the Retrofit response for a blog request: a successful body is stored on the view model
 * and its documents are added to blogDocument, replacing the old ones when clearDocuments is set.
 * The optional consumer receives true on success, on an unsuccessful status and on network failure
 * alike.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import io.reactivex.functions.Consumer
import com.dramedex.tf1.telrerex.data.model.daumreview.Blog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 다음 블로그 요청 콜백 클래스
 */
class BlogCallback(
    private val model: ElriTroViewModel,
    private val clearDocuments: Boolean,
    private val callback: Consumer<Boolean>?
) : Callback<Blog> {
    override fun onResponse(call: Call<Blog>, response: Response<Blog>) {
        if (response.isSuccessful()) {
            model.blog = response.body()!!

            if (clearDocuments) {
                model.blogDocument.clear()
            }
            model.blogDocument.addAll(model.blog.getDocuments())
            callback?.accept(true)
        } else {
            callback?.accept(true)
        }
    }

    override fun onFailure(call: Call<Blog>, t: Throwable) {
        callback?.accept(true)
        t.printStackTrace()
    }
}
