package com.telrerex.view.main.composeui.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.dialog.sheet.ComposeBottomSheet
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
import com.telrerex.common.composeui.UIWebBottomSheet
import com.telrerex.view.custom.base.BaseActivity
import io.reactivex.functions.Consumer

/**
 * The third-party offer terms of a manager's tee time in a web sheet. Agreeing hands the tee time
 * and the sheet to onMatchTimeResult.
 */
@Composable
fun MidazoTermsContent(
    bmMatchTimeInfo: BMMatchTimeInfo,
    onMatchTimeResult: Consumer<Pair<BMMatchTimeInfo, ComposeBottomSheet?>>?,
    dialog: ComposeBottomSheet?
) {
    UIWebBottomSheet(
        act = LocalContext.current as BaseActivity,
        bottomSheetFragment = dialog,
        title = null,
        url = bmMatchTimeInfo.thirdPartyOfferAgreeTermsUrl,
        primaryButtonText = "동의",
        primaryDeepLink = null,
        secondaryButtonText = null,
        secondaryDeepLink = null,
        onPrimary = { onMatchTimeResult?.accept(Pair(bmMatchTimeInfo, dialog)) }
    )
}
