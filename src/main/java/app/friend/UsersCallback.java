package app.friend;

import functions.Function2;

import com.kakao.sdk.friend.network.model.PickerUsers;
import com.kakao.sdk.network.ApiCallback;

public final class UsersCallback extends ApiCallback {
    public final Function2 callback;

    public UsersCallback(Function2 function2) {
        this.callback = function2;
    }

    @Override
    public void onComplete(Object object, Throwable throwable) {
        // The cast is unchecked: null passes through, and any non-PickerUsers object throws
        // ClassCastException before the callback runs.
        this.callback.invoke((PickerUsers) object, throwable);
    }
}
