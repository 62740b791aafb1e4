package app.friend.api

import com.kakao.sdk.friend.model.PickerFriendFilter
import com.kakao.sdk.friend.model.PickerServiceTypeFilter
import com.kakao.sdk.friend.network.model.PickerChatMemberInfo
import com.kakao.sdk.friend.network.model.PickerChats
import com.kakao.sdk.friend.network.model.PickerUsers
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Kakao talk friend and chat lists for the friend picker (FriendPickerRepository), on the Kakao
 * API host with the user's token.
 */
interface FriendApi {
    @GET("v1/api/talk/friends")
    fun friends(
        @Query("service_type_filter") serviceTypeFilter: PickerServiceTypeFilter,
        @Query("friend_filter") friendFilter: PickerFriendFilter,
        @Query("limit") limit: Int,
        @Query("scope_ids") scopeIds: String?
    ): Call<PickerUsers>

    @GET("v1/api/talk/chat/list")
    fun chats(
        @Query("filters") filters: String?,
        @Query("limit") limit: Int
    ): Call<PickerChats>

    @GET("v1/api/talk/chat/members")
    fun chatMembers(@Query("chat_id") chatId: Long): Call<PickerChatMemberInfo>
}
