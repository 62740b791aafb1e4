/*
 * Turns each AdIdService call into one binder transaction. It builds a token-stamped request,
 * sends it with a fixed transaction code through AdIdServiceBase.transact, reads a single value
 * from the reply, then recycles the reply.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.ParcelHelper;

/*
 * IPC proxy implementation
 */
public final class AdIdServiceProxy extends AdIdServiceBase implements AdIdService {

    AdIdServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        Parcel result = transact(1, obtainRequestParcel());
        String value = result.readString();
        result.recycle();
        return value;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel result = transact(6, obtainRequestParcel());
        boolean value = ParcelHelper.readBoolean(result);
        result.recycle();
        return value;
    }

    @Override
    public final boolean setLimitAdTracking(boolean enabled) throws RemoteException {
        // The enabled argument is written after the token through ParcelHelper. The variable is
        // then reused for the reply, because transact has already recycled the request parcel.
        Parcel result = obtainRequestParcel();
        ParcelHelper.writeBoolean(result, enabled);
        result = transact(2, result);
        boolean value = ParcelHelper.readBoolean(result);
        result.recycle();
        return value;
    }
}
