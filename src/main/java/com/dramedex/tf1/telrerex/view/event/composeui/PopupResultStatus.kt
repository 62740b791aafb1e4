package com.dramedex.tf1.telrerex.view.event.composeui

/**
 * 이벤트 안내 팝업 후 상태값
 */
enum class PopupResultStatus {
    /**
     * Result when the popup only closes, with no follow-up flow.
     */
    CLOSE,
    // 친구 초대하기 flow
    INVITE_MEMBER,
}
