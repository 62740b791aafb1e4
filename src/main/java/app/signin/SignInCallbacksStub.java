/*
 * Binder stub for the sign-in callback interface that decodes incoming transactions and forwards
 * only the resolved-account one to onAccountResolved. Transactions 3, 4, 6, 7 and 9 are read and
 * acknowledged, but their contents are dropped. Subclasses supply onAccountResolved, and errors
 * from decoding or from the callback propagate unchanged.
 */
package app.signin;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

import ipc.InterfaceStub;
import ipc.ParcelHelper;

public abstract class SignInCallbacksStub extends InterfaceStub implements SignInCallbacks {

    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    /**
     * Reads must follow the sender's write order; for code 3 that is a ConnectionResult, then a
     * zaa. Returning false for an unknown code reports it as not handled.
     */
    @Override
    protected final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
        try {
            switch (code) {

                case 3:
                    ConnectionResult result = ParcelHelper.createParcelable(data, ConnectionResult.CREATOR);
                    zaa resolveAccountResponse = ParcelHelper.createParcelable(data, zaa.CREATOR);
                    ParcelHelper.checkFullyRead(data);
                    break;

                case 4:
                    Status signOutStatus = ParcelHelper.createParcelable(data, Status.CREATOR);
                    ParcelHelper.checkFullyRead(data);
                    break;

                case 6:
                    Status saveAccountStatus = ParcelHelper.createParcelable(data, Status.CREATOR);
                    ParcelHelper.checkFullyRead(data);
                    break;

                case 7:
                    Status status = ParcelHelper.createParcelable(data, Status.CREATOR);
                    GoogleSignInAccount accountFromIdToken = ParcelHelper.createParcelable(data, GoogleSignInAccount.CREATOR);
                    ParcelHelper.checkFullyRead(data);
                    break;

                case 8:
                    zak resolveAccountResponse2 = ParcelHelper.createParcelable(data, zak.CREATOR);
                    ParcelHelper.checkFullyRead(data);
                    // The callback runs only after checkFullyRead, so any failure from that check
                    // happens before the subclass sees the response.
                    onAccountResolved(resolveAccountResponse2);
                    break;

                case 9:
                    zag result2 = ParcelHelper.createParcelable(data, zag.CREATOR);
                    ParcelHelper.checkFullyRead(data);
                    break;
                default:
                    return false;
            }
            // Marks the reply as successful for the caller, and is reached only for handled codes.
            reply.writeNoException();
            return true;
        } catch (Throwable th) {

            // Rethrows the original throwable without wrapping it, including a checked
            // RemoteException from the callback.
            throw rethrow(th);
        }
    }

    @Override
    public abstract void onAccountResolved(zak response) throws RemoteException;

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original object is thrown. The
        // RuntimeException return type lets callers write throw rethrow(th) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
