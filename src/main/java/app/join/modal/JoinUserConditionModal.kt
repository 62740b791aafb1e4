/*
 * Shows a bottom sheet where the user picks at most one entry from each of up to three option
 * lists, then confirms with a button. show() builds the fragment, turns the preselected strings
 * into list positions and stores them, the lists, the labels and the callback in private fields.
 * onCreateView passes those fields to Content, which copies the positions into its own Compose
 * state. Tapping a chip updates that state. The action button passes the three current positions
 * to onAction, and the sheet closes only when onAction returns true.
 */
package app.join.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.base.BaseBottomSheetFragment
import com.telrerex.common.composeui.clickableSingle
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.join.composeui.BannerType2
import com.telrerex.view.join.composeui.UIJoinDetailBanner
import com.dramedex.tf1.telrerex.view.join.composeui.UIJoinDetailChipGroup

/**
 * Bottom sheet that lets the user pick an age range, gender and stroke condition.
 */
internal class JoinUserConditionModal : BaseBottomSheetFragment() {
    companion object {
        @JvmStatic
        fun show(
            activity: BaseActivity,
            title: String,
            alert: String,
            action: String,
            age: String = "",
            gender: String = "",
            stroke: String = "",
            ageList: List<String> = listOf(),
            genderList: List<String> = listOf(),
            strokeList: List<String> = listOf(),
            onAction: (ageIndex: Int, genderIndex: Int, strokeIndex: Int) -> Boolean,
        ) {
            // The fields are set on the new instance before show() commits it, so they are already
            // in place when onCreateView later reads them.
            JoinUserConditionModal().also {
                it.title = title
                it.alert = alert
                it.action = action

                // indexOf returns -1 when the string is absent, which includes the empty default,
                // so that group starts with nothing selected. With duplicate entries, the first
                // match wins. For example, ageList ["A","B","C"] with age "B" gives 1.
                it.ageIndex = ageList.indexOf(age)
                it.genderIndex = genderList.indexOf(gender)
                it.strokeIndex = strokeList.indexOf(stroke)

                it.ageList = ageList
                it.genderList = genderList
                it.strokeList = strokeList

                it.onAction = onAction
            }.show(activity.supportFragmentManager, "UIJoinUserConditionModal")
        }
    }

    private var title = ""
    private var alert = ""
    private var action = ""

    /**
     * -1 means no selection. It can reach onAction unchanged if the user never taps a chip in that
     * group.
     */
    private var ageIndex = -1
    private var genderIndex = -1
    private var strokeIndex = -1

    private var ageList = listOf<String>()
    private var genderList = listOf<String>()
    private var strokeList = listOf<String>()

    /**
     * On an instance that show() never configured, this default returns false, so the action
     * button would leave the sheet open.
     */
    private var onAction: (ageIndex: Int, genderIndex: Int, strokeIndex: Int) -> Boolean =
        { _, _, _ -> false }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        createComposableView {
            // The field values are passed as plain parameters. Content only uses the three indexes
            // to seed its own state.
            Content(
                title = title,
                alert = alert,
                action = action,
                ageIndex = ageIndex,
                genderIndex = genderIndex,
                strokeIndex = strokeIndex,
                ageList = ageList,
                genderList = genderList,
                strokeList = strokeList,
                onAction = onAction
            )
        }.also {
            // A recreated instance has lost the values and callback given to show(), so it closes.
            if (savedInstanceState != null) dismiss()
        }

    /**
     * This sample exercises the edge cases. The empty genderList hides the gender group,
     * strokeIndex -1 leaves every stroke chip unselected, and ageIndex 2 marks "Age2" as selected.
     */
    @Preview
    @Composable
    private fun preview() {
        Content(
            title = "Title",
            alert = "Alert",
            action = "Action",
            ageIndex = 2,
            genderIndex = 1,
            strokeIndex = -1,
            ageList = listOf("Age${0}", "Age${1}", "Age${2}", "Age${3}"),
            genderList = emptyList(),
            strokeList = listOf("Stroke${0}", "Stroke${1}", "Stroke${2}", "Stroke${3}", "Stroke${4}"),
            onAction = { _, _, _ ->
                false
            }
        )
    }

    @Composable
    private fun Content(
        title: String,
        alert: String,
        action: String,
        ageIndex: Int,
        genderIndex: Int,
        strokeIndex: Int,
        ageList: List<String>,
        genderList: List<String>,
        strokeList: List<String>,
        onAction: (ageIndex: Int, genderIndex: Int, strokeIndex: Int) -> Boolean
    ) {
        // remember has no keys, so each initial index is read only on first composition. Later
        // changes to the parameters do not reset what the user picked.
        val ageIx = remember { mutableIntStateOf(ageIndex) }
        val genderIx = remember { mutableIntStateOf(genderIndex) }
        val strokeIx = remember { mutableIntStateOf(strokeIndex) }

        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    top = 30.dp,
                    bottom = 10.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the title all the width the icon does not need, so the close icon
            // sits at the end of the row.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.W700,
                    fontFamily = VXSPOQAFontFamily
                )

                // Closing here skips onAction, so the current picks are discarded.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_round_black),
                    contentDescription = "CLOSE",
                    modifier = Modifier.clickableSingle { dismiss() }
                )
            }

            UIJoinDetailBanner(
                modifier = Modifier.padding(vertical = 20.dp),
                type = BannerType2.BannerTypeRed,
                text = alert
            )

            // A group is drawn only when its list has entries. When a list is empty, indexOf gave
            // -1, and that -1 is still passed to onAction.
            if (ageList.isNotEmpty()) {
                UIJoinDetailChipGroup(
                    modifier = Modifier.padding(bottom = 24.dp),
                    title = "연령대",
                    chips = ageList.mapIndexed { index, it ->
                        Pair(it, ageIx.ageIndex == index)
                    },
                    onClick = { ageIx.ageIndex = it }
                )
            }

            if (genderList.isNotEmpty()) {
                UIJoinDetailChipGroup(
                    modifier = Modifier.padding(bottom = 24.dp),
                    title = "성별",
                    chips = genderList.mapIndexed { index, it ->
                        Pair(it, genderIx.genderIndex == index)
                    },
                    onClick = { genderIx.genderIndex = it }
                )
            }

            if (strokeList.isNotEmpty()) {
                UIJoinDetailChipGroup(
                    modifier = Modifier.padding(bottom = 24.dp),
                    title = "타수",
                    chips = strokeList.mapIndexed { index, it ->
                        Pair(it, strokeIx.strokeIndex == index)
                    },
                    onClick = { strokeIx.strokeIndex = it }
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // clip comes first, so the touch area and the background both follow the rounded
            // corners. The last step, wrapContentSize, centres the text inside the 52dp full-width
            // box.
            Text(
                text = action,
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickableSingle { if (onAction(ageIx.ageIndex, genderIx.genderIndex, strokeIx.strokeIndex)) dismiss() }
                    .background(ColorPalette.COLOR_PRIMARY_600)
                    .height(52.dp)
                    .fillMaxWidth()
                    .wrapContentSize(),
                color = ColorPalette.COLOR_WHITE,
                fontSize = dpToSp(16.dp),
                fontWeight = FontWeight.W500,
                fontFamily = VXSPOQAFontFamily
            )
        }
    }

    /**
     * These three properties each just read and write intValue. Each one works on any
     * MutableIntState and gives the same result, so their names serve only as labels at the call
     * sites.
     */
    private var MutableIntState.ageIndex: Int
        get() = intValue
        set(value) {
            this.intValue = value
        }

    private var MutableIntState.genderIndex: Int
        get() = intValue
        set(value) {
            this.intValue = value
        }

    private var MutableIntState.strokeIndex: Int
        get() = intValue
        set(value) {
            this.intValue = value
        }
}
