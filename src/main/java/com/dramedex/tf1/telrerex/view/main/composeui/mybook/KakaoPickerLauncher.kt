package com.dramedex.tf1.telrerex.view.main.composeui.mybook

import androidx.paging.compose.LazyPagingItems
import app.dialog.sheet.ComposeBottomSheet
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.dramedex.tf1.telrerex.domain.kakao.KakaoSDKHelper
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.main.composeui.mybook.resetBlockAddFriend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Opens the Kakao friend picker for a booking. The picker invites the chosen friends to the
 * booking itself; afterwards the sheet closes, the list reloads and further adds stay blocked for
 * a moment.
 */
fun showKakaoPickerUI(
    act: BaseActivity,
    vm: MyBookingFgViewModel,
    bookPagingItems: LazyPagingItems<MyBookResult>,
    item: MyBookResult,
    maxAllowedFriends: Int,
    dialog: ComposeBottomSheet
) {
    vm.shouldBeBlockAddFriend.value = true
    KakaoSDKHelper.showFriendTabPickerUI(act, maxAllowedFriends, item.friends, item.resSeq, false) { _ ->
        dialog.dismissAllowingStateLoss()
        vm.editingBookItem.value = null
        bookPagingItems.refresh()
        CoroutineScope(Dispatchers.Main).launch { resetBlockAddFriend(vm) }
    }
}
