/*
 * Groups support requests into contact, notice and pop-up facades, each holding one behavior
 * context. Contact and notice methods build a fresh contract per call and invoke it with the
 * caller's arguments and callback. The pop-up facade answers without building any request.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.notAvailable
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact.PostContactReward
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact.RetrieveContactRequireMessage
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact.RetrieveContactRewardList
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.notice.RetrieveNotice
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.notice.RetrieveNoticeList

object SupportDataBehavior {
    internal class Contact(private val behaviorContext: BehaviorContext) {
        /**
         * Passes all ten values to the contract in declaration order. Only advertiseId and
         * deviceAdid must be non-null; the rest may be null and are forwarded as they are.
         */
        fun postContactReward(
            contactId: String?,
            advertiseId: String,
            title: String?,
            contents: String?,
            state: Int?,
            resultMsgType: Int?,
            deviceId: String?,
            deviceAdid: String,
            phone: String?,
            userName: String?,
            response: (BehaviorResult) -> Unit,
        ) = PostContactReward(behaviorContext).invoke(
            contactId, advertiseId, title, contents, state, resultMsgType, deviceId, deviceAdid, phone, userName, response
        )

        fun retrieveContactRequireMessage(advertiseId: String, response: (BehaviorResult) -> Unit) =
            RetrieveContactRequireMessage(behaviorContext).invoke(advertiseId, response)

        fun retrieveContactRewardList(response: (BehaviorResult) -> Unit) =
            RetrieveContactRewardList(behaviorContext).invoke(response)
    }

    /**
     * As with Contact, each call creates a new contract, so no request state carries over between
     * calls.
     */
    internal class Notice(private val behaviorContext: BehaviorContext) {
        fun retrieveNotice(noticeId: String, response: (BehaviorResult) -> Unit) =
            RetrieveNotice(behaviorContext).invoke(noticeId, response)

        /**
         * Paging values are forwarded unchanged with no range check here, so a negative offset or
         * a zero limit reaches the contract as given.
         */
        fun retrieveNoticeList(offset: Int, limit: Int, response: (BehaviorResult) -> Unit) =
            RetrieveNoticeList(behaviorContext).invoke(offset, limit, response)
    }

    /**
     * The callback runs on the caller's thread before retrievePopups returns, since no request is
     * made.
     */
    internal class Popups(private val behaviorContext: BehaviorContext) {
        /** No pop-up request exists in this build: it answers with a failure. */
        fun retrievePopups(response: (BehaviorResult) -> Unit) = response(notAvailable("support popups"))
    }
}
