/*
 * Declares what a friend-picker backend offers: request methods that report completion through a
 * Kotlin function taking a Throwable, getters for the current user, chats, chat members and
 * friends, plus release and an enabled check.
 */
package app.friend;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.kakao.sdk.friend.model.PickerChatFilter;
import com.kakao.sdk.friend.model.PickerFriendFilter;
import com.kakao.sdk.friend.model.PickerServiceTypeFilter;
import com.kakao.sdk.friend.network.model.Me;
import com.kakao.sdk.friend.network.model.PickerChat;
import com.kakao.sdk.friend.network.model.PickerChatMembers;
import com.kakao.sdk.friend.network.model.PickerFriend;
import com.kakao.sdk.friend.network.model.PickerScopeGroup;

import java.util.List;

import kotlin.Unit;

public interface PickerApi {
    void requestChats(List<? extends PickerChatFilter> filters, Function1<Throwable, Unit> callback);

    /**
     * Unlike the other request methods, its callback receives a list of Long ids as well as the
     * Throwable.
     */
    void requestGroupUsers(PickerScopeGroup group, List<Long> users, Function2<List<Long>, Throwable, Unit> callback);

    void requestChatMemberInfo(long chatId, Function1<Throwable, Unit> callback);

    Me getMe();

    List<PickerChat> getChats();

    PickerChatMembers getChatMembers();

    void requestFriends(PickerServiceTypeFilter serviceType, PickerFriendFilter filter, List<String> scopeOrder, Function1<Throwable, Unit> callback);

    List<PickerFriend> getFriends();

    void release();

    boolean isPickerEnabled();
}
