/*
 * Runs a two-step bottom sheet in which the user enters details for companions added by hand. The
 * companion show() assigns the option lists, the companion count and the result callback to a new
 * instance, then shows it. onCreateView hosts Content, which uses one integer step state to switch
 * between an information step (ContentInformation) and an input step (ContentInputField). The
 * input step keeps one Triple of chosen chip indices per companion, in the order age, gender,
 * stroke, with -1 meaning nothing is chosen yet. The sheet closes and passes the list to the
 * callback only after every component of every Triple is chosen.
 */
package app.join.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import com.telrerex.base.BaseBottomSheetFragment
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.join.composeui.BannerType
import com.telrerex.view.join.composeui.BannerType2
import com.telrerex.view.join.composeui.UIJoinDetailBanner
import com.dramedex.tf1.telrerex.view.join.composeui.UIJoinDetailChipGroup
import com.telrerex.view.join.composeui.UIJoinDetailBannerContainer
import com.telrerex.view.join.composeui.UIJoinDetailBodyDivider
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_NEGATIVE
import app.theme.COLOR_PRIMARY_600
import app.theme.COLOR_WHITE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.telrerex.common.composeui.clickableSingle

class UIJoinRecruitCompleteModal : BaseBottomSheetFragment() {
    /**
     * Number of companions. It is the count shown in the first headline, and it is also the number
     * of Triples that Content creates, read once on its first composition. So it must be set
     * before the view is built.
     */
    private var recruiterCount: Int = 0
    /**
     * Result callback, set only by show(). It gets one Triple per companion, in screen order, and
     * each component is a position in ageList, genderList or strokeList. Because it is lateinit,
     * finishing the last step on an instance that show() did not set up throws.
     */
    private lateinit var mAction: (List<Triple<Int, Int, Int>>) -> Unit
    /**
     * Chip labels for the age, gender and stroke groups. The callback gets positions in these
     * lists, not the label text, so the caller must read results against the same lists it passed
     * in.
     */
    private var ageList: List<String> = listOf()
    private var genderList: List<String> = listOf()
    private var strokeList: List<String> = listOf()

    // 모집완료 + 정보
    @Composable
    private fun ContentInformation (title: String, onCancel: () -> Unit, onNext: () -> Unit) {
        // Step one. It states the count (title is the count as text), warns that added entries
        // cannot be deleted, and offers cancel and next actions supplied by Content.
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the headline all the width the close icon leaves, so long text
                // wraps rather than pushing the icon out.
                Text(
                    modifier = Modifier.weight(1f),
                    text = buildAnnotatedString {
                        append("함께할 동반자 ")

                        withStyle(
                            SpanStyle(color = COLOR_PRIMARY_600)
                        ) {
                            // Only the count is coloured. For example, title "3" renders "3명" in
                            // the primary colour between the plain parts of the sentence.
                            append("${title}명")
                        }

                        append("을 구하셨나요?")
                    },
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.W700,
                    fontFamily = VXSPOQAFontFamily,
                    color = COLOR_GRAY_1000
                )

                // The close icon only dismisses. No callback runs, so the caller gets nothing back
                // from this path.
                Icon(
                    modifier = Modifier.clickableSingle { dismiss() },
                    painter = painterResource(R.drawable.ic_close_round_black),
                    contentDescription = "CLOSE"
                )
            }

            Text(
                modifier = Modifier
                    .padding(top = 10.dp, end = 50.dp)
                    .fillMaxWidth(),
                text = "${title}명의 정보를 직접 입력해 주세요.",
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.W500,
                fontFamily = VXSPOQAFontFamily,
                color = COLOR_GRAY_400
            )

            UIJoinDetailBannerContainer(
                Modifier.padding(top = 20.dp),
                BannerType.Default,
                PaddingValues(20.dp)
            ) {
                Text(
                    modifier = Modifier.padding(start = 20.dp, top = 6.dp, end = 20.dp, bottom = 6.dp),
                    text = "추가된 정보는 삭제할 수 없으니, 신중하게 입력해 주세요.",
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.W500,
                    fontFamily = VXSPOQAFontFamily,
                    color = COLOR_WHITE
                )
            }

            Row(
                modifier = Modifier.padding(top = 40.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Modifier order matters here. clip comes first, so the background drawn after it
                // has rounded corners. height(52.dp) followed by wrapContentSize() gives a 52dp
                // bar with the label centred inside it.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .clickableSingle {
                            onCancel.invoke()
                        }
                        .background(COLOR_GRAY_600)
                        .height(52.dp)
                        .wrapContentSize(),
                    text = "취소",
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.W500,
                    fontFamily = VXSPOQAFontFamily,
                    color = COLOR_WHITE
                )

                Spacer(modifier = Modifier.width(8.dp))

                // Laid out like the cancel button. The onNext passed in by Content moves the sheet
                // to the input step.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .clickableSingle {
                            onNext.invoke()
                        }
                        .background(COLOR_PRIMARY_600)
                        .height(52.dp)
                        .wrapContentSize(),
                    text = "다음",
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.W500,
                    fontFamily = VXSPOQAFontFamily,
                    color = COLOR_WHITE
                )
            }
        }
    }

    // 모집완료 + 입력
    @Composable
    private fun ContentInputField (
        ageItems: List<String>, genderItems: List<String>, strokeItems: List<String>,
        selections: List<Triple<Int, Int, Int>>, onChange: (Int, Triple<Int, Int, Int>) -> Unit,
        onPrev: () -> Unit, onNext: () -> Unit
    ) {
        // Read here so the height cap of the scroll area follows the current screen height.
        val configuration = LocalConfiguration.current

        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = "등록하지 못한 동반자가 있으신가요?",
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.W700,
                    fontFamily = VXSPOQAFontFamily,
                    color = COLOR_GRAY_1000
                )

                Icon(
                    modifier = Modifier.clickableSingle { dismiss() },
                    painter = painterResource(id = R.drawable.ic_close_round_black),
                    contentDescription = "CLOSE"
                )
            }

            // The first padding sits outside the scroll area. heightIn caps the area at screen
            // height minus 200dp, so an 800dp screen gives 600dp. The last padding is inside the
            // scrolled content, so its 40dp bottom gap scrolls with the entries.
            Column(
                modifier = Modifier
                    .padding(top = 10.dp, bottom = 0.dp)
                    .heightIn(
                        max = (configuration.screenHeightDp.dp - 200.dp)
                    )
                    .verticalScroll(rememberScrollState())
                    .padding(top = 10.dp, bottom = 40.dp),
                horizontalAlignment = Alignment.Start
            ) {
                UIJoinDetailBanner(
                    Modifier.padding(bottom = 20.dp),
                    BannerType2.BannerTypeRed,
                    "신청자가 있는 경우 동반자 직접 추가시 신청자는 패널티 없이 참여 취소가 가능해요! "
                )

                // One block per Triple, so there are as many blocks as recruiterCount. Dividers go
                // only between blocks, never above the first.
                selections.forEachIndexed { index, selection ->
                    if (index != 0) {
                        UIJoinDetailBodyDivider(Modifier.padding(vertical = 30.dp))
                    }

                    // The heading is numbered only when there is more than one companion. A single
                    // entry reads "동반자의 정보…", while three entries read 동반자1, 동반자2 and 동반자3.
                    val idx = if (selections.size == 1) "" else "${index + 1}"

                    Text(
                        modifier = Modifier.padding(bottom = 20.dp),
                        text = buildAnnotatedString {
                            append("동반자${idx}의 정보를 입력해주세요.  ")

                            withStyle(
                                SpanStyle(color = COLOR_NEGATIVE, fontSize = dpToSp(13.dp))
                            ) {
                                append("*필수")
                            }
                        },
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.W500,
                        fontFamily = VXSPOQAFontFamily,
                        color = COLOR_GRAY_1000
                    )

                    // A chip is selected when its position equals the stored component. -1 matches
                    // no position, so nothing is highlighted until the user picks. A click builds
                    // a copy of the Triple with only this component changed and reports it with
                    // the companion's index, so the other two choices are kept.
                    UIJoinDetailChipGroup(
                        modifier = Modifier.padding(bottom = 24.dp),
                        title = "연령대",
                        color = COLOR_GRAY_500,
                        chips = ageItems.mapIndexed { idx, text ->
                            Pair(text, selection.first == idx)
                        },
                        onClick = { newIndex ->
                            onChange(index, selection.copy(first = newIndex))
                        })

                    // Same pattern for the second component. In Preview2, Triple(-1, 1, -1) shows
                    // the second gender chip selected and nothing selected in the age or stroke
                    // groups.
                    UIJoinDetailChipGroup(
                        modifier = Modifier.padding(bottom = 24.dp),
                        title = "성별",
                        color = COLOR_GRAY_500,
                        chips = genderItems.mapIndexed { idx, text ->
                            Pair(text, selection.second == idx)
                        },
                        onClick = { newIndex ->
                            onChange(index, selection.copy(second = newIndex))
                        })

                    // Third component. This group has no bottom padding because the following
                    // divider or the scroll content's bottom padding provides the gap.
                    UIJoinDetailChipGroup(
                        title = "타수",
                        color = COLOR_GRAY_500,
                        chips = strokeItems.mapIndexed { idx, text ->
                            Pair(text, selection.third == idx)
                        },
                        onClick = { newIndex ->
                            onChange(index, selection.copy(third = newIndex))
                        })
                }
            }

            // These buttons sit outside the scrolling Column, so they stay in view however many
            // companion blocks there are.
            Row(
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .clickableSingle {
                            onPrev.invoke()
                        }
                        .background(COLOR_GRAY_600)
                        .height(52.dp)
                        .wrapContentSize(),
                    text = "이전",
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.W500,
                    fontFamily = VXSPOQAFontFamily,
                    color = COLOR_WHITE
                )

                Spacer(modifier = Modifier.width(8.dp))

                Text(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .clickableSingle {
                            onNext.invoke()
                        }
                        .background(COLOR_PRIMARY_600)
                        .height(52.dp)
                        .wrapContentSize(),
                    text = "다음",
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.W500,
                    fontFamily = VXSPOQAFontFamily,
                    color = COLOR_WHITE
                )
            }
        }
    }

    /**
     * Renders the information step with a count of one and no-op actions.
     */
    @Composable
    @Preview
    private fun Preview1() {
        ContentInformation("1", {}, {})
    }

    /**
     * Renders the input step with three companions in different partial states, so the unselected
     * and selected chip looks can be compared.
     */
    @Composable
    @Preview
    private fun Preview2() {
        ContentInputField(
            listOf("20대", "30대", "40대", "50대 이상"),
            listOf("여자", "남자"),
            listOf("70타 미만", "70타대", "80타대", "90타대",  "100타대", "110타대 이상"),
            listOf(
                Triple(-1, -1, -1),
                Triple(-1, 1, -1),
                Triple(3, -1, -1)
            ),
            { _, _ -> }, {}, {}
        )
    }

    /**
     * Drives the flow. readCount 0 shows the information step and 1 shows the input step; any
     * other value would render nothing. Both step values and the selections live here, above both
     * steps, so switching steps keeps what was entered.
     */
    @Composable
    private fun Content () {
        var readCount by remember { mutableIntStateOf(0) }
        // Sized from recruiterCount only on first composition, with every Triple starting at (-1,
        // -1, -1). Later changes to recruiterCount do not resize it.
        val selections = remember { mutableStateListOf(*Array(recruiterCount) { Triple(-1, -1, -1) }) }

        when (readCount) {
            0 -> { // 정보
                // Cancel on this step dismisses without calling mAction. Next only changes the
                // step.
                ContentInformation(recruiterCount.toString(), { dismiss() }, {
                    readCount = 1
                })
            }
            1 -> { // 입력
                // The change callback replaces the whole Triple at the given index. Triple is
                // immutable, and writing a new element into the state list is what makes the step
                // recompose with the new selection.
                ContentInputField(ageList, genderList, strokeList, selections, { index, value ->
                    selections[index] = value
                }, {
                    // Going back leaves selections untouched, so returning to this step shows the
                    // earlier choices again.
                    readCount = 0
                }, {
                    // Each companion needs all three choices. For example, [(0,1,2),(1,-1,0)]
                    // fails on the second entry, a toast asks for all fields, and the sheet stays
                    // open. With recruiterCount 0 the list is empty, all returns true, and the
                    // callback gets an empty list at once.
                    if (selections.all { selection ->
                            selection.first != -1 &&
                            selection.second != -1 &&
                            selection.third != -1
                        }) {
                        // Dismissal is requested before the callback is invoked with the filled
                        // list.
                        dismiss()
                        mAction.invoke(selections)
                    } else {
                        AppUtils.showToast(activity, "모든 정보를 입력해 주세요.", Toast.LENGTH_SHORT)
                    }
                })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The returned view hosts Content, so both steps are drawn inside this single Compose
        // view.
        return createComposableView {
            Content()
        }.also {
            // A recreated instance has lost the lists, count and callback given to show(), so it
            // closes.
            if (savedInstanceState != null) dismiss()
        }
    }

    /**
     * Holds the only entry point that assigns the fields this fragment needs.
     */
    companion object {
        /**
         * Builds a fresh instance, assigns its lists, count and callback as plain fields rather
         * than fragment arguments, and shows it with the class name as the tag. All five values
         * must be passed here, because Content reads them when it is first composed.
         */
        @JvmStatic
        fun show (
            activity: BaseActivity, ageList: List<String>, genderList: List<String>, strokeList: List<String>,
            recruiterCount: Int, action: (List<Triple<Int, Int, Int>>) -> Unit
        ) {
            val fragment = UIJoinRecruitCompleteModal()
            fragment.ageList = ageList
            fragment.genderList = genderList
            fragment.strokeList = strokeList
            fragment.recruiterCount = recruiterCount
            fragment.mAction = action

            fragment.show(activity.supportFragmentManager, "UIJoinRecruitCompleteModal")
        }
    }
}
