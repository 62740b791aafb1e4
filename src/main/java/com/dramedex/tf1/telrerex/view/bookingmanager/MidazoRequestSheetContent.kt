package com.dramedex.tf1.telrerex.view.bookingmanager

import androidx.compose.runtime.Composable
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
import com.telrerex.view.main.composeui.main.UIBMMidazoRequestResBottomSheet
import kotlin.jvm.internal.Ref
import app.dialog.sheet.ComposeBottomSheet
import com.telrerex.view.bookingmanager.BMMyMidazoListActivity

internal class MidazoRequestSheetContent(
    private val activity: BMMyMidazoListActivity,
    private val info: BMMatchTimeInfo,
    private val sheetRef: Ref.ObjectRef<ComposeBottomSheet?>
) {
    @Composable
    operator fun invoke() {
        // The sheet is read from sheetRef on each composition, so it can still be null here.
        UIBMMidazoRequestResBottomSheet(
            act = activity,
            bmMatchTimeInfo = info,
            bottomSheet = sheetRef.element
        )
    }
}
