/*
 * Sends a GET to the button's callUrl through requestServerMethodGet. Any exception's message is
 * logged under the "MyNewsAdapter" tag instead of being rethrown.
 */
package app.news.ui

import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.MyNewBtn
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsActivity

private suspend fun ServerRequest(
    activity: MyNewsActivity,
    btn: MyNewBtn,
) {
    try {
        requestServerMethodGet(activity, btn.callUrl)
    } catch (e: Exception) {
        AppUtils.logcat_print("MyNewsAdapter", "requestServerMethodGet exception : ${e.message}")
    }
}
