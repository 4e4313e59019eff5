package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.AlertViewedCatalogPresenter;
import com.alvatra.presenters.impl.AlertViewedCatalogPresenterImpl;
import com.alvatra.views.impl.fragments.AlertViewedCatalogFragment;

import kotlin.reflect.KProperty;

/**
 * Mode 0 selects the presenter's catalogId, and any other mode clears the selection to 0. Both
 * then navigate with the same arguments.
 */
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
            KProperty[] bindingProperties = AlertViewedCatalogFragment.$$delegatedProperties;
            // The presenter must be AlertViewedCatalogPresenterImpl or the casts throw. The
            // selection is written before navigate, so it is already set when navigation runs.
            AlertViewedCatalogPresenter presenter = (AlertViewedCatalogPresenter) fragment.requirePresenter();
            int catalogId = ((AlertViewedCatalogPresenterImpl) (AlertViewedCatalogPresenter) fragment.requirePresenter()).catalogId;
            ((AlertViewedCatalogPresenterImpl) presenter).selectedCatalogId = catalogId;
            BaseActivity activity = fragment.activity;
            // Throws NullPointerException when the fragment has no activity, before navigate is
            // reached.
            activity.getClass();
            NavigationPresenter.navigate(activity, null, null, null, 31);
            break;
         default:
            KProperty[] bindingProperties2 = AlertViewedCatalogFragment.$$delegatedProperties;
            ((AlertViewedCatalogPresenterImpl) (AlertViewedCatalogPresenter) fragment.requirePresenter()).selectedCatalogId = 0;
            BaseActivity activity2 = fragment.activity;
            activity2.getClass();
            NavigationPresenter.navigate(activity2, null, null, null, 31);
            break;
      }
   }
}
