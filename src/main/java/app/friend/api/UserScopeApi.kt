package app.friend.api

import com.kakao.sdk.friend.network.model.PickerScopeGroup
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Which of the given users belong to a scope group, on the Kakao API host with the app key.
 */
interface UserScopeApi {
    // targetIds is the JSON array of user ids, e.g. "[1,2]".
    @POST("v1/api/talk/scope/group/users")
    fun groupUsers(
        @Body scopeGroup: PickerScopeGroup,
        @Query("target_ids") targetIds: String
    ): Call<List<Long>>
}
