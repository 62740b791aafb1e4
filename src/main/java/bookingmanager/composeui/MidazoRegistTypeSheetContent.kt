/*
 * Fills the registration-type bottom sheet from the shared Ref and the observed list state. Each
 * of the two choices starts the registration screen with its type and closes the sheet.
 */
package bookingmanager.composeui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.dialog.sheet.ComposeBottomSheet
import com.telrerex.view.bookingmanager.BMMidazoRegistActivity
import com.telrerex.view.custom.base.BaseActivity
import kotlin.jvm.internal.Ref
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BookTimeList

internal class MidazoRegistTypeSheetContent(
    private val bottomSheetComposeDialog: Ref.ObjectRef<ComposeBottomSheet?>,
    private val bookTimeListState: State<BookTimeList?>,
    private val act: BaseActivity
) {
  @Composable
  operator fun invoke() {
    // A null state falls back to a default BookTimeList, so the sheet can render before data
    // arrives.
    UIBMMidazoRegistTypeBottomSheet(
        bottomSheetComposeDialog.element, (bookTimeListState.value ?: BookTimeList()).bookTimeAddTypeList,
        { BMMidazoRegistActivity.startActivity(act, "SPECIAL")
          // Runs after startActivity and is skipped when the Ref holds no sheet.
          bottomSheetComposeDialog.element?.dismiss()
        },
        { BMMidazoRegistActivity.startActivity(act, "NORMAL")
          bottomSheetComposeDialog.element?.dismiss()
        }
    )
  }
}
