/*
 * Builds a Material Scaffold whose top app bar is chosen by a TYPE_APPBAR value, and passes the
 * body slot straight through to the caller's content lambda. UIContent takes a wide, mostly
 * optional parameter list and forwards to each of four bar builders only the values that bar
 * reads. All four bars share one layout: a flat, zero-elevation TopAppBar holding a Box in which a
 * back-arrow row, a centred title row and, in three of them, an end-aligned row are stacked on top
 * of one another. The like bar is the only one that reads observable state, a LiveData of Boolean.
 */
package com.dramedex.tf1.telrerex.common.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import app.resources.R
import app.theme.COLOR_GRAY_900
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.conditional
import com.telrerex.common.composeui.InterestIconComposable
import com.telrerex.common.composeui.TYPE_APPBAR
import com.telrerex.common.composeui.composedClickable

// Pure Jetpack Compose 방식
@Composable
fun UIContent(
    type: TYPE_APPBAR,
    backgroundColor: Color,
    title: String?,
    text: String? = null,
    textColor: Color? = null,
    textSize: Dp? = null,
    onLeftClick: (() -> Unit)? = null,
    onTextClick: (() -> Unit)? = null,
    likeState: MutableLiveData<Boolean>? = null,
    onLikeClick: ((Boolean) -> Unit)? = null,
    rightContent: (@Composable () -> Unit)? = null,
    onBarClick: (() -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit
) {
    // Only the topBar slot is customised, and any TYPE_APPBAR value not matched below leaves it
    // empty. The content lambda receives the Scaffold's PaddingValues so the caller can keep its
    // body clear of the bar.
    Scaffold(
        topBar = {
            when (type) {
                // Back arrow and title only; the text, like and right-content arguments are
                // ignored for this type.
                TYPE_APPBAR.TYPE_DEFAULT -> {
                    drawDefaultAppBar(title, backgroundColor, onLeftClick, onBarClick)
                }
                // Adds a tappable label at the end of the bar, styled by text, textColor and
                // textSize.
                TYPE_APPBAR.TYPE_TEXT -> {
                    drawTextAppBar(
                        title,
                        backgroundColor,
                        text,
                        textColor,
                        textSize,
                        onLeftClick,
                        onTextClick,
                        onBarClick
                    )
                }
                // When likeState is null, a new LiveData holding false is passed, so the icon
                // shows the unliked state and only a LiveData supplied by the caller can change
                // it.
                TYPE_APPBAR.TYPE_LIKE -> {
                    drawLikeAppBar(
                        title,
                        backgroundColor,
                        onLeftClick,
                        likeState ?: MutableLiveData(false),
                        onLikeClick,
                        onBarClick
                    )
                }
                // textColor is forwarded even when it is null, so the callee's COLOR_GRAY_900
                // default never applies; the null fallback inside the callee picks the title
                // colour instead.
                TYPE_APPBAR.TYPE_RIGHT_BTN -> {
                    drawRightBtnAppBar(
                        title,
                        backgroundColor,
                        textColor,
                        onLeftClick,
                        rightContent,
                        onBarClick
                    )
                }
                else -> {

                }
            }
        },
        content = content
    )
}

/**
 * Renders the default bar with a no-op back handler, so the arrow is drawn, and with an empty
 * body.
 */
@Preview
@Composable
fun UIContentPreview() {
    UIContent(
        type = TYPE_APPBAR.TYPE_DEFAULT,
        backgroundColor = Color.White,
        title = "프리뷰",
        onLeftClick = {},
    ) {

    }
}

/**
 * Reached only through UIContent; every other bar repeats this layout and adds to it.
 */
@Composable
private fun drawDefaultAppBar(
    title: String?,
    backgroundColor: Color,
    onLeftClick: (() -> Unit)?,
    onBarClick: (() -> Unit)? = null
) {
    // The whole bar becomes clickable only when onBarClick is given; with null, conditional leaves
    // the modifier unchanged.
    TopAppBar(
        modifier = Modifier.conditional(onBarClick != null) {
            composedClickable { onBarClick?.invoke() }
        },
        backgroundColor = backgroundColor,
        elevation = 0.dp
    ) {
        // Children of this Box overlap rather than sit side by side, so each full-size Row spans
        // the whole bar and the title stays centred on the bar even when the arrow is shown.
        Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.TopStart) {
            // With no back handler the arrow is left out entirely rather than drawn disabled.
            if (onLeftClick != null) {
                Row(
                    modifier = Modifier.fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The click modifier comes before the padding, so the 14 dp on each side sits
                    // inside the tappable bounds, widening the target beyond the icon itself.
                    Icon(painter = painterResource(R.drawable.ic_arrow_back_black),
                        contentDescription = null,
                        modifier = Modifier
                            .composedClickable { onLeftClick() }
                            .padding(start = 14.dp, end = 14.dp)
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null title is rendered as empty text rather than the Text being skipped.
                Text(
                    text = title ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = COLOR_GRAY_900,
                    fontSize = 16.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Same arrow and title layout as the default bar, plus a label pinned to the end.
 */
@Composable
fun drawTextAppBar(
    title: String?,
    backgroundColor: Color,
    text: String?,
    textColor: Color?,
    textSize: Dp?,
    onLeftClick: (() -> Unit)?,
    onTextClick: (() -> Unit)?,
    onBarClick: (() -> Unit)? = null
) {
    TopAppBar(
        modifier = Modifier.conditional(onBarClick != null) {
            composedClickable { onBarClick?.invoke() }
        },
        backgroundColor = backgroundColor,
        elevation = 0.dp
    ) {
        Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.TopStart) {
            if (onLeftClick != null) {
                Row(
                    modifier = Modifier.fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(painter = painterResource(R.drawable.ic_arrow_back_black),
                        contentDescription = null,
                        modifier = Modifier
                            .composedClickable { onLeftClick() }
                            .padding(start = 14.dp, end = 14.dp)
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = COLOR_GRAY_900,
                    fontSize = 16.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }

            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label is clickable even when onTextClick is null, in which case a tap does
                // nothing. With no textColor it is black, and a null textSize becomes 16 dp before
                // dpToSp turns it into sp. The 16 dp end padding keeps it off the bar edge.
                Text(
                    text = text ?: "",
                    modifier = Modifier
                        .padding(start = 0.dp, end = 16.dp)
                        .composedClickable {
                            if (onTextClick != null)
                                onTextClick()
                        },
                    color = textColor ?: Color.Black,
                    fontSize = (textSize ?: 16.dp).dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * observeAsState(false) gives false until dataLiked delivers a value, and recomposes the bar each
 * time the LiveData changes. The parameter is non-null, so UIContent supplies one when the caller
 * gives none.
 */
@Composable
fun drawLikeAppBar(
    title: String?,
    backgroundColor: Color,
    onLeftClick: (() -> Unit)?,
    dataLiked: MutableLiveData<Boolean>,
    onLikeClick: ((Boolean) -> Unit)?,
    onBarClick: (() -> Unit)? = null
) {
    //@ 1. 변수
    val liked by dataLiked.observeAsState(false)

    TopAppBar(
        modifier = Modifier.conditional(onBarClick != null) {
            composedClickable { onBarClick?.invoke() }
        },
        backgroundColor = backgroundColor,
        elevation = 0.dp
    ) {
        Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.TopStart) {
            if (onLeftClick != null) {
                Row(
                    modifier = Modifier.fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(painter = painterResource(R.drawable.ic_arrow_back_black),
                        contentDescription = null,
                        modifier = Modifier
                            .composedClickable { onLeftClick() }
                            .padding(start = 14.dp, end = 14.dp)
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = COLOR_GRAY_900,
                    fontSize = 16.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }

            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onCheckedChange ignores the toggled value and reports the current one: tapping
                // while liked is false calls onLikeClick(false). Nothing here writes to dataLiked,
                // so the icon flips only after something else updates that LiveData. The sizing
                // goes 6 dp gap outside, a 34 x 38 dp box, then 5.1 dp inside, which leaves 23.8 x
                // 27.8 dp for the icon.
                IconToggleButton(
                    checked = liked,
                    onCheckedChange = { onLikeClick?.invoke(liked) },
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .width(34.dp)
                        .height(38.dp)
                        .padding(5.1.dp)
                ) {
                    // rememberUpdatedState hands InterestIconComposable a State that always holds
                    // the latest liked value, and the composable it returns is invoked right away.
                    InterestIconComposable(rememberUpdatedState(liked))()
                }
            }
        }
    }
}

/**
 * The only bar whose title colour can be set, and the only one whose end slot takes arbitrary
 * composable content.
 */
@Composable
private fun drawRightBtnAppBar(
    title: String?,
    backgroundColor: Color,
    textColor: Color? = COLOR_GRAY_900,
    onLeftClick: (() -> Unit)?,
    rightContent: (@Composable () -> Unit)? = null,
    onBarClick: (() -> Unit)? = null
) {
    TopAppBar(
        modifier = Modifier.conditional(onBarClick != null) {
            composedClickable { onBarClick?.invoke() }
        },
        backgroundColor = backgroundColor,
        elevation = 0.dp
    ) {
        Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.TopStart) {
            if (onLeftClick != null) {
                Row(
                    modifier = Modifier.fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(painter = painterResource(R.drawable.ic_arrow_back_black),
                        contentDescription = null,
                        modifier = Modifier
                            .composedClickable { onLeftClick() }
                            .padding(start = 14.dp, end = 14.dp)
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null textColor falls back to COLOR_GRAY_900, which is the only path that
                // supplies the colour when the bar is called from UIContent.
                Text(
                    text = title ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = textColor ?: COLOR_GRAY_900,
                    fontSize = 16.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }

            // The end-aligned row is always laid out, so a null rightContent simply leaves it
            // empty.
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Invoked inside the Row, so several emitted children line up horizontally against
                // the end edge.
                rightContent?.invoke()
            }
        }
    }
}
