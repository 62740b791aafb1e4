/*
 * Parses a book-info validation response into GolfDetailBookInfoValidation and picks one of three
 * outcomes: call onValid, call onDismiss, or show a membership bottom sheet. Three flags decide
 * it, each compared to "Y": popupShow, bookInfo.membershipTime and memberShipInfo.joinYN. The
 * sheet's ComposeView gets shared Ref holders for the parsed data and the dialog, so its callbacks
 * can reach a dialog that is assigned only after build. The progress bar is hidden at the end of
 * every path that does not throw.
 */
package com.telrerex.base

import androidx.compose.ui.platform.ComposeView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailBookInfoValidation
import kotlin.jvm.internal.Ref
import app.dialog.sheet.ComposeBottomSheet
import com.dramedex.tf1.telrerex.base.CommonViewModel

suspend fun BookInfoValidationContinuation(
    response: Response, 
    onValid: ((GolfDetailBookInfoValidation) -> Unit)?,
    model: CommonViewModel,
    onDismiss: (() -> Unit)?
) {
    // Throws if data is null or not a JsonObject, so only a successful response may be passed.
    val data = response.data!! as JsonObject
    val element = Ref.ObjectRef<GolfDetailBookInfoValidation?>()
    // Kept in a Ref holder so the sheet content reads this same parsed instance.
    element.element =
        Gson().fromJson(data.toString(), GolfDetailBookInfoValidation::class.java)
    // popupShow가 "Y"일 때만 바텀시트 표시
    val shouldShowBottomSheet = element.element!!.popupShow == "Y"
    if (shouldShowBottomSheet) {
        // membershipTime이 "Y"일 때만 멤버십 바텀시트 표시
        val isMembershipTimeAvailable =
            element.element!!.bookInfo.membershipTime == "Y"
        if (isMembershipTimeAvailable) {
            // For example, "Y", "Y", "Y" skips the sheet and calls onValid, while a null
            // memberShipInfo counts as not joined.
            if (element.element!!.memberShipInfo?.joinYN == "Y") {
                onValid?.invoke(element.element!!)
            } else {
                // The holder is filled only after showDialog returns, so the close consumer reads
                // it at call time.
                val dialog =
                    Ref.ObjectRef<ComposeBottomSheet?>()
                val builder = ComposeBottomSheet.Builder()
                val view = ComposeView(model.bact)
                view.setContent {
                    MembershipSheetContent(model, element, dialog, onDismiss, view)
                }
                // Closing clears the holder, so a second close does nothing.
                dialog.element =
                    builder.setComposeView(
                        view = view,
                        closeBottomSheetConsumer = {
                            dialog.element?.dismiss()
                            dialog.element = null
                        }
                    ).build()
                    .showDialog(model.bact.supportFragmentManager)
            }
        } else {
            // When the popup is requested without membership time, no sheet is shown and only
            // onDismiss runs.
            onDismiss?.invoke()
        }
    } else {
        // popupShow가 "Y"가 아니면 바텀시트를 표시하지 않음
        if (element.element!!.memberShipInfo?.joinYN == "Y") {
            // Without the popup, joinYN alone decides between onValid and onDismiss.
            onValid?.invoke(element.element!!)
        } else {
            onDismiss?.invoke()
        }
    }
    model.bact.hideProgressBar()
}
