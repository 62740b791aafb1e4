/*
 * Adds the given golf course to a shared list only when that list is empty, then hides the
 * keyboard if a controller was given; a non-empty list instead triggers a short toast.
 */
package app.nordalix.composeui

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.resources.R
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import kotlin.jvm.internal.Ref

/**
 * 골프장 추가 콜백.
 * 리스트가 비어있으면 추가하고 키보드를 닫고,
 * 이미 항목이 있으면 토스트를 보여준다.
 */
internal class GolfAddAction(
    private val list: MutableList<GolfInfo>,
    private val context: Ref.ObjectRef<Context>,
    private val golfInfo: GolfInfo,
    private val helper: SoftwareKeyboardController?,
) : () -> Unit {
    override fun invoke() {
        if (!list.isEmpty()) {
            // The context is read from the shared reference on each call, not at construction.
            val current = context.element
            Toast.makeText(
                current, current.getString(
                    R.string.round_plan_area_bottom_sheet_golf_toast_msg),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        list.add(golfInfo)
        helper?.hide()
    }
}
