/*
 * Adapts the SDK's ApiCallback for a chat-list response to a Kotlin two-argument function, passing
 * the response object and the throwable through unchanged, whichever of them is null.
 */
package app.friend;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.kakao.sdk.friend.network.model.PickerChats;
import com.kakao.sdk.network.ApiCallback;

public final class ChatsCallback extends ApiCallback<PickerChats> {
    public final Function2<PickerChats, Throwable, Unit> callback;

    public ChatsCallback(Function2<PickerChats, Throwable, Unit> function2) {
        this.callback = function2;
    }

    @Override
    public void onComplete(PickerChats object, Throwable throwable) {
        this.callback.invoke(object, throwable);
    }
}
