/*
 * Hands each received BookTimeInfo unchanged to onForward, with the same behaviour as
 * ItemForwardConsumer.
 */
package bookingmanager.composeui

import com.dramedex.tf1.telrerex.data.model.bookingmanager.BookTimeInfo
import io.reactivex.functions.Consumer

internal class ItemRelayConsumer(
    private val onForward: Consumer<BookTimeInfo>
) : Consumer<BookTimeInfo> {
    override fun accept(value: BookTimeInfo) {
        onForward.accept(value)
    }
}
