/*
 * Defines a one-method binder interface that hands a page list, a callback binder and a cache key
 * to a download service. Stub.asInterface returns the Stub itself within the same process;
 * otherwise it returns a Proxy that flattens the arguments into a Parcel and sends a one-way
 * transaction. On the service side, Stub.onTransact checks the interface token, reads the
 * arguments in the same order and calls the concrete implementation. A registered default
 * implementation receives calls whose transaction reports failure.
 */
package zaldelin.com.zaldelin.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface PagesDownloadServiceAddToQueue extends IInterface {
    void addPagesTODownloadQueue(List<DatumPageParcelable> pages, sendPageToEventbusAcrossProcess mSendPageToEventbusAcrossProcess, String cacheKey) throws RemoteException;
    abstract class Stub extends Binder implements PagesDownloadServiceAddToQueue{
        private static final String DESCRIPTOR = "zaldelin.com.zaldelin.aidl.PagesDownloadServiceAddToQueue";
        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface return this Stub, so callers
            // in the same process skip parceling.
            this.attachInterface(this, DESCRIPTOR);
        }
        static final int TRANSACTION_addPagesTODownloadQueue = Binder.FIRST_CALL_TRANSACTION + 0;
        /**
         * Returns null for a null binder, the local object when it implements this interface, and
         * otherwise a Proxy wrapping the binder.
         */
        public static PagesDownloadServiceAddToQueue asInterface(IBinder obj)
        {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof PagesDownloadServiceAddToQueue))) {
                return ((PagesDownloadServiceAddToQueue) iin);
            }
            return new PagesDownloadServiceAddToQueue.Stub.Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code)
            {
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(PagesDownloadServiceAddToQueue.Stub.DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_addPagesTODownloadQueue:
                {
                    // Throws SecurityException if the caller's token differs, so data from a
                    // mismatched interface is never read.
                    data.enforceInterface(PagesDownloadServiceAddToQueue.Stub.DESCRIPTOR);
                    List<DatumPageParcelable> pages;
                    // Reads the page list, then the callback binder, then the cache key, matching
                    // the Proxy's write order.
                    pages = data.createTypedArrayList(DatumPageParcelable.CREATOR);
                    sendPageToEventbusAcrossProcess sendPageCallback;
                    sendPageCallback = sendPageToEventbusAcrossProcess.Stub.asInterface(data.readStrongBinder());
                    java.lang.String cacheKey;
                    cacheKey = data.readString();
                    // No reply is written, because the Proxy sends the call one-way.
                    this.addPagesTODownloadQueue(pages, sendPageCallback, cacheKey);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static boolean setDefaultImpl(PagesDownloadServiceAddToQueue impl) {
            // Only the first non-null implementation is kept; later calls return false and leave
            // it unchanged.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public IBinder asBinder(){ return this; }

        private static class Proxy implements PagesDownloadServiceAddToQueue{
            private IBinder mRemote;
            Proxy(IBinder remote)
            {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }

            @Override
            public void addPagesTODownloadQueue(
                    List<DatumPageParcelable> pages,
                    sendPageToEventbusAcrossProcess mSendPageToEventbusAcrossProcess,
                    String cacheKey) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedList(pages);
                    // A null callback is sent as a null binder.
                    _data.writeStrongBinder((((mSendPageToEventbusAcrossProcess != null)) ? (mSendPageToEventbusAcrossProcess.asBinder()) : (null)));
                    _data.writeString(cacheKey);
                    // FLAG_ONEWAY with a null reply Parcel returns without waiting for the
                    // service, so remote exceptions do not reach the caller.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_addPagesTODownloadQueue, _data, null, FLAG_ONEWAY);
                    // If transact reports the call was not handled, the call is repeated on the
                    // registered default, if one exists.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().addPagesTODownloadQueue(pages,mSendPageToEventbusAcrossProcess,cacheKey);
                        return;
                    }
                }
                finally {
                    // Recycling in finally returns the Parcel to the pool even when transact
                    // throws.
                    _data.recycle();
                }
            }

            public static PagesDownloadServiceAddToQueue sDefaultImpl;
        }

        public static PagesDownloadServiceAddToQueue getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }

    /**
     * A no-op implementation whose asBinder returns null.
     */
    class Default implements PagesDownloadServiceAddToQueue {
        @Override
        public void addPagesTODownloadQueue(
                List<DatumPageParcelable> pages,
                sendPageToEventbusAcrossProcess mSendPageToEventbusAcrossProcess,
                String cacheKey) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
