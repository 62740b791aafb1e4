/*
 * Hosts the news screen. The companion helper launches it through an ActivityIntentBuilder and a
 * result launcher. onCreate asks the view model for the news list and installs the Compose UI only
 * when that request's callback fires, then logs a page-enter event.
 */
package com.dramedex.tf1.telrerex.view.drawer.news

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import app.news.ui.MyNewsUI
import app.util.ActivityIntentBuilder
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity

class MyNewsActivity : MyNewsActivityBase() {
    /**
     * Must be assigned before onCreate reaches the request below, since reading a lateinit
     * property earlier throws UninitializedPropertyAccessException.
     */
    lateinit var myNewsViewModel: MyNewsViewModel

    companion object {

        /**
         * Does nothing when act is null, and any exception thrown while building or launching the
         * intent is printed and swallowed, so callers get no failure signal.
         */
        fun startActivityForResult(act: BaseActivity?, launcher: ActivityResultLauncher<Intent>) {
            try {
                act?.run {
                    ActivityIntentBuilder()
                        .context(this)
                        .recevier(MyNewsActivity::class.java)
                        .launch(launcher)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Compose content is installed only from this callback, which runs on the main thread
        // after a successful response carrying a list; the view model passes an empty string, so
        // the cast holds.
        myNewsViewModel.requestMyNewsList(this) { setupCompose(it as String) }
        LogHelper.getInstance().setLog(LogHelper.EventName.alarmpage_enter.name)
    }

    /**
     * Finishes directly instead of calling the superclass handler.
     */
    override fun onBackPressed() {

        finish()
    }

    override fun reconnect() {

    }

    private fun setupCompose(result: String) {
        val composeView = ComposeView(this)
        composeView.setContent {
            MyNewsUI(
                this@MyNewsActivity,
                myNewsViewModel,
                onBack = { finish() },
            )
        }
        setContentView(composeView)
    }
}
