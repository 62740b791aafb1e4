/*
 * Client side of a Binder interface: it builds request parcels stamped with the descriptor and
 * sends them to the remote IBinder, either waiting for the call to finish or one-way.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceProxy implements IInterface {
    private final String descriptor;
    private final IBinder binder;

    protected InterfaceProxy(IBinder remote, String descriptor) {
        this.binder = remote;
        this.descriptor = descriptor;
    }

    /**
     * The stub's enforceInterface checks the token written here. Pass the parcel to one of the
     * transact methods, which recycle it.
     */
    protected final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * Flag 0 waits for a reply, and readException rethrows any exception the remote side wrote.
     * Both parcels are recycled, even on failure, so callers must not touch them afterwards.
     */
    protected final void transactAndReadException(int id, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(id, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    /**
     * Flag 1 is FLAG_ONEWAY: there is no reply parcel, and the call doesn't wait.
     */
    protected final void transactOneway(int id, Parcel parcel) throws RemoteException {
        try {
            this.binder.transact(id, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
