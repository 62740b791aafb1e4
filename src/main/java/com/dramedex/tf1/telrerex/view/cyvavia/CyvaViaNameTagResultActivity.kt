/*
 * Shows a fixed confirmation screen once a name tag request has gone through, and it reads no
 * input from its caller. onCreate hosts a ComposeView whose content is showContentResult. That
 * builds an app bar with a back action, a centred success image with two messages, and a confirm
 * bar pinned to the bottom. Tapping the bar logs an event and closes the screen. Other screens
 * open it through the companion startActivity.
 */
package com.dramedex.tf1.telrerex.view.cyvavia

import android.app.Activity
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import app.resources.R
import app.theme.ColorPalette
import app.theme.dpToSp
import app.theme.getVXKakaoFontFamily
import app.theme.getVXSPOQAFontFamily
import app.util.ActivityIntentBuilder
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.LogHelper

class CyvaViaNameTagResultActivity : Hilt_CyvaViaNameTagResultActivity() {

    val TAG = "CyvaViaNameTagResultActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content is set before the view is attached; composition only starts once
        // setContentView attaches the ComposeView to the window.
        val view = ComposeView(this).apply {
            setContent {
                showContentResult()
            }
        }
        setContentView(view)
    }
    /**
     * This screen does nothing when reconnect is called.
     */
    override fun reconnect() {
    }

    /**
     * Passed below as the app bar's onLeftClick, so the left button and the system back key take
     * the same path.
     */
    override fun onBackPressed() {
      super.onBackPressed()
    }
    @Composable
    fun showContentResult() {
        // Uses the default app bar type on a white background, with the title taken from a string
        // resource.
        UIContent(
            type  = TYPE_APPBAR.TYPE_DEFAULT,
            backgroundColor = Color.White,
            title = stringResource(R.StringResources.cyvavia_nametag_title),
            onLeftClick = ::onBackPressed
        ) {
            // TopStart is only the default placement; each child sets its own alignment (divider
            // top, messages centre, button bottom), so the three layers overlap within the full
            // screen.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Divider
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color(0xFFEEEEEE))
                        .align(Alignment.TopCenter),
                )
                // result image, result msg
                Column(modifier = Modifier
                    .align(Alignment.Center)
                    .padding(bottom = 60.dp),
                    horizontalAlignment = Alignment.CenterHorizontally)
                {
                    // The column's 60dp bottom padding equals the confirm bar's height; since the
                    // padded column is centred, its content sits 30dp above the true centre.
                    // contentDescription is null, so accessibility services treat the image as
                    // decorative.
                    Image(
                        painter = painterResource(id = R.DrawableIds2.img_character_success),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                    )
                    // The headline message is bold, dark and 18 in size, with 32dp of space above
                    // it separating it from the image.
                    Text(text = stringResource(R.StringResources.cyvavia_nametag_result_msg),
                        color = Color(0xFF272833),
                        fontSize = 18.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily =  getVXKakaoFontFamily(),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(top=32.dp)
                        )
                    // The secondary message is grey and smaller, placed 20dp under the headline.
                    Text(text = stringResource(R.StringResources.cyvavia_nametag_result_msg1),
                        color = Color(0xFF8D8D8D),
                        fontSize = 14.dp.dpToSp(),
                        fontFamily = getVXSPOQAFontFamily(),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(top=20.dp)
                    )

                }
                //대표칼라 채워진 버튼
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .align(Alignment.BottomCenter)
                        .background(ColorPalette.COLOR_KAKAOVX_PRIMARY)
                      .composedClickable {
                          // 확인 탭 로그 후 화면 종료
                          LogHelper.instance.setLog(LogHelper.EventName.mypage_nametagApply_doneConfirm_tap.span)
                          // The log call runs before finish, so the tap event is recorded before
                          // this activity leaves the back stack.
                          finish()
                      },
                    contentAlignment = Alignment.Center
                ) {
                    // The label reuses the shared popup confirm string rather than a
                    // screen-specific one.
                    Text(
                        text = stringResource(R.StringResources.popup_confirm),
                        color = ColorPalette.COLOR_KAKAOVX_TEXT,
                        fontSize = 18.dp.dpToSp(),
                        fontFamily =  getVXKakaoFontFamily(),
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Builds the intent with the caller as context and this class as receiver, with no extras,
         * since the screen shows the same content every time.
         */
        fun startActivity(from: Activity) {
            ActivityIntentBuilder()
                .context(from)
                .recevier(CyvaViaNameTagResultActivity::class.java)
                .startActivity()
        }
    }
}
