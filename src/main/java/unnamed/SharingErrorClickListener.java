/*
 * Handles the clicks of the sharing error alert. Kind 0 goes back through the fragment as an Other
 * back press. Any other kind marks the error as shown on the presenter and then asks the
 * navigation presenter to go back.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.presenters.contract.AlertSharingErrorPresenter;
import com.alvatra.presenters.impl.AlertSharingErrorPresenterImpl;
import com.alvatra.views.impl.fragments.AlertSharingErrorFragment;

public final class SharingErrorClickListener implements View.OnClickListener {
   public final byte kind;
   public final AlertSharingErrorFragment fragment;

   public SharingErrorClickListener(AlertSharingErrorFragment fragment, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      AlertSharingErrorFragment fragment = this.fragment;
      switch (this.kind) {
         case 0:
            fragment.onBackPressed(NavigationPresenter.BackButtonType.Other);
            return;
         default:
            // Casts the fragment's presenter to the implementation; a presenter of another type
            // throws ClassCastException here.
            AlertSharingErrorPresenterImpl presenter = (AlertSharingErrorPresenterImpl)fragment.getPresenter();
            // Set before back is called, so the flag is already on the presenter when the
            // navigation step runs.
            presenter.setErrorShown(true);
            // The completion callback passed here does nothing and only returns Unit.
            presenter.getNavigationPresenter().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
      }
   }
}
