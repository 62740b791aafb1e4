/*
 * Makes onRequestDetail receive the BookTimeInfo bound at construction, whatever value accept is
 * given.
 */
package bookingmanager.composeui

import com.dramedex.tf1.telrerex.data.model.bookingmanager.BookTimeInfo
import io.reactivex.functions.Consumer

internal class RequestDetailConsumer(
    private val onRequestDetail: Consumer<BookTimeInfo>,
    private val info: BookTimeInfo
) : Consumer<BookTimeInfo> {
    override fun accept(ignore: BookTimeInfo) {
        onRequestDetail.accept(info)
    }
}
