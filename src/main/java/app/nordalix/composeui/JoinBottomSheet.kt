/*
 * Shows a bottom sheet where the user toggles group-size choices and confirms them. The options
 * are four fixed TypeInfo entries whose string codes are parsed to Ints. A remembered snapshot
 * list holds the selected codes. It is seeded once from the caller's list, guarded by the
 * top-level initJoin flag, and then changed by chip clicks. Confirming sends a copy of the
 * selection to the Consumer and then dismisses the sheet. The close icon, the confirm path and
 * leaving composition all reset initJoin, so the next opening seeds again.
 */
package app.nordalix.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.dialog.sheet.ComposeBottomSheet
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_800
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.bookingmanager.TypeInfo
import io.reactivex.functions.Consumer

// Set once the incoming selection has been copied into the sheet; reset when the sheet closes.
var initJoin: Boolean = false

/**
 * Takes the codes already chosen in list and reports the final codes through resultConsumer.
 * bottomSheet may be null, as in the preview, so every dismiss is a safe call that then does
 * nothing.
 */
@Composable
fun UIJoinBottomSheet(
    bottomSheet: ComposeBottomSheet?,
    list: ArrayList<Int>?,
    resultConsumer: Consumer<ArrayList<Int>>
) {
    // The options are rebuilt on every recomposition. Their codes are compared as Ints through
    // code.toInt(), so each code must be a numeric string.
    val joinMemberPlan: ArrayList<TypeInfo> = ArrayList<TypeInfo>()
    joinMemberPlan.add(
        TypeInfo(
            code = "1",
            name = "1인",
        )
    )
    joinMemberPlan.add(
        TypeInfo(
            code = "2",
            name = "2인",
        )
    )
    joinMemberPlan.add(
        TypeInfo(
            code = "3",
            name = "3인",
        )
    )
    joinMemberPlan.add(
        TypeInfo(
            code = "4",
            name = "부부",
        )
    )


    // remember keeps the selection across recompositions, and mutableStateListOf makes the chip
    // borders and text colors recompose whenever a code is added or removed.
    val selectedJoin = remember { mutableStateListOf<Int>() }
    // Clear the flag whenever the sheet leaves composition, however it was dismissed.
    DisposableEffect(Unit) {
        // Without this reset, a dismissal by another route (for example a swipe) would leave
        // initJoin true, and the next sheet would start empty instead of seeded.
        onDispose {
            initJoin = false
        }
    }
    // Seeding runs during composition, so initJoin stops later recompositions from adding the
    // caller's codes back. For example, with list [1, 3] the selection becomes [1, 3] once. If the
    // user then deselects 1, it stays deselected. A null or empty list seeds nothing and leaves
    // initJoin false.
    if (list != null) {
        if (list.isNotEmpty()) {
            if (!initJoin) {
                for (item in list) {
                    // Duplicates are skipped: a list of [2, 2, 4] seeds [2, 4]. Each code
                    // therefore appears at most once, which the toggle below relies on.
                    if (selectedJoin.none { it ->
                            return@none it == item
                        }) {
                        selectedJoin.add(item)
                    }
                }
                // initJoin is a single top-level flag, so it is shared by every instance of this
                // sheet, not kept per sheet.
                initJoin = true
            }
        }
    }

    // The layout is stacked top to bottom: a header with the title and close icon, a row of option
    // chips, and the confirm button.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = 20.dp,
                        topEnd = 20.dp
                    )
                )
                .background(White),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier
                    .padding(
                        start = 18.dp,
                        top = 31.dp
                    )
                    .align(Alignment.CenterStart),
                text = stringResource(id = app.resources.R.string.imminent_midazo_bottomsheet_title),
                color = COLOR_GRAY_1000,
                fontSize = 18.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )

            // Closing here dismisses without calling resultConsumer, so any toggles made in this
            // opening are discarded. Resetting initJoin lets the next opening seed from its own
            // list.
            Image(
                painter = painterResource(id = app.resources.R.drawable.ic_close_round_black),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        top = 30.dp,
                        end = 20.dp
                    )
                    .size(24.dp)
                    .align(Alignment.CenterEnd)
                    .clickable(
                        onClick = {
                            bottomSheet?.dismiss()
                            initJoin = false
                        }
                    ),
                contentScale = ContentScale.Fit,
            )
        }

        // The row scrolls horizontally when the chips do not fit. Each chip takes an equal weight
        // share and an 8dp end gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(White)
                .padding(
                    start = 20.dp,
                    top = 24.dp,
                    end = 20.dp
                )
                .horizontalScroll(
                    rememberScrollState()
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            for (itemJoin in joinMemberPlan) {
                // Only codes greater than zero get a chip. All four built-in codes are positive,
                // so every option is shown.
                if (itemJoin.code.toInt() > 0) {
                    // Clicking a chip toggles its code: it is removed if present and appended if
                    // absent. Because each code is stored at most once, remove clears it fully.
                    // The selection order is the seed order followed by the order of clicks.
                    Text(
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .weight(1f)
                            .height(42.dp)
                            .clip(RoundedCornerShape(49.dp))
                            .background(
                                White
                            )
                            .border(
                                width = 1.dp,
                                color = if (selectedJoin.any { it ->
                                        return@any it == itemJoin.code.toInt()
                                    }) {
                                    // A selected chip gets the darker border; an unselected one
                                    // keeps the light gray border below.
                                    COLOR_GRAY_800
                                } else {
                                    COLOR_GRAY_100
                                },
                                shape = RoundedCornerShape(49.dp)
                            )
                            .wrapContentHeight()
                            .padding(
                                horizontal = 18.dp
                            )
                            .clickable(
                                onClick = {
                                    if (selectedJoin.contains(
                                            itemJoin.code.toInt()
                                        )
                                    ) selectedJoin.remove(itemJoin.code.toInt()) else selectedJoin.add(
                                        itemJoin.code.toInt()
                                    )

                                }
                            ),
                        text = itemJoin.name.orEmpty(),
                        color = if (selectedJoin.any { it ->
                                return@any it == itemJoin.code.toInt()
                            }) {
                            // The text color follows the same membership test as the border, so
                            // the two always agree.
                            COLOR_GRAY_1000
                        } else {
                            COLOR_GRAY_500
                        },
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }

        Column(
            modifier = Modifier
                .background(White)
                .padding(top = 32.dp)
                .fillMaxWidth()
                .background(
                    White
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This is the only path that delivers a result. Its label comes from the popup_confirm
            // string resource.
            Text(
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        end = 20.dp,
                        bottom = 30.dp
                    )
                    .fillMaxWidth()
                    .height(52.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(COLOR_KAKAOVX_PRIMARY)
                    .wrapContentHeight()
                    .clickable(
                        onClick = {
                            try {
                                // selectedJoin is copied into a new ArrayList, so the consumer
                                // gets a plain list that later changes to the state list do not
                                // affect. If accept throws, the catch swallows the exception and
                                // the dismiss and reset below are skipped, so the sheet stays open
                                // with its selection.
                                resultConsumer.accept(ArrayList(selectedJoin.toMutableList()))
                                bottomSheet?.dismiss()
                                initJoin = false
                            } catch (e: Exception) {
                            }
                        }
                    ),
                text = stringResource(
                    id = app.resources.R.string.popup_confirm
                ),
                color = White,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * The preview renders the sheet with no host sheet and an empty initial list, so nothing is seeded
 * and every chip starts unselected.
 */
@Preview
@Composable
fun UIJoinBottomSheetPreview() {
    UIJoinBottomSheet(
        bottomSheet = null,
        list = ArrayList<Int>(),
        resultConsumer = object : Consumer<ArrayList<Int>> {
            // This consumer ignores the result, so confirming in the preview has no effect beyond
            // the no-op dismiss.
            override fun accept(plan: ArrayList<Int>?) {

            }
        }
    )
}
