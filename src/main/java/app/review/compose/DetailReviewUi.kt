/*
 * Renders a titled review-text section with a bordered, multi-line input field whose text lives in
 * state.vm.remarkText rather than in local state. Each edit writes back to that value, and the
 * next recomposition redraws the field, the placeholder and the character counter from it. The
 * placeholder wording depends on state.vm.rating. The counter shows the same 1000-character cap
 * that the edit handler enforces.
 */
package app.review.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.review.compose.UIReview
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * Builds the section from the shared review state, reading both remarkText and rating through
 * state.vm, so the caller must supply a state whose view model holds both values.
 */
@Composable
fun UIDetailReview(
    state: UIReview.State,
    onEventSent: (UIReview.Event) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(top = 30.dp)
    ) {
        // The two labels use different font sizes (14 and 13), so alignByBaseline keeps their text
        // on one line instead of centering the boxes. The smaller, gray label sits 2dp after the
        // bold one.
        Row(
            modifier = Modifier
                .padding(start = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "\uc0c1\uc138 \ud6c4\uae30",
                modifier = Modifier
                    .alignByBaseline(),
                color = COLOR_GRAY_1000,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily
            )
            Text(
                text = "(\uc120\ud0dd)",
                modifier = Modifier
                    .padding(start = 2.dp)
                    .alignByBaseline(),
                color = COLOR_GRAY_400,
                fontSize = 13.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily
            )
        }
        // The edit handler rejects, rather than trims, any change that would exceed 1000
        // characters. With 995 characters, pasting 10 more gives 1005, so the whole paste is
        // dropped and the text stays at 995. Both the field and its frame use heightIn(min =
        // 127.dp), so the frame starts at that height and grows as more lines are typed.
        BasicTextField(
            value = state.vm.remarkText.value,
            onValueChange = {
                if (it.length <= 1000) state.vm.remarkText.value = it
            },
            modifier = Modifier
                .padding(start = 20.dp, top = 12.dp, end = 20.dp)
                .fillMaxWidth()
                .heightIn(min = 127.dp),
            textStyle = TextStyle(
                color = COLOR_GRAY_1000,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            ),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 127.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .border(
                            width = 1.dp,
                            color = COLOR_GRAY_50,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .background(color = COLOR_GRAY_5)
                        .padding(horizontal = 10.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The inner box fills the rounded frame but keeps 13dp clear at its bottom.
                    // The counter is drawn in that strip at the frame's bottom-end corner.
                    Box(modifier = Modifier
                        .fillMaxSize()
                        .heightIn(min = 127.dp)
                        .padding(bottom = 13.dp),
                        contentAlignment = Alignment.TopStart
                    ){
                        // Wraps the raw innerTextField in the Material decoration box only to get
                        // 13dp of top and bottom content padding. No label or placeholder is
                        // passed here, because the placeholder is drawn separately below.
                        TextFieldDefaults.TextFieldDecorationBox(value = state.vm.remarkText.value,
                            innerTextField = innerTextField,
                            enabled = true,
                            singleLine = true,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = MutableInteractionSource(),
                            contentPadding = PaddingValues(top = 13.dp, bottom = 13.dp)
                        )
                        // The placeholder is drawn in the same box as the input and only while the
                        // text is empty. It disappears on the first typed character and comes back
                        // if everything is deleted.
                        if (state.vm.remarkText.value.isEmpty()) {
                            // The wording is chosen by rating: 2.0 or lower picks the first string
                            // and 2.5 picks the second. Its 14dp top padding roughly lines it up
                            // with the 13dp content padding of the input above.
                            Text(
                                text = if(state.vm.rating.floatValue <= 2f) "\uc5b4\ub5a4 \uc810\uc774 \ubd88\ud3b8\ud558\uc168\ub098\uc694? \n\uc0c1\uc138 \ud6c4\uae30\ub97c \uc801\uc5b4\uc8fc\uc2dc\uba74  \uace8\ud504\uc7a5 \uc11c\ube44\uc2a4 \uac1c\uc120\uc5d0\n\ub9ce\uc740 \ub3c4\uc6c0\uc774 \ub429\ub2c8\ub2e4." else "\uc5b4\ub5a4 \uc810\uc774 \ub9c8\uc74c\uc5d0 \ub4dc\uc168\ub098\uc694? \n\uc0c1\uc138 \ud6c4\uae30\ub97c \uc801\uc5b4\uc11c \ub2e4\ub978 \uc0ac\uc6a9\uc790\uc640 \uacf5\uc720\ud574\ubcf4\uc138\uc694!",
                                modifier = Modifier
                                    .padding(top = 14.dp),
                                color = COLOR_GRAY_300,
                                fontSize = 14.dp.dpToSp(),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Start,
                            )
                        }
                    }
                    // The count uses String.length, which is the same measure the edit handler
                    // compares against 1000, so the counter can never show more than 1000.
                    Text(
                        text = buildAnnotatedString{
                            withStyle(style = SpanStyle(color = COLOR_PRIMARY_600)){
                                append("${state.vm.remarkText.value.length}")
                            }
                            // Only the current count is styled with the primary color. The "/1000"
                            // suffix falls back to the gray color set on the Text.
                            append("/1000")
                        },
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(bottom = 8.dp),
                        color = COLOR_GRAY_300,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.End,
                        maxLines = 1,
                    )
                }
            }
        )
    }
}
