/*
 * Builds an image-editing screen as a Material bottom-sheet scaffold, with an app bar on top, an
 * embedded Android view holding the editable image, and a sticker picker in a sheet that peeks up
 * from the bottom. The current screen size sets the sheet's peek height and the side padding
 * around the image. Picking a sticker passes it to state.vm.addStickerList and collapses the
 * sheet, while the picker's close action toggles the sheet. The embedded view is kept in
 * state.vm.dataShareEditThemeTypeView and reused when the AndroidView is created again. App bar
 * clicks are sent out as UIReview events through onEventSent.
 */
package sticker

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.review.compose.UIReview
import com.dramedex.tf1.telrerex.common.composeui.drawTextAppBar
import com.dramedex.tf1.telrerex.data.model.scorecard.ShareSelectType
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun UIEditThemaType(
    state: UIReview.State,
    onEventSent: (event: UIReview.Event) -> Unit,
    enabled: Boolean = false
) {
    // Holds the current picker type, which the touch filter on the picker compares against
    // TYPE_STICKER.
    val stickerTypeName = remember { mutableStateOf(ShareSelectType.TYPE_STICKER.type) }
    // Controls whether sheet drag gestures are enabled, and starts as true.
    val isEditing = remember { mutableStateOf(true) }

       val config = LocalConfiguration.current
    val screenWidthDp = config.screenWidthDp
    val screenHeightDp = config.screenHeightDp


    // The app bar height is used as the image area's top offset and is subtracted from the space
    // the image can fill.
    val bottomBarHeight = 56.dp
    val height = screenHeightDp.dp

    // The peek height is 18% of screen height, so an 800dp screen gets a 144dp peek.
    val sheetHeightRatio: Float = 0.18f
    val bottomsheetHeight = height * sheetHeightRatio


    var imagePadTop : Dp = 0.dp
    var imagePadStartEnd : Dp = 0.dp

    // Only screens whose height is at most about 1.252 times their width get side padding. For
    // example, a 600x700dp screen has a 126dp peek and leaves 700-126-56=518dp, so the padding is
    // (600-518)/2=41dp on each side.
    if(height / screenWidthDp.dp <= 1.252f){
        imagePadTop = 0.dp
        // Center the image horizontally in the space left by the sheet peek and the app bar
        imagePadStartEnd = (screenWidthDp.dp - (height - bottomsheetHeight - bottomBarHeight)) / 2

        // Compose padding must not be negative, so a result below zero is clamped to 0dp.
        if(imagePadStartEnd <= 0.dp){
            imagePadStartEnd = 0.dp
        }
    }

    // The sheet starts collapsed, so only the peek height shows.
    val modalSheetState = rememberBottomSheetScaffoldState(
        rememberBottomSheetState(BottomSheetValue.Collapsed)
    )
    val coroutineScope = rememberCoroutineScope()

    BottomSheetScaffold(
        sheetContent = {

            if(!state.vm.imageEditCompleted.value) {

                // The picker is shown only until the image edit is completed, and it is sized to
                // the screen height minus the app bar. The touch filter returns false for
                // TYPE_STICKER, which lets touches reach the picker normally, and returns true for
                // any other type, which consumes them.
                UIShareBottomStickerSelect(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height - bottomBarHeight)
                        .pointerInteropFilter(
                            onTouchEvent = {
                                !(stickerTypeName.value == ShareSelectType.TYPE_STICKER.type)
                            }
                        ),
                    vm = state.vm,
                    onStickerClick = { select ->
                        state.vm.addStickerList(select)
                        coroutineScope.launch {
                            // Collapsing after a pick uncovers the image. The lambda then returns
                            // the sticker's name.
                            if (modalSheetState.bottomSheetState.isExpanded) {
                                modalSheetState.bottomSheetState.collapse()
                            }
                        }

                        select.stickerName
                    },
                    onClose = {
                        coroutineScope.launch {
                            // The close action toggles the sheet between collapsed and expanded.
                            if (modalSheetState.bottomSheetState.isCollapsed) {
                                modalSheetState.bottomSheetState.expand()
                            } else {
                                modalSheetState.bottomSheetState.collapse()
                            }
                        }
                    }
                )
            }

        },
        scaffoldState = modalSheetState,
        sheetGesturesEnabled = isEditing.value,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        sheetPeekHeight = bottomsheetHeight,
        backgroundColor = Color.Transparent,

        ) { padding ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {

            // The app bar is drawn first in the Box, and the image box below is pushed down by
            // bottomBarHeight so it sits beneath the bar.
            drawTextAppBar(
                title = "이미지 편집하기",
                backgroundColor = Color(0xFFF2F4F6),
                text = "완료",
                textColor = Color(0xFF1F8BD5),
                textSize = 16.dp,
                onLeftClick = {
                    onEventSent(UIReview.Event.ClickBackImageEditor)
                },
                onTextClick = {
                    onEventSent(UIReview.Event.ClickImageEditComplete)
                }
            )

            // The first background is applied before the side padding, so the side gutters are
            // filled with the same grey as the image area.
            Box(
                modifier = Modifier
                    .padding(top = bottomBarHeight)
                    .background(Color(0xFFF2F4F6))
                    .padding(
                        start = imagePadStartEnd,
                        top = imagePadTop,
                        end = imagePadStartEnd
                    ).background(Color(0xFFF2F4F6))
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart

            ) {

                // The factory runs when this AndroidView is created. It reuses the stored view if
                // there is one and builds a new one otherwise.
                AndroidView(
                    factory = {context ->
                        // Reuse the existing view, detaching it from its previous parent first
                        val view =  state.vm.dataShareEditThemeTypeView.value as View?
                        if (view != null) {

                            // An Android view can have only one parent, and adding a view that is
                            // still attached throws, so it is detached first.
                            val parent = view.parent
                            if (parent is ViewGroup) {
                                parent.removeView(view)
                            }
                        }

                        (view ?: ShareEditThemeTypeView(context, state.vm).apply {

                            // Storing the new view is posted to run later on the UI thread rather
                            // than during the factory call.
                            this.post {
                                this.vm.dataShareEditThemeTypeView.value  = this
                            }

                        } )
                       },
                    modifier =  Modifier.fillMaxWidth()


                )

            }

            // While the sheet is expanded, a 30%-black scrim is drawn last so that it covers both
            // the app bar and the image.
            if(modalSheetState.bottomSheetState.isExpanded) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0x4D000000)),


                )
            }
        }
    }
}
