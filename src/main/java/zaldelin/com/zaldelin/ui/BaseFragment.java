/*
 * Abstract base for the app's fragments that gives each one the data and localization singletons,
 * a progress overlay, alert and toast helpers, soft-keyboard handling, and a presenter kept across
 * configuration changes. On attach it wraps the host activity as an ActivityDelegate and builds a
 * RetainedFragmentManager over the activity's support fragment manager. initPresenter must run
 * after that, because it asks this manager whether to create a presenter or reattach a retained
 * one. The progress overlay's visibility is saved in onSaveInstanceState and restored in
 * onViewCreated. Subscriptions added to rxSubscriptions are unsubscribed in onDestroy.
 */
package zaldelin.com.zaldelin.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import zaldelin.com.zaldelin.BuildConfig;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.eventbus.DataGoodContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.ui.activities.MainActivity;
import zaldelin.com.zaldelin.utils.GenericClass;
import zaldelin.com.zaldelin.utils.Logger;
import zaldelin.com.zaldelin.utils.RetainedFragmentManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ru.gk.commoncomponents.helpers.StringHelper;

import rx.Subscription;

/**
 * V is the view type handed to the presenter in onCreate or onConfigurationChange, and P is the
 * presenter type that initPresenter creates or restores.
 */
public abstract class BaseFragment<V, P extends BasePresenter> extends Fragment {
	public static final String TAG = "GenericFragmentTag";
	private static final String KEY_PROGRESS_BAR_VISIBILITY = "key_progress_bar_visibility";
	public DataManager dataManager;
	public Localization localization;
	/**
	 * Static, so it is shared by every fragment instance: it holds the error code of the alert
	 * shown last and blocks repeats until the handler resets it.
	 */
	private static ErrorCodeMessages errorCode = null;
	/**
	 * Bound to the main looper, so delayed tasks such as the error-code reset run on the UI
	 * thread.
	 */
	protected Handler mHandler = new Handler(Looper.getMainLooper());
	protected ViewGroup progressBar;
	/**
	 * Subclasses add their subscriptions here so that onDestroy can unsubscribe them all in one
	 * place.
	 */
	protected List<Subscription> rxSubscriptions;

	protected ActivityDelegate activityDelegate;
	private P presenter;
	private RetainedFragmentManager fragmentManager;

	public DataManager getDataManager() {
		return dataManager;
	}

	public ActivityDelegate getActivityDelegate() {
		return activityDelegate;
	}

	public Handler getHandler() {
		return mHandler;
	}


	public BaseFragment() {
		this.rxSubscriptions = new ArrayList<>();
		this.dataManager = DataManager.getInstance();
		this.localization = Localization.getInstance();
	}

	/**
	 * True only when the catalogs_pages resource is greater than 1; any exception while reading it
	 * yields false.
	 */
	public boolean hasTwoPagesForCatalog() {
		boolean hasTwoPages = false;
		try {
			int value = getResources().getInteger(R.integer.catalogs_pages);
			if (value > 1) {
				hasTwoPages = true;
			}
		} catch (Exception e) {
		}
		return hasTwoPages;
	}

	public boolean hasMultiFragment() {
		return false;
	}

	/**
	 * Falls back to 1 column if the resource lookup throws; getGoodsColumn does the same, and
	 * getCategoriesColumn falls back to 2.
	 */
	public int getPrintedCatalogColumn() {
		int value = 1;
		try {
			value = getResources().getInteger(R.integer.catalogs_columns_count);
		} catch (Exception e) {
		}
		return value;
	}

	public int getGoodsColumn() {
		int value = 1;
		try {
			value = getResources().getInteger(R.integer.goods_columns);
		} catch (Exception e) {
		}
		return value;
	}

	public int getCategoriesColumn() {
		int value = 2;
		try {
			value = getResources().getInteger(R.integer.categories_columns);
		} catch (Exception e) {
		}
		return value;
	}


	/**
	 * Shows an OK dialog, but suppresses it when the same ErrorCodeMessages reference was shown
	 * less than 500 ms ago. For example, two calls with code X 100 ms apart show one dialog, and a
	 * third call at 600 ms shows another. Null, blank or detached cases return before the code is
	 * recorded.
	 */
	public void showAlert(ErrorCodeMessages errorCode, String message) {
		try {
			if (message == null || getActivity() == null || StringHelper.isEmptyOrWhitespaced(message)) {
				return;
			}
			// the same error is shown only once within a short interval
			synchronized (BaseFragment.class) {
				if (BaseFragment.errorCode == errorCode) {
					return;
				}
				BaseFragment.errorCode = errorCode;
			}
			// Reopens the slot after 500 ms so that the same code can be shown again later;
			// without this, that code would stay blocked for good.
			mHandler.postDelayed(() -> {
				try {
					BaseFragment.errorCode = null;
				} catch (Exception e) {
					Logger.e(TAG, e);
				}

			}, 500);
			AlertDialog builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.CustomDialogFragment)).setMessage(message).setCancelable(true).setPositiveButton(Localization.string("SCREEN_CART_COUNTER_BTN_OK"), null).create();
			builder.show();
		} catch (Exception e) {
			Logger.e(TAG, e);
		}
	}

	/**
	 * Appends one bullet line "• <localized key>: <localized message>" to error, starting from an
	 * empty string when error is null. For example, error "A" with key k and message m becomes
	 * "A\n• K: M". If keyToItem or message is null, error is returned unchanged.
	 */
	protected String getError(String error, String keyToItem, String message) {
		try {
			if (keyToItem != null && message != null) {
				if (error != null) {
					error += "\n";
				} else {
					error = "";
				}
				error += "• " + Localization.string(keyToItem) + ": " + Localization.string(message);
			}
		} catch (Exception e) {
			Logger.e(TAG, e);
		}
		return error;
	}

	public abstract String fragmentTitle();

	public Localization getLocalization() {
		return localization;
	}

	public void setLocalization(Localization localization) {
		this.localization = localization;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The overlay is looked up by R.id.progress_bar; if the layout has none, progressBar stays
		// null and the show/hide helpers do nothing.
		if (view instanceof ViewGroup) {
			progressBar = view.findViewById(R.id.progress_bar);
		}
		// Restores the visibility stored by onSaveInstanceState, defaulting to GONE when no value
		// was saved.
		if (savedInstanceState != null && progressBar != null) {
			int visibility = savedInstanceState.getInt(KEY_PROGRESS_BAR_VISIBILITY, View.GONE);
			progressBar.setVisibility(visibility);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The wrapper lets onDetach drop the activity reference later. A host that does not
			// implement ActivityDelegate gets a wrapper around null, so navigation calls silently
			// do nothing instead of failing.
			this.activityDelegate = new ActivityDelegateWrapper((ActivityDelegate) activity);
		} catch (ClassCastException e) {
			Logger.e(TAG, e);

			this.activityDelegate = new ActivityDelegateWrapper(null);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// In leak-detection builds, the destroyed fragment is handed to the activity's watcher so
		// that it can be checked for leaks.
		if (BuildConfig.MEMORY_LEAK_MODE){
			try {
				MainActivity.getRefWatcher(getActivity()).watch(this);
			} catch (Exception e){
				Logger.e(TAG, e);
			}
		}
		// Each subscription that is still active is unsubscribed, so Rx callbacks do not reach a
		// destroyed fragment.
		for (Subscription subscription : this.rxSubscriptions) {
			if (!subscription.isUnsubscribed()) {
				subscription.unsubscribe();
			}
		}
	}

	@Override
	public void onDetach() {
		// Clearing the wrapped delegate makes later navigation calls through activityDelegate
		// no-ops rather than touching a detached activity; this relies on onAttach having set an
		// ActivityDelegateWrapper.
		super.onDetach();
		((ActivityDelegateWrapper) this.activityDelegate).setDelegate(null);
	}

	/**
	 * Never returns null: a missing key, a null value or a failed cast yields a new container
	 * whose list and item are null. arg itself must be non-null.
	 */
	public DataGoodContainer getDaoGoodsContainerFromBundle(Bundle arg, String key) {
		if (arg.containsKey(key)) {
			try {
				Serializable s = arg.getSerializable(key);
				if (s != null) {
					return (DataGoodContainer) s;
				}
			} catch (Exception e) {
				Logger.e(TAG, e);
			}
		}
		DataGoodContainer result = new DataGoodContainer();
		result.setList(null);
		result.setItem(null);
		return result;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (progressBar != null) {
			outState.putInt(KEY_PROGRESS_BAR_VISIBILITY, progressBar.getVisibility());
		}
	}

	/**
	 * Forwards the result to every non-null child fragment, so nested fragments also receive
	 * results delivered to this parent.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		List<Fragment> frags = getChildFragmentManager().getFragments();
		if (frags != null) {
			for (Fragment f : frags) {
				if (f != null) {
					f.onActivityResult(requestCode, resultCode, data);
				}
			}
		}
	}

	/**
	 * Null-tolerant proxy to the host: each call is skipped when no delegate is set, and any
	 * exception the host throws is logged instead of propagated.
	 */
	public static class ActivityDelegateWrapper implements ActivityDelegate {
		private ActivityDelegate delegate;

		public ActivityDelegateWrapper(ActivityDelegate delegate) {
			this.delegate = delegate;
		}

		public void setDelegate(ActivityDelegate delegate) {
			this.delegate = delegate;
		}

		@Override
		public void displayDetailsFragment(BaseFragment fragment) {
			try {
				if (this.delegate != null) {
					this.delegate.displayDetailsFragment(fragment);
				}
			} catch (Exception e) {
				Logger.e(TAG, e);
			}

		}

		@Override
		public void displayContentFragment(BaseFragment fragment) {
			try {
				if (this.delegate != null) {
					this.delegate.displayContentFragment(fragment);
				}
			} catch (Exception e) {
				Logger.e(TAG, e);
			}
		}

		@Override
		public void displayContentFragment(BaseFragment fragment, boolean backStack, boolean animated) {
			try {
				if (this.delegate != null) {
					this.delegate.displayContentFragment(fragment, backStack, animated);
				}
			} catch (Exception e) {
				Logger.e(TAG, e);
			}
		}
	}

	public interface ActivityDelegate {
		void displayContentFragment(BaseFragment fragment);

		void displayContentFragment(BaseFragment fragment, boolean backStack, boolean animated);

		void displayDetailsFragment(BaseFragment fragment);
	}

	/**
	 * Acts only if the view holds focus, and hides the keyboard only when that view is an
	 * EditText.
	 */
	protected void clearFocus(View view) {
		if (view.hasFocus()) {
			view.clearFocus();
			if (view instanceof EditText) {
				Context context = view.getContext();
				InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
		}
	}

	/**
	 * Hides the keyboard for whatever view currently has focus in the activity and clears that
	 * focus; it does nothing without a context or a focused view.
	 */
	protected void clearFocus() {
		Context context = getApplicationContext();
		if (context != null) {
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			Activity activity = getActivity();
			if (activity != null && activity.getWindow().getCurrentFocus() != null) {
				imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
				activity.getCurrentFocus().clearFocus();
			}
		}
	}

	private static final String SCREEN_CATALOGS_DOWNLOADING = "SCREEN_CATALOGS_DOWNLOADING";

	/**
	 * Uses the localized SCREEN_CATALOGS_DOWNLOADING text as the default overlay title.
	 */
	public void showProgressBar() {
		showProgressBar(Localization.string(SCREEN_CATALOGS_DOWNLOADING));
	}

	/**
	 * The text is set only if the overlay contains R.id.progress_bar_text, but the overlay is
	 * shown either way.
	 */
	public void showProgressBar(String title) {
		if (progressBar != null) {
			TextView progressBarText = progressBar.findViewById(R.id.progress_bar_text);
			if (progressBarText != null) {
				progressBarText.setText(title);
			}
			progressBar.setVisibility(View.VISIBLE);
		}
	}

	public void hideProgressBar() {
		if (progressBar != null) {
			progressBar.setVisibility(View.GONE);
		}
	}

	public void showToastWithMessage(String message) {
		if (message == null || getActivity() == null || StringHelper.isEmptyOrWhitespaced(message)) {
			return;
		}
		Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
	}

	public void showToastWithMessage(int resId) {
		if (getActivity() == null) {
			return;
		}
		Toast.makeText(getActivity(), resId, Toast.LENGTH_LONG).show();
	}

	/**
	 * Unlike the ErrorCodeMessages overload, this one has no duplicate suppression, so every call
	 * with a non-blank message shows a dialog.
	 */
	public void showAlert(String message) {
		if (message == null || getActivity() == null || StringHelper.isEmptyOrWhitespaced(message)) {
			return;
		}
		AlertDialog builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.CustomDialogFragment)).setMessage(message).setCancelable(true).setPositiveButton(Localization.string("SCREEN_CART_COUNTER_BTN_OK"), null).create();
		builder.show();
	}

	public void showAlert(String message, DialogInterface.OnClickListener listener) {
		if (message == null || getActivity() == null || StringHelper.isEmptyOrWhitespaced(message)) {
			return;
		}
		AlertDialog builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.CustomDialogFragment)).setMessage(message).setCancelable(true).setPositiveButton(Localization.string("SCREEN_CART_COUNTER_BTN_OK"), listener).create();
		builder.show();
	}

	/**
	 * The positive button runs listener; the localized cancel button only dismisses the dialog.
	 */
	public void showAlertWithCancel(String message, DialogInterface.OnClickListener listener) {
		if (message == null || getActivity() == null || StringHelper.isEmptyOrWhitespaced(message)) {
			return;
		}
		AlertDialog builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.CustomDialogFragment)).setMessage(message).setCancelable(true).setPositiveButton(Localization.string("SCREEN_CART_COUNTER_BTN_OK"), listener).setNegativeButton(Localization.string("SCREEN_CART_COUNTER_BTN_CANCEL"), (dialog, which) -> dialog.cancel()).create();
		builder.show();
	}

	public void showAlertWithButtons(String message, String okButton, String cancelButton, DialogInterface.OnClickListener listener) {
		if (message == null || getActivity() == null || StringHelper.isEmptyOrWhitespaced(message)) {
			return;
		}
		AlertDialog builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.CustomDialogFragment)).setMessage(message).setCancelable(true).setPositiveButton(okButton, listener).setNegativeButton(cancelButton, (dialog, which) -> dialog.cancel()).create();
		builder.show();
	}

	/**
	 * Besides hiding the keyboard for the focused view, it sets the window's soft-input mode to
	 * always hidden, so the keyboard stays down even when nothing has focus.
	 */
	public void hideSoftKeyboard() {
		try {
			if (getActivity() != null) {
				InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				if (getActivity().getCurrentFocus() != null) {
					inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
				} else {
					getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
				}
			}
		} catch (Exception e) {
			Logger.e(TAG, e);
		}
	}

	/**
	 * True for large or xlarge screen-size classes, taken from the masked screenLayout bits.
	 */
	public boolean isTablet(Context context) {
		boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
				Configuration.SCREENLAYOUT_SIZE_XLARGE);
		boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
				Configuration.SCREENLAYOUT_SIZE_LARGE);
		return (xlarge || large);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host is assumed to be an AppCompatActivity; presenters are retained in the support
		// fragment manager under TAG.
		setRetainedFragmentManager(((AppCompatActivity) context).getSupportFragmentManager());
	}

	/**
	 * Call after onAttach, since fragmentManager is created there. The first call creates the
	 * presenter and stores it; later calls, for example after rotation, reuse the stored presenter
	 * and give it the new view.
	 */
	public void initPresenter(GenericClass<P> presenterClass, V view) {
		try {
			if (fragmentManager.firstTimeIn()) {
				Logger.d(TAG, "First time calling initPresenter()");
				initialize(presenterClass, view);
			} else {
				Logger.d(TAG, "Second (or subsequent) time calling initPresenter()");
				reinitialize(presenterClass, view);
			}
		} catch (IllegalAccessException | InstantiationException e) {
			Logger.e(TAG, e);
			// Reflection failures are rethrown unchecked, so a presenter that cannot be created
			// fails fast.
			throw new RuntimeException(e);
		}
	}

	public P getPresenter() {
		return presenter;
	}

	private void initialize(GenericClass<P> presenterClass, V view) throws InstantiationException, IllegalAccessException {
		try {
			this.presenter = presenterClass.newInstance();
		} catch (java.lang.InstantiationException e) {
			Logger.e(TAG, e);
			throw new RuntimeException(e);
		}
		// Stored under the presenter's class name, so fragments that use the same presenter class
		// share one retained slot.
		fragmentManager.put(presenterClass.getName(), presenter);
		presenter.onCreate(view);
	}

	private void reinitialize(GenericClass<P> presenterClass, V view) throws InstantiationException, IllegalAccessException {
		// When nothing is stored under that name, initialize creates a new presenter; otherwise
		// the retained one is rebound to the new view.
		this.presenter = (P) fragmentManager.get(presenterClass.getName());
		// no retained presenter is available; create a new one in this case
		if (presenter == null) {
			initialize(presenterClass, view);
		} else {
			presenter.onConfigurationChange(view);
		}
	}

	public Context getActivityContext() {
		return getActivity();
	}

	/**
	 * Returns null when the fragment has no activity, because the exception is caught and logged.
	 */
	public Context getApplicationContext(){
		Context result = null;
		try {
			result = getActivity().getApplicationContext();
		} catch (Exception e){
			Logger.e(TAG, e);
		}
		return result;
	}
	private void setRetainedFragmentManager(FragmentManager fragmentManager) {
		this.fragmentManager = new RetainedFragmentManager(fragmentManager, TAG);
	}
}
