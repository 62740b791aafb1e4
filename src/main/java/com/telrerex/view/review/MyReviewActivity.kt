/*
 * Shows the user's reviews in a Compose screen that switches between the list and one review's
 * detail on the view model's showReviewDetail flag. The companion starters pass a list or a single
 * review as Gson JSON, which onCreate reads back to seed the view model before composing. Actions
 * then flow through onAction, and back closes an open detail before leaving.
 */
package com.telrerex.view.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.review.compose.MyReviewScreen
import app.review.compose.MyReviewScreen.MyReviewAction
import com.dramedex.tf1.telrerex.data.model.review.MyReviewData
import com.dramedex.tf1.telrerex.data.model.review.MyReviewListData
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.Gson

/**
 * My reviews: the list handed over by the caller, a detail view over it, and removal. Removing
 * from the detail view reloads the list; removing from the list finishes with RESULT_OK.
 */
class MyReviewActivity : MyReviewActivityBase() {
    /**
     * Lateinit: it must be assigned before onCreate first reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: MyReviewViewModel

    companion object {
        private const val EXTRA_LIST = "myReviewListData"

        /**
         * Gson writes a null list as the JSON null, which onCreate reads back as null, so the view
         * model then loads the list itself.
         */
        @JvmStatic
        fun startActivity(context: Context, myReviewListData: MyReviewListData?) {
            val intent = Intent(context, MyReviewActivity::class.java)
            intent.putExtra(EXTRA_LIST, Gson().toJson(myReviewListData))
            context.startActivity(intent)
        }

        private const val EXTRA_REVIEW = "myReviewData"

        /** Opens one review in the detail view, over the user's list; the launcher gets the result. */
        @JvmStatic
        fun startActivityForResult(context: Context, myReviewData: MyReviewData?, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, MyReviewActivity::class.java)
            intent.putExtra(EXTRA_REVIEW, Gson().toJson(myReviewData))
            launcher.launch(intent)
        }
    }

    override fun reconnect() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val listData = runCatching {
            Gson().fromJson(intent.getStringExtra(EXTRA_LIST), MyReviewListData::class.java)
        }.getOrNull()
        // A review opened through startActivityForResult carries no list, so here the list is
        // requested while the detail shows that review.
        if (listData != null) vm.setMyReviewListData(listData) else vm.requestMyReviewList()
        runCatching { Gson().fromJson(intent.getStringExtra(EXTRA_REVIEW), MyReviewData::class.java) }.getOrNull()?.info?.let {
            vm.myReviewData = it
            vm.showReviewDetail = true
        }

        setContent {
            MyReviewScreen.ContentView(MyReviewScreen.State(vm.getMyReviewListData(), vm)) { onAction(it) }
        }
    }

    private fun onAction(action: MyReviewAction) {
        // A review without grSeq cannot be removed and its click is ignored; the remove call is
        // also told whether the detail view is open.
        when (action) {
            is MyReviewAction.ClickBack -> finish()
            is MyReviewAction.ClickDetailBack -> vm.showReviewDetail = false
            is MyReviewAction.ClickReviewItem -> {
                vm.myReviewData = action.myReview
                vm.showReviewDetail = true
            }
            is MyReviewAction.ClickReviewRemove ->
                action.myReview.grSeq?.let { vm.requestReviewRemove(it, vm.showReviewDetail) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (vm.showReviewDetail) vm.showReviewDetail = false else super.onBackPressed()
    }
}
