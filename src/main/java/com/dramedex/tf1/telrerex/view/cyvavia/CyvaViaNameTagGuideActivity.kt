/*
 * Shows a one-screen guide built with Compose, where onCreate hosts a ComposeView whose content is
 * showContent. showContent lays out a banner image, three bulleted guide messages and a usage note
 * on a grey background, with a 60dp button pinned to the bottom. Tapping that button closes this
 * screen, opens CyvaViaNameTagCameraActivity and logs a tap event. The app bar's left action goes
 * back through onBackPressLog, which also logs. Other screens open this one through the companion
 * startActivity, which needs only the calling Activity.
 */
package com.dramedex.tf1.telrerex.view.cyvavia

import android.app.Activity
import android.os.Bundle

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import app.resources.R.DrawableIds2
import app.resources.R.StringResources
import app.theme.ColorPalette
import app.theme.VXKakaoFontFamily
import app.theme.dpToSp
import app.util.ActivityIntentBuilder

import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity

class CyvaViaNameTagGuideActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The whole content view is one ComposeView, so showContent is the only UI this Activity
        // draws.
        setContentView(ComposeView(this).apply {
            setContent {
                showContent()
            }
        })
    }

    /**
     * Strings are read through the Activity's own resources and getString, so this composable
     * depends on running inside this Activity instance.
     */
    @Composable
    fun showContent() {
        // onLeftClick is routed to onBackPressLog, so the app bar's back tap both goes back and
        // records a log event.
        UIContent(TYPE_APPBAR.TYPE_DEFAULT, Color.White, resources.getString(
            StringResources.cyvavia_nametag_title), onLeftClick = {onBackPressLog()}, content = {
            Box(modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFEEEEEE))){

                // Drawn first, so later children of the Box are drawn over this 1dp line wherever
                // they overlap it.
                Divider(modifier = Modifier.fillMaxWidth().height(1.dp).align(Alignment.TopCenter))

                Column(modifier = Modifier.background(Color(0xFFEEEEEE)), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // FillWidth scales the image to the full width and sets its height from its
                    // aspect ratio, and the null contentDescription marks it as decorative for
                    // accessibility.
                    Image(
                        painter = painterResource(id = DrawableIds2.nametag_guide),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth)

                    // The 18dp padding here adds to each Text's own 18dp top padding, so the title
                    // starts 36dp below the image.
                    Column(
                        modifier = Modifier.padding(18.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start){

                        Text(text = getString(StringResources.cyvavia_nametag_guide_msg_title),
                            modifier = Modifier.padding(top = 18.dp),
                            color = Color.Black,
                            fontSize = dpToSp(dp = 20.dp),
                            fontFamily = VXKakaoFontFamily,
                            fontWeight = FontWeight.Bold)

                        // Each bullet is one annotated string: a bold middle dot and space,
                        // followed by the message in the Text's regular weight.
                        Text(text = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(fontWeight = FontWeight.Bold)
                            ) {
                                append("· ")
                            }
                            append(getString(StringResources.cyvavia_nametag_guide_msg1))
                        },
                            modifier = Modifier.padding(top = 18.dp),
                            color = Color.Black,
                            fontSize = dpToSp(dp = 15.dp),
                            fontFamily = VXKakaoFontFamily)

                        // The second bullet joins three string resources and makes only msg2_2
                        // bold, so translations must keep the sentence split across these three
                        // parts.
                        Text(text = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(fontWeight = FontWeight.Bold)
                            ) {
                                append("· ")
                            }
                            append(getString(StringResources.cyvavia_nametag_guide_msg2))
                            withStyle(
                                style = SpanStyle(fontWeight = FontWeight.Bold)
                            ) {
                                append(getString(StringResources.cyvavia_nametag_guide_msg2_2))
                            }
                            append(getString(StringResources.cyvavia_nametag_guide_msg2_3))

                        },
                            modifier = Modifier.padding(top = 18.dp),
                            color = Color.Black,
                            fontSize = dpToSp(dp = 15.dp),
                            fontFamily = VXKakaoFontFamily)

                        Text(text = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(fontWeight = FontWeight.Bold)
                            ) {
                                append("· ")
                            }
                            append(getString(StringResources.cyvavia_nametag_guide_msg3))
                        },
                            modifier = Modifier.padding(top = 18.dp,
                                bottom = 18.dp),
                            color = Color.Black,
                            fontSize = dpToSp(dp = 15.dp),
                            fontFamily = VXKakaoFontFamily)

                        // Padding comes before height, so the layout takes 20 + 1 + 20 = 41dp
                        // while the visible line is 1dp, drawn in black at alpha 0x66 out of 0xFF.
                        Divider(modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 20.dp,
                                bottom = 20.dp)
                            .height(1.dp),
                            color = Color(0x66000000))

                        // This label is a literal string, unlike the resource-based texts around
                        // it.
                        Text(text = "이용안내",
                            modifier = Modifier.padding(top = 18.dp),
                            color = Color(0x66000000),
                            fontSize = dpToSp(dp = 13.dp),
                            fontFamily = VXKakaoFontFamily)

                        Text(text = getString(StringResources.cyvavia_nametag_guide_msg4),
                            modifier = Modifier.padding(top = 18.dp),
                            color = Color(0x66000000),
                            fontSize = dpToSp(dp = 13.dp),
                            fontFamily = VXKakaoFontFamily)
                    }
                }

                // As the Box's last child, this 60dp bar is drawn on top of any column content
                // that reaches the bottom of the screen.
                Box(modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(ColorPalette.COLOR_KAKAOVX_PRIMARY)
                    .clickable {
                        // finish() does not stop this block: the camera screen is still started
                        // with this Activity as its context, and this guide is not left on the
                        // back stack.
                        finish()
                        CyvaViaNameTagCameraActivity.startActivity(this@CyvaViaNameTagGuideActivity)
                        LogHelper.getInstance()
                            .setLog(LogHelper.EventName.mypage_nametagApply_apply_tap.span)
                    },
                    contentAlignment = Alignment.Center){
                    // The button label is a literal string, not a resource.
                    Text(text = "등록하기",
                        color = ColorPalette.COLOR_KAKAOVX_TEXT,
                        fontSize = dpToSp(dp = 18.dp),
                        fontFamily = VXKakaoFontFamily,
                        textAlign = TextAlign.Center)

                }
            }
        })
    }

    /**
     * The reconnect hook from BaseActivity is overridden with an empty body, so this screen does
     * nothing when it is called.
     */
    override fun reconnect() {
    }

    /**
     * Goes back first and logs afterwards, so the log call still runs while the Activity is
     * closing.
     */
    fun onBackPressLog() {
        onBackPressed()

        LogHelper.getInstance().setLog(LogHelper.EventName.mypage_nametagApply_back_tap.span)
    }

    companion object{
        /**
         * No extras are added to the intent, so this screen needs no input from the caller.
         */
        fun startActivity(from: Activity) {
            ActivityIntentBuilder().context(from).recevier(CyvaViaNameTagGuideActivity::class.java).startActivity()
        }
    }
}
