/*
 * Text-change listener that stores new reason text only while it fits data.textlimitCount.
 */
package app.join.modal

import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.data.model.join.JoinCancelReasonData

class TextLimitListener(
    private val data: JoinCancelReasonData,
    private val reasonText: MutableState<String>
) : (String) -> Unit {
    override fun invoke(newText: String) {
        // Over-limit input is dropped whole, not truncated: with a limit of 5, "abcdef" leaves the
        // previous text, while "abcde" is stored.
        if (data.textlimitCount >= newText.length) {
            UIJoinCancelModal.setReasonText(reasonText, newText)
        }
    }
}
