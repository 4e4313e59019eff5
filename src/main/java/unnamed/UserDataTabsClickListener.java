/*
 * Click listener for the user-data tab buttons. Kind 0 selects tab 0, and any other kind selects
 * tab 1, each time passing false as selectTab's second argument.
 */
package unnamed;

import android.view.View;

import com.alvatra.views.impl.fragments.UserDataTabsFragment;

public final class UserDataTabsClickListener implements View.OnClickListener {
   public final byte kind;
   public final UserDataTabsFragment fragment;

   public UserDataTabsClickListener(UserDataTabsFragment fragment, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      UserDataTabsFragment fragment = this.fragment;
      switch (this.kind) {
         case 0:
            fragment.selectTab(0, false);
            return;
         default:
            fragment.selectTab(1, false);
      }
   }
}
