/*
 * Shows the attention dialog for the view model. The bottom sheet is read from the shared
 * reference cell at each composition, so a sheet assigned after construction is still passed.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import androidx.compose.runtime.Composable
import com.telrerex.view.main.composeui.mybook.PlaceboAttentionDialog
import app.dialog.sheet.ComposeBottomSheet
import kotlin.jvm.internal.Ref

internal class PlaceboAttentionDialogContent(
  private val model: MyBookingFgViewModel,
  private val bottomSheet: Ref.ObjectRef<ComposeBottomSheet?>
) {
  @Composable
  operator fun invoke() {
    PlaceboAttentionDialog(model, bottomSheet.element)
  }
}
