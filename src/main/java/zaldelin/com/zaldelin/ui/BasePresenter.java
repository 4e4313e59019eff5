/*
 * Presenter base that holds its view weakly, so it never keeps a destroyed view alive. The view is
 * set in onCreate, replaced in onConfigurationChange and cleared in onDestroy; call getView only
 * between onCreate and onDestroy. The EventBus helpers check registration first, so repeated calls
 * are harmless.
 */
package zaldelin.com.zaldelin.ui;

import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public abstract class BasePresenter<MVPView> {
	protected final String TAG = this.getClass().getSimpleName();
	private WeakReference<MVPView> mView;

	protected ErrorCodeMessages mLastError = null;
	protected int mErrorCounter = 0;
	/**
	 * Clears the last error and its counter together under this presenter's lock.
	 */
	public void resetLastError() {
		synchronized (this) {
			mLastError = null;
			mErrorCounter = 0;
		}
	}

	public final  MVPView getView() {
		return mView.get();
	}

	public void onCreate(MVPView view) {
		mView = new WeakReference<>(view);
	}

	public void onConfigurationChange(MVPView view) {
		mView = new WeakReference<>(view);
	}

	public void onDestroy(boolean isChangingConfiguration) {
		mView = null;
	}

	public void unregisterEventBus() {
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	public void registerEventBus() {
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}
}
