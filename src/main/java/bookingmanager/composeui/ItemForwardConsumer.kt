/*
 * Passes each received BookTimeInfo unchanged to onForward; it binds no item of its own.
 */
package bookingmanager.composeui

import com.dramedex.tf1.telrerex.data.model.bookingmanager.BookTimeInfo
import io.reactivex.functions.Consumer

internal class ItemForwardConsumer(
    private val onForward: Consumer<BookTimeInfo>
) : Consumer<BookTimeInfo> {
    override fun accept(value: BookTimeInfo) {
        onForward.accept(value)
    }
}
