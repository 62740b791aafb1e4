/*
 * Groups three independent interactors for support features: contact reward requests, notices and
 * popups. Each one wraps its own SupportDataBehavior counterpart, built lazily from the inherited
 * behaviorContext. It forwards request parameters unchanged and hands every BehaviorResult, along
 * with the caller's callback, to the inherited sendResponse. The three classes share no state with
 * one another.
 */
package com.zenrovel.cashblock.business.data.interact.service.support

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.SupportDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig

object SupportInteractor {
    class Contact(blockContext: Context, blockConfig: IBlockConfig) : InteractDataContract(blockContext, blockConfig) {
        /**
         * Built on first use, so constructing a Contact creates no behavior until a method is
         * called.
         */
        private val behavior: SupportDataBehavior.Contact by lazy { SupportDataBehavior.Contact(behaviorContext) }

        /**
         * Only advertiseId, deviceAdid and response are required; every other field defaults to
         * null and reaches the behavior as null when omitted.
         */
        fun postContactReward(
            contactId: String? = null,
            advertiseId: String,
            title: String? = null,
            contents: String? = null,
            state: Int? = null,
            resultMsgType: Int? = null,
            deviceId: String? = null,
            deviceAdid: String,
            phone: String? = null,
            userName: String? = null,
            response: (BehaviorResult) -> Unit
        ) {
            // Arguments are passed by position, so their order must match the behavior's parameter
            // list; a mismatch would silently swap same-typed String or Int values.
            behavior.postContactReward(
                contactId, advertiseId, title, contents, state, resultMsgType, deviceId, deviceAdid, phone, userName
            ) { this.sendResponse(result = it, response = response) }
        }

        fun retrieveContactRewardInfo(advertiseId: String, response: (BehaviorResult) -> Unit) {
            // The reward info comes from the behavior's retrieveContactRequireMessage request, so
            // callers receive whatever that request returns for this advertiseId.
            behavior.retrieveContactRequireMessage(advertiseId) { this.sendResponse(result = it, response = response) }
        }

        fun retrieveContactRewardList(response: (BehaviorResult) -> Unit) {
            behavior.retrieveContactRewardList { this.sendResponse(result = it, response = response) }
        }
    }

    class Notice(blockContext: Context, blockConfig: IBlockConfig) : InteractDataContract(blockContext, blockConfig) {
        private val behavior: SupportDataBehavior.Notice by lazy { SupportDataBehavior.Notice(behaviorContext) }

        fun retrieveNotice(noticeId: String, response: (BehaviorResult) -> Unit) {
            this.behavior.retrieveNotice(noticeId) { this.sendResponse(result = it, response = response) }
        }
        /**
         * With the defaults the request uses offset 0 and limit 50. Both values are forwarded
         * unchanged without range checks, so zero or negative numbers reach the behavior as given.
         */
        fun retrieveNoticeList(offset: Int = 0, limit: Int = 50, response: (BehaviorResult) -> Unit) {
            this.behavior.retrieveNoticeList(offset, limit) { this.sendResponse(result = it, response = response) }
        }
    }

    class Popups(blockContext: Context, blockConfig: IBlockConfig) : InteractDataContract(blockContext, blockConfig) {
        /**
         * Built lazily from behaviorContext like the other two behaviors; popups are fetched with
         * no parameters.
         */
        private val behavior: SupportDataBehavior.Popups by lazy { SupportDataBehavior.Popups(behaviorContext) }

        fun retrievePopups(response: (BehaviorResult) -> Unit) {
            behavior.retrievePopups { this.sendResponse(result = it, response = response) }
        }
    }
}
