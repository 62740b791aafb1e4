/*
 * Draws the action buttons under one booking card and picks one of three layouts from the
 * booking's flags: a single cancellation-status button, a review button for past rounds, or, for
 * upcoming rounds, a companion/join button beside a fixed-width extra-functions button. Each tap
 * goes to onClickAction with an action constant plus the activity, view model, item and paging
 * items. When the invite bottom sheet is visible and the view model's editing booking has this
 * card's resSeq, the card stores itself in remembered state and rebinds the sheet's content to it.
 * Trailing spacers always add 20dp, and another 20dp when isChangeJoin is 1.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.clickable
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import com.dramedex.tf1.telrerex.view.main.composeui.mybook.UIMyBookInviteJoinerBottom

@Composable
fun UIBookBottomBtn(
    act: BaseActivity,
    vm: MyBookingFgViewModel,
    item: MyBookResult,
    bookPagingItems: LazyPagingItems<MyBookResult>
) {

    // While a cancellation is in progress (취소진행 중) the only button follows it: consult or
    // withdraw the cancel.
    if (item.isCancelIng) {
        // This branch is checked first, so a booking being cancelled shows only this button,
        // whatever its review or join flags are; a tap sends CANCEL_IMPENDING.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 14.dp, end = 16.dp)
                .height(42.dp)
                .clip(shape = RoundedCornerShape(6.dp))
                .background(COLOR_GRAY_50)
                .clickable { onClickAction(CANCEL_IMPENDING, act, vm, item, bookPagingItems) },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "취소진행 현황",
                color = COLOR_GRAY_1000,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }
    } else {

        //한줄평 작성하기 버튼
        if ((item.isPastMidaZo && item.golfReviewCode == 0) || item.golfReviewCode == 1) {
            // The review row appears for a past round with golfReviewCode 0, or for golfReviewCode
            // 1 whether past or not. For example, a past booking with code 2 fails this test and
            // also fails the upcoming-only test below, so it renders no buttons at all.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                    .height(38.dp),
                verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .clip(shape = RoundedCornerShape(6.dp))
                        .background(COLOR_GRAY_5)
                        .border(
                            1.dp,
                            COLOR_GRAY_100,
                            shape = RoundedCornerShape(6.dp)
                        )
                        .clickable {
                            onClickAction(
                                NAME_REPLY, act, vm, item, bookPagingItems
                            )
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = when (item.golfReviewCode) {
                            // Only codes 0 and 1 can reach this text, so 0 gives the "write
                            // review" label and 1 falls to the "check review" label.
                            0 -> "리뷰 작성하기"
                            else -> "리뷰 확인하기"
                        },
                        color = COLOR_GRAY_1000,
                        fontSize = 14.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
        } else {
            // 동행 관련 버튼
            if (!item.isPastMidaZo) {
                // Only bookings that are not past get the companion row; past bookings reach here
                // only with a review code other than 0 or 1.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 14.dp, end = 16.dp)
                        .height(42.dp),
                    verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start
                ) {

                    // weight(1f) lets this button take all width left after the 6dp spacer and the
                    // 92dp button.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clip(shape = RoundedCornerShape(6.dp))
                            .background(COLOR_GRAY_50)
                            .clickable {

                                // isJoin 0 opens the companion invite flow; any other value,
                                // including unexpected ones, opens the join flow.
                                if (item.isJoin == 0) onClickAction(
                                    INVITE_JOINER,
                                    act,
                                    vm,
                                    item,
                                    bookPagingItems
                                )
                                else onClickAction(
                                    JOIN_INVITE,
                                    act,
                                    vm,
                                    item,
                                    bookPagingItems
                                )
                            }, contentAlignment = Alignment.Center
                    ) {

                        val str = when (item.isJoin) {
                            0 -> {
                                // An owner with delegation set ("Y" and "Y") sees the delegation
                                // label. Otherwise the label counts invited friends against
                                // realVisitorCnt, so 2 friends for 4 visitors reads "(2/4)".
                                if (item.owner == "Y" && item.resOwnerDelegateYN == "Y") {
                                    "예약위임"
                                } else "동반자 초대 (${item.friends.size}/${item.realVisitorCnt})"
                            }

                            else -> run {
                                // If join is null, the label drops the counts instead of failing.
                                // Otherwise it shows joinCount over realVisitorCnt, for example
                                // "(1/4 )" with the space kept before the closing parenthesis.
                                return@run item.join?.let {
                                    "조인 현황 (${it.joinCount}/${item.realVisitorCnt} )"
                                } ?: "조인 현황"
                            }
                        }

                        Text(
                            text = str,
                            color = COLOR_GRAY_1000,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }

                    // 동행자 초대 바텀시트에 보여줄 예약 정보
                    val bookState = remember {
                        // remember has no keys, so this starting value is computed once for this
                        // card's composition. It holds the item only if this card is the one being
                        // edited at that moment; otherwise it starts as a fresh MyBookResult().
                        mutableStateOf(
                            if(vm.editingBookItem.value?.resSeq == item.resSeq){
                                item
                            } else{
                                MyBookResult()
                            }
                        )
                    }

                    // inviteJoinerBottomSheet may be null, giving a null isShow. The check below
                    // compares with true, so null counts as not shown.
                    val isShow =
                        inviteJoinerBottomSheet?.isVisible
                    if (isShow == true && vm.editingBookItem.value?.resSeq == item.resSeq) {
                        // Writing the current item first means the sheet, which reads through
                        // readBookItem, gets this recomposition's data instead of the value
                        // captured when the state was first remembered.
                        writeBookItem(bookState, item)
                        // setContent replaces the whole sheet content each time this card
                        // recomposes while the sheet is open for it. Only the card whose resSeq
                        // matches the editing booking does this, so other cards in the list leave
                        // the sheet alone.
                        inviteJoinerBottomSheet?.composeView?.setContent {
                            UIMyBookInviteJoinerBottom(
                                inviteJoinerBottomSheet,
                                vm,
                                readBookItem(bookState),
                                bookPagingItems
                            )
                        }
                    }


                    Spacer(modifier = Modifier.width(6.dp))

                    // Fixed at 92dp so the weighted companion button absorbs any change in row
                    // width; a tap sends VIEW_MORE.
                    Box(
                        modifier = Modifier
                            .width(92.dp)
                            .fillMaxHeight()
                            .clip(shape = RoundedCornerShape(6.dp))
                            .background(COLOR_GRAY_50)
                            .clickable {
                                // more
                                onClickAction(
                                    VIEW_MORE,
                                    act,
                                    vm,
                                    item,
                                    bookPagingItems
                                )
                            },
                        contentAlignment = Alignment.Center
                    ) {

                        Text(
                            text = "편의기능",
                            color = Color.Black,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }


            }
        }
    }

    // Runs after every branch, including the case where no button was drawn, so each card ends
    // with at least 20dp of space.
    Spacer(modifier = Modifier.height(20.dp))

    if (item.isChangeJoin == 1) {
        Spacer(modifier = Modifier.height(20.dp))
    }


}


/**
 * readBookItem and writeBookItem are the only access to bookState above: the write happens during
 * composition just before the sheet content is built from the read.
 */
private fun readBookItem(state: MutableState<MyBookResult>) = state.value
private fun writeBookItem(state: MutableState<MyBookResult>, data: MyBookResult) {
    state.value = data
}

/**
 * Returns true for every status except exactly "I".
 */
fun shouldShowNaviUIButtonJoinerN(item:MyBookResult): Boolean
 = "I" != item.status
