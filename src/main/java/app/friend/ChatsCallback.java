package app.friend;

import functions.Function2;

import com.kakao.sdk.friend.network.model.PickerChats;
import com.kakao.sdk.network.ApiCallback;

public final class ChatsCallback extends ApiCallback {
    public final Function2 callback;

    public ChatsCallback(Function2 function2) {
        this.callback = function2;
    }

    @Override
    public void onComplete(Object object, Throwable throwable) {
        // The cast is unchecked: null passes through, and any other type throws ClassCastException
        // before the callback runs.
        this.callback.invoke((PickerChats) object, throwable);
    }
}
