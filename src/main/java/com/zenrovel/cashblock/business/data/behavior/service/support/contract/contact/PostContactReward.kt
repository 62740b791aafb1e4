package com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

/**
 * Sends a contact reward request with a bearer token. The caller only learns success or failure
 * and never receives response data.
 */
internal class PostContactReward(
    private val behaviorContext: BehaviorContext,
) {
    /**
     *
     * @param contactId 컨택 아이디
     * @param advertiseId 광고와 사용자의 관계 아이디
     * @param title 작성한 콘텐츠 제목
     * @param contents 작성한 콘텐츠 내용
     * @param state 컨택상태
     * @param resultMsgType 컨택 의뢰한 결과
     * @param deviceId 사용자 디바이스 아이디
     * @param deviceAdid 사용자 디바이스 광고 아이디
     * @param phone 사용자 전화번호
     * @param userName 사용자 이름
     * @param response 응답 결과. 의미 없음
     */
    operator fun invoke(
        contactId: String? = null,
        advertiseId: String,
        title: String? = null,
        contents: String? = null,
        state: Int? = null,
        resultMsgType: Int? = null,
        deviceId: String? = null,
        deviceAdid: String, // mandatory
        phone: String? = null,
        userName: String? = null,
        response: (BehaviorResult) -> Unit
    ) {
        // advertiseID and deviceADID are always sent. Every other key is added only when its
        // argument is non-null, so a null argument leaves the key out of the request instead of
        // sending an empty value.
        val parameters: HashMap<String, Any> = hashMapOf<String, Any>(
            Pair("advertiseID", advertiseId),
            Pair("deviceADID", deviceAdid)
        ).also {
            contactId?.let { id -> it["contactID"] = id }
            title?.let { value -> it["title"] = value }
            contents?.let { value -> it["contents"] = value }
            // state and resultMsgType are put in the map as Int values, not as strings.
            state?.let { value -> it["state"] = value }
            resultMsgType?.let { value -> it["resultMsgType"] = value }
            deviceId?.let { value -> it["deviceID"] = value }
            phone?.let { value -> it["phone"] = value }
            userName?.let { value -> it["userName"] = value }
        }
        BehaviorExecutor<ResVoid>(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            pathUrl = "support/contact/reward",
            pathVersion = "1.1.0",
            method = BehaviorExecutor.Method.POST,
            outputParameters = parameters,
            clazz = ResVoid::class.java,
            iResponse = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResVoid) {
                    success.result
                    // Success always carries Unit, whatever the response body holds.
                    response(BehaviorResult.postSuccess(Unit))
                }
            }).execute()
    }
}
