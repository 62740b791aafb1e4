/*
 * Renders an area-selection field: a bold title, then a rounded, clickable box that shows either
 * the chosen areas, the chosen golf entries, or a grey hint. The box's label comes from
 * `RegistNordaLixInfo`, whose IDs are resolved to names through `StaticDataHelper`. A click builds
 * a `ComposeBottomSheet` around a `ComposeView` hosting `UIAreaBottomSheet` and shows it on the
 * activity's fragment manager. The result is stored in the top-level
 * `bottomAreaSheetComposeDialog`, so later clicks can skip opening a second sheet while one is
 * visible.
 */
package app.nordalix.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.dialog.sheet.ComposeBottomSheet
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.clickable
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixRegistActivity
import com.dramedex.tf1.telrerex.data.model.aicall.RegistNordaLixInfo
import io.reactivex.functions.Consumer

/**
 * Shared by every call of UINordaLixArea and kept between clicks; it holds the last sheet shown
 * and is null until the first one.
 */
var bottomAreaSheetComposeDialog: ComposeBottomSheet? = null

/**
 * `act` supplies the view model, the context for the `ComposeView` and the fragment manager.
 * `clickConsumer` is told `true` on every click, whether or not a new sheet is shown.
 */
@Composable
fun UINordaLixArea(
    act: NordaLixRegistActivity,
    registNordaLixInfo: RegistNordaLixInfo,
    clickConsumer: Consumer<Boolean?>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 20.dp, top = 31.9.dp, end = 20.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.StringResources.round_plan_area_title),
            color = ColorPalette.COLOR_GRAY_1000,
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )
        // `clip` comes before `background`, so the fill follows the 8dp corners. The padding after
        // `border` insets only the label, by 14dp on each side.
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFF9FAFB))
                .border(1.dp, Color(0xFFE6EBF0), RoundedCornerShape(8.dp))
                .padding(start = 14.dp, top = 0.dp, end = 14.dp, bottom = 0.dp)
                .clickable {
                    // a sheet that is still showing is not opened again
                    val dialog = bottomAreaSheetComposeDialog
                    if (dialog != null && dialog.isVisible) {
                        // The caller is notified even though no new sheet opens.
                        clickConsumer.accept(true)
                        return@clickable
                    }

                    val builder =
                        ComposeBottomSheet.Builder()
                    val view = ComposeView(act)
                    view.setContent {
                        UIAreaBottomSheet(
                            act.vm,
                            registNordaLixInfo,
                            bottomAreaSheetComposeDialog,
                            2
                        )
                    }
                    // The lambda given with the view sets `initAreaLD` and `initGolfLD` on
                    // `act.vm` back to `false`.
                    val composeDialog =
                        builder.setComposeView(view, {
                            act.vm.apply {
                                initAreaLD.value = false
                                initGolfLD.value = false
                            }
                        }).build()
                    // The value returned by `showDialog` is what the visibility check above tests
                    // on the next click.
                    bottomAreaSheetComposeDialog = composeDialog.showDialog(act.supportFragmentManager)
                    clickConsumer.accept(true)
                },
            contentAlignment = Alignment.CenterStart
        ) {
            // `areaList` wins over `golfInfoList`. Golf entries are shown only when `areaList` is
            // null or empty, and the hint only when both are.
            if (registNordaLixInfo.areaList != null && registNordaLixInfo.areaList!!.isNotEmpty()) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // only the entries at odd indices are listed
                    var i = 1
                    while (i < registNordaLixInfo.areaList!!.size) {

                        val areaInfo =
                            StaticDataHelper.getInstance().selectAreaInfo(registNordaLixInfo.areaList!![i])
                        Text(
                            text = areaInfo?.area2Name ?: "",
                            color = ColorPalette.COLOR_GRAY_1000,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                        // The comma follows an entry only while `i` is below the last index. With
                        // size 4: at `i = 1`, 1 < 3 adds a comma; at `i = 3`, 3 < 3 fails, so none
                        // is added.
                        if (i < registNordaLixInfo.areaList!!.size - 1) {

                            Text(
                                text = ",",
                                color = ColorPalette.COLOR_GRAY_1000,
                                fontSize = 14.dp.dpToSp(),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center
                            )
                        }
                        i += 2
                    }
                }
            } else if (registNordaLixInfo.golfInfoList != null && registNordaLixInfo.golfInfoList!!.isNotEmpty()) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each golf name is placed directly after the previous one, with no separator.
                    for (golfInfoId in registNordaLixInfo.golfInfoList!!) {
                        val golfInfo =
                            StaticDataHelper.getInstance().selectGolfInfo(golfInfoId!!)
                        Text(
                            text = golfInfo?.golfInfoName ?: "",
                            color = ColorPalette.COLOR_GRAY_1000,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            } else {
                // This uses the lighter `COLOR_GRAY_300` so the placeholder reads differently from
                // the selected names.
                Text(
                    text = stringResource(R.StringResources.round_plan_area_hint),
                    color = ColorPalette.COLOR_GRAY_300,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )

            }
        }
    }
}

@Preview
@Composable
fun UINordaLixAreaPreview() {
    // The consumer lambda ignores the `Boolean` it receives. The activity and info object are
    // created directly, with default values.
    UINordaLixArea(NordaLixRegistActivity(), RegistNordaLixInfo(),{})
}
