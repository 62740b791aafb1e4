/*
 * Builds a lazy-list item lambda that draws the managerInfo section of the join list only when
 * `state.managerInfo` has entries. The section is a heading, a gray notice banner with an icon,
 * one `UIBMBookMidazoType` row per entry and trailing space. Tapping a row, when a view model is
 * given, asks the model for that entry's match-time info by `seq`. Its callback hosts
 * `UIBMMidazoRequestResBottomSheet` in a `ComposeView`, shows it as a `ComposeBottomSheet` through
 * the activity's fragment manager, and routes the sheet's request, accuse and deep-link actions
 * back through the model.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.TextType1
import com.telrerex.common.composeui.UIBMBookMidazoType
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.view.join.viewmodel.JoinListViewModel
import com.telrerex.view.main.composeui.main.UIBMMidazoRequestResBottomSheet
import app.dialog.sheet.ComposeBottomSheet
import app.joinlist.JoinListState
import app.resources.R
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_400
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * Returns the content instead of composing it directly, so a caller can pass it to a lazy list
 * item; `state` and `model` are fixed when the lambda is created.
 */
internal fun ManagerInfoItemLambda(
    state: JoinListState,
    model: JoinListViewModel?
): @Composable LazyItemScope.() -> Unit = {
    if (!state.managerInfo.isEmpty() ) {
        // Reached only for a non-empty list; with an empty `managerInfo` the item emits nothing
        // and takes no height.
        Column(
            Modifier.Companion
                .fillMaxSize()
                .background(Color.White)
                .padding(
                    start = 20.dp,
                    top = 20.dp,
                    end = 20.dp,
                    bottom = 24.dp
                ),
            Arrangement.Top,
            Alignment.Companion.Start
        ) {
            TextType1(
                "예약매니저 티타임",
                dpToSp(16.dp)
            )
            Spacer(Modifier.height(10.dp))
            // Padding placed before `clip` and `background` is an outer margin, while padding
            // placed after them is the gray box's inner padding, so swapping the order changes the
            // box size.
            Row(
                Modifier.Companion
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 10.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(COLOR_GRAY_10)
                    .padding(horizontal = 17.dp, vertical = 13.dp),
                Arrangement.Start,
                Alignment.Companion.Top
            ) {
                // A null content description makes accessibility services skip this decorative
                // icon.
                Image(
                    painter = painterResource(R.drawable.ic_info_gray),
                    contentDescription = null,
                    Modifier.Companion
                        .size(20.dp),
                    contentScale = ContentScale.Companion.Fit
                )
                // The row aligns children to the top, but the text overrides that to center
                // vertically against the 20dp icon.
                Text(
                    text = "예약매니저 티타임은 빈자리 필터만 적용됩니다.\n이외 정보는 예약매니저에게 문의 해주시기 바랍니다.",
                    color = COLOR_GRAY_400,
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    modifier = Modifier.Companion
                        .align(Alignment.Companion.CenterVertically)
                        .padding(start = 10.dp)
                )
            }
            // Draws one row per entry in list order; duplicate entries appear twice.
            for (booktime in state.managerInfo) {
                // The click argument is ignored; the loop's `booktime` supplies the `seq` instead.
                UIBMBookMidazoType(
                    Modifier.Companion.padding(top = 10.dp),
                    booktime
                ) { _ ->
                    if (model != null) {
                        // With a null model, taps do nothing; `dr` is the fetched info that the
                        // sheet displays.
                        model.requestUserPlanMatchtimeInfoCommon(booktime.seq) { dr ->
                            // Set once the sheet is shown; the sheet content reads it to dismiss itself
                            var sheet:ComposeBottomSheet? = null
                            // Uses `model.act` as the context, so the activity must still be alive
                            // when the response arrives.
                            val builder = ComposeView(model.act)
                            builder.setContent {
                                // The first action requests the manager time and passes
                                // `bmMatchTimeInfo` to `rmi.consumer` only if one is set, the
                                // second reports an accuse, and the third opens a fixed deep link.
                                UIBMMidazoRequestResBottomSheet(
                                    model.act,
                                    dr,
                                    false,
                                    sheet,
                                    { rmi ->
                                        model.requestUserManagertimeRequestCommon(rmi.bmMatchTimeInfo.matchTimeInfo.seq) { res ->
                                            rmi.consumer?.accept(rmi.bmMatchTimeInfo)
                                        }
                                    },
                                    { rmi ->
                                        model.requestUserManagertimeAccuseCommon(rmi.first.matchTimeInfo.seq, rmi.first.accuseType) {
                                            // On an error the sheet stays open, so the user can
                                            // retry.
                                            if (!it.isError) {
                                                rmi.second?.dismiss()
                                            }
                                        }
                                    },
                                    { rmi ->
                                        DeepLinkHelper.redirectDeeplink(model.act, "golfapp://golfapp.example?type=requestmanager")
                                    }
                                )
                            }

                            // Assigning the shown dialog here is what lets the sheet content
                            // dismiss itself later.
                            sheet = ComposeBottomSheet.Builder()
                                .setComposeView(builder)
                                .build()
                                .showDialog(model.act.supportFragmentManager)
                        }
                    }
                }
            }
            // Trailing space below the last row.
            Spacer(Modifier.height(50.dp))
        }
    }
}
