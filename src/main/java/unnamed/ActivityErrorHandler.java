/*
 * Adapts a BaseActivity into a one-argument callback whose behaviour is picked by the type byte.
 * Type 0 treats the argument as a Function0, hands it to the activity's hideToast and returns
 * Unit. Every other type treats the argument as a Throwable, logs it with Timber at debug level,
 * shows the generic error toast and returns true. On that error path the activity is cast to both
 * MainActivity and NavigationPresenter, so it must be both.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.views.impl.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import timber.log.Timber;

public final class ActivityErrorHandler implements Function1 {
   public final BaseActivity activity;
   // Selects which callback runs
   public final byte type;

   public ActivityErrorHandler(BaseActivity activity, byte type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object argument) {
      byte type = this.type;
      BaseActivity activity = this.activity;
      NavigationPresenter navigationPresenter;
      switch (type) {
         case 0:
            Function0 action = (Function0)argument;
            // A null action throws here, before the activity is touched.
            action.getClass();
            activity.hideToast(false, action);
            return Unit.INSTANCE;
         case 1:
            Throwable error = (Throwable)argument;
            error.getClass();
            Timber.Forest.d(error);
            // The error text is read through the MainActivity cast, so that cast must succeed
            // before the toast can be built; the same fixed text is shown whatever the Throwable
            // says.
            String message = ((MainActivity)activity).getString(com.zaldelin.R.string.toast_was_error);
            message.getClass();
            navigationPresenter = (NavigationPresenter)activity;
            navigationPresenter.showToast(message, null, null, null, true, true);
            return Boolean.TRUE;
         default:
            Throwable otherError = (Throwable)argument;
            otherError.getClass();
            Timber.Forest.d(otherError);
            String otherMessage = ((MainActivity)activity).getString(com.zaldelin.R.string.toast_was_error);
            otherMessage.getClass();
            navigationPresenter = (NavigationPresenter)activity;
            navigationPresenter.showToast(otherMessage, null, null, null, true, true);
            return Boolean.TRUE;
      }
   }
}
