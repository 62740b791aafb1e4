/*
 * Adapts the SDK's ApiCallback for a users response to a Kotlin two-argument function, passing the
 * response object and the throwable through unchanged, whichever of them is null.
 */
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
        this.callback.invoke(object, throwable);
    }
}
