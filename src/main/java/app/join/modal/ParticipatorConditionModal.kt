package app.join.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_GRAY_700
import app.theme.COLOR_PRIMARY_600
import app.theme.COLOR_WHITE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.base.BaseBottomSheetFragment
import com.telrerex.common.composeui.clickableSingle
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.join.composeui.UIJoinDetailTitle

/**
 * Bottom sheet that shows the required stroke ranges, the user's current average and a dropdown to
 * pick a new range; its only output is the index passed to onAction when the save button is
 * tapped.
 */
class ParticipatorConditionModal : BaseBottomSheetFragment() {

    /**
     * Choices for the dropdown; the index reported through onAction refers to a position in this
     * list.
     */
    private var strokeList = emptyList<String>()
    /**
     * Ranges shown read-only as chips; nothing here checks them against strokeList or stroke.
     */
    private var requiredList = emptyList<String>()
    /**
     * Current average, shown as given with no formatting or lookup.
     */
    private var stroke = ""
    /**
     * Receives strokeSelectIndex on save, which is -1 if the user never picked an item; closing
     * with the icon never calls it.
     */
    private var onAction: (Int) -> Unit = {}

    companion object {
        @JvmStatic
        fun show(
            activity: BaseActivity,
            strokeList: List<String>,
            requiredList: List<String>,
            stroke: String,
            onAction: (Int) -> Unit = {}
        ) {
            // The inputs are written to plain fields before show adds the fragment, so
            // onCreateView, which runs after this, reads the values set here.
            ParticipatorConditionModal().apply {
                this.strokeList = strokeList
                this.requiredList = requiredList
                this.stroke = stroke
                this.onAction = onAction
            }.show(activity.supportFragmentManager, "UIJoinParticipatorConditionModal")
        }
    }

    /**
     * Sample data for the layout preview, with "-" as the current average and the default no-op
     * callback.
     */
    @Preview
    @Composable
    private fun Preview() {
        Content(
            listOf("70타 미만", "70타대", "80타대", "90타대", "100타대", "110타 이상"),
            listOf("70타 미만", "70타대"),
            "-",
        )
    }

    /**
     * Both opt-ins are needed: FlowRow needs the layout one, and ExposedDropdownMenuBox needs the
     * Material 3 one.
     */
    @OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
    @Composable
    private fun Content(
        strokeList: List<String>,
        requiredList: List<String>,
        stroke: String,
        onAction: (Int) -> Unit = {}
    ) {
        // Starts at -1 so nothing is selected; plain remember keeps it only while the composition
        // lives, not across recreation.
        var strokeSelectIndex by remember { mutableIntStateOf(-1) }
        // Drives both the box and the menu; menu item clicks and outside dismissal reset it to
        // false.
        var expanded by remember { mutableStateOf(false) }
        Column(
            Modifier
                .navigationBarsPadding()
                .padding(start = 20.dp, end = 20.dp, top = 30.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title takes weight 1f, so the close icon stays at the right edge however long
            // the title is.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = "타수 조건이 맞지않아요!",
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(18.dp),
                    fontFamily = VXSPOQAFontFamily,
                    fontWeight = FontWeight.W700,
                )
                Icon(
                    modifier = Modifier.clickableSingle {
                        // Dismisses without calling onAction, so the caller gets no result in this
                        // case.
                        dismiss()
                    },
                    painter = painterResource(R.drawable.ic_close_round_black),
                    contentDescription = "CLOSE",
                )
            }
            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = "현재 등록되어 있는 평균 타수와 다르다면 수정해주세요.",
                color = COLOR_GRAY_400,
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.W500,
            )
            UIJoinDetailTitle(
                modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
                title = "타수 조건",
            )
            // With maxItemsInEachRow at Int.MAX_VALUE, rows wrap only when the chips run out of
            // width.
            FlowRow(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                maxItemsInEachRow = Int.MAX_VALUE,
            ) {
                // Each entry becomes one gray rounded chip; an empty list leaves the flow row
                // empty under its title.
                requiredList.forEach {
                    Text(
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(COLOR_GRAY_50)
                            .padding(horizontal = 6.dp, vertical = 4.dp),
                        text = it,
                        color = COLOR_GRAY_600,
                        fontSize = dpToSp(14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        fontWeight = FontWeight.W500,
                    )
                }
            }
            UIJoinDetailTitle(
                modifier = Modifier.padding(top = 30.dp, bottom = 16.dp),
                title = "나의 타수",
            )
            // Clip comes before background and border so both follow the 6dp corners, and padding
            // comes last so it sits inside the border.
            Row(
                Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .background(COLOR_GRAY_5)
                    .border(1.dp, COLOR_GRAY_50, RoundedCornerShape(6.dp))
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier
                        .weight(1f),
                    text = "평균 타수",
                    color = COLOR_GRAY_1000,
                    fontFamily = VXSPOQAFontFamily,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.W500,
                )
                // No weight here, so this text takes its own width and the label before it fills
                // the rest.
                Text(
                    text = stroke,
                    color = COLOR_GRAY_700,
                    fontFamily = VXSPOQAFontFamily,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.W700,
                )
            }

            UIJoinDetailTitle(
                modifier = Modifier.padding(top = 30.dp, bottom = 16.dp),
                title = "타수 변경",
            )
            // onExpandedChange receives the toggled value when the anchor is tapped, so a second
            // tap closes the menu.
            ExposedDropdownMenuBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .background(COLOR_GRAY_5)
                    .border(1.dp, COLOR_GRAY_50, RoundedCornerShape(6.dp))
                    .padding(16.dp),
                expanded = expanded,
                onExpandedChange = { expanded = it },
            ) {
                // menuAnchor marks this row as the element the menu is positioned against and the
                // target that toggles it.
                Row(
                    Modifier.menuAnchor(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // getOrNull(-1) returns null, so the placeholder shows until a choice is made;
                    // for example, choosing the third item sets index 2 and shows strokeList[2].
                    Text(
                        modifier = Modifier
                            .weight(1f),
                        text = strokeList.getOrNull(strokeSelectIndex) ?: "선택해주세요",
                        color = if (strokeSelectIndex == -1) {
                            COLOR_GRAY_400
                        } else {
                            COLOR_GRAY_1000
                        },
                        fontFamily = VXSPOQAFontFamily,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.W500,
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_down_gray_1000),
                        contentDescription = "",
                        tint = COLOR_GRAY_400
                    )
                }
                // ExposedDropdownMenu comes from the box's scope, so it can only be called inside
                // the ExposedDropdownMenuBox content.
                ExposedDropdownMenu(
                    modifier = Modifier.background(COLOR_WHITE),
                    expanded = expanded,
                    onDismissRequest = { expanded = false }
                ) {
                    // The position in strokeList is stored, not the text, so duplicate labels stay
                    // distinct.
                    strokeList.forEachIndexed { index, item ->
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = item,
                                    color = COLOR_GRAY_1000,
                                    fontSize = dpToSp(14.dp),
                                    fontFamily = VXSPOQAFontFamily,
                                    fontWeight = FontWeight.W500,
                                )
                            },
                            onClick = {
                                expanded = false
                                strokeSelectIndex = index
                            },
                        )
                    }
                }
            }
            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = "* 정확한 평균 타수를 입력해 주세요.",
                color = COLOR_GRAY_400,
                fontSize = dpToSp(13.dp),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.W500,
            )
            // Fixed gap above the save button; the column has no scroll, so the sheet grows to fit
            // its content.
            Spacer(Modifier.height(40.dp))
            // Clip comes before clickableSingle so the touch area follows the rounded corners, and
            // wrapContentSize after fillMaxWidth and height centers the label in the 52dp
            // full-width bar.
            Text(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickableSingle {
                        // The callback runs before dismiss, with the raw index, so a caller must
                        // handle -1 when nothing was chosen.
                        onAction(strokeSelectIndex)
                        dismiss()
                    }
                    .background(COLOR_PRIMARY_600)
                    .height(52.dp)
                    .fillMaxWidth()
                    .wrapContentSize(),
                text = "저장하고 계속하기",
                color = COLOR_WHITE,
                fontSize = dpToSp(16.dp),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.W500,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fields are read once when the view is built, which happens after show has set them.
        return createComposableView {
            Content(strokeList, requiredList, stroke, onAction)
        }.also {
            // A recreated instance has lost the lists and callback given to show(), so it closes.
            if (savedInstanceState != null) dismiss()
        }
    }
}
