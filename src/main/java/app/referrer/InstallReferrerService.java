/*
 * Binder interface for asking a remote service for an install-referrer Bundle. Stub.asInterface
 * returns a same-process implementation directly, and otherwise wraps the binder in a Proxy that
 * sends the request Bundle as a transaction and reads a Bundle from the reply. Stub.onTransact is
 * the receiving side: it decodes the request, calls getInstallReferrer and writes the reply.
 */
package app.referrer;

import binder.BaseBinderProxy;
import binder.BaseBinderStub;
import binder.ParcelCodec;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    abstract class Stub extends BaseBinderStub implements InstallReferrerService {
        public static InstallReferrerService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A non-null result with this descriptor means the implementation is local, so calls
            // skip parceling entirely.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (queryLocalInterface instanceof InstallReferrerService) {
                return (InstallReferrerService) queryLocalInterface;
            }
            // Any other binder is wrapped, so each call is marshalled through a transaction.
            return new Proxy(binder);
        }

        @Override
        protected final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
            try {
                Bundle installReferrer;
                // Only code 1 is handled; returning false tells the Binder framework that the code
                // was not understood.
                if (i == 1) {
                    installReferrer = getInstallReferrer(ParcelCodec.readTypedObject(parcel, Bundle.CREATOR));
                } else {
                    return false;
                }
                // The no-exception header is written before the result, following the standard
                // Binder reply layout.
                parcel2.writeNoException();
                ParcelCodec.writeTypedReply(parcel2, installReferrer);
                return true;
            } catch (Throwable thrown) {
                // Rethrows the original throwable unchanged, checked ones included, even though
                // onTransact declares none.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions such as RemoteException without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static class Proxy extends BaseBinderProxy implements InstallReferrerService {
            Proxy(IBinder obj) {
                super(obj);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = obtainData();
                ParcelCodec.writeTypedObject(data, bundle);
                Parcel reply = transactRequest(data);
                Bundle bundle2 = ParcelCodec.readTypedObject(reply, Bundle.CREATOR);
                // The reply Parcel is recycled only after the Bundle has been read out of it.
                reply.recycle();
                return bundle2;
            }
        }
    }
}
