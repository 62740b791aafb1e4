/*
 * Renders one selectable entry of a golf-course list: a radio button beside the course name, with
 * the short address underneath. The caller builds one instance over the shared course list, the
 * selected list, a context holder, the keyboard controller and the search text, then calls invoke
 * with each row index. The whole-row click and the radio button each receive a handler built from
 * the same four objects, so both paths work on the same selection. When the name or address
 * contains the current search text, splitTextByKeyword fills a NordaLixLabels with five pieces,
 * and the two keyword pieces are drawn in the primary color.
 */
package app.nordalix.composeui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.UIRadioButtonType2
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import kotlin.jvm.internal.Ref
import kotlin.text.contains

/**
 * Holds no per-row state of its own; every field is shared by all rows it draws, so each row sees
 * the same selected list and the same search text.
 */
class GolfInfoRowContent(
    private val golfInfos: List<GolfInfo>,
    private val selected: MutableList<GolfInfo>,
    private val ref: Ref.ObjectRef<Context>,
    private val handler: SoftwareKeyboardController,
    private val searchText: MutableState<String>
) {
    /**
     * Composes the row for golfInfos[index]; index must lie within golfInfos or the lookup throws.
     * Because searchText.value is read during composition, a change to the search text recomposes
     * the row and re-runs the highlighting.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val golfInfo = golfInfos[index]

        // The click handler sits on the whole Column, so a tap anywhere on the name or address
        // goes to a GolfAddAction built from the same arguments as the radio button's
        // GolfAddConsumer.
        val modifier = Modifier
            .padding(bottom = 17.dp)
            .fillMaxWidth()
            .composedClickable(GolfAddAction(selected, ref, golfInfo, handler))

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 골프장
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Checked is decided by matching seq, not object identity, so a different GolfInfo
                // object with the same seq in selected still shows as checked.
                UIRadioButtonType2(
                    modifier = Modifier,
                    checked = selected.find { it.seq == golfInfo.seq } != null,
                    iconSize = 20.dp,
                    onCheckedChange = GolfAddConsumer(
                        selected,
                        ref,
                        golfInfo,
                        handler
                    )
                )

                // Kotlin's contains is case-sensitive by default, so a search for "hill" does not
                // match "Hill". An empty search text is contained in every string, so with no
                // search this branch is still taken for any non-empty name, and the split runs
                // with an empty keyword.
                if (!golfInfo.golfInfoName.isNullOrEmpty() && golfInfo.golfInfoName.contains(searchText.value)) {
                    val targetString = golfInfo.golfInfoName
                    val targetKeyword = searchText.value

                    // 문자열을 5개의 부분으로 분리
                    val splitText = NordaLixLabels()
                    // The pieces are read back from splitText's fields afterwards, so the
                    // NordaLixLabels created just above is what carries them into the string built
                    // below.
                    splitTextByKeyword(targetString, targetKeyword, splitText)

                    // AnnotatedString으로 변환
                    val annotatedText = buildAnnotatedString {

                        // 시작 부분 문자열
                        if (splitText.startText.isNotEmpty()) {
                            // Each piece is appended only when non-empty, in the fixed order
                            // start, sub1, center, sub2, end. The plain pieces use gray 1000 and
                            // the sub pieces the primary color, all at 14dp converted to sp, so
                            // only color marks the match.
                            withStyle(style = SpanStyle(color = ColorPalette.COLOR_GRAY_1000, fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily, fontSize = 14.dp.dpToSp())) {
                                append(splitText.startText)
                            }
                        }

                        // sub1Text 문자열
                        if (splitText.sub1Text.isNotEmpty()) {
                            withStyle(style = SpanStyle(color = ColorPalette.COLOR_KAKAOVX_PRIMARY, fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily, fontSize = 14.dp.dpToSp())) {
                                append(splitText.sub1Text)
                            }
                        }

                        // 중간 부분 문자열
                        if (splitText.centerText.isNotEmpty()) {
                            withStyle(style = SpanStyle(color = ColorPalette.COLOR_GRAY_1000, fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily, fontSize = 14.dp.dpToSp())) { // 원래 색상
                                append(splitText.centerText)
                            }
                        }

                        // sub2Text 문자열
                        if (splitText.sub2Text.isNotEmpty()) {
                            withStyle(style = SpanStyle(color = ColorPalette.COLOR_KAKAOVX_PRIMARY, fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily, fontSize = 14.dp.dpToSp())) {
                                append(splitText.sub2Text)
                            }
                        }

                        // 끝 부분 문자열
                        if (splitText.endText.isNotEmpty()) {
                            withStyle(style = SpanStyle(color = ColorPalette.COLOR_GRAY_1000, fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily, fontSize = 14.dp.dpToSp())) {
                                append(splitText.endText)
                            }
                        }
                    }

                    Text(
                        modifier = Modifier.padding(start = 7.dp),
                        text = annotatedText,
                        textAlign = TextAlign.Left
                    )
                } else {
                    // Without a match, the name is one gray-1000 Text with the same size, weight
                    // and font as the highlighted spans, so only the keyword color differs; a null
                    // name shows as empty text.
                    Text(
                        modifier = Modifier.padding(start = 7.dp),
                        text = golfInfo.golfInfoName ?: "",
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }
            }

            // 주소
            if (!golfInfo.addressShort.isNullOrEmpty() && golfInfo.addressShort.contains(searchText.value)) {
                // The address goes through the same five-piece split and coloring as the name. A
                // matching address is drawn at 14dp in gray 1000, while the plain fallback below
                // uses 12dp in gray 500, so a match changes its size and shade as well as coloring
                // the keyword pieces.
                val targetString = golfInfo.addressShort
                val targetKeyword = searchText.value

                // 문자열을 5개의 부분으로 분리
                val splitText = NordaLixLabels()
                splitTextByKeyword(targetString, targetKeyword, splitText)

                // AnnotatedString으로 변환
                val annotatedText = buildAnnotatedString {

                    // 시작 부분 문자열
                    if (splitText.startText.isNotEmpty()) {
                        withStyle(style = SpanStyle(color = ColorPalette.COLOR_GRAY_1000, fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily, fontSize = 14.dp.dpToSp())) {
                            append(splitText.startText)
                        }
                    }

                    // sub1Text 문자열
                    if (splitText.sub1Text.isNotEmpty()) {
                        withStyle(style = SpanStyle(color = ColorPalette.COLOR_KAKAOVX_PRIMARY, fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily, fontSize = 14.dp.dpToSp())) {
                            append(splitText.sub1Text)
                        }
                    }

                    // 중간 부분 문자열
                    if (splitText.centerText.isNotEmpty()) {
                        withStyle(style = SpanStyle(color = ColorPalette.COLOR_GRAY_1000, fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily, fontSize = 14.dp.dpToSp())) { // 원래 색상
                            append(splitText.centerText)
                        }
                    }

                    // sub2Text 문자열
                    if (splitText.sub2Text.isNotEmpty()) {
                        withStyle(style = SpanStyle(color = ColorPalette.COLOR_KAKAOVX_PRIMARY, fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily, fontSize = 14.dp.dpToSp())) {
                            append(splitText.sub2Text)
                        }
                    }

                    // 끝 부분 문자열
                    if (splitText.endText.isNotEmpty()) {
                        withStyle(style = SpanStyle(color = ColorPalette.COLOR_GRAY_1000, fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily, fontSize = 14.dp.dpToSp())) {
                            append(splitText.endText)
                        }
                    }
                }

                // A start padding of 27dp is the 20dp radio icon plus the name's 7dp padding. This
                // places the address at the same offset as the name text when the radio button
                // takes exactly its icon size.
                Text(
                    modifier = Modifier.padding(start = 27.dp),
                    text = annotatedText,
                    textAlign = TextAlign.Left
                )
            } else {
                // A null address falls back to an empty string, so the address Text is always
                // composed, even when there is nothing to show.
                val address = golfInfo.addressShort
                Text(
                    modifier = Modifier
                        .padding(start = 27.dp),
                    text = address?: "",
                    color = ColorPalette.COLOR_GRAY_500,
                    fontSize = 12.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
