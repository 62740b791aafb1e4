/*
 * Renders a two-part recruitment form as a stateless Compose screen that draws everything from an
 * immutable State and reports each tap as an Action through one event callback. Content never
 * changes the State it is given, so a chip tap or button press shows on screen only after the
 * caller handles the Action and passes in a new State. Each chip is paired with whether its option
 * string appears in the matching selected list. Friend tiles are addressed by their position in
 * friends, so the handler must resolve indices against the list that was rendered.
 */
package app.join.deposit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.resources.DrawableIds2

import com.telrerex.common.composeui.ResourceLocator
import com.telrerex.common.composeui.clickableSingle
import com.telrerex.view.join.composeui.BannerType2
import com.telrerex.view.join.composeui.UIJoinDetailBanner
import com.telrerex.view.join.composeui.UIJoinDetailBottomButton
import com.dramedex.tf1.telrerex.view.join.composeui.UIJoinDetailChipGroup
import com.telrerex.view.join.composeui.UIJoinDetailCheckbox
import com.telrerex.view.join.composeui.UIJoinDetailReservation
import com.telrerex.view.join.composeui.UIJoinDetailStepper
import com.dramedex.tf1.telrerex.view.join.composeui.UIJoinDetailTitle
import com.telrerex.view.join.composeui.UIJoinDetailTitleDivider
import com.dramedex.tf1.telrerex.view.join.composeui.UIJoinDetailUserButton
import com.dramedex.tf1.telrerex.view.join.composeui.UIJoinDetailUserTile

object RecruitPage {

    /**
     * Content emits these Actions; it applies none of them itself. The condition Actions carry the
     * option string rather than its index.
     */
    sealed class Action {

        data object BottomAction : Action()

        data object ConditionInfo : Action()

        /**
         * value is an entry of conditionAgeList. showInfo is true when a chip sends it and false
         * when the "anyone" checkbox sends it. The checkbox sends "" if the list is empty.
         */
        data class ConditionAge(val value: String, val showInfo: Boolean) : Action()

        data class ConditionGender(val value: String, val showInfo: Boolean) : Action()

        data class ConditionStroke(val value: String, val showInfo: Boolean) : Action()

        /**
         * Only the intro chip group sends this. The subtitle asks for at most three choices, but
         * Content enforces no limit, so any cap must be applied where the Action is handled.
         */
        data class ConditionIntro(val value: String) : Action()

        data object FriendAdd : Action()

        /**
         * index is a position in State.friends as rendered, not a stable id. After a removal
         * shifts the list, an old index can point at a different friend.
         */
        data class FriendDelete(val index: Int) : Action()

        data class FriendUpdate(val index: Int) : Action()

        /**
         * Sent instead of FriendUpdate when the tapped tile's friend has mine set.
         */
        data object RecruiterEdit : Action()
    }

    /**
     * Every field has a default, so State() renders no chips and no friend tiles, blank texts and
     * the invite button, because friendAddShown defaults to true. Selection is matched by string
     * equality. A selected string missing from its condition list highlights nothing. Duplicate
     * option strings show the same state and send the same value.
     */
    data class State(
        val clubTitle: String = "",
        val clubDescription: String = "",
        val roundingDate: String = "",
        val roundingTime: String = "",
        val teeEvent: String = "",
        val teeVisitor: String = "",
        val teeFee: String = "",
        val teePayment: String = "",
        val conditionAgeList: List<String> = listOf(),
        val conditionGenderList: List<String> = listOf(),
        val conditionStrokeList: List<String> = listOf(),
        val conditionIntroList: List<String> = listOf(),
        val selectedAgeList: List<String> = listOf(),
        val selectedGenderList: List<String> = listOf(),
        val selectedStrokeList: List<String> = listOf(),
        val selectedIntroList: List<String> = listOf(),
        val friendDescription: String = "",
        val friendAlert: String = "",
        val friendBanner: String = "",
        val friendAddShown: Boolean = true,
        val friends: List<State.Friend> = listOf(),
        val action: String = "",
    ) {
        /**
         * One companion tile. mine routes edit taps to RecruiterEdit. canUpdate and canDelete are
         * passed to the tile as hasEdit and hasDelete.
         */
        data class Friend(
            val mine: Boolean = false,
            val image: ResourceLocator = ResourceLocator(),
            val title: String = "",
            val subtitle: String = "",
            val canUpdate: Boolean = false,
            val canDelete: Boolean = false,
        )
    }

    @Composable
    fun Content(state: State, event: (Action) -> Unit) {
        // Remembered so the scroll position survives recompositions when a new State arrives. The
        // whole column scrolls, including the bottom button.
        val scroller = rememberScrollState()

        // Spacing in dp, kept as Floats and converted with .dp at each use. 20 is the side inset,
        // 24 and 30 are bottom gaps between sections, and 0 means no gap.
        val padding = 20f
        val padding1 = 24f
        val padding2 = 30f
        val padding3 = 0f

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scroller),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            UIJoinDetailStepper(
                modifier = Modifier
                    .padding(start = padding.dp, top = padding1.dp, end = padding.dp, bottom = padding2.dp),
                title = "기본정보를\n입력해주세요",
                selected = 1,
                count = 2
            )

            // Values are shown exactly as given, so a default State renders the two card rows and
            // four list rows with blank values.
            UIJoinDetailReservation(
                modifier = Modifier
                    .padding(start = padding.dp, top = padding3.dp, end = padding.dp, bottom = padding2.dp),
                title = state.clubTitle,
                subtitle = state.clubDescription,
                cardContents = listOf(
                    "라운드 일자" to state.roundingDate,
                    "티타임" to state.roundingTime
                ),
                listContents = listOf(
                    "조건" to state.teeEvent,
                    "내장인원" to state.teeVisitor,
                    "1인 그린피" to state.teeFee,
                    "결제방법" to state.teePayment
                )
            )

            UIJoinDetailTitleDivider()

            // The "anyone" checkbox is checked only when the first option of the age, gender and
            // stroke lists is each in its selected list. Example: ages ["A","B"] with selected
            // ["A"], and likewise for the other two lists, gives checked. An empty condition list
            // makes getOrNull(0) null, and contains(null) is false, so the box stays unchecked. A
            // tap sends three Actions in the order age, gender, stroke.
            UIJoinDetailTitle(
                modifier = Modifier
                    .padding(start = padding.dp, top = padding2.dp, end = padding.dp, bottom = padding.dp),
                title = "신청자 조건",
                content =  {
                    Image(
                        painter = painterResource(DrawableIds2.ic_question),
                        contentDescription = "",
                        modifier = Modifier
                            .clickableSingle(
                                onClick = { event(Action.ConditionInfo) }
                            )
                            .size(16.dp)
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    UIJoinDetailCheckbox(
                        highlighted = true,
                        checked = (
                            state.selectedAgeList.contains(state.conditionAgeList.getOrNull(0)) &&
                            state.selectedGenderList.contains(state.conditionGenderList.getOrNull(0)) &&
                            state.selectedStrokeList.contains(state.conditionStrokeList.getOrNull(0))
                            ),
                        text = "누구나 가능",
                        onClick = {
                            event(Action.ConditionAge(state.conditionAgeList.getOrNull(0) ?: "", false))
                            event(Action.ConditionGender(state.conditionGenderList.getOrNull(0) ?: "", false))
                            event(Action.ConditionStroke(state.conditionStrokeList.getOrNull(0) ?: "", false))
                        })
                }
            )

            // The chip id is used directly as an index into conditionAgeList, the list the chips
            // were built from. An id outside that list would throw IndexOutOfBoundsException.
            UIJoinDetailChipGroup(
                modifier = Modifier
                    .padding(start = padding.dp, top = padding3.dp, end = padding.dp, bottom = padding1.dp),
                title = "연령대",
                hint = "*중복선택 가능",
                chips = state.conditionAgeList.map { it to state.selectedAgeList.contains(it) },
                onClick = { id ->
                    event(Action.ConditionAge(state.conditionAgeList[id], true))
                }
            )

            // The hint asks for a single choice, but this screen sends ConditionGender on every
            // tap and clears nothing. Keeping one selection depends on how the handler updates
            // selectedGenderList.
            UIJoinDetailChipGroup(
                modifier = Modifier
                    .padding(start = padding.dp, top = padding3.dp, end = padding.dp, bottom = padding1.dp),
                title = "성별",
                hint = "*택1",
                chips = state.conditionGenderList.map { it to state.selectedGenderList.contains(it) },
                onClick = { id ->
                    event(Action.ConditionGender(state.conditionGenderList[id], true))
                }
            )

            // Same pattern as the age group. The larger bottom gap of 30 precedes the divider.
            UIJoinDetailChipGroup(
                modifier = Modifier
                    .padding(start = padding.dp, top = padding3.dp, end = padding.dp, bottom = padding2.dp),
                title = "타수",
                hint = "*중복선택 가능",
                chips = state.conditionStrokeList.map { it to state.selectedStrokeList.contains(it) },
                onClick = { id ->
                    event(Action.ConditionStroke(state.conditionStrokeList[id], true))
                }
            )

            UIJoinDetailTitleDivider()


            UIJoinDetailTitle(
                modifier = Modifier
                    .padding(start = padding.dp, top = padding2.dp, end = padding.dp, bottom = padding.dp),
                title = "라운드 소개",
                subtitle = "라운드를 소개하는 단어를 선택해주세요. (최대 3개)",
            )

            // This group has no title or hint of its own; the heading above supplies the text.
            UIJoinDetailChipGroup(
                modifier = Modifier
                    .padding(start = padding.dp, top = padding3.dp, end = padding.dp, bottom = padding2.dp),
                chips = state.conditionIntroList.map { it to state.selectedIntroList.contains(it) },
                onClick = { id ->
                    event(Action.ConditionIntro(state.conditionIntroList[id]))
                }
            )

            UIJoinDetailTitleDivider()

            UIJoinDetailTitle(
                modifier = Modifier
                    .padding(start = padding.dp, top = padding2.dp, end = padding.dp, bottom = 14.dp),
                title = "동반자 추가",
                subtitle = state.friendDescription
            )
            // The red alert banner is added only when friendAlert is non-empty. The grey banner
            // below is always drawn, even with an empty friendBanner.
            if (state.friendAlert.isNotEmpty()) {
                UIJoinDetailBanner(
                    modifier = Modifier
                        .padding(start = padding.dp, top = 2.dp, end = padding.dp, bottom = 6.dp),
                    type = BannerType2.BannerTypeRed,
                    text = state.friendAlert
                )
            }
            // forEachIndexed supplies the index sent in FriendDelete and FriendUpdate. The click
            // lambdas capture id and friend from this composition, so a tap reports the position
            // of the tile as it was on screen.
            state.friends.forEachIndexed { id, friend ->
                UIJoinDetailUserTile(
                    modifier = Modifier
                        .padding(start = padding.dp, top = 10.dp, end = padding.dp, bottom = padding3.dp),
                    isMe = friend.mine,
                    image = friend.image,
                    name = friend.title,
                    detail = friend.subtitle,
                    hasEdit = friend.canUpdate,
                    hasDelete = friend.canDelete,
                    onEdit = {
                        if (friend.mine) event(Action.RecruiterEdit)
                        else event(Action.FriendUpdate(id))
                    },
                    onDelete = {
                        event(Action.FriendDelete(id))
                    }
                )
            }

            // Only this flag decides whether the invite button appears; the size of friends is not
            // checked here.
            if (state.friendAddShown) {
                UIJoinDetailUserButton(
                    modifier = Modifier
                        .padding(start = padding.dp, top = 10.dp, end = padding.dp, bottom = padding3.dp),
                    text = "+ 동반자 초대",
                    onClick = {
                        event(Action.FriendAdd)
                    }
                )
            }

            UIJoinDetailBanner(
                modifier = Modifier
                    .padding(start = padding.dp, top = 16.dp, end = padding.dp, bottom = padding3.dp),
                type = BannerType2.BannerTypeGrey,
                text = state.friendBanner
            )

            // A fixed 48dp gap before the bottom button, which sits inside the scrolling column
            // rather than pinned below it.
            Spacer(modifier = Modifier.height(48.dp))

            // The label comes from state.action, so it is blank by default. BottomAction carries
            // no payload, so the handler must read the form values from its own copy of the state.
            UIJoinDetailBottomButton(
                text = state.action,
                action = { event(Action.BottomAction) }
            )
        }
    }

}
