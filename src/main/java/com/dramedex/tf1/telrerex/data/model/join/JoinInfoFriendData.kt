/*
 * Holds one person's join-form data as a mutable data class whose string fields default to empty.
 * Its role checks read the single-letter owner and inviteOwner codes. The validate check reads
 * only the three mutable bit fields.
 */
package com.dramedex.tf1.telrerex.data.model.join

data class JoinInfoFriendData(
    var ageBit: Int = 0,
    var genderBit: Int = 0,
    var strokeBit: Int = 0,

    val owner: String = "",  // Y: recruiter, R: participant, N:invited friend
    val birthday: String = "",
    val btpiSeq: String = "",
    val gender: String = "",
    val userName: String? = "",
    val userContact: String = "",
    val userContactUseYN: String = "",  // Y: use, N: not use
    val contactErrorMessage: String = "",
    val nickName: String = "",
    val thumbnailImgUrl: String = "",
    val btpinuSeq: String = "",
    var userID: String = "",
    var uuid: String = "",

    val resSeq: String = "",
    val strokeLow: String = "",
    val genderChangeYN: String = "",
    val friendInfoStr: String = "",
    val displayUserName: String = "",
    val regDate: String = "",
    val ageChangeYN: String = "",
    val resTimeSeq: String = "",
    val isDeletable: String = "",
    val inviteUserID: String = "",
    val isEditable: String = "",
    val inviteOwner: String = "", // invitation sender. Y: recruiter, R: participant, N:invited friend
    val seq: String = "",
    val btpijSeq: String = ""
) {
    /**
     * All three bit fields default to 0, so a fresh instance fails until every one is set to a
     * nonzero value; a negative value also passes.
     */
    fun validate(): Boolean {
        return ageBit != 0
                && genderBit != 0
                && strokeBit != 0
    }

    fun isParticipant(): Boolean {
        return owner == "R"
    }

    /**
     * An invited friend ("N") is attributed to a participant only through inviteOwner;
     * isRecruiterFriend applies the same split with "Y".
     */
    fun isParticipantFriend(): Boolean {
        return owner == "N" && inviteOwner == "R"
    }

    fun isRecruiter(): Boolean {
        return owner == "Y"
    }

    fun isRecruiterFriend(): Boolean {
        return owner == "N" && inviteOwner == "Y"
    }

    /**
     * The match is exact, so an empty string or lowercase "y" counts as not used.
     */
    fun isUserContactUse(): Boolean {
        return userContactUseYN == "Y"
    }
}
