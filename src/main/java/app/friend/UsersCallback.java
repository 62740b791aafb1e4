package app.friend;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.kakao.sdk.friend.network.model.PickerUsers;
import com.kakao.sdk.network.ApiCallback;

public final class UsersCallback extends ApiCallback<PickerUsers> {
    public final Function2<PickerUsers, Throwable, Unit> callback;

    public UsersCallback(Function2<PickerUsers, Throwable, Unit> function2) {
        this.callback = function2;
    }

    @Override
    public void onComplete(PickerUsers object, Throwable throwable) {
        // The cast is unchecked: null passes through, and any non-PickerUsers object throws
        // ClassCastException before the callback runs.
        this.callback.invoke((PickerUsers) object, throwable);
    }
}
