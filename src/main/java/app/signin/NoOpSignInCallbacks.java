/*
 * Sign-in callback that accepts a resolved-account response and ignores it.
 */
package app.signin;

import android.os.RemoteException;

import com.google.android.gms.signin.internal.zak;

public class NoOpSignInCallbacks extends SignInCallbacksStub {

    @Override
    public void onAccountResolved(zak response) throws RemoteException {
    }
}
