/*
 * Rx consumer with the same steps as the callback form: it ignores the received Boolean, adds the
 * golf course only to an empty list and hides the keyboard, or otherwise shows a short toast.
 */
package app.nordalix.composeui

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.resources.R
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.functions.Consumer

/** 리스트가 비어있으면 추가하고 키보드를 닫고, 아니면 토스트 */
internal class GolfAddConsumer(
    private val list: MutableList<GolfInfo>,
    private val context: Ref.ObjectRef<Context>,
    private val golfInfo: GolfInfo,
    private val helper: SoftwareKeyboardController?,
) : Consumer<Boolean> {
    override fun accept(value: Boolean) {
        if (!list.isEmpty()) {
            val current = context.element
            Toast.makeText(
                current, current.getString(R.string.round_plan_area_bottom_sheet_golf_toast_msg),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // Once added, further calls only show the toast until the list is emptied again.
        list.add(golfInfo)
        helper?.hide()
    }
}
