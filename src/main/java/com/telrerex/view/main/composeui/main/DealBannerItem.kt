/*
 * Draws the exclusive-deal header: a logo, a 40dp white bar with a bold title on the left and a
 * clickable area label with a down arrow on the right, then a horizontal row of banners. The label
 * text is held in areaNameState. While toggleState is false, each recomposition rebuilds it from
 * listState; otherwise the last stored text stays. Clicks go to a DealBannerItemLogger built from
 * kt, listState and viewModel. The banner row content comes from BannerRowItems, remembered per
 * infoState and itemState pair.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.ClickableInspectorLambda
import com.telrerex.common.composeui.ClickableModifierLambda
import com.dramedex.tf1.telrerex.data.model.AreaInfo
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel

/**
 * The states are read during composition, so a change to toggleState, listState or areaNameState
 * recomposes the label.
 */
class DealBannerItem(private val infoState: State<*>,
                     private val itemState: State<*>,
                     private val kt: MainActivityKt,
                     private val listState: State<List<AreaInfo>?>,
                     private val viewModel: MainResPlusViewModel,
                     private val toggleState: State<Boolean?>,
                     private val areaNameState: MutableState<String>) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Image(
            painter = painterResource(R.drawable.ic_kakaogolf_only),
            contentDescription = "",
            modifier = Modifier.padding(start = 20.dp, top = 40.dp, end = 20.dp)
        )
        Spacer(modifier = Modifier.height(5.dp))

        ConstraintLayout(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .height(40.dp)
                .fillMaxWidth()
                .background(Color.White)
        ) {
            // Two refs: the title row is inset 27dp from the start and the area row 27dp from the
            // end, and both are centred vertically by linking to the parent's top and bottom.
            val (constraintId1, constraintId2) = createRefs()
            Row(
                modifier = Modifier.constrainAs(constraintId1) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start, 27.dp)
                    width = Dimension.fillToConstraints
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                val string = stringResource(R.string.exclusive_price_title)
                Text(
                    text = string,
                    modifier = Modifier,
                    fontSize = dpToSp(dp = 18.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    maxLines = 2
                )
            }
            // The same listener object backs both the inspector info and the clickable modifier
            // factory.
            val clickListener = DealBannerItemLogger(kt, listState, viewModel)
            Row(
                modifier = Modifier.composed(inspectorInfo = if (isDebugInspectorInfoEnabled) {
                    ClickableInspectorLambda(clickListener)
                } else {
                    NoInspectorInfo
                }, factory = ClickableModifierLambda(clickListener)).constrainAs(constraintId2) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end, 27.dp)
                    width = Dimension.fillToConstraints
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Label shows the first area by seq, plus how many more are selected
                if (toggleState.value == false) {
                    val array = listState.value
                    if (array != null) {
                        val area1Name: String
                        // Orders the areas by seq ascending, so seqs 3, 1, 2 put the seq-1 area
                        // first for the label.
                        val sortedWith = array.sortedWith(object : Comparator<AreaInfo> {
                            override fun compare(o1: AreaInfo, o2: AreaInfo): Int {
                                return compareValues(o1.seq, o2.seq)
                            }
                        })
                        if (sortedWith != null) {
                            // The list must be non-empty, since index 0 is read in both branches.
                            // One area shows just its name; three areas show "FirstName 외 2".
                            if (sortedWith.size == 1) {
                                area1Name = sortedWith[0].area1Name!!
                            } else {
                                area1Name = sortedWith[0].area1Name + " 외 ${sortedWith.size - 1}"
                            }
                            // Stored in state so the label keeps this text when the toggle turns
                            // true or the list becomes null.
                            areaNameState.value = area1Name
                        }
                    }
                }
                // Always shows the stored text, even when the block above did not update it this
                // pass.
                Text(
                    text = areaNameState.value,
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = dpToSp(dp = 14.dp),
                    fontFamily = VXSPOQAFontFamily
                )
                Spacer(modifier = Modifier.width(5.dp))
                Icon(
                    painter = painterResource(R.drawable.exclusive_down_arrow),
                    contentDescription = ""
                )
            }
        }

        // Keyed on the two State objects themselves, so BannerRowItems is rebuilt only when a
        // different State instance is passed, not when their values change.
        val items = remember(infoState, itemState) {
            BannerRowItems(infoState, itemState)
        }
        // The remembered BannerRowItems instance is passed as the LazyRow's content builder.
        LazyRow(
            modifier = Modifier
                .padding(start = 20.dp)
                .height(50.dp)
                .fillMaxWidth()
                .background(Color.White),
            verticalAlignment = Alignment.CenterVertically,
            content = items
        )
    }
}
