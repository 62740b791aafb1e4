/*
 * Builds the content of a bottom sheet that raises the view model's isBrileMexSubScriptionBottom
 * flag and asks for a list keyed by the current SiGunGu seq. A second effect watches that flag and
 * dismisses the passed ComposeBottomSheet once it turns false, so any code that clears the flag
 * closes the sheet. A global layout listener keeps keypadHeight equal to the part of the root view
 * below the visible window frame. The layout shows a white header with top corners rounded,
 * holding a title and a close icon, over UiBrilemexGolfPage.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.main.fragments.LocalMainActivityAct
import com.telrerex.view.main.fragments.LocalMainResPlusViewModel
import app.dialog.sheet.ComposeBottomSheet
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * The sheet is passed in so that both the flag effect and the close icon can dismiss it.
 */
@Composable
fun UiBrilemexAreaBottomSheet(bottomSheetComposeDialog: ComposeBottomSheet) {
    val activity = LocalMainActivityAct.current
    val viewModel = LocalMainResPlusViewModel.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val rootView = LocalView.current

    val dp = activity.resources.displayMetrics.density

    // Height in pixels, not dp. It stays 0 until the first global layout callback runs.
    var keypadHeight by remember { mutableStateOf(0) }

    // The constant key runs this once each time the sheet enters composition, not on
    // recompositions. If there is no current SiGunGu, or mainResPlusFragment or its vm is null, no
    // request is sent but the flag is still raised.
    LaunchedEffect(true) {
        viewModel.isBrileMexSubScriptionBottom.value = true
        val currentSiGunGu = StaticDataHelper.instance.getCurrentSiGunGu()
        currentSiGunGu?.let {
            activity.mainFragment.mainResPlusFragment?.vm?.requestBrilemexBottomList(it.seq)
        }
    }

    // Keyed on the flag's value, so this relaunches on every change and dismisses only when the
    // flag is false.
    LaunchedEffect(viewModel.isBrileMexSubScriptionBottom.value) {
        if(!viewModel.isBrileMexSubScriptionBottom.value){
            bottomSheetComposeDialog.dismiss() // 완료시 바텀 시트 종료
        }
    }

    // 글로벌 레이아웃 리스너 등록
    DisposableEffect(rootView) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = rootView.rootView.height
            // For example, a root height of 2400 and a visible-frame bottom of 1600 give 800. With
            // no keyboard, only what lies below the frame, such as a navigation bar, remains.
            val keypadHeightValue = screenHeight - rect.bottom
            keypadHeight = keypadHeightValue
        }

        // The listener fires on every layout pass of the window, not only when the keyboard opens
        // or closes.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)

        // Removing the listener when the effect leaves composition, or when rootView changes,
        // keeps old listeners from piling up on the observer.
        onDispose {
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Aligned to BottomCenter, so the header and page sit at the bottom of the outer Box.
        Column(
            modifier = Modifier
                .align(alignment = Alignment.BottomCenter)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the top corners are rounded, so the header joins the page below without a seam.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        shape = RoundedCornerShape(
                            topStart = 20.dp,
                            topEnd = 20.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    )
                    .background(color = Color.White)
            ) {
                Text(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 30.dp)
                        .align(alignment = Alignment.TopStart),
                    text = "오픈런 청약하기",
                    textAlign = TextAlign.Center,
                    fontSize = dpToSp(20.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    color = COLOR_GRAY_1000
                )
                // The close icon hides the keyboard, dismisses the sheet and then clears the flag.
                // Clearing the flag also relaunches the effect above, which calls dismiss a second
                // time.
                Image(
                    modifier = Modifier
                        .padding(start = 0.dp, top = 30.dp, end = 20.dp, bottom = 0.dp)
                        .size(24.dp)
                        .align(alignment = Alignment.TopEnd)
                        .composedClickable(onClick = {
                            keyboardController?.hide()

                            bottomSheetComposeDialog.dismiss()
                            viewModel.isBrileMexSubScriptionBottom.value = false
                        }),
                    painter = painterResource(id = R.drawable.ic_close_round_black),
                    contentScale = ContentScale.Fit,
                    contentDescription = null
                )
            }

            //청약할수있는 골프장 메뉴띄우기.
            UiBrilemexGolfPage()
        }
    }
}
