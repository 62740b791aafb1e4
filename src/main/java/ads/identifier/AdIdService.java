/*
 * Declares the three advertising-ID calls a client can make across a binder; each throws
 * RemoteException when the call fails.
 */
package ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

/*
 * Client view of the com.google.android.gms.ads.identifier.internal.IAdvertisingIdService binder interface
 */
public interface AdIdService extends IInterface {

    String getAdvertisingId() throws RemoteException;

    boolean setLimitAdTracking(boolean enabled) throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;
}
