/*
 * Forwards a click on a friend row to PopupHelper.handleMemberPayerSelect, passing along the
 * friend, list, views and payment record captured when the listener was built.
 */
package com.telrerex.helper;

import android.view.View;

import com.dramedex.tf1.telrerex.data.model.KakaoFriend;
import com.dramedex.tf1.telrerex.data.model.payment.PaymentFriend;

import java.util.ArrayList;

/**
 * Each instance is bound to one row, so the fields must be set at construction for the click to
 * act on the right friend.
 */
public final class FriendClickListener implements View.OnClickListener {
    public final KakaoFriend friend;
    public final ArrayList friends;
    public final View view;
    public final View container;
    public final PaymentFriend paymentFriend;

    public FriendClickListener(KakaoFriend friend, ArrayList friends, View view, View container, PaymentFriend paymentFriend) {
        this.friend = friend;
        this.friends = friends;
        this.view = view;
        this.container = container;
        this.paymentFriend = paymentFriend;
    }

    @Override
    public final void onClick(View clickedView) {
        // The clicked view is passed last, after all the captured values.
        PopupHelper.handleMemberPayerSelect(this.friend, this.friends, this.view, this.container, this.paymentFriend, clickedView);
    }
}
