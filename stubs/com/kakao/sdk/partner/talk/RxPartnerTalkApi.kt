// Stand-in for the Kakao SDK v2 partner talk API (com.kakao.sdk.partner.talk.RxPartnerTalkApi):
// the Retrofit interface that the partner extensions in this package call.
package com.kakao.sdk.partner.talk

import com.kakao.sdk.partner.talk.model.ChatMembers
import com.kakao.sdk.partner.talk.model.Chats
import com.kakao.sdk.partner.talk.model.FriendFilter
import com.kakao.sdk.partner.talk.model.FriendType
import com.kakao.sdk.partner.talk.model.PartnerFriend
import com.kakao.sdk.partner.talk.model.PartnerMessageSendResult
import com.kakao.sdk.talk.model.FriendOrder
import com.kakao.sdk.talk.model.Friends
import com.kakao.sdk.talk.model.Order
import com.kakao.sdk.template.model.DefaultTemplate
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * When LocalKapi serves these, a request without the valid local token gets 401 InvalidToken;
 * otherwise friends pages the local list by offset and limit alone, ignoring the other queries,
 * chat list is empty, chat members fails with IllegalParams and each send with UnsupportedApi.
 */
interface RxPartnerTalkApi {
    @GET("v1/api/talk/chat/list")
    fun chatList(
        @Query("filters") filters: String?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("order") order: Order?
    ): Single<Chats>

    @GET("v1/api/talk/chat/members")
    fun chatMembers(
        @Query("chat_id") chatId: Long,
        @Query("friends_only") friendsOnly: Boolean?,
        @Query("include_profile") includeProfile: Boolean?,
        @Query("token") token: Long?
    ): Single<ChatMembers>

    @GET("v1/api/talk/friends")
    fun friends(
        @Query("friend_type") friendType: FriendType?,
        @Query("friend_filter") friendFilter: FriendFilter?,
        @Query("friend_order") friendOrder: FriendOrder?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("order") order: Order?,
        @Query("country_codes") countryCodes: String?
    ): Single<Friends<PartnerFriend>>

    @FormUrlEncoded
    @POST("v1/api/talk/message/default/send")
    fun sendMessage(
        @Field("receiver_id_type") receiverIdType: String,
        @Field("receiver_ids") receiverIds: String,
        @Field("template_object") template: DefaultTemplate
    ): Single<PartnerMessageSendResult>

    @FormUrlEncoded
    @POST("v1/api/talk/message/send")
    fun sendMessage(
        @Field("receiver_id_type") receiverIdType: String,
        @Field("receiver_ids") receiverIds: String,
        @Field("template_id") templateId: Long,
        @Field("template_args") templateArgs: Map<String, String>?
    ): Single<PartnerMessageSendResult>

    @FormUrlEncoded
    @POST("v1/api/talk/message/scrap/send")
    fun sendMessage(
        @Field("receiver_id_type") receiverIdType: String,
        @Field("receiver_ids") receiverIds: String,
        @Field("request_url") requestUrl: String,
        @Field("template_id") templateId: Long?,
        @Field("template_args") templateArgs: Map<String, String>?
    ): Single<PartnerMessageSendResult>
}
