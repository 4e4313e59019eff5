/*
 * Sends analytics events across a Binder connection. A caller passes the service's IBinder to
 * asInterface, which returns either an implementation already living in this process or a Proxy
 * wrapping the binder. Proxy.trackEvent writes the event name, a fixed "sdkInfo" string, the
 * attribute bundle and a callback binder into a Parcel, then makes a blocking call through the
 * binder.
 */
package ru.vk.store.provider.analytics;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ru.rustore.sdk.analytics.AnalyticsProviderServiceConnection$onServiceConnected$callback$1;

public interface AnalyticsProvider extends IInterface {

	///////////
	// Stub //

	public abstract static class Stub extends Binder implements AnalyticsProvider {

		// <methods>
		public static AnalyticsProvider asInterface(IBinder remote) {
			AnalyticsProvider iface = null;
			if (remote == null) {
				iface = null;
			}
			else {
				// A non-null result means the binder belongs to this process and was registered
				// under this descriptor, so calls can bypass parceling.
				IInterface local = remote.queryLocalInterface("ru.vk.store.provider.analytics.AnalyticsProvider");
				if (local == null || !(local instanceof AnalyticsProvider)) {
					Stub.Proxy proxy = new Stub.Proxy();
					proxy.remote = remote;
					iface = proxy;
				}
				else {
					iface = (AnalyticsProvider) local;
				}
			}
			return iface;
		}

		///////////
		// Proxy //

		public static class Proxy implements AnalyticsProvider {

			// <fields>
			public IBinder remote;

			// <methods>
			@Override
			public final void trackEvent(String eventName, Bundle attributes, AnalyticsProviderServiceConnection$onServiceConnected$callback$1 callback)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					// The receiver reads the token first and then each field in this order, so
					// writes must not be reordered.
					_data.writeInterfaceToken("ru.vk.store.provider.analytics.AnalyticsProvider");
					_data.writeString(eventName);
					_data.writeString("sdkInfo");
					// The 1 flags a present bundle ahead of its contents.
					_data.writeInt(1);
					attributes.writeToParcel(_data, 0);
					_data.writeStrongInterface(callback);
					// Flags 0 make the call two-way and blocking; readException rethrows any
					// exception reported by the receiving side.
					remote.transact(IBinder.FIRST_CALL_TRANSACTION, _data, _reply, 0);
					_reply.readException();
				}
				finally {
					// Recycling in finally returns both parcels to the pool even when the
					// transaction throws.
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public final IBinder asBinder() {
				return remote;
			}
		}
	}

	// <methods>
	void trackEvent(String name, Bundle attributes, AnalyticsProviderServiceConnection$onServiceConnected$callback$1 callback) throws RemoteException;
}
