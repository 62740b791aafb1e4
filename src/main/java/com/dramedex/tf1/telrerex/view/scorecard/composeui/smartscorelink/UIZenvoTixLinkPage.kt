/*
 * Renders a full-screen link page with a heading and illustration pinned to the top, and a terms
 * block, two red warning banners and a full-width action button pinned to the bottom. The terms
 * component reports its all-accepted state through a callback into a local remembered flag, which
 * the button reads on each tap. When the flag is set, the button calls the optional next handler.
 * Otherwise it rewrites the shared terms list in uiState so every term is marked checked. The
 * preview composes the page with a default state and no handler.
 */
package com.dramedex.tf1.telrerex.view.scorecard.composeui.smartscorelink

import uistate.ZenvoTixLinkUiState
import app.resources.DrawableIds2
import app.resources.StringResources
import app.theme.ColorPalette
import app.theme.dpToSp
import app.theme.VXSPOQAFontFamily
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrerex.common.composeui.UITerms
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.Term

@Composable
fun UIZenvoTixLinkPage(
    uiState: ZenvoTixLinkUiState,
    onNextClick: (() -> Unit)?
) {
    // Holds whether all terms are accepted. It starts false, so a tap before any acceptance goes
    // to the check-all branch rather than to onNextClick. remember keeps the value across
    // recompositions, but it resets when the page leaves composition.
    val isTermsCheckNext = remember { mutableStateOf(false) }

    // The Box stacks both columns in the same full-screen area, one aligned TopCenter and one
    // BottomCenter. Box does not separate its children, so on a short screen the two columns can
    // overlap.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {

        // The horizontal 20.dp padding comes before fillMaxWidth, so the content width is the
        // available width minus 40.dp.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(horizontal = 20.dp, vertical = 0.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = stringResource(StringResources.zenvotix_link_msg1),
                modifier = Modifier
                    .padding(start = 0.0.dp, top = 24.0.dp, end = 0.0.dp, bottom = 0.0.dp),
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = dpToSp(18.0.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Left
            )

            // The 54.dp top gap separates the illustration from the heading. Center arrangement
            // centers the 99 by 72 dp image across the full row width.
            Row(
                modifier = Modifier
                    .padding(start = 0.0.dp, top = 54.0.dp, end = 0.0.dp, bottom = 0.0.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                Image(
                    painter = painterResource(id = DrawableIds2.ic_zenvotix_link),
                    contentDescription = null,
                    modifier = Modifier
                        .size(
                            width = 99.0.dp,
                            height = 72.0.dp
                        )
                )
            }
        }

        // The children stack top to bottom: terms, two warnings, then the button. The button has
        // no padding, so it spans the full width at the very bottom edge.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // allAcceptConsumer is the only place that updates isTermsCheckNext from the terms
            // component. Whatever boolean UITerms passes replaces the flag, so it can go back to
            // false as well as become true.
            UITerms(
                modifier = Modifier
                    .padding(start = 20.0.dp, top = 0.0.dp, end = 20.0.dp, bottom = 20.0.dp)
                    .fillMaxWidth(),
                activity = uiState.act,
                terms = uiState.terms,
                allAcceptConsumer = { checked ->
                    isTermsCheckNext.value = checked
                }
            )
            // Modifier order matters here. The outer padding forms the margin, then clip and
            // background tint only the rounded area inside it, and the inner padding insets the
            // icon and text by 12 by 10 dp within the tint. The 10.dp bottom margin spaces this
            // banner from the next one.
            Row(
                modifier = Modifier
                    .padding(start = 20.0.dp, top = 0.0.dp, end = 20.0.dp, bottom = 10.0.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.0.dp))
                    .background(color = Color(0xFFFCECEC))
                    .padding(horizontal = 12.0.dp, vertical = 10.0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = DrawableIds2.ic_alert_red),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.0.dp)
                )
                Text(
                    text = stringResource(StringResources.zenvotix_link_msg2),
                    modifier = Modifier
                        .padding(start = 6.0.dp, top = 0.0.dp, end = 0.0.dp, bottom = 0.0.dp),
                    color = ColorPalette.COLOR_NEGATIVE,
                    fontSize = dpToSp(12.0.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Left
                )
            }
            // This banner matches the one above except for its 30.dp bottom margin, which
            // separates it from the button.
            Row(
                modifier = Modifier
                    .padding(start = 20.0.dp, top = 0.0.dp, end = 20.0.dp, bottom = 30.0.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.0.dp))
                    .background(color = Color(0xFFFCECEC))
                    .padding(horizontal = 12.0.dp, vertical = 10.0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = DrawableIds2.ic_alert_red),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.0.dp)
                )
                Text(
                    text = stringResource(StringResources.zenvotix_link_msg3),
                    modifier = Modifier
                        .padding(start = 6.0.dp, top = 0.0.dp, end = 0.0.dp, bottom = 0.0.dp),
                    color = ColorPalette.COLOR_NEGATIVE,
                    fontSize = dpToSp(12.0.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Left
                )
            }
            // The Text acts as the button. height fixes it at 60.dp, and the later
            // wrapContentHeight lets the text measure at its own height and centers it vertically
            // inside that 60.dp.
            Text(
                text = stringResource(StringResources.zenvotix_link_btn),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.0.dp)
                    .background(
                        color = ColorPalette.COLOR_PRIMARY_600
                    )
                    .composedClickable(
                        onClick = {
                            if (isTermsCheckNext.value) {
                                // onNextClick is nullable, so with null, as in the preview, an
                                // accepted tap does nothing.
                                onNextClick?.invoke()
                            } else {
                                // Mark every term as checked by replacing the list with checked copies
                                val gson = Gson()
                                // Serializing and then parsing with Gson builds new Term
                                // instances, so setting checked below does not mutate the objects
                                // currently in the list. The TypeToken supplies the generic
                                // ArrayList<Term> type that erasure would otherwise lose.
                                val jsonTerms = gson.toJson(uiState.terms)
                                val updateTerms = gson.fromJson<ArrayList<Term>>(
                                    jsonTerms,
                                    object : TypeToken<ArrayList<Term>>() {}.type
                                )
                                updateTerms.forEach {
                                    it.checked = true
                                }
                                // clear followed by addAll swaps contents inside the same list
                                // object that UITerms was given, so uiState.terms must be a
                                // mutable list. This branch never sets isTermsCheckNext itself;
                                // the flag changes only if UITerms reports acceptance through
                                // allAcceptConsumer.
                                uiState.terms.clear()
                                uiState.terms.addAll(updateTerms)
                            }
                        }
                    )
                    .wrapContentHeight(),
                color = ColorPalette.COLOR_WHITE,
                fontSize = dpToSp(16.0.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The preview uses a default ZenvoTixLinkUiState and no next handler.
 */
@Preview
@Composable
fun UIZenvoTixLinkPagePreview() {
    // A default ZenvoTixLinkUiState supplies act and terms to UITerms here.
    UIZenvoTixLinkPage(
        uiState = ZenvoTixLinkUiState(),
        onNextClick = null
    )
}
