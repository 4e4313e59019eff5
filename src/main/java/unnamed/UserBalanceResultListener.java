/*
 * Reacts to a fragment result delivered to the user balance screen, working through the fragment's
 * presenter, which must be a UserBalancePresenterImpl. Type 0 reads the "result" flag and shows a
 * refill result overlay, clearing the balance first on success. Any other type only clears the
 * balance. Both the key and the bundle must be non-null, or the getClass() checks throw.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.models.contract.data.screenhelper.ScreenTypes;
import com.alvatra.presenters.contract.UserBalancePresenter;
import com.alvatra.presenters.impl.AlertResultRefillPresenterImpl;
import com.alvatra.presenters.impl.UserBalancePresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.AlertResultRefillFragment;
import com.alvatra.views.impl.fragments.UserBalanceFragment;

import kotlin.reflect.KProperty;

public final class UserBalanceResultListener implements FragmentResultListener {
   public final UserBalanceFragment fragment;
   // Selects which result handling runs
   public final byte type;

   public UserBalanceResultListener(UserBalanceFragment fragment, byte type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onFragmentResult(String key, Bundle bundle) {
      byte type = this.type;
      UserBalanceFragment fragment = this.fragment;
      switch (type) {
         case 0:
            key.getClass();
            bundle.getClass();
            UserBalancePresenter presenter = (UserBalancePresenter)fragment.requirePresenter();
            // The outcome defaults to ERROR_PROCESS_ERROR and switches to SUCCESS only when the
            // flag is true. A missing "result" key reads as false, so it reports the error.
            ScreenTypes.AlertRefillResult refillResult = ScreenTypes.AlertRefillResult.ERROR_PROCESS_ERROR;
            boolean success = bundle.getBoolean("result");
            UserBalancePresenterImpl presenterImpl = (UserBalancePresenterImpl)presenter;
            if (success) {
               // The balance is cleared only on success; on failure the stored value is kept.
               presenterImpl.setBalance(null);
               refillResult = ScreenTypes.AlertRefillResult.SUCCESS;
            }

            MainActivity activity = (MainActivity)presenterImpl.getNavigationPresenter();
            refillResult.getClass();
            AlertResultRefillPresenterImpl refillPresenter = new AlertResultRefillPresenterImpl(refillResult);
            AlertResultRefillFragment refillFragment = new AlertResultRefillFragment();
            refillFragment.setPresenter(refillPresenter);
            // The overlay is shown through the navigation presenter cast to MainActivity, so any
            // other implementation throws a ClassCastException.
            activity.showOverlay(refillFragment, true, false);
            break;
         default:
            key.getClass();
            bundle.getClass();
            ((UserBalancePresenterImpl)fragment.requirePresenter()).setBalance(null);
      }
   }
}
