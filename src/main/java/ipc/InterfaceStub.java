/*
 * Server side of a Binder interface: it registers itself under a descriptor, checks the interface
 * token on app calls, then routes calls to onTransactInternal.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceStub extends Binder implements IInterface {
    protected InterfaceStub(String descriptor) {
        // attachInterface lets queryLocalInterface return this object to same-process callers.
        this.attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above IBinder.LAST_CALL_TRANSACTION are handled by Binder first
        if (code > 16777215) {
            // A system code that Binder doesn't handle still reaches onTransactInternal, with no
            // token check.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the proxy's token doesn't match.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        return this.onTransactInternal(code, data, reply, flags);
    }

    protected abstract boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags);
}
