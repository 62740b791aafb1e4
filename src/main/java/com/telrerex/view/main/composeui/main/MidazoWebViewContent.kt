/*
 * Renders an HTML popup from two shared references.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.runtime.Composable
import app.dialog.sheet.ComposeBottomSheet
import com.telrerex.common.composeui.UIWebViewHtmlPopup
import kotlin.jvm.internal.Ref

@Composable
fun MidazoWebViewContent(bottomSheetComposeDialog: Ref.ObjectRef<ComposeBottomSheet?>,html:Ref.ObjectRef<String?>) {
    // Both elements are read during composition, and Ref.ObjectRef is a plain holder, so changing
    // them later does not recompose this.
    UIWebViewHtmlPopup(bottomSheetComposeDialog.element, html.element)
}
