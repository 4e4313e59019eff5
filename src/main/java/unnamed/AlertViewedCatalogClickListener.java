/*
 * Handles a click by writing a viewed count to the fragment's presenter and then navigating back
 * through the fragment's activity. The mode byte fixed at construction picks the count: mode 0
 * uses the presenter's catalog id, and any other mode uses 0. Both branches then make the same
 * back call.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.AlertViewedCatalogPresenter;
import com.alvatra.presenters.impl.AlertViewedCatalogPresenterImpl;
import com.alvatra.views.impl.fragments.AlertViewedCatalogFragment;

import kotlin.reflect.KProperty;

public final class AlertViewedCatalogClickListener implements View.OnClickListener {
   public final byte mode;
   public final AlertViewedCatalogFragment fragment;

   public AlertViewedCatalogClickListener(AlertViewedCatalogFragment fragment, byte mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      byte b = this.mode;
      BaseFragment fragment = this.fragment;
      switch (b) {
         case 0:
            AlertViewedCatalogPresenter presenter = (AlertViewedCatalogPresenter) fragment.requirePresenter();
            // Mode 0 writes the presenter's own catalog id back as the viewed count, so a catalog
            // id of 42 sets a count of 42.
            int catalogId = ((AlertViewedCatalogPresenterImpl) fragment.requirePresenter()).getCatalogId();
            ((AlertViewedCatalogPresenterImpl) presenter).setViewedCount(catalogId);
            BaseActivity activity = fragment.getBaseActivity();
            // getClass is called only for the NullPointerException it throws when getBaseActivity
            // returns null, so back is never reached on a null activity.
            activity.getClass();
            // The callback passed to back does nothing and returns Unit; the count is written
            // before navigation starts.
            activity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
            break;
         // Any mode other than 0 resets the viewed count to 0 before making the same back call.
         default:
            ((AlertViewedCatalogPresenterImpl) fragment.requirePresenter()).setViewedCount(0);
            BaseActivity activity2 = fragment.getBaseActivity();
            activity2.getClass();
            activity2.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
            break;
      }
   }
}
