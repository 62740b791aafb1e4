/*
 * Builds one friend or player record from several sources: Kakao SDK friend, chat member and
 * selection objects, payment and friend-list models, join users, user info and other KakaoFriend
 * records. The Object constructor picks the matching set* or merge method by runtime type.
 * getKakaoFriendObject relies on that constructor, so the comparison methods accept any of those
 * types. Identity comes from uuid when both sides have one, and otherwise from userID or seq,
 * depending on the method. Most source copies set registedToApp from a user status of "0", while
 * SDK sources use their app-registered flag or whether an id is present.
 */
package com.dramedex.tf1.telrerex.data.model;

import com.kakao.sdk.friend.model.SelectedUser;
import com.kakao.sdk.partner.talk.model.ChatMember;
import com.kakao.sdk.partner.talk.model.PartnerFriend;
import com.dramedex.tf1.telrerex.data.model.friendlist.FriendData;
import com.dramedex.tf1.telrerex.data.model.join.User;
import com.dramedex.tf1.telrerex.data.model.payment.Friend;
import com.dramedex.tf1.telrerex.data.model.payment.GolfGradeInfo;
import com.dramedex.tf1.telrerex.data.model.payment.PaymentFriend;

public class KakaoFriend {
    private String nickName;
    String owner;
    public String uuid;
    String thumbnailImgUrl;
    private String thumbnail;
    /**
     * Set only through setFromMyBooking; none of the source copy methods touch it.
     */
    private boolean isFromMyBooking = false;
    private boolean registedToApp = false;
    /**
     * golfInfoSeq -1 together with bookDate null means no round is attached, and
     * equalFriendAndSameRound then always returns false.
     */
    private long golfInfoSeq = -1;
    private String bookDate = null;
    private String userStatus = null;


    /**
     * Starts as an empty Friend, so getFriend is non-null until setFriend is given null.
     */
    private Friend friend = new Friend();
    /**
     * The default -1 is what equals compares when either side lacks a uuid, so two such records
     * that never received a seq compare equal.
     */
    long seq = -1;
    public KakaoFriend() {
    }

    boolean isPayFriend = false;
    boolean isPayment = false;
    long paymentSeq = -1;
    public String paymentOwnerYN = "N";
    public GolfGradeInfo golfGradeInfo = new GolfGradeInfo();
    public String dominDiscountYN = "N";
    public String isPlayerDelYN = "Y";	//Y 삭제 가능, 그 외 메시지 참고
    public String isPlayerDelYNMsg = "";

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }


    public void setPaymentSeq(long paymentSeq) {
        this.paymentSeq = paymentSeq;
    }

    public long getPaymentSeq() {
        return paymentSeq;
    }


    public void setPayment(boolean isPayment) {
        this.isPayment = isPayment;
    }

    public boolean isPayment() {
        return isPayment;

    }

    public String getDominDiscountYN() {
        return dominDiscountYN;
    }

    public void setPayFriend(boolean isPayFriend) {

        this.isPayFriend = isPayFriend;
    }

    public boolean isPayFriend() {
        return isPayFriend;
    }

    /**
     * Copies identity, owner and payment fields from another record. seq, golfInfoSeq, bookDate,
     * thumbnail and the grade and discount fields keep their current values. The URL is read
     * through the source's getter, so its thumbnail is used when its URL is null.
     */
    public void setKakaoFriend(KakaoFriend kakaoFriend) {
        this.nickName = kakaoFriend.getNickName();
        this.thumbnailImgUrl = kakaoFriend.getThumbnailImgUrl();
        this.uuid = kakaoFriend.getUUID();
        this.userID = kakaoFriend.getUserID();
        this.paymentStatus = kakaoFriend.getPaymentStatus();
        this.owner = kakaoFriend.getOwner();
        this.isPayFriend = kakaoFriend.isPayFriend();
        this.paymentSeq = kakaoFriend.getPaymentSeq();
        this.isPayment = kakaoFriend.isPayment();
        this.userStatus = kakaoFriend.getUserStatus();
        // Only the exact status "0" marks the friend as registered; null or any other value clears
        // the flag.
        if(kakaoFriend.getUserStatus()!=null && kakaoFriend.getUserStatus().equals("0")) registedToApp = true;
        else registedToApp = false;
    }

    /**
     * Fills identity and status from a join User without touching payment fields; registration
     * follows the same "0" rule as setKakaoFriend.
     */
    public void setJoinFriend(User user) {
        this.nickName = user.getNickname();
        this.thumbnailImgUrl = user.getThumbnail();
        this.uuid = user.getUuid();
        this.userID = user.getUserID();
        this.owner = user.getOwner();
        userStatus = user.getUserStatus();
        if(user.getUserStatus()!=null && user.getUserStatus().equals("0")) registedToApp = true;
        else registedToApp = false;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getUserStatus() {
        return userStatus;
    }

    /**
     * Builds the record for the user in userInfo and sets owner to "Y"; payment and round fields
     * keep their defaults.
     */
    public KakaoFriend(UserInfo userInfo) {
        this.userID = userInfo.userId;
        this.uuid = userInfo.uuid;
        this.thumbnailImgUrl = userInfo.getThumbnailImgUrl();
        this.nickName = userInfo.nickname;
        this.owner = "Y";
    }

    /**
     * Checks run in order, so the first matching type decides which copy method runs. Null or any
     * other type leaves every field at its default, including seq -1 and a null uuid.
     */
    public KakaoFriend(Object object) {
        if (object instanceof PartnerFriend) {
            setFriendInfo((PartnerFriend) object);
        } else if (object instanceof PaymentFriend) {
            merge((PaymentFriend) object);
        } else if (object instanceof FriendData) {
            setFriendData((FriendData) object);
        } else if (object instanceof SelectedUser) {
            setSelectedUser((SelectedUser) object);
        } else if (object instanceof ChatMember) {
            setChatMember((ChatMember) object);
        } else if (object instanceof KakaoFriend) {
            setKakaoFriend((KakaoFriend) object);
        } else if (object instanceof User) {
            setJoinFriend((User) object);
        }
    }

    public void setBookDate(String bookDate) {
        this.bookDate = bookDate;
    }

    public String getBookDate() {
        return bookDate;
    }

    public void setGolfInfoSeq(long golfInfoSeq) {
        this.golfInfoSeq = golfInfoSeq;
    }

    public long getGolfInfoSeq() {
        return golfInfoSeq;
    }

    public void setRegistedToApp(boolean registedToApp) {
        this.registedToApp = registedToApp;
    }

    public boolean isRegistedToApp() {
        return registedToApp;
    }

    public void setFromMyBooking(boolean fromMyBooking) {
        isFromMyBooking = fromMyBooking;
    }

    public boolean isFromMyBooking() {
        return isFromMyBooking;
    }

    /**
     * Returns the same instance when given a KakaoFriend, so no copy is made; anything else is
     * wrapped through the Object constructor.
     */
    public static KakaoFriend getKakaoFriendObject(Object object) {
        if (object instanceof KakaoFriend) {
            return (KakaoFriend) object;
        }
        return new KakaoFriend(object);
    }

    /**
     * True only for the same person on the same round. Example: both sides with uuid "a",
     * golfInfoSeq 12 and equal bookDate give true. If either golfInfoSeq is -1 or either bookDate
     * is null, the result is false whatever the identity.
     */
    public boolean equalFriendAndSameRound(Object o) {
        KakaoFriend kakaoFriend = getKakaoFriendObject(o);
        boolean equalsUserId = false;
        // Same person means equal non-null uuids, or else equal userIDs that are both non-zero;
        // two records with userID 0 never match this way.
        if ((this.getUUID() != null && kakaoFriend.getUUID() != null && this.getUUID().equals(kakaoFriend.getUUID()))
                || ((this.getUserID() == kakaoFriend.getUserID() && this.getUserID() != 0 && kakaoFriend.getUserID() != 0))) {
            equalsUserId = true;
        }
        boolean sameRound = false;
        if ((golfInfoSeq != -1 && this.bookDate != null && kakaoFriend.golfInfoSeq != -1 && kakaoFriend.bookDate != null && this.golfInfoSeq == kakaoFriend.golfInfoSeq && this.bookDate.equals(kakaoFriend.bookDate))) {
            sameRound = true;
        }
        if (equalsUserId && sameRound) return true;
        return false;
    }

    /**
     * Uses the same identity test as equalFriendAndSameRound, without the round check. Example:
     * uuid null on one side and userID 5 on both gives true; null uuids with userID 0 give false.
     */
    public boolean equalFriends(Object o) {
        KakaoFriend kakaoFriend = getKakaoFriendObject(o);
        return (this.getUUID() != null && kakaoFriend.getUUID() != null && this.getUUID().equals(kakaoFriend.getUUID()))
                || ((this.getUserID() == kakaoFriend.getUserID() && this.getUserID() != 0 && kakaoFriend.getUserID() != 0));
    }

    @Override
    public boolean equals(Object o) {
        // When both uuids are non-null, only they decide. Otherwise seq decides, so a record with
        // uuid "a" equals one with a null uuid when their seq values match. userID is not used
        // here.
        KakaoFriend kakaoFriend = getKakaoFriendObject(o);
        if (this.getUUID() != null && kakaoFriend.getUUID() != null)
            return this.getUUID().equals(kakaoFriend.getUUID());
        return this.seq == kakaoFriend.seq;
    }

    /**
     * Constant, because equals can match a record that has a uuid to one without a uuid through
     * seq, so no field-based hash stays consistent with it.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public void setFriend(Friend friend) {
        this.friend = friend;
    }

    public Friend getFriend() {
        return friend;
    }

    /**
     * An SDK user with a non-null id counts as registered and gets status "0". Without an id it
     * gets status "1", and userID keeps its previous value. The thumbnail goes into both thumbnail
     * fields.
     */
    public void setSelectedUser(SelectedUser selectedUser) {
        uuid = selectedUser.getUuid();
        thumbnailImgUrl = thumbnail = selectedUser.getProfileThumbnailImage();
        nickName = selectedUser.getProfileNickname();
        if (selectedUser.getId() != null) {
            this.userID = selectedUser.getId();
            registedToApp = true;
            userStatus = "0";
        } else {
            registedToApp = false;
            userStatus = "1";
        }
    }

    /**
     * Registration comes straight from the member's app-registered flag, and userStatus is left
     * unchanged; userID is replaced only when the member has an id.
     */
    public void setChatMember(ChatMember chatMember) {

        uuid = chatMember.getUuid();
        thumbnailImgUrl = thumbnail = chatMember.getThumbnailImageUrl();
        nickName = chatMember.getNickname();
        registedToApp = chatMember.getAppRegistered();
        if (chatMember.getId() != null) {
            this.userID = chatMember.getId();
        }
    }

    /**
     * Overwrites userID even when the source value is 0. Registration follows the "0" status rule,
     * but userStatus itself is not stored.
     */
    public void setFriendData(FriendData friendData) {
        thumbnailImgUrl = friendData.getThumbnailImgUrl();
        nickName = friendData.getNickName();
        userID = friendData.getUserID();
        uuid = friendData.getUuid();
        if (friendData.getUserStatus() != null && friendData.getUserStatus().equals("0")) registedToApp = true;
        else registedToApp = false;
    }

    /**
     * Same mapping as setChatMember, taken from a PartnerFriend's profile fields.
     */
    public void setFriendInfo(PartnerFriend friend) {
        uuid = friend.getUuid();
        thumbnailImgUrl = thumbnail = friend.getProfileThumbnailImage();
        nickName = friend.getProfileNickname();
        registedToApp = friend.getAppRegistered();
        if (friend.getId() != null) {
            this.userID = friend.getId();
        }
    }

    /**
     * Copies identity, payment status and owner from a payment record and passes its
     * dominDiscountYN into golfGradeInfo. This object's own dominDiscountYN field and its
     * registration flag are not changed.
     */
    public void merge(PaymentFriend friend) {
        this.nickName = friend.getNickName();
        this.thumbnailImgUrl = friend.getThumbnailImgUrl();
        this.uuid = friend.getUuid();
        this.userID = friend.getUserID();
        this.paymentStatus = friend.getPaymentStatus();
        this.owner = friend.getOwner();
        this.golfGradeInfo.setDominGradeYN(friend.dominDiscountYN);
    }

    long userID;
    String paymentStatus;
    String isLockerYN;

    public String getIsLockerYN() {
        return isLockerYN;
    }

    public long getUserID() {
        return userID;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }


    public String getOwner() {
        return owner;
    }

    public String getUUID() {
        return uuid;
    }

    /**
     * Falls back to thumbnail and caches that value in thumbnailImgUrl. After the first call that
     * finds a non-null thumbnail, later setThumbnail calls no longer change this result.
     */
    public String getThumbnailImgUrl() {
        if (thumbnailImgUrl != null) return thumbnailImgUrl;
        thumbnailImgUrl = thumbnail;
        return thumbnailImgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public void setThumbnailImgUrl(String thumbnailImgUrl) {
        this.thumbnailImgUrl = thumbnailImgUrl;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getPaymentOwnerYN() {
        return paymentOwnerYN;
    }

    public GolfGradeInfo getGradeInfo() {
        // golfGradeInfo is public and may be set to null, so it is recreated here to keep the
        // getter non-null.
        if (golfGradeInfo == null) golfGradeInfo = new GolfGradeInfo();
        return golfGradeInfo;
    }
}
