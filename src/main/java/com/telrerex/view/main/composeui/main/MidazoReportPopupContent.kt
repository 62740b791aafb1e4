/*
 * Wires the report popup's two callbacks to a match-time record and to a bottom sheet held in a
 * shared reference.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.runtime.Composable
import app.dialog.sheet.ComposeBottomSheet
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

@Composable
fun MidazoReportPopupContent(bmMatchTimeInfo: BMMatchTimeInfo, bottomSheetClick: Consumer<Pair<BMMatchTimeInfo, ComposeBottomSheet?>>?, bottomSheetComposeDialog: Ref.ObjectRef<ComposeBottomSheet?>) {
    // Both lambdas read bottomSheetComposeDialog.element when they fire, not at composition, so a
    // sheet stored there later is still seen. Reporting writes the chosen type into
    // bmMatchTimeInfo before handing that same object on.
    UIBMMidazoReportPopup(
        reportEndConsumer = {
            bmMatchTimeInfo.accuseType = it
            bottomSheetClick?.accept(Pair(bmMatchTimeInfo,bottomSheetComposeDialog.element))
        },
        cancelConsumer = {
            bottomSheetComposeDialog.element?.dismiss()
        })
}
