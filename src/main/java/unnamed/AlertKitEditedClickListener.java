/*
 * Handles a click in the alert-kit-edited fragment by acting through the fragment's presenter,
 * which must be an AlertKitEditedPresenterImpl. Type 0 posts the ALERT_KIT_EDITED message to the
 * presenter's view and then goes back one step. Any other type goes back three steps in a row.
 * Each back call gets the same arguments: 0L, false, a callback that only returns Unit,
 * BackButtonType.Other and null.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.presenters.impl.BasePresenterImpl;
import com.alvatra.arch.views.contract.BaseView;
import com.alvatra.presenters.contract.AlertKitEditedPresenter;
import com.alvatra.presenters.impl.AlertKitEditedPresenterImpl;
import com.alvatra.views.impl.fragments.AlertKitEditedFragment;

import kotlin.reflect.KProperty;

public final class AlertKitEditedClickListener implements View.OnClickListener {
   public final AlertKitEditedFragment fragment;
   // Selects which click action runs
   public final byte type;

   public AlertKitEditedClickListener(AlertKitEditedFragment fragment, byte type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      byte type = this.type;
      AlertKitEditedFragment fragment = this.fragment;
      switch (type) {
         case 0:
            BasePresenterImpl presenter = (AlertKitEditedPresenterImpl)fragment.requirePresenter();
            // The message goes out before the back call, so it is sent while this fragment's
            // presenter still handles the screen.
            BaseView.showMessage(presenter.getView(), "ALERT_KIT_EDITED");
            presenter.getNavigationPresenter().back(0L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
            break;
         default:
            presenter = (AlertKitEditedPresenterImpl)fragment.requirePresenter();
            presenter.getNavigationPresenter().back(0L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
            // The three calls run one after another with no check in between, so each one acts on
            // whatever state the previous call left.
            presenter.getNavigationPresenter().back(0L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
            presenter.getNavigationPresenter().back(0L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
      }
   }
}
