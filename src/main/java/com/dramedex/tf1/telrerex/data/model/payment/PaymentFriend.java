/*
 * Represents one friend taking part in a payment. It is built with defaults and then filled from a
 * KakaoFriend through merge.
 */
package com.dramedex.tf1.telrerex.data.model.payment;

import com.dramedex.tf1.telrerex.data.model.KakaoFriend;

import lombok.Getter;
import lombok.Setter;

@Getter
public class PaymentFriend {

    public String nickName;
    public String thumbnailImgUrl;
    public long userID;
    public String paymentOwnerYN;
    public String paymentStatus;
    public String owner;
    public String dominDiscountYN;

    String uuid;

    /**
     * Defaults are: not the payment owner, no domin discount, and a new GolfGradeInfo, so
     * golfGradeInfo starts non-null.
     */
    public PaymentFriend() {
        paymentOwnerYN = "N";
        golfGradeInfo = new GolfGradeInfo();
        dominDiscountYN = "N";
    }

    /**
     * Copies only nickname, thumbnail, uuid and user ID; payment and grade fields keep their
     * values. A null kFriend throws NullPointerException.
     */
    public void merge(KakaoFriend kFriend) {
        this.nickName = kFriend.getNickName();
        this.thumbnailImgUrl = kFriend.getThumbnail();
        this.uuid = kFriend.getUUID();
        this.userID = kFriend.getUserID();
    }

    @Setter
    public GolfGradeInfo golfGradeInfo;

}
