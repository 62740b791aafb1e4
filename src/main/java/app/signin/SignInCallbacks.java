/*
 * Binder interface with one callback that delivers a resolved-account sign-in response.
 */
package app.signin;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zak;

public interface SignInCallbacks extends IInterface {

    void onAccountResolved(zak response) throws RemoteException;

}
