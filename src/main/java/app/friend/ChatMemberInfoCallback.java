/*
 * Adapts the SDK's ApiCallback for chat-member info to a Kotlin two-argument function, and records
 * on the shared FriendPickerRepository whether more results remain before it hands on the member
 * list.
 */
package app.friend;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.kakao.sdk.friend.network.model.PickerChatMemberInfo;
import com.kakao.sdk.friend.network.model.PickerChatMembers;
import com.kakao.sdk.network.ApiCallback;

public final class ChatMemberInfoCallback extends ApiCallback<PickerChatMemberInfo> {
    public final FriendPickerRepository repository;
    public final Function2<PickerChatMembers, Throwable, Unit> callback;

    public ChatMemberInfoCallback(FriendPickerRepository friendPickerRepository, Function2<PickerChatMembers, Throwable, Unit> function2) {
        this.repository = friendPickerRepository;
        this.callback = function2;
    }

    @Override
    public void onComplete(PickerChatMemberInfo pickerChatMemberInfo, Throwable throwable) {
        // hasMore is written before the callback runs, so the callback already sees the new value;
        // a null response sets it to false and passes null members on with the throwable.
        this.repository.hasMore = pickerChatMemberInfo == null ? false : pickerChatMemberInfo.b();
        this.callback.invoke(pickerChatMemberInfo == null ? null : pickerChatMemberInfo.a(), throwable);
    }
}
