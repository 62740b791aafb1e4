package com.kakao.sdk.partner.talk

import com.kakao.sdk.auth.network.rxKapiWithOAuth
import com.kakao.sdk.common.util.KakaoJson
import com.kakao.sdk.network.ApiFactory
import com.kakao.sdk.network.RxOperations
import com.kakao.sdk.partner.talk.model.ChatFilter
import com.kakao.sdk.partner.talk.model.ChatMembers
import com.kakao.sdk.partner.talk.model.Chats
import com.kakao.sdk.partner.talk.model.FriendFilter
import com.kakao.sdk.partner.talk.model.FriendType
import com.kakao.sdk.partner.talk.model.PartnerFriend
import com.kakao.sdk.partner.talk.model.PartnerMessageSendResult
import com.kakao.sdk.talk.RxTalkApiClient
import com.kakao.sdk.talk.model.FriendOrder
import com.kakao.sdk.talk.model.Friends
import com.kakao.sdk.talk.model.Order
import com.kakao.sdk.template.model.DefaultTemplate
import io.reactivex.Single

/**
 * 내 채팅방 목록
 */
fun RxTalkApiClient.chatList(): Single<Chats> = chatList(null, null, null, null)

/**
 * [RxTalkApiClient.chatList]
 */
fun RxTalkApiClient.chatList(filters: List<ChatFilter>?): Single<Chats> = chatList(filters, null, null, null)

/**
 * [RxTalkApiClient.chatList]
 */
fun RxTalkApiClient.chatList(filters: List<ChatFilter>?, offset: Int?): Single<Chats> =
  chatList(filters, offset, null, null)

/**
 * [RxTalkApiClient.chatList]
 */
fun RxTalkApiClient.chatList(filters: List<ChatFilter>?, offset: Int?, limit: Int?): Single<Chats> =
  chatList(filters, offset, limit, null)

/**
 * [RxTalkApiClient.chatList]
 */
fun RxTalkApiClient.chatList(filters: List<ChatFilter>?, offset: Int?, limit: Int?, order: Order?): Single<Chats> =
  partnerApi.chatList(filters?.joinToString(",") { it.value }, offset, limit, order)
    .compose(RxOperations.handleApiError())
    .compose(authOperations.handleApiError())

/**
 * [RxTalkApiClient.chatMembers]
 */
fun RxTalkApiClient.chatMembers(chatId: Long): Single<ChatMembers> = chatMembers(chatId, null, null, null)

/**
 * [RxTalkApiClient.chatMembers]
 */
fun RxTalkApiClient.chatMembers(chatId: Long, friendsOnly: Boolean?): Single<ChatMembers> =
  chatMembers(chatId, friendsOnly, null, null)

/**
 * [RxTalkApiClient.chatMembers]
 */
fun RxTalkApiClient.chatMembers(chatId: Long, friendsOnly: Boolean?, includeProfile: Boolean?): Single<ChatMembers> =
  chatMembers(chatId, friendsOnly, includeProfile, null)

/**
 * [RxTalkApiClient.chatMembers]
 */
fun RxTalkApiClient.chatMembers(
  chatId: Long,
  friendsOnly: Boolean?,
  includeProfile: Boolean?,
  token: Long?
): Single<ChatMembers> =
  partnerApi.chatMembers(chatId, friendsOnly, includeProfile, token)
    .compose(RxOperations.handleApiError())
    .compose(authOperations.handleApiError())

/**
 * 파트너 친구 목록
 */
fun RxTalkApiClient.friendsForPartner(): Single<Friends<PartnerFriend>> = friendsForPartner(null, null, null, null)

/**
 * [RxTalkApiClient.friendsForPartner]
 */
fun RxTalkApiClient.friendsForPartner(friendType: FriendType?): Single<Friends<PartnerFriend>> =
  friendsForPartner(friendType, null, null, null)

/**
 * [RxTalkApiClient.friendsForPartner]
 */
fun RxTalkApiClient.friendsForPartner(friendType: FriendType?, friendFilter: FriendFilter?): Single<Friends<PartnerFriend>> =
  friendsForPartner(friendType, friendFilter, null, null)

/**
 * [RxTalkApiClient.friendsForPartner]
 */
fun RxTalkApiClient.friendsForPartner(
  friendType: FriendType?,
  friendFilter: FriendFilter?,
  friendOrder: FriendOrder?
): Single<Friends<PartnerFriend>> =
  friendsForPartner(friendType, friendFilter, friendOrder, null)

/**
 * [RxTalkApiClient.friendsForPartner]
 */
fun RxTalkApiClient.friendsForPartner(
  friendType: FriendType?,
  friendFilter: FriendFilter?,
  friendOrder: FriendOrder?,
  offset: Int?
): Single<Friends<PartnerFriend>> =
  friendsForPartner(friendType, friendFilter, friendOrder, offset, null)

/**
 * [RxTalkApiClient.friendsForPartner]
 */
fun RxTalkApiClient.friendsForPartner(
  friendType: FriendType?,
  friendFilter: FriendFilter?,
  friendOrder: FriendOrder?,
  offset: Int?,
  limit: Int?
): Single<Friends<PartnerFriend>> =
  friendsForPartner(friendType, friendFilter, friendOrder, offset, limit, null)

/**
 * [RxTalkApiClient.friendsForPartner]
 */
fun RxTalkApiClient.friendsForPartner(
  friendType: FriendType?,
  friendFilter: FriendFilter?,
  friendOrder: FriendOrder?,
  offset: Int?,
  limit: Int?,
  order: Order?
): Single<Friends<PartnerFriend>> =
  friendsForPartner(friendType, friendFilter, friendOrder, offset, limit, order, null)

/**
 * [RxTalkApiClient.friendsForPartner]
 */
fun RxTalkApiClient.friendsForPartner(
  friendType: FriendType? = null,
  friendFilter: FriendFilter? = null,
  friendOrder: FriendOrder? = null,
  offset: Int? = null,
  limit: Int? = null,
  order: Order? = null,
  countryCodes: List<String>? = null
): Single<Friends<PartnerFriend>> =
  partnerApi.friends(
    friendType,
    friendFilter,
    friendOrder,
    offset,
    limit,
    order,
    countryCodes?.joinToString(",")
  )
    .compose(RxOperations.handleApiError())
    .compose(authOperations.handleApiError())

/**
 * Sends a message built from a default template to the given friend UUIDs.
 */
fun RxTalkApiClient.sendDefaultMessageForPartner(
  receiverUuids: List<String>,
  template: DefaultTemplate
): Single<PartnerMessageSendResult> =
  partnerApi.sendMessage(
    "uuid",
    KakaoJson.toJson(receiverUuids),
    template
  )
    .compose(RxOperations.handleApiError())
    .compose(authOperations.handleApiError())

/**
 * Sends a message built from a default template to the given chats.
 */
fun RxTalkApiClient.sendDefaultMessageToChats(
  receiverChatIds: List<Long>,
  template: DefaultTemplate
): Single<PartnerMessageSendResult> =
  partnerApi.sendMessage(
    "chat_id",
    KakaoJson.toJson(receiverChatIds),
    template
  )
    .compose(RxOperations.handleApiError())
    .compose(authOperations.handleApiError())

/**
 * [RxTalkApiClient.sendCustomMessageForPartner]
 */
fun RxTalkApiClient.sendCustomMessageForPartner(
  receiverUuids: List<String>,
  templateId: Long
): Single<PartnerMessageSendResult> =
  sendCustomMessageForPartner(receiverUuids, templateId, null)

/**
 * Sends a message built from a custom template to the given friend UUIDs.
 */
fun RxTalkApiClient.sendCustomMessageForPartner(
  receiverUuids: List<String>,
  templateId: Long,
  templateArgs: Map<String, String>?
): Single<PartnerMessageSendResult> =
  partnerApi.sendMessage(
    "uuid",
    KakaoJson.toJson(receiverUuids),
    templateId,
    templateArgs
  )
    .compose(RxOperations.handleApiError())
    .compose(authOperations.handleApiError())

/**
 * [RxTalkApiClient.sendCustomMessageToChats]
 */
fun RxTalkApiClient.sendCustomMessageToChats(
  receiverChatIds: List<Long>,
  templateId: Long
): Single<PartnerMessageSendResult> = sendCustomMessageToChats(receiverChatIds, templateId, null)

/**
 * Sends a message built from a custom template to the given chats.
 */
fun RxTalkApiClient.sendCustomMessageToChats(
  receiverChatIds: List<Long>,
  templateId: Long,
  templateArgs: Map<String, String>? = null
): Single<PartnerMessageSendResult> =
  partnerApi.sendMessage(
    "chat_id",
    KakaoJson.toJson(receiverChatIds),
    templateId,
    templateArgs
  )
    .compose(RxOperations.handleApiError())
    .compose(authOperations.handleApiError())

/**
 * [RxTalkApiClient.sendScrapMessageForPartner]
 */
fun RxTalkApiClient.sendScrapMessageForPartner(receiverUuids: List<String>, requestUrl: String): Single<PartnerMessageSendResult> =
  sendScrapMessageForPartner(receiverUuids, requestUrl, null, null)

/**
 * [RxTalkApiClient.sendScrapMessageForPartner]
 */
fun RxTalkApiClient.sendScrapMessageForPartner(
  receiverUuids: List<String>,
  requestUrl: String,
  templateId: Long?
): Single<PartnerMessageSendResult> =
  sendScrapMessageForPartner(receiverUuids, requestUrl, templateId, null)

/**
 * [RxTalkApiClient.sendScrapMessageForPartner]
 */
fun RxTalkApiClient.sendScrapMessageForPartner(
  receiverUuids: List<String>,
  requestUrl: String,
  templateId: Long?,
  templateArgs: Map<String, String>?
): Single<PartnerMessageSendResult> =
  partnerApi.sendMessage(
    "uuid",
    KakaoJson.toJson(receiverUuids),
    requestUrl,
    templateId,
    templateArgs
  )
    .compose(RxOperations.handleApiError())
    .compose(authOperations.handleApiError())

/**
 * [RxTalkApiClient.sendScrapMessageToChats]
 */
fun RxTalkApiClient.sendScrapMessageToChats(
  receiverChatIds: List<Long>,
  requestUrl: String
): Single<PartnerMessageSendResult> = sendScrapMessageToChats(receiverChatIds, requestUrl, null, null)

/**
 * [RxTalkApiClient.sendScrapMessageToChats]
 */
fun RxTalkApiClient.sendScrapMessageToChats(
  receiverChatIds: List<Long>,
  requestUrl: String,
  templateId: Long?
): Single<PartnerMessageSendResult> = sendScrapMessageToChats(receiverChatIds, requestUrl, templateId, null)

/**
 * [RxTalkApiClient.sendScrapMessageToChats]
 */
fun RxTalkApiClient.sendScrapMessageToChats(
  receiverChatIds: List<Long>,
  requestUrl: String,
  templateId: Long?,
  templateArgs: Map<String, String>?
): Single<PartnerMessageSendResult> =
  partnerApi.sendMessage(
    "chat_id",
    KakaoJson.toJson(receiverChatIds.map { it.toString() }),
    requestUrl,
    templateId,
    templateArgs
  )
    .compose(RxOperations.handleApiError())
    .compose(authOperations.handleApiError())

/**
 * Partner talk API created from the OAuth-authorized Rx API factory.
 */
val RxTalkApiClient.partnerApi: RxPartnerTalkApi
  get() = ApiFactory.rxKapiWithOAuth.create(RxPartnerTalkApi::class.java)
