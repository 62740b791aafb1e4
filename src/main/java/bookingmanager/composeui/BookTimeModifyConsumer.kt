/*
 * Opens BMMidazoRegistActivity to edit the bound entry, then logs a modify event; the value given
 * to accept is ignored.
 */
package bookingmanager.composeui

import com.telrerex.helper.LogHelper
import com.telrerex.view.bookingmanager.BMMidazoRegistActivity
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BookTimeInfo
import io.reactivex.functions.Consumer

internal class BookTimeModifyConsumer(
    private val activity: BaseActivity,
    private val info: BookTimeInfo
) : Consumer<BookTimeInfo> {
    override fun accept(ignore: BookTimeInfo) {
        // Only mbtSeq is copied into a new BookTimeInfo, so the screen receives that key and no
        // other field of info.
        BMMidazoRegistActivity.startActivity(
            activity, BookTimeInfo(mbtSeq = info.mbtSeq)
        )
        LogHelper.getInstance().setLog(LogHelper.EventName.managertool_midazo_modify.name)
    }
}
