/*
 * Renders one scrollable participation form screen from an immutable State snapshot and sends
 * every user tap back through a single event callback as a PageAction. Content stacks these
 * sections from top to bottom: a step indicator, a reservation card built from the tee-time
 * fields, the condition list, the applicant list with an optional invite button and a grey banner,
 * and a bottom button. Apart from scroll position, the screen keeps no state of its own. To change
 * what is shown, the caller supplies a new State, which triggers recomposition.
 */
package app.join.deposit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.ResourceLocator
import com.telrerex.view.join.composeui.BannerType2
import com.telrerex.view.join.composeui.UIJoinDetailBanner
import com.telrerex.view.join.composeui.UIJoinDetailBody
import com.telrerex.view.join.composeui.UIJoinDetailBottomButton
import com.telrerex.view.join.composeui.UIJoinDetailReservation
import com.telrerex.view.join.composeui.UIJoinDetailStepper
import com.dramedex.tf1.telrerex.view.join.composeui.UIJoinDetailTitle
import com.telrerex.view.join.composeui.UIJoinDetailTitleDivider
import com.dramedex.tf1.telrerex.view.join.composeui.UIJoinDetailUserButton
import com.dramedex.tf1.telrerex.view.join.composeui.UIJoinDetailUserTile

object ParticipationPage {

    /**
     * Every text field defaults to an empty string and every list to an empty list, so a default
     * State() still renders every section, with labels and blank values. friendAddShown defaults
     * to true, so the invite button appears unless the caller turns it off.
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
        val conditionTitle: String = "",
        val conditionList: List<Pair<String, String>> = emptyList(),
        val friendDescription: String = "",
        val friendBanner: String = "",
        val friendAddShown: Boolean = true,
        val friends: List<Friend> = emptyList()
    ) {
        /**
         * Describes one applicant row. A single canEdit flag controls both the edit and the delete
         * controls of that row.
         */
        data class Friend(
            val mine: Boolean = false,
            val image: ResourceLocator = ResourceLocator(),
            val title: String = "",
            val subtitle: String = "",
            val canEdit: Boolean = false
        )
    }

    /**
     * Each action is a data object with no fields, so the callback learns only which kind of
     * control was tapped.
     */
    sealed class PageAction {
        data object BottomAction : PageAction()

        data object FriendAdd : PageAction()

        data object FriendUpdate : PageAction()

        data object FriendDelete : PageAction()
    }

    @Composable
    fun Content(
        state: State,
        event: (PageAction) -> Unit
    ) {
        // The bottom button sits inside this column, so it scrolls with the content rather than
        // staying pinned. rememberScrollState keeps the scroll offset across recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Marks this page as step 1 of a three-step flow.
            UIJoinDetailStepper(
                modifier = Modifier.padding(20.dp, 24.dp, 20.dp, 30.dp),
                title = "기본 정보를\n입력해 주세요",
                selected = 1,
                count = 3
            )
            // 카드
            state.run {
                // The labels in both pair lists are fixed here and only the values come from
                // State. An unset field therefore shows its label next to an empty value.
                UIJoinDetailReservation(
                    modifier = Modifier.padding(20.dp, 0.dp, 20.dp, 30.dp),
                    title = clubTitle,
                    subtitle = clubDescription,
                    cardContents = listOf(
                        Pair("라운드 일자", roundingDate),
                        Pair("티타임", roundingTime)
                    ),
                    listContents = listOf(
                        Pair("조건", teeEvent),
                        Pair("내장인원", teeVisitor),
                        Pair("1인 그린피", teeFee),
                        Pair("결제방법", teePayment)
                    )
                )
            }
            // 참가 조건 텍스트
            UIJoinDetailTitleDivider()
            state.run {
                UIJoinDetailTitle(
                    modifier = Modifier.padding(20.dp, 30.dp, 20.dp, 16.dp),
                    title = conditionTitle
                )
                // Emits one body row per pair, in list order, with first as text1 and second as
                // text2. An empty conditionList leaves only the title and the spacer in this
                // section.
                conditionList.forEach {
                    UIJoinDetailBody(
                        modifier = Modifier.padding(20.dp, 0.dp, 20.dp, 10.dp),
                        text1 = it.first,
                        text2 = it.second
                    )
                }
            }
            // Adds 20dp of vertical space, because the last condition row carries only 10dp of
            // bottom padding before the divider.
            Spacer(modifier = Modifier.height(20.dp))
            UIJoinDetailTitleDivider()
            // 참가 제목
            state.run {
                UIJoinDetailTitle(
                    modifier = Modifier.padding(20.dp, 30.dp, 20.dp, 20.dp),
                    title = "신청 인원",
                    subtitle = friendDescription
                )
                // 프렌드 리스트
                friends.forEach { data ->
                    with(data) {
                        // hasEdit and hasDelete both take canEdit, so a tile shows both controls
                        // or neither. The edit and delete lambdas are identical for every row and
                        // carry nothing that identifies the friend.
                        UIJoinDetailUserTile(
                            modifier = Modifier.padding(20.dp, 0.dp, 20.dp, 10.dp),
                            isMe = mine,
                            image = image,
                            name = title,
                            detail = subtitle,
                            hasEdit = canEdit,
                            hasDelete = canEdit,
                            onEdit = { event(PageAction.FriendUpdate) },
                            onDelete = { event(PageAction.FriendDelete) },
                        )
                    }
                }
                // The invite button is omitted entirely when friendAddShown is false. The friend
                // tiles above and the banner below render regardless.
                if (friendAddShown) {
                    UIJoinDetailUserButton(
                        modifier = Modifier.padding(20.dp, 0.dp, 20.dp, 10.dp),
                        text = "+ 동반자 초대",
                        onClick = { event(PageAction.FriendAdd) }
                    )
                }
                // 안내
                UIJoinDetailBanner(
                    modifier = Modifier.padding(20.dp, 6.dp, 20.dp, 48.dp),
                    type = BannerType2.BannerTypeGrey,
                    text = friendBanner
                )
            }
            // 다음 버튼
            UIJoinDetailBottomButton(
                text = "다음",
                action = { event(PageAction.BottomAction) }
            )
        }
    }
}
