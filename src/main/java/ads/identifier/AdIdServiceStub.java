/*
 * Turns a raw IBinder into an AdIdService. A null binder gives null, a local object that already
 * implements the interface is returned directly, and any other binder is wrapped in a new
 * AdIdServiceProxy.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdIdServiceStub extends BinderBase implements AdIdService {

    /*
     * Cast an IBinder to an AdIdService interface
     */
    public static AdIdService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return (iInterface instanceof AdIdService)
                ? (AdIdService) iInterface
                : new AdIdServiceProxy(binder);
    }
}
