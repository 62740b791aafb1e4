/*
 * Wraps Kakao SDK calls that fetch a chat room's members, the chat list and partner friends, open
 * a friend/chat picker, upload an image and send a share template. Each Rx request retries through
 * incremental authorization, runs on the io scheduler, delivers on the main thread and is added to
 * the activity's compositeDisposable. Results reach callers through Consumer callbacks, wrapped in
 * the nested holder classes or as JSON strings. Picker selections and cancellations become
 * JsonArrays of KakaoFriend objects, where setMaskingThumbnail fills default thumbnails. These are
 * then either returned to the caller or sent through commonVM.requestInvitedFriend.
 */
package com.dramedex.tf1.telrerex.domain.kakao

import app.resources.R
import app.util.AppUtils
import app.util.ImageHelper
import app.util.Logger
import app.file.FileSizeUtil
import com.dramedex.tf1.telrerex.data.model.KakaoFriend
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.telrerex.view.custom.base.BaseActivity
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.kakao.sdk.auth.network.RxAuthOperations
import com.kakao.sdk.friend.client.PickerClient
import com.kakao.sdk.friend.client.rx
import com.kakao.sdk.friend.model.DisableSelectOption
import com.kakao.sdk.friend.model.DisableSelectReason
import com.kakao.sdk.friend.model.PickerChatFilter
import com.kakao.sdk.friend.model.PickerChatSelectionType
import com.kakao.sdk.friend.model.PickerFriendFilter
import com.kakao.sdk.friend.model.PickerOrientation
import com.kakao.sdk.friend.model.PickerServiceTypeFilter
import com.kakao.sdk.friend.model.PickerUsingOsFilter
import com.kakao.sdk.friend.model.SelectedChat
import com.kakao.sdk.friend.model.SelectedUser
import com.kakao.sdk.friend.model.SelectedUsers
import com.kakao.sdk.friend.model.ViewAppearance
import com.kakao.sdk.partner.friend.client.select
import com.kakao.sdk.partner.friend.model.PickerTabRequestParams
import com.kakao.sdk.partner.talk.chatList
import com.kakao.sdk.partner.talk.chatMembers
import com.kakao.sdk.partner.talk.friendsForPartner
import com.kakao.sdk.partner.talk.model.Chat
import com.kakao.sdk.partner.talk.model.ChatMember
import com.kakao.sdk.partner.talk.model.FriendFilter
import com.kakao.sdk.partner.talk.model.FriendType
import com.kakao.sdk.partner.talk.model.PartnerFriend
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.share.model.ImageUploadResult
import com.kakao.sdk.share.model.SharingResult
import com.kakao.sdk.talk.TalkApiClient
import com.kakao.sdk.talk.model.FriendOrder
import com.kakao.sdk.talk.model.Order
import com.kakao.sdk.talk.rx
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import java.io.File
import java.io.FileOutputStream

object KakaoSDKHelper {
    /**
     * Log tag passed to AppUtils.logcat_print by the request error handlers.
     */
    val TAG = "KakaoSDKHelper"


    /**
     * Fetches the members of chat room chatId, optionally limited to friends by friendsOnly, and
     * hands a KakaoChatMemberHolder to consumer on the main thread. On error it only logs, so
     * consumer is not called at all.
     */
    @JvmStatic
    fun requestChatRoomMembers(baseActivity: BaseActivity, chatId : Long, friendsOnly : Boolean?, consumer: Consumer<Any>) {
        // retryWhen with incrementalAuthorizationRequired lets the request run again after the
        // user grants any additional consent the SDK reports as missing.
        val disposable : Disposable = TalkApiClient.rx.chatMembers(chatId, friendsOnly)
            .retryWhen(RxAuthOperations.instance.incrementalAuthorizationRequired(baseActivity))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    if (it != null) {
                        val membersList = it?.members
                        // consumer is reached only when the response carries a members list; a
                        // null list ends the call silently.
                        if (membersList != null) {
                            val kakaoChatHolder = KakaoChatMemberHolder()
                            // The member count stored is the size of the returned list, not a
                            // server-side total.
                            kakaoChatHolder.merge(membersList.size, membersList)
                            consumer.accept(kakaoChatHolder)
                        }
                    }
                } catch (e : Exception) {
                    // Exceptions thrown by consumer are caught here as well, so they do not reach
                    // the Rx error handler.
                    e.printStackTrace()
                }
            },{ error ->
                if (error?.message != null) {
                    AppUtils.logcat_print("$TAG", "error : ${error?.message}")
                }
            })
        // Tying the subscription to the activity means clearing compositeDisposable disposes the
        // request and no callbacks fire afterwards.
        disposable.addTo(baseActivity.compositeDisposable)
    }

    /**
     * Loads the user's chat list in one request and passes a KakaoChatInfosHolder to s_consumer,
     * or the string "error" to e_consumer on failure.
     */
    @JvmStatic
    fun requestChattingList(baseActivity : BaseActivity, s_consumer: Consumer<Any>, e_consumer: Consumer<String>) {
        // Starts at id 0, ascending, with a cap of 2000 entries. No further pages are requested,
        // so larger lists are truncated.
        val disposable: Disposable = TalkApiClient.rx.chatList(fromId = 0, limit = 2000, order = Order.ASC)
            .retryWhen(RxAuthOperations.instance.incrementalAuthorizationRequired(baseActivity))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                try {
                    val kakaoChatInfosHolder = KakaoChatInfosHolder()
                    // totalCount comes from the server and may exceed the number of elements
                    // actually added.
                    kakaoChatInfosHolder.merge(data.totalCount, data.elements)
                    s_consumer.accept(kakaoChatInfosHolder)
                } catch (e : Exception) {
                    Logger.printThrow(e)
                }
            }
                , { error ->
                    try {
                        if (error?.cause != null) {
                            AppUtils.logcat_print("$TAG", "chatList error.cause ${error?.cause}")
                        }
                        if (error?.message != null) {
                            AppUtils.logcat_print("$TAG", "chatList error message: ${error?.message}")
                        }
                        // e_consumer always receives the same fixed string; details appear only in
                        // the log lines above.
                        e_consumer.accept("error")
                    } catch (e : Exception) {
                    }

                })
        disposable.addTo(baseActivity.compositeDisposable)
    }

    /**
     * Same pattern as requestChattingList for partner friends: success yields a
     * KakaoFriendsInfoHolder, failure yields "Error" to e_consumer.
     */
    @JvmStatic
    fun requestFriends(baseActivity : BaseActivity, filter : FriendFilter, s_consumer: Consumer<Any>, e_consumer : Consumer<String>) {
        // Requests Kakao Talk friends matching filter, sorted by nickname ascending, offset 0 and
        // at most 2000 in one call.
        val disposable: Disposable = TalkApiClient.rx.friendsForPartner(FriendType.KAKAO_TALK, filter, FriendOrder.NICKNAME, 0, 2000, Order.ASC)
            .retryWhen(RxAuthOperations.instance.incrementalAuthorizationRequired(baseActivity))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                try {
                    // A null response produces no callback on either consumer.
                    if (data != null) {
                        val holder = KakaoFriendsInfoHolder()
                        holder.merge(data.totalCount, data.elements)
                        s_consumer.accept(holder)
                    }
                } catch (e : Exception) {
                    e.printStackTrace()
                }
            }
                , { error ->
                    try {
                        if (error?.cause != null) {
                            AppUtils.logcat_print("$TAG", "friendsForPartner error.cause ${error?.cause}")
                        }
                        if (error?.message != null) {
                            AppUtils.logcat_print("$TAG", "friendsForPartner error message: ${error?.message}")
                        }
                        e_consumer.accept("Error")
                    } catch (e : Exception) {
                        e.printStackTrace()
                    }
                })
        disposable.addTo(baseActivity.compositeDisposable)
    }

    /**
     * Sends a custom share template whose imgUrl argument is url. callback receives the
     * SharingResult or the Throwable from ShareClient.
     */
    @JvmStatic
    fun sendTalkScoreCard(context: Context, url : String, callback: (SharingResult?, Throwable?) -> Unit) {
        try {
            val args : HashMap<String, String> = HashMap()
            args.put("imgUrl", url)
            // The fixed number is the template id argument of shareCustom. The null slot passes no
            // server callback arguments.
            ShareClient.instance.shareCustom(context, 56983, args, null, callback)
        } catch (e : Exception){
            e.printStackTrace()
        }
    }


    /**
     * Collects chats from one or more chatList responses.
     */
    class KakaoChatInfosHolder {
        var loadMore: Boolean = false
        val chatInfoList: MutableList<Chat> = arrayListOf()
        var totalCount = 0
            private set

        /**
         * Appends rather than replaces, so repeated merges accumulate entries while totalCount
         * keeps only the last value. A null chatList changes only the count.
         */
        fun merge(count: Int, chatList: List<Chat>?) {
            totalCount = count
            chatList?.let {
                chatInfoList.addAll(it)
            }
        }
    }

    /**
     * Holds one room's member list. Each merge replaces the previous list.
     */
    class KakaoChatMemberHolder{
        var title : String? = null
        var memberCount = 0
        val chatmeberList : MutableList<ChatMember> = ArrayList()
        fun merge(count : Int, chatList: List<ChatMember>){
            this.memberCount = count
            chatList.let {
                // Clearing first keeps chatmeberList equal to the latest response, e.g. merging 5
                // members then 3 leaves 3.
                this.chatmeberList.clear()
                this.chatmeberList.addAll(it)
            }
        }
    }

    /**
     * Accumulates PartnerFriend entries from friendsForPartner responses.
     */
    class KakaoFriendsInfoHolder{
        var friendInfoList : ArrayList<PartnerFriend> = ArrayList()
        var totalCount = 0

        /**
         * Like KakaoChatInfosHolder.merge: friends are appended, totalCount is overwritten and a
         * null list leaves the entries unchanged.
         */
        fun merge(count : Int, friends : List<PartnerFriend>?){
            this.totalCount = count

            friends?.let {
                this.friendInfoList.addAll(it)
            }
        }

    }

    // 앱 미가입 사용자는 기본 썸네일로 대체
    @JvmStatic
    fun setMaskingThumbnail(joiners : JsonArray, alreadyFriendSize : Int) {
        // Edits joiners in place: every object whose registedToApp key is present and false gets
        // both thumbnail fields set to a default image. Failures, such as a non-object element,
        // are logged and stop the loop.
        try {
            val size = joiners.size()
            for (i in 0 until size) {
                val joiner = joiners[i].asJsonObject
                if (joiner.has("registedToApp") && !joiner.get("registedToApp").asBoolean) {
                    // The image index is offset by alreadyFriendSize, so with 3 existing friends
                    // the first new joiner uses index 3 and the second uses index 4.
                    val img = StaticDataHelper.getInstance().getProfileNoUserImg(alreadyFriendSize + i)
                    // An empty image string leaves the joiner's existing thumbnails untouched.
                    if (!TextUtils.isEmpty(img)) {
                        joiner.addProperty("thumbnail", img)
                        joiner.addProperty("thumbnailImgUrl", img)
                    }
                }
            }
        } catch (e: Exception) {
            AppUtils.logcat_print("test", "setMaskingNickNameAndThumbnail exception : ${e.message}")
        }
    }

    /**
     * Opens the friends/chat tab picker for activity. The selection or a cancel is forwarded to
     * requestFriendInviteOrReturn or requestFriendInviteCancel with the same alreadyFriends,
     * resSeq, resultReturn and onConsumer. A null activity does nothing.
     */
    @JvmStatic
    fun showFriendTabPickerUI(activity: BaseActivity?, maxMemberCnt : Int, alreadyFriends : ArrayList<KakaoFriend>?, resSeq : Long, resultReturn: Boolean, onConsumer: Consumer<String>?) {
        try {
            if (activity != null) {
                var alreadySelectedFriendsSize : Int = 0
                alreadyFriends?.let {
                    // Removes the current user from the caller's alreadyFriends list in place, so
                    // the caller's list changes too and later JSON built from it excludes that
                    // user.
                    val iterator = it.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().userID == UserInfoManager.getInstance().userInfo.userId) {
                            iterator.remove()
                        }
                    }
                    // Measured after the removal, so the count only covers other people.
                    alreadySelectedFriendsSize = alreadyFriends.size
                }

                // Friend tab limited to talk service users with the "kr" country filter.
                val friendsReqParam = PickerTabRequestParams.FriendsRequestParams(PickerServiceTypeFilter.TALK,
                    PickerFriendFilter.NONE, listOf("kr"), PickerUsingOsFilter.ALL,
                    true, false, true, true)

                // The chat tab returns chat members rather than the chat itself, and shows only
                // regular chats.
                val chatReqParam = PickerTabRequestParams.ChatRequestParams(PickerChatSelectionType.CHAT_MEMBER, listOf(PickerChatFilter.REGULAR))

                // The picker's capacity is maxMemberCnt minus the friends already chosen, e.g. 10
                // - 4 = 6 more picks. If the list already fills the limit, zero or less is passed.
                val pickerTabRequestParams = PickerTabRequestParams(activity.getString(R.string.friend_invite_title), ViewAppearance.AUTO,
                    PickerOrientation.PORTRAIT, true, listOf(DisableSelectOption(DisableSelectReason.MSG_BLOCKED)), null, maxMemberCnt - alreadySelectedFriendsSize, null, friendsReqParam, chatReqParam)
                val result = PickerClient.rx.select(activity, pickerTabRequestParams)
                val disposable: Disposable = result
                    .subscribe({ item ->
                        val selectedUsers = item.component1() as SelectedUsers?
                        val selectedChat = item.component2() as SelectedChat?

                        requestFriendInviteOrReturn(activity, selectedUsers, alreadyFriends, resSeq, resultReturn, onConsumer)

                    }, { error ->
                        if (error.message != "cancelled.") {
                            // Any error whose message is not exactly "cancelled.", including a
                            // null message, shows an alert and sends a picker error log.
                            activity.showAlert(activity.getString(R.string.kakaosdk_picker_error_popup_msg), "", null)
                            LogHelper.getInstance().kakaosdk_picker_error(UserInfoManager.getInstance().userInfo.userId, error.cause.toString(), error.message)
                        } else if (error.message == "cancelled.") {
                            // A user cancel still runs the cancel path so the caller gets a result
                            // built from the existing friends.
                            requestFriendInviteCancel(activity, alreadyFriends, resSeq, resultReturn, onConsumer)
                        }

                    })
                // Disposed together with the activity's other subscriptions.
                disposable.addTo(activity.compositeDisposable)
            }
        } catch (e : Exception) {
            AppUtils.logcat_print(TAG, "showFriendTabPickerUI exception : ${e.message}")
        }
    }


    /**
     * Writes bitmap as a PNG into the cache directory, then uploads it through ShareClient with
     * callback. A file whose reported size is over 2 throws a RuntimeException on the calling
     * thread and is not uploaded.
     */
    @JvmStatic
    fun uploadImage(context: Context, bitmap: Bitmap, callback: (ImageUploadResult?, Throwable?) -> Unit) {

        val outputDirectory : File = context.cacheDir
        // The current millisecond timestamp makes each file name distinct between calls.
        val file = File(outputDirectory, "kakaotalk-sent-%s.png".format(System.currentTimeMillis()))
        val outStream = FileOutputStream(file)
        // The bitmap is resized by ImageHelper to 500 by 500 before compression.
        ImageHelper.resizeBitmap(bitmap, 500, 500).compress(Bitmap.CompressFormat.PNG, 50, outStream)
        // The stream is closed before measuring, so the size covers the fully written file.
        outStream.close()
        val sizeInMb = FileSizeUtil.getSizeInMb(file)

        if (sizeInMb > 2) {
            throw RuntimeException("용량초과")
        } else {
            ShareClient.instance.uploadImage(file, true, callback);
        }
    }


    /**
     * Returns true when any entry in alreadyFriends has the same uuid as memberSource, and false
     * for a null list. Every entry is scanned, with no early return.
     */
    fun isExistInAlreadySelectedList(alreadyFriends : ArrayList<KakaoFriend>?, memberSource : KakaoFriend) : Boolean{
        var isExist = false
        if (alreadyFriends == null) {
            isExist = false
        } else {
            for (item : KakaoFriend in alreadyFriends) {
                if (memberSource.uuid.equals(item.uuid)) {
                    isExist = true
                }
            }
        }

        return isExist
    }

    /**
     * Converts the picker's selected users into KakaoFriend JSON. When resultReturn is true, it
     * returns add/select arrays to onConsumer as a JSON string. Otherwise it submits the new
     * friends for resSeq through commonVM and reports their count. Exceptions are swallowed.
     */
    fun requestFriendInviteOrReturn(activity : BaseActivity, selectedUsers: SelectedUsers?, alreadyFriends : ArrayList<KakaoFriend>?, resSeq: Long, resultReturn: Boolean, onConsumer : Consumer<String>?) {
        try {
            // SelectedUser를 KakaoFriend 형식으로 변환
            val newFriends = ArrayList<KakaoFriend>()
            // No selected users leaves newFriends empty, and the rest still runs with empty
            // arrays.
            selectedUsers?.users?.let {
                for (item : SelectedUser in it) {
                    newFriends.add(KakaoFriend(item))
                }
            }

            val newFriendsJson = Gson().toJson(newFriends)
            // The round trip through Gson gives a mutable JsonArray of objects that
            // setMaskingThumbnail can edit by key.
            val newKakFriends = Gson().fromJson(newFriendsJson, JsonArray::class.java)
            // In return mode, masking is done below on the same array stored under "toAdd", so
            // each path masks the new friends once.
            if (!resultReturn) setMaskingThumbnail(newKakFriends, alreadyFriends?.size ?: 0)

            if (resultReturn) {
                val jsonObj = JsonObject()
                jsonObj.add("toAdd", newKakFriends)

                // toSelect lists existing friends first and then the new ones, so a new friend at
                // position i of toAdd sits at position alreadyFriends.size + i here.
                val arrayList = ArrayList<KakaoFriend>()
                alreadyFriends?.let {
                    arrayList.addAll(it)
                }
                arrayList.addAll(newFriends)
                val jsonAlreadyFriends = Gson().toJson(arrayList)
                val alreadyFriendsArrayRemove = Gson().fromJson(jsonAlreadyFriends, JsonArray::class.java)

                jsonObj.add("toSelect", alreadyFriendsArrayRemove)

                if (jsonObj.has("toAdd")) {
                    val value3 : JsonArray = jsonObj.getAsJsonArray("toAdd")
                    // Offset by the existing count, matching the positions the new friends take in
                    // toSelect.
                    setMaskingThumbnail(value3, alreadyFriends?.size ?: 0)
                }

                if (jsonObj.has("toSelect")) {
                    val value2 : JsonArray = jsonObj.getAsJsonArray("toSelect")
                    // Offset 0 suits toSelect because indices already include the existing
                    // friends. With 3 existing and 2 new, both calls use indices 3 and 4 for the
                    // new pair.
                    setMaskingThumbnail(value2, 0)
                }

                // The caller receives one object with "toAdd" (newly picked) and "toSelect" (full
                // selection) arrays.
                onConsumer?.accept(Gson().toJson(jsonObj))

            } else {
                // onConsumer gets the number of invited friends as a string once
                // requestInvitedFriend invokes its completion lambda.
                activity.commonVM.requestInvitedFriend(activity, resSeq, newKakFriends, null) {
                    onConsumer?.accept(newKakFriends.size().toString())
                }
            }
        } catch (e : Exception) {

        }
    }

    /**
     * Cancel counterpart of requestFriendInviteOrReturn with no picked users. In return mode,
     * toAdd is empty and toSelect holds only alreadyFriends. Otherwise an empty array is submitted
     * and onConsumer receives "0".
     */
    fun requestFriendInviteCancel(activity: BaseActivity, alreadyFriends: ArrayList<KakaoFriend>?, resSeq: Long, resultReturn : Boolean, onConsumer: Consumer<String>?) {
        try {
            // Always empty, so every step below works on an empty new-friends array.
            val newFriends = ArrayList<KakaoFriend>()

            val json = Gson().toJson(newFriends)
            val newKakFriends = Gson().fromJson(json, JsonArray::class.java)
            if (!resultReturn) setMaskingThumbnail(newKakFriends, alreadyFriends?.size ?: 0)

            if (resultReturn) {
                val jsonObj = JsonObject()
                jsonObj.add("toAdd", newKakFriends)

                val arrayList = ArrayList<KakaoFriend>()
                alreadyFriends?.let {
                    arrayList.addAll(it)
                }
                arrayList.addAll(newFriends)
                val jsonAlreadyFriends = Gson().toJson(arrayList)
                val alreadyFriendsArrayRemove = Gson().fromJson(jsonAlreadyFriends, JsonArray::class.java)

                jsonObj.add("toSelect", alreadyFriendsArrayRemove)

                if (jsonObj.has("toAdd")) {
                    val value3 : JsonArray = jsonObj.getAsJsonArray("toAdd")
                    setMaskingThumbnail(value3, alreadyFriends?.size ?: 0)
                }

                if (jsonObj.has("toSelect")) {
                    val value2 : JsonArray = jsonObj.getAsJsonArray("toSelect")
                    // Only the existing friends are masked here, starting from index 0.
                    setMaskingThumbnail(value2, 0)
                }

                onConsumer?.accept(Gson().toJson(jsonObj))

            } else {
                // Submits the empty friend array for resSeq, so the completion callback reports a
                // count of 0.
                activity?.commonVM?.requestInvitedFriend(activity, resSeq, newKakFriends, null
                ) {
                    onConsumer?.accept(newKakFriends?.size().toString())
                }
            }
        } catch (e : Exception) {

        }
    }

}
